/*
 * Bundles seven different lambda bodies into one two-argument function, chosen by caseIndex and
 * fed by the three captured fields primary, secondary and tertiary. Cases 0 to 2 are composable
 * bodies. Each reads a Composer and change flags from its arguments, emits a scaffold or
 * navigation bar whose content is another remembered composable lambda, and returns Unit. Cases 3
 * to 5 forward the captures plus both arguments to a library function and return its result. Any
 * other index reaches the final branch, which takes two Floats. Every branch casts its inputs, so
 * whoever constructs this must pair each caseIndex with fields of the matching types.
 */
package app.compose.lambdas2

import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridDslKt
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.material3.NavigationBarKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import app.composables.AppScaffold
import app.compose.lists.ListContentLambda
import c0.A_2
import c0.j_2
import d0.t
import kotlin.jvm.internal.D_2
import x2.w
import x2.y

/**
 * Each call runs only the branch for caseIndex. A capture whose runtime type does not fit that
 * branch throws ClassCastException when invoked, not when constructed.
 */
class ScreenLambda : Function2<Any?, Any?, Any?> {
    /**
     * Values 0 to 5 have their own branch; any other value, negatives included, runs the final
     * else branch.
     */
    val caseIndex: Int
    /**
     * The captures have no fixed meaning: primary is a State in case 0 but a PaddingValues in
     * cases 3 and 4.
     */
    val primary: Any?
    val tertiary: Any?
    val secondary: Any?

    constructor(primary: A_2, secondary: List<*>, tertiary: Function1<*, *>) {
        // Fixes caseIndex at 2, so these parameter types match that branch's casts: primary to
        // A_2, secondary to List and tertiary to Function1.
        this.caseIndex = 2
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
    }

    /**
     * Parameter order is primary, tertiary, secondary. A caller building case 3 passes
     * PaddingValues, StaggeredGridCells and then the Arrangement, and the arrangement lands in
     * secondary.
     */
    constructor(primary: Any?, tertiary: Any?, secondary: Any?, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.primary = primary
        this.tertiary = tertiary
        this.secondary = secondary
    }

    /**
     * p1 and p2 mean different things per branch. They are a Composer and change flags in cases 0
     * to 2, Density and Constraints in 3 and 4, a pointer change and an Offset in 5, and two
     * Floats otherwise.
     */
    public override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val bookmarks = primary as State<*>
                val onOpenBookmark = tertiary as Function1<*, *>
                val onOpenSettings = secondary as BookmarksViewModel
                val composer = p1 as Composer
                val flags = p2 as Int
                // The body runs when the low two bits of flags are not 2 or the composer does not
                // skip. Otherwise skipToGroupEnd keeps the previously emitted content.
                if (composer.shouldExecute(flags and 3 != 2, flags and 1)) {
                    // Start and end trace calls sit behind the same check, so a trace opened here
                    // is closed after the scaffold is emitted.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            1336801948,
                            flags,
                            -1,
                            "com.example.readquran.offline.presentation.bookmarks.BookmarksScreen.<anonymous> (BookmarksScreen.kt:52)",
                        )
                    }
                    // The title comes from a string resource and no back action is passed. The
                    // content is a remembered ScreenContentLambda in case 0 that gets the same
                    // three captures.
                    AppScaffold(
                        StringResources_androidKt.stringResource(2131361805, composer, 0),
                        null,
                        true,
                        null,
                        ComposableLambdaKt.rememberComposableLambda(
                            -1272877695,
                            true,
                            ScreenContentLambda(bookmarks, onOpenBookmark, onOpenSettings, 0),
                            composer,
                            54,
                        ),
                        composer,
                        25008,
                        8,
                    )

                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val currentSurahId = primary as List<*>
                val onSelect = tertiary as A_2
                val pagerState = secondary as MutableIntState
                val composer = p1 as Composer
                val flags = p2 as Int
                if (composer.shouldExecute(flags and 3 != 2, flags and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            636920201,
                            flags,
                            -1,
                            "com.example.readquran.offline.presentation.main.MainTabScreen.<anonymous> (MainTabScreen.kt:85)",
                        )
                    }
                    // The bar's content is a remembered ScreenContentLambda in case 2. It receives
                    // the same list, callback and MutableIntState, and its fixed key lets
                    // recompositions reuse it.
                    NavigationBarKt.NavigationBar_HsRjFd4(
                        null,
                        0L,
                        0L,
                        0.0f,
                        null,
                        ComposableLambdaKt.rememberComposableLambda(
                            -199668816,
                            true,
                            ScreenContentLambda(currentSurahId, onSelect, pagerState, 2),
                            composer,
                            54,
                        ),
                        composer,
                        196608,
                        31,
                    )
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                // Unlike case 0, this branch reads the list from secondary and the callback from
                // tertiary, which matches the first constructor's field order.
                val onBack = primary as A_2
                val surahs = secondary as List<*>
                val onSurahSelected = tertiary as Function1<*, *>
                val composer = p1 as Composer
                val flags = p2 as Int
                if (composer.shouldExecute(flags and 3 != 2, flags and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -562355966,
                            flags,
                            -1,
                            "com.example.readquran.offline.presentation.quran.SurahIndexScreen.<anonymous> (SurahIndexScreen.kt:39)",
                        )
                    }
                    // onBack is passed as the scaffold's back action here. The content is a
                    // ListContentLambda in case 1 over the surahs list.
                    AppScaffold(
                        StringResources_androidKt.stringResource(2131362017, composer, 0),
                        onBack,
                        true,
                        null,
                        ComposableLambdaKt.rememberComposableLambda(
                            -1315859587,
                            true,
                            ListContentLambda(1, surahs, onSurahSelected),
                            composer,
                            54,
                        ),
                        composer,
                        24960,
                        8,
                    )

                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Returns the library result unchanged rather than Unit. The horizontal arrangement
            // belongs with this call and the vertical one with case 4, so swapping them fails the
            // cast.
            3 -> return LazyStaggeredGridDslKt.c(
                this.primary as PaddingValues,
                tertiary as StaggeredGridCells,
                secondary as Arrangement.Horizontal,
                p1 as Density,
                p2 as Constraints,
            )
            4 -> return LazyStaggeredGridDslKt.b(
                this.primary as PaddingValues,
                tertiary as StaggeredGridCells,
                secondary as Arrangement.Vertical,
                p1 as Density,
                p2 as Constraints,
            )
            // Both primary and secondary are cast to D_2, and tertiary supplies the selection
            // state passed between them.
            5 -> return TextFieldSelectionState.g(
                primary as D_2,
                tertiary as TextFieldSelectionState,
                secondary as D_2,
                p1 as PointerInputChange,
                p2 as Offset,
            )
            else -> {
                // Any caseIndex other than 0 to 5 arrives here, so an unexpected index fails at
                // these casts instead of being rejected.
                val coroutineScope = primary as w
                val transitionState = tertiary as SeekableTransitionState<*>
                val navHostState = secondary as j_2
                val floatValue = p1 as Float
                // The second argument is only cast, so anything but a Float throws
                // ClassCastException even though it goes no further.
                p2 as Float
                // Only the first Float reaches t, together with the transition state and
                // navHostState. y.u gets the scope, two nulls, that value and 3, and the branch
                // returns Unit.
                y.u(
                    coroutineScope,
                    null,
                    null,
                    t(
                        floatValue,
                        transitionState,
                        navHostState,
                        null,
                    ),
                    3
                )
                return Unit
            }
        }
    }
}
