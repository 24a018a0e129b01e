/*
 * Acts as a one-argument lambda whose body is chosen by value. Kind 0 fills a NavGraphBuilder with
 * eleven routes. Each route goes through n0_2.c with the route string, an optional argument list,
 * a tracked composable lambda with its own key, and a trailing int. That int is 254 for routes
 * without arguments and 252 for the four routes that pass an argument list. Routes that take a
 * path argument first build that argument's type through a NavArgumentBuilder. Kinds 1 and other
 * values only forward their captured object and argument to a library helper and return its
 * result.
 */
package app.main

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.layout.NestedPrefetchScope
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.runtime.snapshots.SnapshotStateList

import com.google.android.gms.internal.play_billing.n0_2

import app.helpers.ArgumentTypeHolder
import app.navargs.NavArgumentBuilder
import app.wrappers.AppNavigator
import app.wrappers.NamedNavArgument
import app.wrappers.NavArgument
import app.wrappers.NavGraphBuilder
import app.wrappers.NavType
import app.wrappers.NavTypes

/**
 * Several small lambdas share this class; [value] selects which body runs.
 * Kind 0 registers the navigation routes, kind 1 is a prefetch callback of a
 * [LazyListState], any other kind forwards to [SnapshotStateList].
 */
class NavHostContent(
    val index: Int,
    val value: Int,
    val captured: Any?
) : (Any?) -> Any? {

    /**
     * Builds the prefetch variant: value is fixed at 1 and the LazyListState becomes captured.
     */
    constructor(state: LazyListState, index: Int) : this(index, 1, state)

    /**
     * Returns Unit for kind 0 and the helper's result for the other kinds. A cast throws when
     * captured or p1 does not fit the chosen kind.
     */
    override fun invoke(p1: Any?): Any? {
        when (value) {
            0 -> {
                // Every route's content lambda captures this single navigator, so all destinations
                // navigate through the same AppNavigator.
                val navigator = captured as AppNavigator
                val builder = p1 as NavGraphBuilder

                //main_tabs
                n0_2.c(
                    builder,
                    "main_tabs",
                    null,
                    ComposableLambdaKt.composableLambdaInstance(
                        41395017,
                        true,
                        ComposableScreenContent(index, 0, navigator)
                    ),
                    254
                )

                //options
                n0_2.c(
                    builder,
                    "options",
                    null,
                    ComposableLambdaKt.composableLambdaInstance(
                        -683101966,
                        true,
                        ComposableScreenContent(navigator, index)
                    ),
                    254
                )

                //index
                n0_2.c(
                    builder,
                    "index",
                    null,
                    ComposableLambdaKt.composableLambdaInstance(
                        -380214575,
                        true,
                        NavGraphContentLambda(navigator, 10)
                    ),
                    254
                )

                //page/{pageNo}
                val pageArgs = NavArgumentBuilder(10)
                // configure must run before spec is read, because the argument type is taken from
                // spec afterwards.
                pageArgs.configure()
                // The cast to ArgumentTypeHolder throws if spec holds anything else. A null type
                // falls back to the shared fallback type on the next lines.
                val pageType = (pageArgs.spec as ArgumentTypeHolder).type as NavType?
                val fallbackType = NavTypes.fallback
                // Each argument route uses a fresh builder, so the page, juz, quarter and sura
                // argument types are resolved independently but share the same fallback.
                val pageArgType = pageType ?: fallbackType
                // The argument name pageNo matches the braces in the route string. The same
                // pairing holds for juzNo, hq and suraId below.
                n0_2.c(
                    builder,
                    "page/{pageNo}",
                    listOf(NamedNavArgument("pageNo", NavArgument(pageArgType))),
                    ComposableLambdaKt.composableLambdaInstance(
                        -77327184,
                        true,
                        NavGraphContentLambda(navigator, 11)
                    ),
                    252
                )

                //bookmarks
                n0_2.c(
                    builder,
                    "bookmarks",
                    null,
                    ComposableLambdaKt.composableLambdaInstance(
                        225560207,
                        true,
                        NavGraphContentLambda(navigator, 1)
                    ),
                    254
                )

                //juz/{juzNo}
                val juzArgs = NavArgumentBuilder(10)
                juzArgs.configure()
                val juzType = (juzArgs.spec as ArgumentTypeHolder).type as NavType?
                val juzArgType = juzType ?: fallbackType
                // As with pages, the juz route gets a one-element argument list and content lambda
                // kind 2.
                n0_2.c(
                    builder,
                    "juz/{juzNo}",
                    listOf(NamedNavArgument("juzNo", NavArgument(juzArgType))),
                    ComposableLambdaKt.composableLambdaInstance(
                        528447598,
                        true,
                        NavGraphContentLambda(navigator, 2)
                    ),
                    252
                )

                //hizbQuarter/{hq}
                val quarterArgs = NavArgumentBuilder(10)
                quarterArgs.configure()
                val quarterType = (quarterArgs.spec as ArgumentTypeHolder).type as NavType?
                val quarterArgType = quarterType ?: fallbackType
                // The hizbQuarter route uses the short argument name hq, which must stay equal to
                // the placeholder in its route string.
                n0_2.c(
                    builder,
                    "hizbQuarter/{hq}",
                    listOf(NamedNavArgument("hq", NavArgument(quarterArgType))),
                    ComposableLambdaKt.composableLambdaInstance(
                        831334989,
                        true,
                        NavGraphContentLambda(navigator, 3)
                    ),
                    252
                )

                //sura/{suraId}
                val suraArgs = NavArgumentBuilder(10)
                suraArgs.configure()
                val suraType = (suraArgs.spec as ArgumentTypeHolder).type as NavType?
                val suraArgType = suraType ?: fallbackType
                // The sura route reuses the fallback type read once for the page route.
                n0_2.c(
                    builder,
                    "sura/{suraId}",
                    listOf(NamedNavArgument("suraId", NavArgument(suraArgType))),
                    ComposableLambdaKt.composableLambdaInstance(
                        1134222380,
                        true,
                        NavGraphContentLambda(navigator, 6)
                    ),
                    252
                )

                //more
                n0_2.c(
                    builder,
                    "more",
                    null,
                    ComposableLambdaKt.composableLambdaInstance(
                        1437109771,
                        true,
                        NavGraphContentLambda(navigator, 7)
                    ),
                    254
                )

                //donate
                n0_2.c(
                    builder,
                    "donate",
                    null,
                    ComposableLambdaKt.composableLambdaInstance(
                        1739997162,
                        true,
                        NavGraphContentLambda(navigator, 8)
                    ),
                    254
                )

                //settings
                n0_2.c(
                    builder,
                    "settings",
                    null,
                    ComposableLambdaKt.composableLambdaInstance(
                        -1627800962,
                        true,
                        NavGraphContentLambda(navigator, 9)
                    ),
                    254
                )
                // Reached after all eleven routes are added. The two screens from
                // ComposableScreenContent are registered first, then NavGraphContentLambda kinds
                // 10, 11, 1, 2, 3, 6, 7, 8 and 9 in that order.
                return Unit
            }
            // Forwards the captured state, the index and the prefetch scope to LazyListState.a and
            // returns its result.
            1 -> return LazyListState.a(captured as LazyListState, index, p1 as NestedPrefetchScope)
            else -> {
                // captured must be a Collection and p1 a List. Both go to SnapshotStateList.a
                // together with index.
                val collection = captured as Collection<*>
                val list = p1 as List<*>
                return SnapshotStateList.a(index, collection, list)
            }
        }
    }
}
