/*
 * Builds the app's Compose navigation graph, starting at the options screen, whose callbacks push
 * the index, reader or promotion destinations. Reader routes are strings built by the Routes
 * helpers, so each helper's output must match one of the patterns declared here, and the names in
 * those patterns are the arguments each route carries.
 */
package com.bellalia.readquran.offline.ui.navigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import com.bellalia.readquran.offline.ui.screens.PromotionScreen
import com.bellalia.readquran.offline.ui.screens.QuranOptionsScreen
import com.bellalia.readquran.offline.ui.screens.ZendeZoScreen
import com.bellalia.readquran.offline.ui.screens.SurahIndexScreen

@Composable
fun QuranNavGraph(
    modifier: Modifier = Modifier,
    lastPage: Int = 1,
) {
    // Remembered so the same controller and back stack survive recomposition.
    val nav = rememberNavController()

    NavHost(navController = nav, startDestination = Routes.OPTIONS, modifier = modifier) {
        composable(Routes.OPTIONS) {
            // onOpenReader clamps lastPage to 1..604, so a stored 0 opens page 1 and 700 opens page
            // 604.
            QuranOptionsScreen(
                onOpenFahres = { nav.navigate(Routes.INDEX) },
                onOpenReader = {
                    val page = lastPage.coerceIn(1, 604)
                    nav.navigate(Routes.page(page))
                },
                onOpenGoTo = { page, juz, hq, surahId ->
                    when {
                        // The first non-null choice wins: page=10 with juz=3 goes to page/10, and
                        // all null navigates nowhere.
                        page != null -> nav.navigate(Routes.page(page))
                        juz != null -> nav.navigate(Routes.juz(juz))
                        hq != null -> nav.navigate(Routes.hizbQuarter(hq))
                        surahId != null -> nav.navigate(Routes.sura(surahId))
                    }
                },
                onOpenMore = { nav.navigate(Routes.MORE) },
            )
        }
        composable(Routes.INDEX) {
            // Gets the controller itself plus a callback that opens a page route.
            SurahIndexScreen(
                nav,
                onOpenStartPage = { page -> nav.navigate(Routes.page(page)) },
            )
        }
        // The pattern matches Routes.page output, so page/12 gives pageNo the Int value 12.
        composable(
            route = "page/{pageNo}",
            arguments = listOf(navArgument("pageNo") { type = NavType.IntType }),
        ) { ZendeZoScreen(nav) }
        // All four reader routes render the same ZendeZoScreen with only the controller, so they
        // differ only in which argument name they carry.
        composable(
            route = "juz/{juzNo}",
            arguments = listOf(navArgument("juzNo") { type = NavType.IntType }),
        ) { ZendeZoScreen(nav) }
        composable(
            route = "hizbQuarter/{hq}",
            arguments = listOf(navArgument("hq") { type = NavType.IntType }),
        ) { ZendeZoScreen(nav) }
        composable(
            route = "sura/{suraId}",
            arguments = listOf(navArgument("suraId") { type = NavType.IntType }),
        ) { ZendeZoScreen(nav) }
        composable(Routes.MORE) { PromotionScreen(nav) }
    }
}
