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
        // Index 0 sends a feedback email; every other value opens the store listing for this
        // package.
        if (clickAreaIndex == 0) {
            val intent = Intent("android.intent.action.SENDTO", Uri.parse("mailto:"))
                .putExtra(
                    "android.intent.extra.EMAIL",
                    arrayOf("feedback@app.example"),
                )
                .putExtra(
                    "android.intent.extra.SUBJECT",
                    context.getString(R.string.feedback_email_subject),
                )
            // runCatching drops the failure, such as no mail app being installed, so the tap then
            // does nothing.
            context.runCatching {
                startActivity(intent)
            }
        } else {
            // The market scheme is tried first; uri2 is the web page used on failure.
            val uri = Uri.parse("market://details?id=${context.packageName}")
            val uri2 =
                Uri.parse("https://play.google.com/store/apps/details?id=${context.packageName}")
            val result =
                context.runCatching {
                    startActivity(Intent("android.intent.action.VIEW", uri))
                }
            // Falls back to the web store page when the market link can't be opened.
            if (result.exceptionOrNull() != null) {
                context.startActivity(Intent("android.intent.action.VIEW", uri2))
            }
        }
    }
}
