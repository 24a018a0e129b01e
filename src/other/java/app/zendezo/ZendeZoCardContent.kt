/*
 * Lays out a padded, horizontally centred column inside a card: a message formatted with the page
 * number, then a text button. Clicking the button runs a ToggleStateAction bound to showDialog, so
 * the card affects the screen's dialog only through that shared MutableState.
 */
package app.zendezo

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.composables.ToggleStateAction

class ZendeZoCardContent(
    val pageNumber: Int,
    val showDialog: MutableState<Boolean>
) : @Composable ColumnScope.() -> Unit {
    @Composable
    override fun invoke(cardScope: ColumnScope) {
        Column(
            Modifier.padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // pageNumber is passed straight through as the resource's format argument, so the
            // message shows exactly the number the caller supplies.
            Text(
                stringResource(2131361952, pageNumber),
                color = MaterialTheme.colorScheme.onErrorContainer,
                style = MaterialTheme.typography.bodyLarge
            )
            // Because remember has no key, the action stays bound to the showDialog instance seen
            // on first composition.
            TextButton(
                onClick = remember { ToggleStateAction(13, showDialog) as () -> Unit },
                modifier = Modifier.padding(top = 8.dp),
                content = ScreenLambdas.errorButtonContent
            )
        }
    }
}
