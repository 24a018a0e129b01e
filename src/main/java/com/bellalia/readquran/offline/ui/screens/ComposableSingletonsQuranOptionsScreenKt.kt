package com.bellalia.readquran.offline.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.bellalia.readquran.offline.R

/**
 * Each property holds one shared content lambda, so every use reuses the same instance.
 */
object `ComposableSingletons$QuranOptionsScreenKt` {
  /**
   * Button content showing the localized "go" string; the other three properties hold identical
   * content.
   */
  internal val `lambda$778698148`: @Composable RowScope.() -> Unit =
      { Text(stringResource(R.string.go)) }

  internal val `lambda$-635251123`: @Composable RowScope.() -> Unit =
      { Text(stringResource(R.string.go)) }

  internal val `lambda$1244275500`: @Composable RowScope.() -> Unit =
      { Text(stringResource(R.string.go)) }

  internal val `lambda$-1171165173`: @Composable RowScope.() -> Unit =
      { Text(stringResource(R.string.go)) }
}
