/*
 * Lists the surah names in Arabic inside AppScaffold and passes the tapped surah's start page to
 * the caller through onOpenStartPage. The screen does not handle the tap itself; navController
 * only goes to AppScaffold.
 */
package com.bellalia.readquran.offline.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.bellalia.readquran.offline.R
import com.bellalia.readquran.offline.domain.MushafMeta
import com.bellalia.readquran.offline.domain.SurahMeta
import com.bellalia.readquran.offline.ui.components.AppScaffold

/**
 * The caller decides what a tap does; for example, tapping a surah whose startPage is 2 calls
 * onOpenStartPage(2).
 */
@Composable
fun SurahIndexScreen(
    navController: NavController,
    onOpenStartPage: (Int) -> Unit,
) {
    // Fetched once when the screen enters composition and kept across recompositions.
    val surahs: List<SurahMeta> = remember {
        // remember has no keys, so a later change to MushafMeta.surahs is not picked up while the
        // screen stays composed.
        MushafMeta.surahs
    }
    // The list gets the pad values from AppScaffold's content lambda as padding.
    AppScaffold(stringResource(R.string.fahres), navController, false) { pad ->
        LazyColumn(Modifier.padding(pad)) {
            // Each row opens the reader at its surah's start page and ends with a 0.5 dp divider.
            items(surahs) { surah ->
                ListItem(
                    headlineContent = { Text(surah.nameAr) },
                    modifier = Modifier.clickable { onOpenStartPage(surah.startPage) },
                )
                // The last surah also gets a divider under it.
                HorizontalDivider(thickness = 0.5.dp)
            }
        }
    }
}
