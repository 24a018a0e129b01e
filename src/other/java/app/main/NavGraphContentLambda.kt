/*
 * Runs one of several navigation-graph callbacks, picked by caseIndex when the object is built, so
 * one class can serve as many different lambdas. Most branches are composable bodies. They take a
 * Composer and change flags from the third and fourth arguments, and wrap their work in trace
 * events when tracing is on. They also cache callbacks bound to the navigator in the composer's
 * remembered slots before drawing a screen. Branches 4 and 5 instead read all four arguments as
 * optional Int targets and navigate to a route. Every branch uses the same navigator, which also
 * decides when cached callbacks are rebuilt.
 */
package app.main

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import app.compose.lambdas2.BookmarksScreen
import app.core.AppLambda
import app.extras.EmptyExtras
import app.factory.ViewModelFactoryBuilder
import app.functions.ActionFunction
import app.functions.CallbackFunction
import app.functions.FourArgFunction
import app.navigation.AppNavigator
import app.owner.ViewModelStoreOwners
import app.zendezo.ZendeZoScreen
import app.zendezo.SurahIndexScreen
import app.ui.main.DonationScreen
import app.ui.main.DonationViewModel
import app.ui.main.NavigationActionLambda
import app.ui.more.MoreScreen
import app.ui.settings.SettingsScreen
import app.viewmodel.ViewModelResolver
import com.bellalia.readquran.offline.ReadQApp

