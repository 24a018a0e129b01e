/*
 * Builds the main tabbed screen and the content for its reader and more tabs. MainTabScreen holds
 * the selected tab index and a tab-level nav controller, and hands both to the bottom bar and the
 * content. The outer navigator is kept separate for leaving the tabs. The reader tab opens
 * ReaderGoToSheet through a local flag, and each jump callback clears that flag before it calls
 * onNavigateToReader. The more tab shows AboutDialog the same way, and the dialog reads the
 * installed version name from the package manager.
 */
package app.main

import android.content.pm.PackageManager
import android.os.Build
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.material.icons.automirrored.filled.MenuBook
import androidx.compose.material.icons.filled.BookmarkBorder
import androidx.compose.material.icons.filled.MoreHoriz
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import app.ui.appLayoutDirection
import com.bellalia.readquran.offline.R
import com.bellalia.readquran.offline.ReadQApp
import com.bellalia.readquran.offline.domain.MushafJump

@Composable
fun MainTabScreen(
    fontSize: Int,
    onNavigateToReader: (suraNum: Int, ayaNum: Int, page: Int) -> Unit,
    navigator: NavHostController,
) {
    // This controller drives navigation between the tabs. The same instance goes to both the
    // bottom bar and the content, so they work on one back stack. The navigator parameter is a
    // different controller.
    val reterTabNavController = rememberNavController()
    // Plain remember, not rememberSaveable, so the selected tab resets to index 0 when the
    // activity is recreated.
    var selectedTabIndex by remember { mutableIntStateOf(0) }

    // The list is rebuilt on each recomposition, with labels read through stringResource. The last
    // argument of each item is a fixed string, kept as written.
    val tabs = listOf(
        TabItem(stringResource(R.string.nav_quran_index), Icons.AutoMirrored.Filled.List, "tab_index"),
        TabItem(stringResource(R.string.nav_reader), Icons.AutoMirrored.Filled.MenuBook, "tab_reader"),
        TabItem(stringResource(R.string.nav_bookmarks), Icons.Filled.BookmarkBorder, "tab_bookmarks"),
        TabItem(stringResource(R.string.nav_more), Icons.Filled.MoreHoriz, "tab_more")
    )

    // The content insets are zero, so the Scaffold adds no system-bar padding of its own and
    // innerPadding carries only the bottom bar's space.
    Scaffold(
        bottomBar = {
           ScreenBottomBar(tabs,reterTabNavController,selectedTabIndex) {
                // The bottom bar reports the chosen index through this callback, which is the only
                // place selectedTabIndex changes.
                selectedTabIndex = it
            }

        },
        contentWindowInsets = WindowInsets(0, 0, 0, 0),
        content = { innerPadding ->
            MainTabContent(reterTabNavController, navigator, onNavigateToReader, fontSize)(innerPadding)
        }
    )
}

/**
 * Shows the pager and opens the go-to sheet when the pager's trailing callback fires. Every sheet
 * target ends in onNavigateToReader with 0 in the other slots. Page, juz and hizb jumps pass only
 * a page, with juz and hizb converted through MushafJump. A sura jump passes only the sura number,
 * for example onNavigateToReader(12, 0, 0) for sura 12.
 */
@Composable
fun QuranReaderTabContent(
    fontSize: Int,
    onNavigateToPage: (Int) -> Unit,
    onNavigateToReader: (suraNumber: Int, ayaNumber: Int, page: Int) -> Unit,
) {
    // This is plain remembered state, so an open sheet closes when the activity is recreated.
    var showSheet by remember { mutableStateOf(false) }
    // The pager is wrapped in the app's own layout direction rather than the device's, and the
    // sheet below is not.
    CompositionLocalProvider(LocalLayoutDirection provides appLayoutDirection()) {
        QuranReaderPager(fontSize, onNavigateToPage) { showSheet = true }
    }
    if (showSheet) {
        // Each callback clears showSheet first, so the sheet leaves composition even though
        // navigation follows. For example, juz 30 becomes onNavigateToReader(0, 0,
        // MushafJump.pageForJuz(30)).
        ReaderGoToSheet(
            onDismiss = { showSheet = false },
            onGoToPage = { page -> showSheet = false; onNavigateToReader(0, 0, page) },
            onGoToJuz = { juz -> showSheet = false; onNavigateToReader(0, 0, MushafJump.pageForJuz(juz)) },
            onGoToHizb = { hizb -> showSheet = false; onNavigateToReader(0, 0, MushafJump.pageForHizbQuarter(hizb)) },
            onGoToSura = { sura -> showSheet = false; onNavigateToReader(sura, 0, 0) },
        )
    }
}

/**
 * Shows the more-tab list under the app's layout direction and opens AboutDialog when the list's
 * last callback fires. Because showAbout is plain remembered state, the dialog does not survive
 * recreation.
 */
@Composable
fun MoreTabContent(onMoreAction: () -> Unit, navigator: NavHostController) {
    val context = LocalContext.current
    // This cast throws ClassCastException unless the application class is ReadQApp.
    val app = context.applicationContext as ReadQApp
    var showAbout by remember { mutableStateOf(false) }
    CompositionLocalProvider(LocalLayoutDirection provides appLayoutDirection()) {
        MoreTabItems(context, app, onMoreAction, navigator) { showAbout = true }
    }
    if (showAbout) {
        AboutDialog(onDismiss = { showAbout = false })
    }
}

