/*
 * Passes bookmark reads and edits straight through to a BookmarkRepository, exposing its flow of
 * bookmarked pages and suspending per-page edits.
 */
package com.bellalia.readquran.offline.domain.usecase

import android.content.Context

import com.bellalia.readquran.offline.data.local.BookmarkRepository

import kotlinx.coroutines.flow.Flow

class BookmarkManagerUseCase(context: Context) {
    /**
     * Each instance builds its own repository from the given context.
     */
    private val repo = BookmarkRepository(context)
    val bookmarks: Flow<List<Int>> = repo.bookmarks
    suspend fun toggle(page: Int) = repo.toggleBookmark(page)
    suspend fun add(page: Int) = repo.addBookmark(page)
    suspend fun remove(page: Int) = repo.removeBookmark(page)
}
