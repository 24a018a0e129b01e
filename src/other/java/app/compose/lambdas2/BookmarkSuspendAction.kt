/*
 * Runs a suspend action chosen by mode. Mode 0 removes a bookmark through the BookmarksViewModel
 * repository, and any other mode sets the last page on MushafViewModel. Exceptions from that
 * second path are caught.
 */
package app.compose.lambdas2

import androidx.lifecycle.ViewModel
import app.zendezo.MushafViewModel

suspend fun BookmarkSuspendAction(
    mode: Int,
    bookmarkId: Int,
    viewModel: ViewModel
) {
    if (mode == 0) {
        (viewModel as BookmarksViewModel).repository.removeBookmark(bookmarkId)
    } else {
        try {
            (viewModel as MushafViewModel).bookmarks.setLastPage(bookmarkId)
        } catch (exception: Exception) {
            exception.message
        }
    }
}
