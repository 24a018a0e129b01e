/*
 * Stores a page as the last page through a BookmarkRepository that each instance builds from its
 * context.
 */
package com.bellalia.readquran.offline.domain.usecase

import android.content.Context

import com.bellalia.readquran.offline.data.local.BookmarkRepository

class UpdateLastPageUseCase(context: Context) {
    private val repo = BookmarkRepository(context)
    suspend operator fun invoke(page: Int) = repo.setLastPage(page)
}
