/*
 * Builds a screen body as a full-size Box that holds, in order, an optional alert dialog, a
 * right-to-left pager, a top panel and a bottom bar. Two boolean states drive the overlays:
 * showDialog decides whether the dialog is composed at all, and controlsVisible slides the top
 * panel and, together with barVisible, the bottom bar. The pager comes from ScreenContentLambda
 * with kind 0. It receives the same pager state, view model and state objects that the dialog and
 * panels read, so a change to one of those states recomposes every part that reads it.
 */
package app.zendezo

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import sharedflow.DispatchLambda
import app.compose.lambdas.TransitionLambda
import app.composables.TextButtonContent
import app.composables.ToggleStateAction
import app.dialogs.DialogTitleLambda
import app.navigation.AppNavigator

/**
 * title, pageIndex, subtitle, pageCounter, quranData and showHeader are not read here; they are
 * forwarded unchanged to the top panel's content.
 */
class ZendeZoScreenContent(
    val showDialog: MutableState<Boolean>,
    val onAction: MushafViewModel,
    val pagerState: PagerState,
    val controlsVisible: MutableState<Boolean>,
    val title: String,
    val pageIndex: Int,
    val subtitle: String,
    val pageCounter: State<Any>,
    val quranData: AppNavigator,
    val showHeader: Boolean,
    val barVisible: MutableState<Boolean>
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        // Later Box children draw above earlier ones, so the two sliding panels cover the pager's
        // edges; the AlertDialog opens in its own window above everything.
        Box(Modifier.fillMaxSize()) {
            if (showDialog.value) {
                // A dismiss request, such as a back press or an outside tap, runs a remembered
                // ToggleStateAction on showDialog. The confirm button and the body text both get
                // the view model, while the dismiss button gets only showDialog.
                AlertDialog(
                    onDismissRequest = remember { ToggleStateAction(14, showDialog) as () -> Unit },
                    confirmButton = rememberComposableLambda(
                        -1758715405, true, DialogTitleLambda(
                            3, onAction,
                            showDialog
                        )
                    ) as @Composable () -> Unit,
                    dismissButton = rememberComposableLambda(
                        -2030769999, true, TextButtonContent(
                            1,
                            showDialog
                        )
                    ) as @Composable () -> Unit,
                    title = ScreenLambdas.dialogTitle,
                    text = rememberComposableLambda(
                        1856115406,
                        true,
                        DispatchLambda(onAction, 6)
                    ) as @Composable () -> Unit
                )
            }
            // The pager is laid out right to left
            CompositionLocalProvider(
                LocalLayoutDirection provides LayoutDirection.Rtl,
                rememberComposableLambda(
                    467327840, true, ScreenContentLambda(
                        pagerState, onAction, controlsVisible,
                        showDialog, 0
                    )
                ) as @Composable () -> Unit
            )
            // Shown exactly while controlsVisible is true. The enter and exit offset functions are
            // remembered, so the same TransitionLambda objects are reused on every recomposition.
            AnimatedVisibility(
                controlsVisible.value,
                Modifier.align(Alignment.TopCenter),
                slideInVertically(initialOffsetY = remember { TransitionLambda(5) as (Int) -> Int }),
                slideOutVertically(targetOffsetY = remember { TransitionLambda(6) as (Int) -> Int }),
                content = rememberComposableLambda(
                    -1143352968, true, DonationBillingHelper(
                        title, pageIndex, subtitle,
                        pageCounter, quranData, controlsVisible, onAction, showHeader
                    )
                ) as @Composable AnimatedVisibilityScope.() -> Unit
            )
            // Both flags must be true: with barVisible false and controlsVisible true, only the
            // top panel appears. TransitionLambda(7) supplies both the enter and the exit offset.
            AnimatedVisibility(
                barVisible.value && controlsVisible.value,
                Modifier.align(Alignment.BottomCenter),
                slideInVertically(initialOffsetY = remember { TransitionLambda(7) as (Int) -> Int }),
                slideOutVertically(targetOffsetY = remember { TransitionLambda(7) as (Int) -> Int }),
                content = ScreenLambdas.bottomBarContent
            )
        }
    }
}
