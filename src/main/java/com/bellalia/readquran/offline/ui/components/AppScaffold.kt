package com.bellalia.readquran.offline.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.bellalia.readquran.offline.R

/**
 * Kept top-level so each use passes one shared lambda instance instead of allocating one per
 * composition.
 */
private val emptyRowScopeContent: @Composable RowScope.() -> Unit = {}
private val exitConfirmButtonText: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.exit_confirm)) }
private val cancelButtonText: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.cancel)) }
private val exitTitleText: @Composable () -> Unit = { Text(stringResource(R.string.exit_title)) }
private val exitMessageText: @Composable () -> Unit = { Text(stringResource(R.string.exit_message)) }
/**
 * Auto-mirrored, so the arrow flips under right-to-left layout direction.
 */
private val backIcon: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.cd_back)) }
