/*
 * Stores reader state in a Preferences DataStore: the last page, the fasel page and a capped list
 * of bookmarked page numbers. The three flows read ds.data and fall back to page 1 when a key is
 * missing. Each suspend setter runs as a single DataStore edit transaction. Bookmarks are stored
 * as a set of strings, so bookmarks parses them back to Int and skips any entry that does not
 * parse.
 */
package com.bellalia.readquran.offline.data.prefs

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Persists lightweight reader state with Preferences DataStore (last page, bookmarks list, fasel page numbers).
 */
class BookmarkRepository(appContext: Context) {

    companion object {
        private const val MAX_BOOKMARKS = 10
        private const val FIRST_PAGE = 1
        private const val LAST_PAGE = 604
    }

    private val ds: DataStore<Preferences> = appContext.applicationContext.quranDataStore

    val lastPage: Flow<Int> = ds.data.map { it[LAST] ?: FIRST_PAGE }
    val bookmarks: Flow<List<Int>> = ds.data.map { (it[BOOKS] ?: emptySet()).mapNotNull { s -> s.toIntOrNull() } }
    val faselPage: Flow<Int> = ds.data.map { it[FASEL] ?: FIRST_PAGE }

    /**
     * Out-of-range pages are clamped before saving, so 0 is stored as 1 and 700 as 604.
     */
    suspend fun setLastPage(p: Int) = ds.edit { it[LAST] = p.coerceIn(FIRST_PAGE, LAST_PAGE) }

    suspend fun setFasel(p: Int) = ds.edit { it[FASEL] = p.coerceIn(FIRST_PAGE, LAST_PAGE) }

    suspend fun toggleBookmark(p: Int) = ds.edit { e ->
        val list = (e[BOOKS] ?: emptySet()).toMutableList()
        val s = p.toString()
        // An existing page is removed. A new page is appended and the list is trimmed from the
        // front to MAX_BOOKMARKS, so an 11th page drops the first entry.
        if (s in list) list.remove(s) else {
            list.add(s)
            while (list.size > MAX_BOOKMARKS) list.removeAt(0)
        }
        e[BOOKS] = list.toSet()
    }

    suspend fun addBookmark(p: Int) = ds.edit { e ->
        val list = (e[BOOKS] ?: emptySet()).toMutableList()
        val s = p.toString()
        if (s !in list) list.add(s)
        while (list.size > MAX_BOOKMARKS) list.removeAt(0)
        e[BOOKS] = list.toSet()
    }

    suspend fun removeBookmark(p: Int) = ds.edit { e ->
        val s = p.coerceIn(FIRST_PAGE, LAST_PAGE).toString()
        e[BOOKS] = (e[BOOKS] ?: emptySet()).toMutableSet().apply { remove(s) }
    }

    private val LAST = intPreferencesKey("last_page")
    private val BOOKS = stringSetPreferencesKey("bookmark_pages")
    private val FASEL = intPreferencesKey("fasel_page")
}
