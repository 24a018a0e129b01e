/*
 * Draws one row of the surah list: a clickable Material3 ListItem whose headline and supporting
 * content come from SurahListItemText with selectors 0 and 1, followed by a thin divider.
 * ComposeLambdaDispatcher kind 0 passes it to LazyListScope.items, which calls it once per row
 * index.
 */
package app.zendezo

import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.DividerKt
import androidx.compose.material3.ListItemKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.compose.lambdas2.SurahPageCallback
import com.bellalia.readquran.offline.domain.model.SurahMeta

class SurahListItem(
    private val surahs: List<SurahMeta>,
    private val onSurahClick: (Int) -> Unit,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    override fun invoke(lazyItemScope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        var bits = changed
        // A slot in changed that is still 0 means the caller has no information about that
        // argument, so the composer is asked. Scope state goes in bits 1 to 2 (4 if changed, 2 if
        // the same) and index state in bits 4 to 5 (32 or 16).
        if ((changed and 6) == 0) bits = bits or if (composer.changed(lazyItemScope)) 4 else 2
        if ((changed and 48) == 0) bits = bits or if (composer.changed(index)) 32 else 16
        // Worked case: changed = 0 with both arguments the same gives bits = 2 or 16 = 18, and 18
        // and 147 = 18, which is not 146, so the body still runs. Skipping to the group end also
        // needs bit 128 set by the caller, with bit 0 clear.
        if (!composer.shouldExecute((bits and 147) != 146, bits and 1)) {
            composer.skipToGroupEnd()
            return
        }
        // Indexing throws if index is outside surahs.
        val surah = surahs[index]
        composer.startReplaceGroup(-1228194373)
        val callback = onSurahClick
        // The click callback is rebuilt only on the first composition (Composer.Empty) or when
        // onSurahClick or the surah differs; otherwise the stored instance is reused, so clickable
        // receives the same object.
        val callbackChanged = composer.changed(callback) or composer.changed(surah)
        var onClick = composer.rememberedValue()
        if (callbackChanged || onClick === Composer.Empty) {
            onClick = SurahPageCallback(2, callback, surah)
            composer.updateRememberedValue(onClick)
        }
        @Suppress("UNCHECKED_CAST")
        val modifier = ClickableKt.`clickable_oSLSa3U$default`(
            Modifier, false, null, null, null, onClick as () -> Unit, 15, null
        )
        // The two SurahListItemText lambdas fill the headline and supporting slots, and the other
        // slots are left at null or defaults. rememberComposableLambda keeps each lambda instance
        // across recompositions of this row.
        ListItemKt.ListItem_HXNGIdc(
            ComposableLambdaKt.rememberComposableLambda(
                -1072163660, true,
                SurahListItemText(surah, 0),
                composer, 54
            ),
            modifier,
            null,
            ComposableLambdaKt.rememberComposableLambda(
                -332421871, true,
                SurahListItemText(surah, 1),
                composer, 54
            ),
            null,
            null,
            null,
            0.0f,
            0.0f,
            composer,
            3078,
            500,
        )
        // The divider is 0.5 dp thick, uses the theme's default divider colour and follows every
        // row, the last one included.
        DividerKt.HorizontalDivider_9IZ8Weo(
            null,
            Dp.constructor_impl(0.5f),
            DividerDefaults.getColor(composer, DividerDefaults.`$stable`),
            composer,
            0x30,
            1,
        )
        // This closes the group opened before the callback was remembered; the early skip return
        // happens before that group opens, so it has nothing to close.
        composer.endReplaceGroup()
    }
}
