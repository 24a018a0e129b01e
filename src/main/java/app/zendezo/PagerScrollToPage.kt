package app.zendezo

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

/**
 * Scrolls the pager to the target page (1-based, clamped to the page range)
 * unless it is already the current page.
 */
class PagerScrollToPage(
    val pageCount: Int,
    val pagerState: PagerState,
    val targetPageState: State<Int>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val targetPage = targetPageState.value
        // 1-based to 0-based: with pageCount 604, target 1 gives 0, 0 gives 0, and 700 gives 603.
        // pageCount below 1 makes coerceIn throw.
        val clamped =
            (targetPage - 1).coerceIn(0, pageCount - 1)

        if (pagerState.currentPage != clamped) {
            // Jumps without animation; skipped when already on the page.
            pagerState.scrollToPage(clamped)
        }
    }
}
