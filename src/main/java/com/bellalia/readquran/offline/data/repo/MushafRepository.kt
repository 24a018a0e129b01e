/*
 * Holds the current page as an observable StateFlow starting at 1, and maps pages to drawable ids
 * through PageImages, whose init must run first.
 */
package com.bellalia.readquran.offline.data.repo

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class MushafRepository(
    val totalPages: Int = 604
) {
    private val current = MutableStateFlow(1)
    fun currentPage(): StateFlow<Int> = current.asStateFlow()

    /**
     * Out-of-range values are clamped, not rejected: 0 becomes 1, and 700 becomes totalPages.
     */
    fun setCurrentPage(p: Int) { current.value = p.coerceIn(1, totalPages) }
    fun resIdFor(page: Int): Int = PageImages.resIdFor(page)
}
