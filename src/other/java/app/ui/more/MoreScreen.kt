/*
 * Composes the More screen by handing AppScaffold a title, the navigation controller and a
 * remembered content lambda that receives the LocalContext read here. The start, skip check, end
 * and scope registration steps follow the Compose restart-group order and must stay paired.
 */
package app.ui.more

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.StringResources_androidKt
import app.composables.AppScaffold
import app.composables.ScreenRecomposeLambda
import c0.A_2

object MoreScreen {
    @JvmStatic
    fun showMoreScreen(navController: A_2, modifier: Modifier, composer: Composer, changed: Int) {
        var currentModifier = modifier
        val restartComposer = composer.startRestartGroup(-2001108372)
        // Bits 1-2 of changed are 0 when navController's state is unknown; then an instance check
        // gives 4 if it differs, 2 if not.
        val dirty = if ((changed and 6) == 0) {
            (if (restartComposer.changedInstance(navController)) 4 else 2) or changed
        } else {
            changed
        }
        // With dirty 2, dirty and 3 is 2, so the body may be skipped.
        if (restartComposer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
            currentModifier = Modifier.Companion
            if (isTraceInProgress()) {
                traceEventStart(
                    -2001108372,
                    dirty,
                    -1,
                    "com.example.readquran.offline.presentation.more.MoreScreen (MoreScreen.kt:21)"
                )
            }
            val context = restartComposer.consume(LocalContext)
            // (dirty shl 3) and 0x70 moves navController's slot to AppScaffold's second parameter:
            // dirty 4 gives flags 0x61A0.
            AppScaffold(
                StringResources_androidKt.stringResource(2131361953, restartComposer, 0),
                navController,
                false,
                null,
                ComposableLambdaKt.rememberComposableLambda(
                    461699047,
                    true,
                    ScreenContentLambda(0, navController, context),
                    restartComposer,
                    54
                ),
                restartComposer,
                ((dirty shl 3) and 0x70) or 0x6180,
                8
            )
            if (isTraceInProgress()) traceEventEnd()
        } else {
            restartComposer.skipToGroupEnd()
        }
        val scope = restartComposer.endRestartGroup()
        // When a scope exists, ScreenRecomposeLambda, built from the same arguments, is registered
        // to recompose this screen alone.
        scope?.updateScope(ScreenRecomposeLambda(navController, currentModifier, changed))
    }


}
