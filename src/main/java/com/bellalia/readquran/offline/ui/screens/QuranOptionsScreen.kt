/*
 * Shows a home screen of four tiles and a bottom sheet for jumping to a page, juz, hizb quarter or
 * sura. QuranOptionsScreen keeps a flag that opens GoToSheet. Each button in the sheet sends one
 * number to onOpenGoTo, with the other three arguments null, and then closes the sheet. GoToSheet
 * keeps the four fields as text and parses and clamps them on every recomposition. It enables a
 * button only when that button's field holds a number. OutlinedNumberField removes non-digit
 * characters before the text reaches that state.
 */
package com.bellalia.readquran.offline.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.bellalia.readquran.offline.R
import com.bellalia.readquran.offline.ui.components.AppScaffold
import com.bellalia.readquran.offline.ui.components.BigTile

@Composable
fun QuranOptionsScreen(
    onOpenFahres: () -> Unit,
    onOpenReader: () -> Unit,
    onOpenGoTo: (page: Int?, juz: Int?, hizb: Int?, startSura: Int?) -> Unit,
    onOpenMore: () -> Unit
) {
    // Controls whether GoToSheet is composed at all. The third tile sets it, and every callback of
    // the sheet clears it.
    var showGoTo by remember { mutableStateOf(false) }

    AppScaffold(title = stringResource(R.string.app_name), showTopBar = true) { pad ->
        Column(
            modifier = Modifier
                .padding(pad)
                .padding(16.dp)
                .fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            BigTile(title = stringResource(R.string.fahres), subtitle = stringResource(R.string.surah_index), onClick = onOpenFahres)
            BigTile(title = stringResource(R.string.reader), subtitle = stringResource(R.string.continue_reading), onClick = onOpenReader)
            // This tile does not navigate. It only opens the sheet, and navigation happens from
            // the sheet's buttons.
            BigTile(title = stringResource(R.string.goto_page), subtitle = stringResource(R.string.goto_desc), onClick = { showGoTo = true })
            BigTile(title = stringResource(R.string.more), subtitle = stringResource(R.string.about_app), onClick = onOpenMore)
        }
    }

    if (showGoTo) {
        // Each callback fills exactly one slot of onOpenGoTo and then clears the flag. For
        // example, juz 3 calls onOpenGoTo(null, 3, null, null).
        GoToSheet(
            onDismiss = { showGoTo = false },
            onGoToPage = { page -> onOpenGoTo(page, null, null, null); showGoTo = false },
            onGoToJuz = { juz -> onOpenGoTo(null, juz, null, null); showGoTo = false },
            onGoToHizb = { hizb -> onOpenGoTo(null, null, hizb, null); showGoTo = false },
            onGoToSura = { sura -> onOpenGoTo(null, null, null, sura); showGoTo = false }
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun GoToSheet(
    onDismiss: () -> Unit,
    onGoToPage: (Int) -> Unit,
    onGoToJuz: (Int) -> Unit,
    onGoToHizb: (Int) -> Unit,
    onGoToSura: (Int) -> Unit
) {
    // These states are remembered inside GoToSheet, so they are discarded when the sheet leaves
    // composition. Each reopening starts with empty fields.
    var pageText by remember { mutableStateOf("") }
    var juzText by remember { mutableStateOf("") }
    var hizbText by remember { mutableStateOf("") }
    var suraText by remember { mutableStateOf("") }

    // toIntOrNull returns null for empty text or digits too large for Int, which disables the
    // matching button. Other values are clamped into range, so "700" becomes 604 and "0" becomes
    // 1. The field itself still shows the typed text.
    val page = pageText.toIntOrNull()?.coerceIn(1, 604)
    val juz = juzText.toIntOrNull()?.coerceIn(1, 30)
    val hizb = hizbText.toIntOrNull()?.coerceIn(1, 240)
    val sura = suraText.toIntOrNull()?.coerceIn(1, 114)

    // Dismissing the sheet only clears the flag and never navigates.
    ModalBottomSheet(onDismissRequest = onDismiss) {
        Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text(stringResource(R.string.goto_page), style = MaterialTheme.typography.titleLarge)
            OutlinedNumberField(pageText, stringResource(R.string.page_range), { pageText = it })
            // onClick receives the clamped value, not the typed text. The let call skips the
            // callback when the value is null, which the enabled flag also prevents.
            Button(onClick = { page?.let(onGoToPage) }, modifier = Modifier.fillMaxWidth(), enabled = page != null, content = GoToButtonTexts.pageButtonText)

            OutlinedNumberField(juzText, stringResource(R.string.juz_range), { juzText = it })
            Button(onClick = { juz?.let(onGoToJuz) }, modifier = Modifier.fillMaxWidth(), enabled = juz != null, content = GoToButtonTexts.juzButtonText)

            OutlinedNumberField(hizbText, stringResource(R.string.hizb_quarter_range), { hizbText = it })
            Button(onClick = { hizb?.let(onGoToHizb) }, modifier = Modifier.fillMaxWidth(), enabled = hizb != null, content = GoToButtonTexts.hizbButtonText)

            OutlinedNumberField(suraText, stringResource(R.string.surah_range), { suraText = it })
            Button(onClick = { sura?.let(onGoToSura) }, modifier = Modifier.fillMaxWidth(), enabled = sura != null, content = GoToButtonTexts.suraButtonText)

            Spacer(Modifier.height(8.dp))
        }
    }
}

@Composable
private fun OutlinedNumberField(value: String, label: String, onValueChange: (String) -> Unit) {
    // Non-digit characters are filtered out of every change, so pasting "12a" stores "12". A minus
    // sign or decimal point can never be entered.
    OutlinedTextField(
        value = value,
        onValueChange = { onValueChange(it.filter(Char::isDigit)) },
        label = { Text(label) },
        modifier = Modifier.fillMaxWidth(),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        singleLine = true
    )
}
