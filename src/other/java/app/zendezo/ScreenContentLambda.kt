/*
 * Renders one of two composable bodies, chosen by kind, and casts the loosely typed constructor
 * arguments to the concrete types that branch needs. Branch 0 hosts a full-size HorizontalPager
 * whose page content is a remembered PagerContentLambda built from the view model and the two
 * boolean states. Any other kind wraps a PanelLambda in AppScaffold, titled from a string
 * resource. The caller must pass arguments whose runtime classes match the chosen branch.
 */
package app.zendezo

import app.main.PagerContentLambda
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import app.composables.AppScaffold
import app.compose.lambdas2.ScreenContentLambda as PanelLambda
import app.navigation.AppNavigator
import settings.QuranOptionsViewModel

/**
 * Content shared by two screens: [kind] 0 shows the Quran page pager,
 * any other value shows the settings scaffold.
 */
class ScreenContentLambda(
    val pagerState: Any,
    val onAction: ViewModel,
    val controlsVisible: State<*>,
    val showDialog: State<*>,
    val kind: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        when (kind) {
            0 -> {
                // With kind 0 the caller must supply a PagerState, a MushafViewModel and
                // MutableState holders, or the first mismatched cast throws ClassCastException.
                val pager = pagerState as PagerState
                val viewModel = onAction as MushafViewModel
                val controls = controlsVisible as MutableState<Boolean>
                val dialog = showDialog as MutableState<Boolean>
                // beyondViewportPageCount = 1 keeps one page composed on each side of the visible
                // one, so a neighbouring page is already laid out when a swipe reaches it.
                HorizontalPager(
                    state = pager,
                    modifier = Modifier.fillMaxSize(),
                    beyondViewportPageCount = 1,
                    pageSpacing = 0.dp,
                    reverseLayout = false,
                    pageContent = rememberComposableLambda(
                        -1182032415,
                        true,
                        PagerContentLambda(viewModel, controls, dialog, 1)
                    ) as @Composable PagerScope.(Int) -> Unit
                )
            }
            else -> {
                // For any kind other than 0, the same constructor slots carry other objects:
                // pagerState holds the navigator and onAction holds the options view model, while
                // controlsVisible and showDialog are passed on without a cast.
                val navigator = pagerState as AppNavigator
                val viewModel = onAction as QuranOptionsViewModel
                AppScaffold(
                    stringResource(2131362002),
                    navigator,
                    false,
                    content = rememberComposableLambda(
                        -1441111202,
                        true,
                        PanelLambda(viewModel, controlsVisible, showDialog)
                    ) as @Composable (PaddingValues) -> Unit
                )
            }
        }
    }
}
