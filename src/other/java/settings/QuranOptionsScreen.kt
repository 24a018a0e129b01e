/*
 * Builds an options screen whose scaffold content receives a Boolean state that controls a go-to
 * bottom sheet. While that flag is true, GoToSheet is shown, and each of its four callbacks clears
 * the flag before passing a kind key and a number to onOpenGoTo. GoToSheet keeps the raw text of
 * four fields and parses and clamps each one on every recomposition. OutlinedNumberField strips
 * non-digits before the text reaches its state.
 */
package settings

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import app.composables.AppScaffold
import app.main.BottomSheetContent
import app.ui.main.ScreenContentLambda
import com.example.quran.R

@Composable
fun QuranOptionsScreen(
    onOpenFahres: () -> Unit,
    onOpenReader: () -> Unit,
    onOpenBookmarks: () -> Unit,
    onOpenGoTo: (String, Int) -> Unit,
    onOpenMore: () -> Unit,
) {
    // Remembered across recompositions and false at first, so the sheet is hidden when the screen
    // opens.
    val showGoToSheet = remember { mutableStateOf(false) }

    AppScaffold(stringResource(R.string.quran_options_title), centerTitle = true) {
        ScreenContentLambda(onOpenFahres, onOpenReader, onOpenBookmarks, onOpenMore, showGoToSheet)
    }

    if(showGoToSheet.value) {
        val onDismissSheet = { showGoToSheet.value = false }
        // Each handler hides the sheet first, so it stops being composed before navigation is
        // requested.
        val onGoToPage = { page: Int -> showGoToSheet.value = false; onOpenGoTo("page", page) }
        val onGoToJuz = { juz: Int -> showGoToSheet.value = false; onOpenGoTo("juz", juz) }
        val onGoToHizb = { hizb: Int -> showGoToSheet.value = false; onOpenGoTo("hizb", hizb) }
        val onGoToSura = { sura: Int -> showGoToSheet.value = false; onOpenGoTo("sura", sura) }
        GoToSheet(onDismissSheet, onGoToPage, onGoToJuz, onGoToHizb, onGoToSura)
    }
}

@Composable
fun GoToSheet(onDismiss : () -> Unit, onGoToPage: (Int) -> Unit, onGoToJuz: (Int) -> Unit, onGoToHizb: (Int) -> Unit, onGoToSura: (Int) -> Unit) {
    val pageText = remember { mutableStateOf("") }
    val juzText = remember { mutableStateOf("") }
    val hizbText = remember { mutableStateOf("") }
    val suraText = remember { mutableStateOf("") }

    // Entered numbers are clamped to the valid page, juz, hizb and sura ranges
    val page =  pageText.value.toIntOrNull()?.let{ it.coerceIn(1, 604) }
    // For example, "45" gives juz 30 and "0" gives 1, while an empty field or a number too large
    // for Int gives null.
    val juz =  juzText.value.toIntOrNull()?.let{ it.coerceIn(1, 30) }
    val hizb =  hizbText.value.toIntOrNull()?.let{ it.coerceIn(1, 240) }
    val sura =  suraText.value.toIntOrNull()?.let{ it.coerceIn(1, 114) }
    ModalBottomSheet(onDismiss) {
        BottomSheetContent(
            page, onGoToPage, juz, onGoToJuz, hizb, onGoToHizb, sura, onGoToSura,
            pageText, juzText, hizbText, suraText
        )
    }
}

@Composable
fun OutlinedNumberField(
    value: String,
    label: String,
    onValueChange: (String) -> Unit,
) {
    // Keyed on onValueChange, so the wrapper is rebuilt only when that callback changes; typing or
    // pasting "1a-2" passes "12".
    val handler = remember(onValueChange){ { text: String -> onValueChange(text.filter { it.isDigit() }) } }
    OutlinedTextField(
        value = value,
        onValueChange = handler,
        modifier = Modifier.fillMaxWidth(),
        label = { Text(label) },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        singleLine = true,
    )
}
