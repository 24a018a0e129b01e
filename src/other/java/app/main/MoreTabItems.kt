/*
 * Renders one More-tab CompactTile chosen by clickAreaIndex: 0 is share, 1 is rate, 2 is others,
 * and any other value is feedback. Each tile's click handler is remembered, so recomposition
 * reuses it instead of allocating a new object. The rate and feedback tiles both use
 * MoreTabActions, whose own index picks the store path or the mail path.
 */
package app.main

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.composables.CompactTile

class MoreTabItems(
    val context: Context,
    val clickAreaIndex: Int,
) {
    @Composable
    operator fun invoke(
        lazyItemScope: LazyItemScope,
    ) {
        when (clickAreaIndex) {
            0 -> CompactTile(
                stringResource(R.string.share_title),
                stringResource(R.string.share_summary),
                remember(context) { ShareAppAction(context, 0) },
                null,
            )

            // Passing 1 sends MoreTabActions down its store-listing branch, because any non-zero
            // index does.
            1 -> CompactTile(
                stringResource(R.string.rate_app_title),
                stringResource(R.string.rate_app_summary),
                remember(context, lazyItemScope) {
                    MoreTabActions(
                        context = context,
                        lazyItemScope = lazyItemScope,
                        clickAreaIndex = 1,
                    )
                },
                null,
            )

            2 -> CompactTile(
                stringResource(R.string.others_title),
                stringResource(R.string.others_summary),
                remember(context) { ShareAppAction(context, 1) },
                null,
            )

            else -> CompactTile(
                stringResource(R.string.feedback_title),
                stringResource(R.string.feedback_summary),
                remember(context, lazyItemScope) {
                    // Index 0 here selects the mail branch in MoreTabActions, independent of the
                    // outer index; for example, an outer value of 3 maps to an inner 0.
                    MoreTabActions(
                        context = context,
                        lazyItemScope = lazyItemScope,
                        clickAreaIndex = 0,
                    )
                },
                null,
            )
        }
    }
}
