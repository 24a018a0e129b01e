/*
 * A top-bar icon button whose icon follows the bookmark flag passed in, while its click action is
 * built from the view model and page state.
 */
package app.zendezo

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.composables.ActionFunction

/**
 * Bookmark action button for the top bar.
 */
@Composable
fun RowScope.NavIconContent(ac: MushafViewModel, ui: State<PageMetadata>, uiIsBookmarked: Boolean) {
    // uiIsBookmarked comes in separately from ui, so the icon follows whatever flag the caller
    // passes.
    IconButton(
        onClick =  ActionFunction(3, ac, ui),
        content = {
            BookmarkIconContent(uiIsBookmarked)
        }
    )
}
