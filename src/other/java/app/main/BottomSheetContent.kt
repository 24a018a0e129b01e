/*
 * Lays out a title and four text-field-and-button pairs in one padded column, with readerSheet
 * choosing which field composable is used. Each field writes its text straight into the caller's
 * MutableState. Each button is enabled by, and sends, a separate nullable page that the caller
 * passes in, so turning text into a page happens outside this code. A press hands that page to the
 * matching pick callback.
 */
package app.main

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.settings.outlinedNumberField
import com.bellalia.readquran.offline.R

/**
 * Content of the go-to bottom sheet: four number fields, each followed by a button
 * that is enabled once its page is known. [readerSheet] selects the reader's number
 * fields instead of the settings' ones.
 */
@Composable
internal fun ColumnScope.BottomSheetContent(
    readerSheet: Boolean,
    bottomFirstPage: Int?,
    onFirstPick: (Int) -> Unit,
    bottomSecondPage: Int?,
    onSecondPick: (Int) -> Unit,
    bottomThirdPage: Int?,
    onThirdPick: (Int) -> Unit,
    bottomFourthPage: Int?,
    onFourthPick: (Int) -> Unit,
    bottomFirst: MutableState<String>,
    bottomSecond: MutableState<String>,
    bottomThird: MutableState<String>,
    bottomFourth: MutableState<String>,
) {
    // A nested Column with its own 16dp padding and 12dp spacing, so the sheet's layout does not
    // depend on how the ColumnScope receiver arranges its children.
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.bookmark_title),
            style = MaterialTheme.typography.titleLarge,
        )
        // Both branches keep the same order and pairing: first field, first button, and so on.
        // Only the field composable and the name of its change parameter differ, so an edit to one
        // branch usually needs the same edit in the other.
        if (readerSheet) {
            // Shows bottomFirst.value and replaces it with each new text; any check of the text is
            // left to the field composable or the caller.
            ReaderOutlinedNumberField(
                value = bottomFirst.value,
                label = stringResource(R.string.quarter_185_label),
                onValueChange = { bottomFirst.value = it },
            )
            // Both enabled and the ?.let test bottomFirstPage: a disabled button takes no clicks,
            // and the null check keeps onFirstPick from ever being called without a page. This
            // button's label is the title string, while the other three buttons reuse their own
            // field's label.
            Button(
                onClick = { bottomFirstPage?.let(onFirstPick) },
                modifier = Modifier.fillMaxWidth(),
                enabled = bottomFirstPage != null,
            ) { Text(stringResource(R.string.bookmark_title)) }
            // Second pair ties together bottomSecond, bottomSecondPage and onSecondPick; the third
            // and fourth pairs follow the same pattern with their own names, and mixing these
            // names up across pairs is the easiest slip when editing.
            ReaderOutlinedNumberField(
                value = bottomSecond.value,
                label = stringResource(R.string.quarter_186_label),
                onValueChange = { bottomSecond.value = it },
            )
            Button(
                onClick = { bottomSecondPage?.let(onSecondPick) },
                modifier = Modifier.fillMaxWidth(),
                enabled = bottomSecondPage != null,
            ) { Text(stringResource(R.string.quarter_186_label)) }
            ReaderOutlinedNumberField(
                value = bottomThird.value,
                label = stringResource(R.string.quarter_187_label),
                onValueChange = { bottomThird.value = it },
            )
            Button(
                onClick = { bottomThirdPage?.let(onThirdPick) },
                modifier = Modifier.fillMaxWidth(),
                enabled = bottomThirdPage != null,
            ) { Text(stringResource(R.string.quarter_187_label)) }
            ReaderOutlinedNumberField(
                value = bottomFourth.value,
                label = stringResource(R.string.quarter_188_label),
                onValueChange = { bottomFourth.value = it },
            )
            Button(
                onClick = { bottomFourthPage?.let(onFourthPick) },
                modifier = Modifier.fillMaxWidth(),
                enabled = bottomFourthPage != null,
            ) { Text(stringResource(R.string.quarter_188_label)) }
        } else {
            // Settings' field variant; its callback parameter is onChange rather than the reader
            // field's onValueChange.
            outlinedNumberField(
                value = bottomFirst.value,
                label = stringResource(R.string.quarter_185_label),
                onChange = { bottomFirst.value = it },
            )
            Button(
                onClick = { bottomFirstPage?.let(onFirstPick) },
                modifier = Modifier.fillMaxWidth(),
                enabled = bottomFirstPage != null,
            ) { Text(stringResource(R.string.bookmark_title)) }
            outlinedNumberField(
                value = bottomSecond.value,
                label = stringResource(R.string.quarter_186_label),
                onChange = { bottomSecond.value = it },
            )
            Button(
                onClick = { bottomSecondPage?.let(onSecondPick) },
                modifier = Modifier.fillMaxWidth(),
                enabled = bottomSecondPage != null,
            ) { Text(stringResource(R.string.quarter_186_label)) }
            outlinedNumberField(
                value = bottomThird.value,
                label = stringResource(R.string.quarter_187_label),
                onChange = { bottomThird.value = it },
            )
            Button(
                onClick = { bottomThirdPage?.let(onThirdPick) },
                modifier = Modifier.fillMaxWidth(),
                enabled = bottomThirdPage != null,
            ) { Text(stringResource(R.string.quarter_187_label)) }
            outlinedNumberField(
                value = bottomFourth.value,
                label = stringResource(R.string.quarter_188_label),
                onChange = { bottomFourth.value = it },
            )
            Button(
                onClick = { bottomFourthPage?.let(onFourthPick) },
                modifier = Modifier.fillMaxWidth(),
                enabled = bottomFourthPage != null,
            ) { Text(stringResource(R.string.quarter_188_label)) }
        }
        // Adds 8dp after the last button on top of the 12dp column spacing, so the fourth button
        // ends 12 + 8 + 16 (padding) = 36dp above the column's bottom edge.
        Spacer(Modifier.height(8.dp))
    }
}
