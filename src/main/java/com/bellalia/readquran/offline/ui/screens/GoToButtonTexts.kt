/*
 * Holds the contents of the Go buttons as lambdas built once and held in an object, one for each
 * go-to field: page, juz, hizb and sura.
 */
package com.bellalia.readquran.offline.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.bellalia.readquran.offline.R

/**
 * Each property holds one shared content lambda, so every use reuses the same instance.
 */
object GoToButtonTexts {
  /**
   * Button content showing the localized "go" string; the other three properties hold identical
   * content.
   */
  internal val pageButtonText: @Composable RowScope.() -> Unit =
      { Text(stringResource(R.string.go)) }

  internal val juzButtonText: @Composable RowScope.() -> Unit =
      { Text(stringResource(R.string.go)) }

  internal val hizbButtonText: @Composable RowScope.() -> Unit =
      { Text(stringResource(R.string.go)) }

  internal val suraButtonText: @Composable RowScope.() -> Unit =
      { Text(stringResource(R.string.go)) }
}
