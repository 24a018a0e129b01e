/*
 * Maps a page number to a drawable resource ID by looking up several name patterns at runtime, and
 * caches each answer per page, including misses. resIdFor does all the work, and hasPage,
 * getMissingPages and validateCriticalPages are built on it. Only reads and writes of the cache
 * happen under lock, while the resource search runs outside it, so two threads can resolve the
 * same page at the same time. reinitialize empties the cache so that the next lookups search
 * again.
 */
package com.bellalia.readquran.offline.data.repository

import android.content.Context
import android.util.SparseIntArray

import com.bellalia.readquran.offline.domain.MushafMeta

import java.util.Locale

object PageImages {

    private const val TOTAL = 604
    private const val TAG = "PageImages"

    /**
     * Maps a page to its resolved ID; 0 marks a page already found to have no image, and -1 is the
     * default used for pages not yet looked up.
     */
    private val cache = SparseIntArray(TOTAL)
    private val lock = Any()

    fun init(context: Context) {}

    fun resIdFor(context: Context, page: Int): Int {
        // Out-of-range pages return 0 without touching the cache.
        if (page !in 1..TOTAL) return 0

        synchronized(lock) {
            val cached = cache.get(page, -1)
            if (cached != -1) return cached
        }

        val resources = context.resources
        val packageName = context.packageName

        // For page 7, the names tried in order are "page007", "page_007" and "page7"; the first
        // nonzero ID wins, and an exception on one name moves on to the next.
        val candidates = listOf(
            String.format(Locale.US, "page%03d", page),
            String.format(Locale.US, "page_%03d", page),
            "page$page"
        )

        for (candidate in candidates) {
            try {
                val resId = resources.getIdentifier(candidate, "drawable", packageName)
                if (resId != 0) {
                    synchronized(lock) {
                        cache.put(page, resId)
                    }
                    return resId
                }
            } catch (e: Exception) {
            }
        }

        // As a fallback, the surah whose page range contains the page is found, and an image named
        // after its id is used, so every page in that surah resolves to the same drawable.
        val surah = MushafMeta.surahs.find { it.startPage <= page && page <= it.endPage }
        if (surah != null) {
            val surahCandidates = listOf(
                String.format(Locale.US, "sura%03d", surah.id),
                String.format(Locale.US, "sura_%03d", surah.id),
                "sura${surah.id}"
            )

            for (candidate in surahCandidates) {
                try {
                    val resId = resources.getIdentifier(candidate, "drawable", packageName)
                    if (resId != 0) {
                        synchronized(lock) {
                            cache.put(page, resId)
                        }
                        return resId
                    }
                } catch (e: Exception) {
                }
            }
        }

        // The miss is cached as 0 so later calls skip the search until reinitialize.
        synchronized(lock) {
            cache.put(page, 0)
        }

        return 0
    }

    fun getMissingPages(context: Context): List<Int> {
        val missing = mutableListOf<Int>()
        for (page in 1..TOTAL) {
            if (resIdFor(context, page) == 0) {
                missing.add(page)
            }
        }
        return missing
    }

    fun hasPage(context: Context, page: Int): Boolean {
        return resIdFor(context, page) != 0
    }

    fun reinitialize(context: Context) {
        synchronized(lock) {
            cache.clear()
        }
    }

    fun isInitialized(): Boolean {
        return true
    }

    /**
     * Returns true only if pages 1 through 100 all resolve. The loop checks all 100 pages without
     * stopping early, so it also fills the cache for each of them.
     */
    fun validateCriticalPages(context: Context): Boolean {
        val criticalPages = (1..100).toList()
        var allFound = true

        for (page in criticalPages) {
            if (resIdFor(context, page) == 0) {
                allFound = false
            }
        }

        return allFound
    }
}
