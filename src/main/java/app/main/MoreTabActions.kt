/*
 * Runs one of two outbound intents on click. A clickAreaIndex of 0 opens a mail composer with a
 * fixed recipient and subject, and any other value opens the app's store listing. The store path
 * tries the market scheme first and falls back to the web page.
 */
package app.main

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.lazy.LazyItemScope
import com.bellalia.readquran.offline.R

class MoreTabActions(
    val context: Context,
    val lazyItemScope: LazyItemScope,
    val clickAreaIndex: Int,
) : () -> Unit {
    override fun invoke() {
        if (clickAreaIndex == 0) {
            // ACTION_SENDTO with a bare mailto: URI matches only email clients; the recipient and
            // subject travel as extras.
            val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                .putExtra(
                    Intent.EXTRA_EMAIL,
                    arrayOf("feedback@app.example"),
                )
                .putExtra(
                    Intent.EXTRA_SUBJECT,
                    context.getString(R.string.feedback_email_subject),
                )
            // runCatching swallows a start failure, such as ActivityNotFoundException when no mail
            // app exists, so the click then does nothing.
            context.runCatching {
                startActivity(intent)
            }
        } else {
            // The market scheme is tried first; webUri is the web page used on failure.
            val marketUri = Uri.parse("market://details?id=${context.packageName}")
            val webUri =
                Uri.parse("https://play.google.com/store/apps/details?id=${context.packageName}")
            // result holds either Unit or the thrown exception, and only a failure triggers the
            // web fallback below.
            val result =
                context.runCatching {
                    startActivity(Intent(Intent.ACTION_VIEW, marketUri))
                }
            // Falls back to the web store page when the market link can't be opened.
            if (result.exceptionOrNull() != null) {
                context.startActivity(Intent(Intent.ACTION_VIEW, webUri))
            }
        }
    }
}
