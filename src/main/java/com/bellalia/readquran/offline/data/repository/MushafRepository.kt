/*
 * Holds the page the reader is on as a state flow and hands every image question to PageImages.
 * setCurrentPage clamps the requested page before publishing it, then resolves that page's image
 * so the result is cached for later lookups. totalPages bounds only the clamping here, while
 * PageImages checks pages against its own TOTAL.
 */
package com.bellalia.readquran.offline.data.repository

import android.content.Context

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class MushafRepository(
    private val context: Context,
    val totalPages: Int = 604
) {
    private val TAG = "MushafRepository"
    /**
     * The current page starts at 1.
     */
    private val current = MutableStateFlow(1)

    fun currentPage(): StateFlow<Int> = current.asStateFlow()

    fun setCurrentPage(p: Int) {
        // For example, p = 0 becomes 1, and p = 700 with the default totalPages becomes 604.
        val clampedPage = p.coerceIn(1, totalPages)
        current.value = clampedPage

        // Resolves (and caches) the page's image resource
        hasPage(clampedPage)
    }

    /**
     * Get list of missing page images
     */
    fun getMissingPages(): List<Int> {
        return PageImages.getMissingPages(context)
    }

    /**
     * Check if a specific page has an image
     */
    fun hasPage(page: Int): Boolean {
        return PageImages.hasPage(context, page)
    }

    /**
     * Check if initialized (always true)
     */
    fun isImagesInitialized(): Boolean {
        return PageImages.isInitialized()
    }

    /**
     * Get diagnostic information about page images
     */
    fun getInitializationDiagnostics(): String {
        // The report lists at most 20 missing page numbers plus a count of the rest; with 25
        // missing pages it prints 20 numbers and "... and 5 more".
        return buildString {
            appendLine("PageImages Diagnostics:")
            appendLine("- Initialized: ${PageImages.isInitialized()}")
            
            val missing = PageImages.getMissingPages(context)
            appendLine("- Missing pages: ${missing.size}")
            if (missing.isNotEmpty()) {
                appendLine("- Missing pages (first 20): ${missing.take(20).joinToString(", ")}")
                if (missing.size > 20) {
                    appendLine("- ... and ${missing.size - 20} more")
                }
            }
            
            // getMissingPages has just resolved every page, so these checks are mostly answered
            // from the PageImages cache.
            val commonPages = (1..100).filterNot { PageImages.hasPage(context, it) }
            appendLine("- Missing pages in 1-100 range: ${commonPages.size}")
            if (commonPages.isNotEmpty()) {
                appendLine("- Missing pages 1-100: ${commonPages.joinToString(", ")}")
            }
        }
    }

    /**
     * Get the drawable resource ID for a page
     */
    fun resIdFor(page: Int): Int {
        return PageImages.resIdFor(context, page)
    }
}
