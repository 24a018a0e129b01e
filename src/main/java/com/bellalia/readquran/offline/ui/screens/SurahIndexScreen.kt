package app.zendezo

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalLayoutDirection
import app.compose.lambdas2.ScreenLambda
import c0.A_2
import com.bellalia.readquran.offline.domain.model.MushafMeta
import com.bellalia.readquran.offline.domain.model.SurahMeta

@Composable
fun SurahIndexScreen(
    navController: A_2,
    onOpenStartPage: (Int) -> Unit,
) {
    // Fetched once when the screen enters composition and kept across recompositions.
    val surahs: List<SurahMeta> = remember {
        MushafMeta.getSurahs()
    }
    // Whatever direction S0.a_2.m() returns overrides the platform layout direction for all screen
    // content.
    val layoutDir = S0.a_2.m()
    @Suppress("UNCHECKED_CAST")
    CompositionLocalProvider(
        LocalLayoutDirection provides layoutDir,
        content = rememberComposableLambda(
            -562355966, true,
            ScreenLambda(navController, surahs, onOpenStartPage)
        ) as @Composable () -> Unit,
    )
}
