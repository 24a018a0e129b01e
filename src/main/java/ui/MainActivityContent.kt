/*
 * Builds the app's root Compose content by reading the stored last page from the application's
 * container and handing it to the navigation graph.
 */
package ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import com.bellalia.readquran.offline.ReadQApp
import com.bellalia.readquran.offline.ui.navigation.QuranNavGraph

/**
 * The app's navigation graph, given the last page read (page 1 until one is stored).
 */
@Composable
fun MainActivityContent() {
    // The cast needs the manifest's application class to be ReadQApp; any other class throws
    // ClassCastException.
    val app = LocalContext.current.applicationContext as ReadQApp
    // The value 1 is used until the repository's flow first emits, so the graph always has a page
    // to start from.
    val lastPage by app.container.bookmarkRepository.lastPage.collectAsState(initial = 1)
    MaterialTheme {
        QuranNavGraph(lastPage = lastPage)
    }
}
