/*
 * Draws the reader tab inside a scaffold as a three-argument composable lambda that takes the
 * content padding, the composer and the change flags. It lays out a full-size column inset by the
 * scaffold padding plus 16 dp on every side, with 16 dp between children. The column holds a
 * headline text, an elevated card and a tile card. The card's click and the tile's toggle are
 * wrapped in lambdas remembered in the composer, so they are created only when their inputs
 * change. When the inputs are unchanged, the whole body is skipped.
 */
package app.main

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.CardKt
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.unit.Dp

import app.wrappers.IndexedThunk
import app.composables.TileCardsKt
import app.composables.ToggleStateAction
import app.helpers.ComposeHelpers

/**
 * Scaffold content of the reader tab: a title, a card opening the reader
 * and a tile bound to [valueHolder].
 */
class ReaderTabContent(
    val index: Int,
    val valueHolder: MutableState<*>,
    val onClick: Function1<*, *>
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Always returns Unit. The changed mask decides whether the column is emitted or the previous
     * output is kept.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val padding = p1 as PaddingValues
        val composer = p2 as Composer
        var changed = p3 as Int
        // When the caller has not already reported on padding (bits 1 and 2 both zero), the check
        // runs here. A changed padding sets 4 and an unchanged one sets 2, so a mask of 0 becomes
        // 4 or 2.
        if ((changed and 6) == 0) {
            changed = changed or (if (composer.changed(padding)) 4 else 2)
        }
        // The first argument is false only when bit 0 is clear and bits 1 and 4 are set. For
        // example, 18 means padding is unchanged and the body may be skipped, while 4 or 19 forces
        // it to run.
        if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    1781312093,
                    changed,
                    -1,
                    "com.example.readquran.offline.presentation.main.QuranReaderTabContent.<anonymous>.<anonymous> (MainTabScreen.kt:360)"
                )
            }
            val companion = Modifier.Companion
            // Order matters: fill the whole size first, then inset by the scaffold padding, then
            // add the extra 16 dp on the next line.
            val modifier = PaddingKt.padding(SizeKt.`fillMaxSize$default`(companion, 0.0f, 1, null), padding)
            val spacing = 16f
            val paddedModifier = PaddingKt.padding_3ABfNKs(modifier, Dp.constructor_impl(spacing))
            val columnMeasurePolicy = ColumnKt.columnMeasurePolicy(
                Arrangement.spacedBy_0680j_4(Dp.constructor_impl(spacing)),
                Alignment.Start,
                composer,
                6
            )
            // The key hash is taken before the node is opened and then compared with the value
            // stored on the node below.
            val keyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
            val currentCompositionLocalMap = composer.currentCompositionLocalMap
            val materializedModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier)
            val nodeCompanion = ComposeUiNode.Companion
            val constructor = nodeCompanion.Constructor
            // Emitting a layout node needs an applier, so a missing one is reported before any
            // node work begins.
            if (composer.applier == null) {
                ComposablesKt.invalidApplier()
            }
            // Opens the column node, which endNode closes further down. A new node is created on
            // first insertion and the existing node is reused otherwise.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }

            val nodeComposer: Composer = Updater.constructor_impl(composer)
            val setKeyHash = ComposeHelpers.setPolicyAndLocals(
                nodeCompanion,
                nodeComposer,
                columnMeasurePolicy,
                nodeComposer,
                currentCompositionLocalMap
            )
            // The key hash is written only on insertion or when the stored value differs, which
            // avoids a redundant update on every recomposition.
            if (nodeComposer.inserting || nodeComposer.rememberedValue() != keyHash) {
                ComposeHelpers.updateCompositeKeyHash(setKeyHash, keyHash, nodeComposer, keyHash)
            }
            // The materialized modifier is applied after the measure policy and composition locals
            // have been set.
            Updater.set_impl_2(nodeComposer, materializedModifier, nodeCompanion.SetModifier)
            val columnScope = ColumnScopeInstance

            // The title uses the theme's headlineMedium style. The string comes from a resource
            // rather than a literal.
            TextKt.Text_Nvy7gAk(
                StringResources_androidKt.stringResource(2131361843, composer, 0), null, 0L, null, 0L,
                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                MaterialTheme.getTypography(composer, MaterialTheme.`$stable`).headlineMedium, composer,
                0, 0, 131070
            )

            val onClick = this.onClick
            val index = this.index
            // The non-short-circuit or runs both changed checks, so either a new onClick or a new
            // index rebuilds the click thunk.
            val clickChanged = composer.changed(onClick) or composer.changed(index)
            var cardClick = composer.rememberedValue()
            if (clickChanged || cardClick === Composer.Empty) {
                cardClick = IndexedThunk(onClick, index, 1)
                composer.updateRememberedValue(cardClick)
            }
            // The card fills the width and gets its content from ReaderCardContent(index), a
            // remembered composable lambda with its own key.
            CardKt.ElevatedCard(
                cardClick as Function0<*>, SizeKt.`fillMaxWidth$default`(companion, 0.0f, 1, null), false, null, null,
                null, null, ComposableLambdaKt.rememberComposableLambda(184711569, true, ReaderCardContent(index), composer, 54),
                composer, 12582960, 124
            )

            val title = StringResources_androidKt.stringResource(2131361872, composer, 0)
            val subtitle = StringResources_androidKt.stringResource(2131361871, composer, 0)
            // This slot has no key, so the toggle is created only on first composition and keeps
            // the valueHolder seen at that time.
            var toggleAction = composer.rememberedValue()
            if (toggleAction === Composer.Empty) {
                toggleAction = ToggleStateAction(3, valueHolder)
                composer.updateRememberedValue(toggleAction)
            }
            TileCardsKt.TileCards(title, subtitle, toggleAction as Function0<*>, null, composer, 384)
            composer.endNode()
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            // When inputs are unchanged, all emitted content is skipped and the previous column
            // stays in place.
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