class NavGraphContentLambda(
    private val navigator: AppNavigator,
    private val caseIndex: Int
) : FourArgFunction {
    @OptIn(InternalComposeApi::class)
    override fun invoke(first: Any?, second: Any?, third: Any?, fourth: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val composer = third as Composer
                val changed = fourth as Int
                // Tracing starts only when a trace is being recorded. Each start is matched by the
                // traceEventEnd below under the same check, so starts and ends stay paired. The
                // integer key and the label name this event in the trace.
                if (isTraceInProgress()) {
                    traceEventStart(-1284179599, changed, -1,
                        "com.exampledev.readquran.offline.presentation.main.MainTabScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MainTabScreen.kt:151)")
                }
                // On first composition rememberedValue returns Composer.Empty. After that it
                // returns the stored callback, so a new one is built only when the navigator
                // instance changes, and recompositions reuse the old one.
                val changedInstance = composer.changedInstance(navigator)
                var onAction = composer.rememberedValue()
                if (changedInstance || onAction === Composer.Empty) {
                    onAction = NavigationActionLambda(
                        navigator,
                        2
                    )
                    composer.updateRememberedValue(onAction)
                }
                // Passes 0 as the changed flags, so the callee gets no stability hints from this
                // call site.
                ScreenComposables.topBar(onAction as ActionFunction, navigator, composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            1 -> {
                val composer = third as Composer
                val changed = fourth as Int
                if (isTraceInProgress()) {
                    traceEventStart(225560207, changed, -1,
                        "com.exampledev.readquran.offline.presentation.main.QuranNavGraph.<anonymous>.<anonymous>.<anonymous> (QuranNavGraph.kt:104)")
                }
                val changedInstance = composer.changedInstance(navigator)
                // Remembered slots are read by position. This read and the one below must keep
                // this order in every composition, or each would get the other's cached callback.
                var onNavigate = composer.rememberedValue()
                if (changedInstance || onNavigate === Composer.Empty) {
                    onNavigate = PageNavigation(navigator, 1)
                    composer.updateRememberedValue(onNavigate)
                }
                val pageNavigation = onNavigate as CallbackFunction
                // The same navigator is checked a second time because each remembered slot keeps
                // its own comparison.
                val changedInstance1 = composer.changedInstance(navigator)
                var onAction = composer.rememberedValue()
                if (changedInstance1 || onAction === Composer.Empty) {
                    onAction = NavigationActionLambda(
                        navigator,
                        3
                    )
                    composer.updateRememberedValue(onAction)
                }
                // Passes null for the third parameter, so the callee's default or null handling
                // for it applies.
                BookmarksScreen(
                    pageNavigation,
                    onAction as ActionFunction, null, composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            2 -> {
                val composer = third as Composer
                val changed = fourth as Int
                if (isTraceInProgress()) {
                    traceEventStart(528447598, changed, -1,
                        "com.exampledev.readquran.offline.presentation.main.QuranNavGraph.<anonymous>.<anonymous>.<anonymous> (QuranNavGraph.kt:114)")
                }
                // Branches 2, 3, 6 and the default branch all draw ZendeZoScreen in the same way.
                // They differ only in their trace key and label.
                ZendeZoScreen(navigator, composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            3 -> {
                val composer = third as Composer
                val changed = fourth as Int
                if (isTraceInProgress()) {
                    traceEventStart(831334989, changed, -1,
                        "com.exampledev.readquran.offline.presentation.main.QuranNavGraph.<anonymous>.<anonymous>.<anonymous> (QuranNavGraph.kt:121)")
                }
                ZendeZoScreen(navigator, composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            4 -> {
                // A non-null argument that is not an Int throws ClassCastException here. If all
                // four are null, nothing happens.
                val nav1 = first as Int?
                val nav2 = second as Int?
                val nav3 = third as Int?
                val nav4 = fourth as Int?
                // Navigates to the first target that is set
                if (nav1 != null) {
                    // For example, arguments (null, 3, 7, null) skip this check, match nav2 and
                    // navigate to "juz/3". The 7 in nav3 is ignored.
                    AppNavigator.navigate(navigator, "page/$nav1")
                } else if (nav2 != null) {
                    AppNavigator.navigate(navigator, "juz/$nav2")
                } else if (nav3 != null) {
                    AppNavigator.navigate(navigator, "hizbQuarter/$nav3")
                } else if (nav4 != null) {
                    AppNavigator.navigate(navigator, "sura/$nav4")
                }
            }
            5 -> {
                // This branch does exactly what branch 4 does. It is kept under its own index so
                // that another caller can select it.
                val nav1 = first as Int?
                val nav2 = second as Int?
                val nav3 = third as Int?
                val nav4 = fourth as Int?
                if (nav1 != null) {
                    AppNavigator.navigate(navigator, "page/$nav1")
                } else if (nav2 != null) {
                    AppNavigator.navigate(navigator, "juz/$nav2")
                } else if (nav3 != null) {
                    AppNavigator.navigate(navigator, "hizbQuarter/$nav3")
                } else if (nav4 != null) {
                    AppNavigator.navigate(navigator, "sura/$nav4")
                }
            }
            6 -> {
                val composer = third as Composer
                val changed = fourth as Int
                if (isTraceInProgress()) {
                    traceEventStart(1134222380, changed, -1,
                        "com.exampledev.readquran.offline.presentation.main.QuranNavGraph.<anonymous>.<anonymous>.<anonymous> (QuranNavGraph.kt:128)")
                }
                ZendeZoScreen(navigator, composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            7 -> {
                val composer = third as Composer
                val changed = fourth as Int
                if (isTraceInProgress()) {
                    traceEventStart(1437109771, changed, -1,
                        "com.exampledev.readquran.offline.presentation.main.QuranNavGraph.<anonymous>.<anonymous>.<anonymous> (QuranNavGraph.kt:133)")
                }
                // The null argument and the 0 flags are passed straight through to the more
                // screen.
                MoreScreen.showMoreScreen(navigator, null, composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            8 -> {
                val composer = third as Composer
                val changed = fourth as Int
                if (isTraceInProgress()) {
                    traceEventStart(1739997162, changed, -1,
                        "com.exampledev.readquran.offline.presentation.main.QuranNavGraph.<anonymous>.<anonymous>.<anonymous> (QuranNavGraph.kt:137)")
                }
                // The application context must be the app's own application class, or the cast
                // throws. The initializer is cached by context and is rebuilt only when that
                // instance changes.
                val context = composer.consume(LocalContext).applicationContext as ReadQApp
                val changedInstance = composer.changedInstance(context)
                var initializer = composer.rememberedValue()
                if (changedInstance || initializer === Composer.Empty) {
                    initializer = AppLambda(context, 4)
                    composer.updateRememberedValue(initializer)
                }
                val viewModelInitializer = initializer as CallbackFunction
                // Without a ViewModelStoreOwner the screen cannot get its view model, so this
                // fails at once with an IllegalStateException instead of drawing.
                val owner = ViewModelStoreOwners.current(composer, 6)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val viewModelClass = DonationViewModel::class
                // A fresh factory is built on each composition and registers one initializer for
                // DonationViewModel. Because the resolver goes through the owner's store, an
                // instance that already exists for that owner is presumably reused rather than
                // created again.
                val factoryBuilder = ViewModelFactoryBuilder()
                factoryBuilder.addInitializer(DonationViewModel::class, viewModelInitializer)
                // Creation extras come from the owner when it provides a default factory, and are
                // otherwise empty. The result is cast to DonationViewModel, which holds as long as
                // the registered initializer creates that type.
                val viewModel = ViewModelResolver.resolve(
                    viewModelClass, owner, factoryBuilder.build(),
                    if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras
                    else EmptyExtras.instance,
                    composer
                ) as DonationViewModel
                // The donation screen gets both the shared navigator and the view model resolved
                // above.
                DonationScreen(
                    navigator,
                    viewModel,
                    composer,
                    0
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            9 -> {
                val composer = third as Composer
                val changed = fourth as Int
                if (isTraceInProgress()) {
                    traceEventStart(-1627800962, changed, -1,
                        "com.exampledev.readquran.offline.presentation.main.QuranNavGraph.<anonymous>.<anonymous>.<anonymous> (QuranNavGraph.kt:147)")
                }
                // No callbacks are cached here. The settings screen gets only the navigator and
                // handles its own actions.
                SettingsScreen(navigator, composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            10 -> {
                val composer = third as Composer
                val changed = fourth as Int
                if (isTraceInProgress()) {
                    traceEventStart(-380214575, changed, -1,
                        "com.exampledev.readquran.offline.presentation.main.QuranNavGraph.<anonymous>.<anonymous>.<anonymous> (QuranNavGraph.kt:89)")
                }
                // Same caching rule as the other branches. The back callback is rebuilt only when
                // the navigator instance changes, so SurahIndexScreen keeps getting the same
                // callback object across recompositions.
                val changedInstance = composer.changedInstance(navigator)
                var onBackClick = composer.rememberedValue()
                if (changedInstance || onBackClick === Composer.Empty) {
                    onBackClick = PageNavigation(navigator, 2)
                    composer.updateRememberedValue(onBackClick)
                }
                // The screen gets the navigator itself as well as the cached back callback built
                // from it.
                SurahIndexScreen(
                    navigator,
                    onBackClick as CallbackFunction,
                    composer,
                    0
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            else -> {
                // Any caseIndex outside 0–10 lands here and shows ZendeZoScreen.
                val composer = third as Composer
                // The default branch casts and traces just as the numbered composable branches do,
                // so it also needs a Composer and an Int.
                val changed = fourth as Int
                if (isTraceInProgress()) {
                    traceEventStart(-77327184, changed, -1,
                        "com.exampledev.readquran.offline.presentation.main.QuranNavGraph.<anonymous>.<anonymous>.<anonymous> (QuranNavGraph.kt:100)")
                }
                ZendeZoScreen(navigator, composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }
        return X1.y.a
    }
}
