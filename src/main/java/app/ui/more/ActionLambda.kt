/*
 * Launches one of two outside intents when invoked: kind 0 opens the app's store listing and every
 * other kind opens an email draft. ScreenContentLambda remembers one instance per tile and hands
 * it to TileCards.BigTile as the click action.
 */
package app.ui.more

import android.content.Context
import android.content.Intent
import android.content.Intent.ACTION_SENDTO
import android.content.Intent.ACTION_VIEW
import android.content.Intent.EXTRA_EMAIL
import android.content.Intent.EXTRA_SUBJECT
import androidx.compose.foundation.layout.ColumnScope
import androidx.core.net.toUri
import kotlin.jvm.functions.Function0

class ActionLambda(context: Context, instance: ColumnScope, kind: Int) :
    Function0<Unit> {

    val kind: Int = kind
    val context: Context = context
    val scope: ColumnScope = instance

    override fun invoke() {
        when (kind) {
            0 -> {
                // Both links use the running package name, so each build points at its own
                // listing.
                val marketUrl =
                    "market://details?id=${context.packageName}".toUri()
                val webUrl =
                    "https://play.google.com/store/apps/details?id=${context.packageName}".toUri()
                // Falls back to the web store page when no market app handles the link.
                runCatching {
                    context.startActivity(Intent(ACTION_VIEW, marketUrl))
                }.onFailure {
                    // This call is not guarded, so an error here leaves invoke.
                    context.startActivity(Intent(ACTION_VIEW, webUrl))
                }
            }

            else -> {
                val intent = Intent(ACTION_SENDTO, "mailto:".toUri()).putExtra(EXTRA_EMAIL, arrayOf("support@mail.example"))
                    .putExtra(EXTRA_SUBJECT, context.getString(2131361801))
                // With no email app the error is swallowed and the tap does nothing.
                runCatching {
                    context.startActivity(intent)
                }
            }
        }
    }


}
