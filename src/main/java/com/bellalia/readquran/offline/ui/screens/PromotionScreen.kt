/*
 * Builds an About screen of four tappable tiles, each handing the user to another app through an
 * implicit Intent: sharing a store link, opening the store listing, writing an email, and opening
 * a developer page. Titles and descriptions come from string resources. Every launch happens
 * inside a click handler, so nothing starts during composition.
 */
package com.bellalia.readquran.offline.ui.screens

import android.content.Intent
import android.net.Uri

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import com.bellalia.readquran.offline.R
import com.bellalia.readquran.offline.ui.components.AppScaffold
import com.bellalia.readquran.offline.ui.components.BigTile

@Composable
fun PromotionScreen(navController: NavController, modifier: Modifier = Modifier) {
  // Captured here because LocalContext can only be read in composable scope, while the onClick
  // lambdas run later and use this Context for getString and startActivity.
  val ctx = LocalContext.current
  // The scaffold's inner padding is applied first so content stays out of the area the scaffold
  // reserves, then a further 16dp margin is added.
  AppScaffold("About us", navController, false) { pad ->
    Column(
      modifier = Modifier
        .padding(pad)
        .padding(16.dp)
        .fillMaxSize(),
      verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
      BigTile(
        title = stringResource(R.string.share_app),
        description = stringResource(R.string.about_app),
        onClick = {
          val share = Intent(Intent.ACTION_SEND).apply {
            // The plain-text MIME type lets any app that accepts text offer itself in the chooser.
            type = "text/plain"
            putExtra(
              Intent.EXTRA_TEXT,
              "https://play.google.com/store/apps/details?id=${ctx.packageName}"
            )
            putExtra(Intent.EXTRA_SUBJECT, ctx.getString(R.string.app_name))
          }
          ctx.startActivity(Intent.createChooser(share, ctx.getString(R.string.share_app)))
        }
      )
      BigTile(
        title = stringResource(R.string.rate_app),
        description = stringResource(R.string.app_name),
        onClick = {
          val uri = Uri.parse("market://details?id=${ctx.packageName}")
          val web =
            Uri.parse("https://play.google.com/store/apps/details?id=${ctx.packageName}")
          // Falls back to the web page when no store app can handle the market link
          runCatching {
            // An ActivityNotFoundException thrown here is what triggers onFailure.
            ctx.startActivity(
              Intent(
                Intent.ACTION_VIEW,
                uri
              )
            )
          }.onFailure { ctx.startActivity(Intent(Intent.ACTION_VIEW, web)) }
        }
      )
      BigTile(
        title = stringResource(R.string.contact),
        description = stringResource(R.string.app_name),
        onClick = {
          val email = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).apply {
            // EXTRA_EMAIL takes an array of addresses even for one recipient, and the mailto: URI
            // with ACTION_SENDTO limits the handlers to email apps.
            putExtra(Intent.EXTRA_EMAIL, arrayOf("support@app.example"))
            putExtra(Intent.EXTRA_SUBJECT, ctx.getString(R.string.app_name))
          }
          runCatching { ctx.startActivity(email) }
        }
      )
      // This tile goes straight to an https page rather than a market URI, so a browser can handle
      // it.
      BigTile(
        title = stringResource(R.string.our_apps),
        description = stringResource(R.string.app_name),
        onClick = {
          val devPlay = Uri.parse("https://play.google.com/store/apps/dev?id=YOUR_DEV_ID")
          ctx.startActivity(Intent(Intent.ACTION_VIEW, devPlay))
        }
      )
    }
  }
}
