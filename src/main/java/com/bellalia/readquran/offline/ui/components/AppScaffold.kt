/*
 * Shows a Material 3 scaffold with a top app bar (title, caller's actions, back arrow) and draws
 * the caller's content with the scaffold's padding. The back arrow either sets a remembered flag
 * that brings up an exit dialog, or pops the navigation stack. Confirming the dialog finishes the
 * activity.
 */
package com.bellalia.readquran.offline.ui.components

import android.app.Activity
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController

import com.bellalia.readquran.offline.R

/**
 * Top-level values, so every call passes the same lambda objects. Each lambda reads its string
 * resource when it is composed.
 */
private val emptyRowScopeContent: @Composable RowScope.() -> Unit = {}
private val exitConfirmButtonText: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.exit_confirm)) }
private val cancelButtonText: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.cancel)) }
private val exitTitleText: @Composable () -> Unit = { Text(stringResource(R.string.exit_title)) }
private val exitMessageText: @Composable () -> Unit = { Text(stringResource(R.string.exit_message)) }
private val backIcon: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.cd_back)) }

/**
 * A top app bar, which always shows the title, over the screen's content. showTopBar marks the
 * home screen: there the back arrow asks before the app is left. Elsewhere it goes back one
 * screen, and finishes the activity when there is nothing to go back to.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppScaffold(
    title: String,
    navController: NavController? = null,
    showTopBar: Boolean = false,
    actions: @Composable RowScope.() -> Unit = emptyRowScopeContent,
    content: @Composable (PaddingValues) -> Unit,
) {
    // The as? cast gives null when the context is not an Activity. Every activity?.finish() below
    // then does nothing.
    val activity = LocalContext.current as? Activity
    // Kept with remember, so the flag lasts across recompositions but starts over as false when
    // this composable re-enters composition.
    var showExit by remember { mutableStateOf(false) }
    // popBackStack returns false when nothing was popped. A null navController gives null. Both
    // differ from true, so the activity finishes. For example, with no navController on a non-home
    // screen, the arrow closes the activity at once.
    val onBack = {
        if (showTopBar) showExit = true
        else if (navController?.popBackStack() != true) activity?.finish()
    }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(title) },
                navigationIcon = { IconButton(onClick = onBack, content = backIcon) },
                actions = actions,
            )
        },
        content = content,
    )
    // Tapping outside or Cancel clears the flag. Confirm finishes the activity without clearing
    // it.
    if (showExit) {
        AlertDialog(
            onDismissRequest = { showExit = false },
            confirmButton = { TextButton(onClick = { activity?.finish() }, content = exitConfirmButtonText) },
            dismissButton = { TextButton(onClick = { showExit = false }, content = cancelButtonText) },
            title = exitTitleText,
            text = exitMessageText,
        )
    }
}
