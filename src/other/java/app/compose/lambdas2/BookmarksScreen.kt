/*
 * Collects the view model's recent bookmarks as Compose state and hands them, with the page
 * callback, to SectionHeaderLambda. The layout direction from currentLayoutDirection() is supplied
 * to all content below it.
 */
package app.compose.lambdas2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.lifecycle.viewmodel.compose.viewModel
import app.ui.layout.currentLayoutDirection

@Composable
fun BookmarksScreen(onOpenPage: (Int) -> Unit, onBack: () -> Unit, viewModel: BookmarksViewModel = viewModel(factory = BookmarksViewModelFactory(LocalContext.current))) {
    val bookmarks by viewModel.recentBookmarks.collectAsState()
    CompositionLocalProvider(LocalLayoutDirection provides currentLayoutDirection()) {
        SectionHeaderLambda(bookmarks, onOpenPage, viewModel)
    }
}
