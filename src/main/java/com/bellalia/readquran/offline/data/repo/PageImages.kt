/*
 * Builds a table from page number to drawable resource id once, then answers lookups from it. init
 * uses double-checked locking on a volatile field, so concurrent callers build the table only
 * once; resIdFor throws until init has run.
 */
package com.bellalia.readquran.offline.data.repo

import android.content.Context
import java.util.Locale

object PageImages {
    private const val TOTAL = 604

    @Volatile
    private var cache: IntArray? = null

    fun init(context: Context) {
        if (cache != null) return
        synchronized(this) {
            if (cache != null) return
            val res = context.resources
            val pkg = context.packageName

            // Храним индексы с 1: cache[1] соответствует странице 1
            val arr = IntArray(TOTAL + 1)

            for (p in 1..TOTAL) {
                var id = 0
                // For page 7 this tries page007, then page_007, then page7, in that order; if none
                // resolves, the slot keeps 0.
                val candidates = listOf(
                    String.format(Locale.US, "page%03d", p),
                    String.format(Locale.US, "page_%03d", p),
                    "page$p"
                )
                for (name in candidates) {
                    id = res.getIdentifier(name, "drawable", pkg)
                    if (id != 0) break
                }
                arr[p] = id
            }
            cache = arr
        }
    }

    fun resIdFor(page: Int): Int {
        val arr = cache ?: error("PageImages.init(context) must be called first")
        // Page 0 reads slot 1, and page 605 reads slot 604.
        return arr[page.coerceIn(1, TOTAL)]
    }
}
