package app.main

import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder

// Navigation options for top-level destinations: pop up to the graph's start destination
// while saving its state, keep a single copy on top and restore previously saved state.
fun topLevelNavOptions(navController: NavController): NavOptionsBuilder.() -> Unit = {
    popUpTo(navController.graph.startDestinationId) {
        // Saving the popped entries' state lets restoreState bring it back when this destination
        // is reopened.
        saveState = true
    }
    launchSingleTop = true
    restoreState = true
}

// Opens the page with the given number.
fun openPage(navController: NavController): (Int) -> Unit = { page ->
    navController.navigate("page/$page")
}
