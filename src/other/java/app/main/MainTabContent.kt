/*
 * Fills the available space, inset by the given padding, with a NavigationHost driven by
 * mainTabsScreen and passed the string "tab_index". The host's builder is created from both
 * navigators, onSelectTab and i, and it is remembered across recompositions.
 */
package app.main

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.navhost.NavigationHost
import app.navigation.AppNavigator

class MainTabContent(
    val mainTabsScreen: AppNavigator,
    val appNavigator: AppNavigator,
    val onSelectTab: Function4<Any?, Any?, Any?, Any?, Any?>,
    val i: Int,
) {
    @Composable
    operator fun invoke(
        paddingValues: PaddingValues,
    ) {
        // TopStart alignment pins the host to the top-left corner of the padded box.
        Box(
            modifier = Modifier.fillMaxSize().padding(paddingValues = paddingValues),
            contentAlignment = Alignment.TopStart,
        ) {
            // The four remember keys mean the builder is rebuilt only when one of the inputs
            // changes; otherwise the same instance survives recomposition.
            val builder = remember(appNavigator, mainTabsScreen, onSelectTab, i) {
                androidx.compose.foundation.text.input.internal.p_2(appNavigator, mainTabsScreen, onSelectTab, i)
            }
            NavigationHost(
                mainTabsScreen,
                "tab_index",
                builder = builder,
            )
        }
    }
}
