/*
 * Lays out the top app bar shown inside an animated-visibility scope, handing the menu state and
 * navigator to the leading icon and the view model with the bookmark flag to the bookmark action.
 */
package app.zendezo

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import c0.AppNavigator

/**
 * Content of the top bar's AnimatedVisibility: a translucent TopAppBar with
 * a navigation icon and the bookmark action.
 */
@Composable
fun AnimatedVisibilityScope.TopBarVisibilityContent(
    title: @Composable () -> Unit,
    ui: State<PageMetadata>,
    navigator: AppNavigator,
    menuOpen: MutableState<Boolean>,
    ac: MushafViewModel,
    isBookmarked: Boolean,
) {
    // Alpha 0.95 keeps the bar almost opaque over the page image.
    val colors = TopAppBarDefaults.topAppBarColors(
        containerColor = MaterialTheme.colorScheme.surface.copy(alpha = 0.95f)
    )
    // The system-bar padding keeps the title and icons clear of the status and navigation bars.
    val modifier = Modifier.fillMaxWidth().systemBarsPadding()
    // The bookmark flag is passed through unchanged, so the caller decides what the icon shows.
    TopAppBar(
        title = title,
        colors = colors,
        modifier = modifier,
        navigationIcon = {
            DialogTitleLambda(2, navigator, menuOpen)
        },
        actions = {
            NavIconContent(ac, ui, isBookmarked)
        }
    )
}
