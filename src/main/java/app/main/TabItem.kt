/*
 * Holds the title, icon and route string that describe one navigation tab.
 */
package app.main

import androidx.compose.ui.graphics.vector.ImageVector

data class TabItem(
    val title: String,
    val icon: ImageVector,
    val route: String
)
