/*
 * Shows a given string either inside a fixed stack of resource texts or as a single plain Text,
 * with an integer index picking the layout. Only index 1 uses the stack; every other index,
 * including 0 and negatives, falls to the plain Text branch.
 */
package app.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.bellalia.readquran.offline.R

@Composable
fun TextComposable(text: String, index: Int) {
    when (index) {
        1 -> {
            Column(
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // The caller's text is formatted into this resource string as its argument, so in
                // the index 1 layout it appears only through this first line.
                Text(
                    text = stringResource(R.string.badge_external_privacy_point_25w, text),
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.primary
                )
                Text(
                    text = stringResource(R.string.badge_external_privacy_point_27w),
                    style = MaterialTheme.typography.bodyMedium,
                )
                Text(
                    text = stringResource(R.string.badge_external_privacy_point_28w),
                    style = MaterialTheme.typography.bodyMedium,
                )
                // This line is rendered last, smaller and in the variant colour, below the two
                // fixed points.
                Text(
                    text = stringResource(R.string.badge_disclaimer_app),
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant
                    )
            }
        }

        else -> {
            Text(text = text)
        }
    }
}
