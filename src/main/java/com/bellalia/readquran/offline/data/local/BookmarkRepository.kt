/*
 * Stores the reader's last page and a small set of bookmarked pages in a Preferences DataStore,
 * read through flows and changed through suspend edits. Bookmarks are kept twice: a set of bare
 * page numbers and a set of "page|time" entries. Adding and toggling write both sets in one edit,
 * so they stay in step. The recent list merges the two sets when read. Pages are clamped to 1..604
 * before any write, and adds and toggles trim both sets to ten entries.
 */
package com.bellalia.readquran.offline.data.local

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class BookmarkRepository(appContext: Context) {

    private val ds: DataStore<Preferences> = appContext.applicationContext.quranDataStore

    private val LAST = intPreferencesKey("last_page")
    private val BOOKS = stringSetPreferencesKey("bookmark_pages")

    // Entries are stored as "page|createdAtMillis".
    private val BOOKS_META = stringSetPreferencesKey("bookmark_pages_v2")
    /**
     * With no saved value, readers start at page 1.
     */
    val lastPage: Flow<Int> = ds.data.map { it[LAST] ?: FIRST_PAGE }
    /**
     * Reads only the bare-number set; strings that do not parse as Int are skipped, and the order
     * is the set's iteration order.
     */
    val bookmarks: Flow<List<Int>> =
        ds.data.map { prefs -> prefs[BOOKS]?.mapNotNull { it.toIntOrNull() } ?: emptyList() }
    /**
     * Pages found only in the bare set get time 0, so they sort last. For page 12 stored as
     * "12|500" and "12", the groupBy keeps one entry, 12 at 500.
     */
    val recentBookmarks: Flow<List<BookmarkEntry>> = ds.data.map { prefs ->
        val fromMeta = prefs[BOOKS_META]
            ?.mapNotNull { entry ->
                val separatorIndex = entry.indexOf('|')
                // Rejects entries with no bar (-1) or an empty page part (0).
                if (separatorIndex <= 0) return@mapNotNull null
                val page = entry.substring(0, separatorIndex).toIntOrNull() ?: return@mapNotNull null
                val createdAt = entry.substring(separatorIndex + 1).toLongOrNull() ?: return@mapNotNull null
                BookmarkEntry(page = page, createdAt = createdAt)
            }
            .orEmpty()
        val fromLegacy = prefs[BOOKS]
            ?.mapNotNull { it.toIntOrNull() }
            ?.map { BookmarkEntry(page = it, createdAt = 0L) }
            .orEmpty()
        (fromMeta + fromLegacy)
            .groupBy { it.page }
            .map { (_, values) -> values.reduce { best, item -> if (best.createdAt >= item.createdAt) best else item } }
            .sortedByDescending { it.createdAt }
            .take(MAX_BOOKMARKS)
    }
    val allBookmarks: Flow<List<Int>>
        get() = bookmarks
    val bookmarkCount: Flow<Int>
        get() = bookmarks.map { it.size }

    /**
     * Answers from the bare-number set only, not the timed set.
     */
    fun isBookmarked(page: Int): Flow<Boolean> = bookmarks.map { it.contains(page) }

    suspend fun setLastPage(page: Int) {
        // Out-of-range pages are clamped, not rejected: 700 is saved as 604 and 0 as 1.
        val p = page.coerceIn(FIRST_PAGE, LAST_PAGE)
        ds.edit { it[LAST] = p }
    }

    suspend fun addBookmark(page: Int) {
        val p = page.coerceIn(FIRST_PAGE, LAST_PAGE)
        ds.edit { prefs ->
            val entries = (prefs[BOOKS_META] ?: emptySet()).toMutableSet()
            // Dropping any older entry for this page lets a re-add refresh its time. The trailing
            // bar keeps page 1 from matching "12|...".
            entries.removeAll { it.startsWith("$p|") }
            entries.add("$p|${System.currentTimeMillis()}")
            // When this add makes eleven entries, normalize drops the oldest.
            prefs[BOOKS_META] = normalize(entries)

            val legacy = (prefs[BOOKS] ?: emptySet()).toMutableSet()
            legacy.add(p.toString())
            prefs[BOOKS] = trimLegacy(legacy)
        }
    }

    suspend fun removeBookmark(page: Int) {
        val p = page.coerceIn(FIRST_PAGE, LAST_PAGE)
        ds.edit { prefs ->
            val entries = (prefs[BOOKS_META] ?: emptySet()).toMutableSet()
            entries.removeAll { it.startsWith("$p|") }
            // Removal can only shrink the sets, so no trimming is needed.
            prefs[BOOKS_META] = entries

            val legacy = (prefs[BOOKS] ?: emptySet()).toMutableSet()
            legacy.remove(p.toString())
            prefs[BOOKS] = legacy
        }
    }

    suspend fun toggleBookmark(page: Int) {
        val p = page.coerceIn(FIRST_PAGE, LAST_PAGE)
        ds.edit { prefs ->
            val entries = (prefs[BOOKS_META] ?: emptySet()).toMutableSet()
            // A page found in either store counts as bookmarked and is removed from both, so both
            // stores flip together.
            val removed = entries.removeAll { it.startsWith("$p|") } or (prefs[BOOKS]?.contains(p.toString()) == true)
            // A new timed entry is added only when the page was in neither set.
            if (!removed) entries.add("$p|${System.currentTimeMillis()}")
            prefs[BOOKS_META] = normalize(entries)

            val legacy = (prefs[BOOKS] ?: emptySet()).toMutableSet()
            if (removed) legacy.remove(p.toString()) else legacy.add(p.toString())
            prefs[BOOKS] = trimLegacy(legacy)
        }
    }

    suspend fun clearAllBookmarks() {
        ds.edit { prefs ->
            prefs.remove(BOOKS_META)
            prefs.remove(BOOKS)
        }
    }

    suspend fun updateLast(page: Int) = setLastPage(page)

    suspend fun toggle(page: Int) = toggleBookmark(page)

    /**
     * The page part is kept as text without parsing. A time that does not parse becomes 0, so that
     * entry sorts last and is rewritten as "page|0".
     */
    private fun normalize(values: Set<String>): Set<String> =
        values
            .mapNotNull { entry ->
                val separatorIndex = entry.indexOf('|')
                if (separatorIndex <= 0) return@mapNotNull null
                val page = entry.substring(0, separatorIndex)
                val createdAt = entry.substring(separatorIndex + 1).toLongOrNull() ?: 0L
                page to createdAt
            }
            .sortedByDescending { it.second }
            .take(MAX_BOOKMARKS)
            .map { (page, createdAt) -> "$page|$createdAt" }
            .toSet()

    /**
     * Over the limit, this keeps the entries added last, as the set keeps its insertion order.
     */
    private fun trimLegacy(values: Set<String>): Set<String> =
        if (values.size <= MAX_BOOKMARKS) values else values.toList().takeLast(MAX_BOOKMARKS).toSet()

    companion object {
        private const val FIRST_PAGE = 1
        private const val LAST_PAGE = 604
        // Caps both stored sets and the length of the recent list.
        private const val MAX_BOOKMARKS = 10
    }
}