/**
 * Shows the app name and the installed version name. Both the OK button and a dismiss request call
 * onDismiss.
 */
@Composable
fun AboutDialog(onDismiss: () -> Unit) {
    val context = LocalContext.current
    // The lookup runs once while the dialog stays in composition. Any exception, such as a missing
    // package name, yields null instead of a crash.
    val packageInfo = remember {
        try {
            // API 33 added the PackageInfoFlags overload. Older releases only have the int-flags
            // overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // PackageInfoFlags.of(0) requests no optional fields, which matches the 0 flags
                // passed in the older call.
                context.packageManager.getPackageInfo(context.packageName, PackageManager.PackageInfoFlags.of(0))
            } else {
                context.packageManager.getPackageInfo(context.packageName, 0)
            }
        } catch (e: Exception) {
            null
        }
    }
    // versionName can itself be null, so the fallback covers that case as well as a failed lookup.
    val versionName = packageInfo?.versionName ?: "1.0"
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton    = {
            TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.ok)) }
        },
        title            = { Text(stringResource(R.string.app_name)) },
        text             = { Text(versionName) },
    )
}

/**
 * A bottom sheet with one numeric field and button per target. Input text is remembered only while
 * the sheet is shown.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ReaderGoToSheet(
    onDismiss: () -> Unit,
    onGoToPage: (Int) -> Unit,
    onGoToJuz: (Int) -> Unit,
    onGoToHizb: (Int) -> Unit,
    onGoToSura: (Int) -> Unit,
) {
    // Each field keeps its own text, so typing in one never changes another button's state. All
    // four start empty, which leaves every button disabled.
    var pageInput by remember { mutableStateOf("") }
    var juzInput by remember { mutableStateOf("") }
    var hizbInput by remember { mutableStateOf("") }
    var suraInput by remember { mutableStateOf("") }

    // Clamped to the mushaf's page, juz, hizb and sura counts.
    val page = pageInput.toIntOrNull()?.coerceIn(1, 604)
    // toIntOrNull gives null for an empty field or a digit run past Int range (e.g.
    // "99999999999"), so that target's button stays disabled. In-range overshoots are clamped
    // instead: "700" pages becomes 604 and "0" becomes 1.
    val juz = juzInput.toIntOrNull()?.coerceIn(1, 30)
    // Hizb input is clamped to 240, so "241" becomes 240 and "12" stays 12.
    val hizb = hizbInput.toIntOrNull()?.coerceIn(1, 240)
    // Sura values pass straight to onGoToSura, so "115" is sent as 114.
    val sura = suraInput.toIntOrNull()?.coerceIn(1, 114)

    // A swipe or an outside tap calls onDismiss, which clears showSheet in the caller without
    // navigating.
    ModalBottomSheet(onDismissRequest = onDismiss) {
        Column(
            modifier = Modifier.padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            SectionHeader(stringResource(R.string.reader_nav_title_page))

            ReaderOutlinedNumberField(pageInput, stringResource(R.string.goto_page)) {
                // A pasted "1a2" is stored as "12", so the parsed page is 12.
                pageInput = it.filter(Char::isDigit)
            }
            // The button is enabled only while the parsed value is non-null. The let still guards
            // the click.
            Button(onClick = { page?.let(onGoToPage) }, enabled = page != null) {
                Text(stringResource(R.string.goto_page))
            }

            ReaderOutlinedNumberField(juzInput, stringResource(R.string.goto_juz)) {
                juzInput = it.filter(Char::isDigit)
            }
            // Juz input such as "45" is clamped to 30 before the click, so onGoToJuz receives only
            // values from 1 to 30.
            Button(onClick = { juz?.let(onGoToJuz) }, enabled = juz != null) {
                Text(stringResource(R.string.goto_juz))
            }

            ReaderOutlinedNumberField(hizbInput, stringResource(R.string.goto_hizb)) {
                hizbInput = it.filter(Char::isDigit)
            }
            Button(onClick = { hizb?.let(onGoToHizb) }, enabled = hizb != null) {
                Text(stringResource(R.string.goto_hizb))
            }

            // The sura field and its button use the same label string.
            ReaderOutlinedNumberField(suraInput, stringResource(R.string.reader_nav_sura_by_number)) {
                suraInput = it.filter(Char::isDigit)
            }
            Button(onClick = { sura?.let(onGoToSura) }, enabled = sura != null) {
                Text(stringResource(R.string.reader_nav_sura_by_number))
            }
        }
    }
}

/**
 * Strips non-digits before forwarding, so onValueChange sees only digit characters. The numeric
 * keyboard type does not stop pasted text on its own. The field is single-line and fills the
 * available width.
 */
@Composable
fun ReaderOutlinedNumberField(value: String, label: String, onValueChange: (String) -> Unit) {
    OutlinedTextField(
        value         = value,
        onValueChange = { onValueChange(it.filter(Char::isDigit)) },
        modifier      = Modifier.fillMaxWidth(),
        label         = { Text(label) },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        singleLine    = true,
    )
}

/**
 * Styles a heading with the theme's titleMedium type and primary color, with 4dp of vertical
 * padding.
 */
@Composable
fun SectionHeader(text: String) {
    Text(
        text = text,
        style = MaterialTheme.typography.titleMedium,
        color = MaterialTheme.colorScheme.primary,
        modifier = Modifier.padding(vertical = 4.dp),
    )
}
