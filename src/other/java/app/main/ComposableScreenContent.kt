/*
 * Renders one navigation destination as a four-argument composable lambda that takes the animated
 * scope, the back-stack entry, the composer and the change flags. The value field picks a branch.
 * Each branch casts captured to what that branch needs, wraps its work in optional trace events,
 * and caches the callbacks it hands down in the composer's remembered slots. It then calls a
 * screen composable with a changed mask of 0. NavHostContent builds the 0 and 1 variants when it
 * registers the main_tabs and options routes, using the same keys that the trace events here use.
 */
package app.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt

import app.wrappers.IndexedThunk
import app.ui.main.NavigationActionLambda
import settings.QuranOptionsScreenKt
import app.wrappers.AppNavigator
import app.wrappers.BackStackEntry

/**
 * Content of a navigation destination; [value] selects the screen:
 * 0 is the main tabs, 1 the options screen, any other value a tab route.
 */
class ComposableScreenContent(
    val index: Int,
    val value: Int,
    val captured: Any?
) : (Any?, Any?, Any?, Any?) -> Any? {

    /**
     * Builds the options-screen variant. Value is fixed at 1 and the navigator becomes captured,
     * so the index argument comes second here but first in the primary constructor.
     */
    constructor(captured: AppNavigator, index: Int) : this(index, 1, captured)

    /**
     * Always returns Unit. A cast throws ClassCastException when captured or an argument does not
     * fit the branch, for example value 0 with a captured that is not an AppNavigator.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?
    ): Any? {
        when (value) {
            0 -> {
                // Branches 0 and 1 both require captured to be an AppNavigator.
                val navigator = captured as AppNavigator
                val scope = p1 as AnimatedContentScope
                val entry = p2 as BackStackEntry
                val composer = p3 as Composer
                val changed = p4 as Int
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(
                        41395017,
                        changed,
                        -1,
                        "com.example.readquran.offline.presentation.main.QuranNavGraph.<anonymous>.<anonymous>.<anonymous> (QuranNavGraph.kt:55)"
                    )
                }
                // The content lambda is rebuilt only on first composition, when the slot holds
                // Composer.Empty, or when a different navigator instance arrives. Otherwise the
                // remembered lambda is reused, so MainTabScreen receives the same callback object
                // across recompositions.
                val changedInstance = composer.changedInstance(navigator)
                var content = composer.rememberedValue()
                if (changedInstance || content === Composer.Empty) {
                    content = NavGraphContentLambda(navigator, 4)
                    composer.updateRememberedValue(content)
                }
                // The constructor's index is passed straight through as MainTabScreen's first
                // argument.
                MainTabScreenKt.MainTabScreen(
                    index,
                    content as Function4<*, *, *, *, *>,
                    navigator,
                    composer,
                    0
                )

                // Ends the trace only when one is in progress, matching the conditional start
                // above.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
                return Unit
            }
            1 -> {
                val navigator = captured as AppNavigator
                val scope = p1 as AnimatedContentScope
                val entry = p2 as BackStackEntry
                val composer = p3 as Composer
                val changed = p4 as Int
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-683101966, changed, -1, "com.example.readquran.offline.presentation.main.QuranNavGraph.<anonymous>.<anonymous>.<anonymous> (QuranNavGraph.kt:71)")
                }
                // Five remembered slots are read in this fixed order. Compose matches remembered
                // values by position, so reordering them or skipping one conditionally would hand
                // a cached lambda to the wrong parameter.
                val firstChanged = composer.changedInstance(navigator)
                var firstAction = composer.rememberedValue()
                if (firstChanged || firstAction === Composer.Empty) {
                    firstAction = NavigationActionLambda(navigator, 4)
                    composer.updateRememberedValue(firstAction)
                }
                // This slot is also keyed on index, so a new index rebuilds the IndexedThunk even
                // when the navigator is the same. The non-short-circuit or makes both checks run
                // every time, so each one records its value in the composer whatever the first
                // check returns.
                val indexChanged = composer.changedInstance(navigator) or composer.changed(index)
                var indexAction = composer.rememberedValue()
                if (indexChanged || indexAction === Composer.Empty) {
                    indexAction = IndexedThunk(navigator, index, 2)
                    composer.updateRememberedValue(indexAction)
                }
                val secondChanged = composer.changedInstance(navigator)
                var secondAction = composer.rememberedValue()
                if (secondChanged || secondAction === Composer.Empty) {
                    secondAction = NavigationActionLambda(navigator, 5)
                    composer.updateRememberedValue(secondAction)
                }
                val contentChanged = composer.changedInstance(navigator)
                var contentLambda = composer.rememberedValue()
                if (contentChanged || contentLambda === Composer.Empty) {
                    contentLambda = NavGraphContentLambda(navigator, 5)
                    composer.updateRememberedValue(contentLambda)
                }
                val thirdChanged = composer.changedInstance(navigator)
                var thirdAction = composer.rememberedValue()
                if (thirdChanged || thirdAction === Composer.Empty) {
                    thirdAction = NavigationActionLambda(navigator, 6)
                    composer.updateRememberedValue(thirdAction)
                }
                // The callbacks are passed in the order they were remembered: action kind 4, the
                // indexed thunk, action kind 5, content kind 5, then action kind 6.
                QuranOptionsScreenKt.QuranOptionsScreen(
                    firstAction as Function0<*>,
                    indexAction as Function0<*>,
                    secondAction as Function0<*>,
                    contentLambda as Function4<*, *, *, *, *>,
                    thirdAction as Function0<*>,
                    composer,
                    0
                )

                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
                return Unit
            }
            else -> {
                // Any value other than 0 or 1 treats captured as the four-argument content lambda
                // rather than as a navigator.
                val content = captured as Function4<*, *, *, *, *>
                val scope = p1 as AnimatedContentScope
                val entry = p2 as BackStackEntry
                val composer = p3 as Composer
                val changed = p4 as Int
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-343258957, changed, -1, "com.example.readquran.offline.presentation.main.MainTabScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MainTabScreen.kt:133)")
                }
                // Uses changed, which compares by equality, instead of changedInstance, so an
                // equal but distinct content lambda keeps the cached RouteCallback.
                val contentChanged = composer.changed(content)
                var routeCallback = composer.rememberedValue()
                if (contentChanged || routeCallback === Composer.Empty) {
                    routeCallback = RouteCallback(content, 1)
                    composer.updateRememberedValue(routeCallback)
                }
                // TabContent receives both the RouteCallback that wraps content and content
                // itself.
                MainTabScreenKt.TabContent(
                    index,
                    routeCallback as Function1<*, *>,
                    content,
                    composer,
                    0
                )
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
                return Unit
            }
        }
    }
}
