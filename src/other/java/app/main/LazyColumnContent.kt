/*
 * Builds the screen as one lazy vertical list whose item order is the on-screen order. Each
 * section is its own lazy item, composed only near the viewport. Parameters are only forwarded:
 * scanProgress to the rub picker, app and onOpenSettings to the surah picker, navController to the
 * quarter-list button.
 */
package app.main

import android.content.Context
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import c0.A_2
import com.bellalia.readquran.offline.ReadQApp

/** Vertical list of the screen's sections. */
@Composable
internal fun LazyColumnContent(
    app: ReadQApp,
    context: Context,
    scanProgress: MutableState<Int>,
    navController: A_2,
    onOpenSettings: () -> Unit,
) {
    LazyColumn {
        item { Spacer(Modifier.height(16.dp)) }
        item { ScreenDecoration(context) }

        item { TwoJuzPicker(context) }
        item { FiveQuarterPicker(context) }
        item { ThirtyHizbPicker() }
        item { SurahPicker(context, app, onOpenSettings) }
        item { TwentyRubPicker(scanProgress) }

        item { Spacer(Modifier.height(8.dp)) }

        item { QuarterListButton(navController) }
        item { BookmarkAction(context) }
    }
}
