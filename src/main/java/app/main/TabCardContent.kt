/*
 * Draws a padded card with two text lines: a large summary built from count and a fixed total of
 * 604, then a muted call-to-action line in the body style.
 */
package app.main

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.bellalia.readquran.offline.R

class TabCardContent(
    val count: Int,
) {
    @Composable
    operator fun invoke(
        columnScope: ColumnScope,
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            // The summary string receives two format arguments in order, count then 604; for
            // example, a count of 12 formats with (12, 604).
            Text(
                text = stringResource(R.string.missing_translations_summary, count, 604),
                style = MaterialTheme.typography.titleLarge,
            )
            Text(
                text = stringResource(R.string.missing_translations_cta),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}
