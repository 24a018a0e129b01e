/*
 * Supplies the bodies of two composable lambdas and one plain call behind a single Function3, so
 * data, extra and the three invoke arguments mean different things for each kind. In kind 0,
 * MoreScreen passes the navigation controller and a Context, and invoke gets the scaffold padding,
 * the composer and a changed mask; it emits one padded column holding a title, a navigation tile,
 * a divider and four intent tiles. Kind 1 puts a list and a click callback into a LazyColumn
 * through ComposeLambdaDispatcher. Both composable kinds widen the changed mask, decide whether to
 * skip, emit, then return Unit.
 */
package app.ui.more

import android.content.Context
import android.text.Spannable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.lazy.LazyDslKt
import androidx.compose.material3.DividerKt
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.platform.extensions.SpannableExtensions_androidKt
import androidx.compose.ui.unit.Dp
import app.composables.TileCards
import app.main.ShareAppAction
import app.zendezo.ComposeLambdaDispatcher
import app.ui.main.NavigationActionLambda
import app.util.NodeUpdaters
import c0.A_2
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3
import kotlin.jvm.functions.Function4

/**
 * Shared lambda body: kind 0 is the "more" screen content, kind 1 the surah index list,
 * any other kind applies font attributes to a spannable.
 */
class ScreenContentLambda(val kind: Int, val data: Any?, val extra: Any?) :
    Function3<Any?, Any?, Any?, Any?> {

    /**
     * Each branch casts the untyped arguments, so a kind paired with arguments of other types
     * fails at its first cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Any kind other than 0 and 1 forwards the Spannable, the Function4, the SpanStyle and the
        // two Ints to SpannableExtensions_androidKt.a and returns its result.
        when (kind) {
            0 -> {
                val nav = data as A_2
                val context = extra as Context
                val pad = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = p3 as Int
                // Bits 1-2 are 0 when the caller left the padding's state unknown; the composer
                // then compares it, adding 4 if it differs or 2 if not.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(pad)) 4 else 2)
                }
                // The body may be skipped only when changed and 0x13 equals 18: changed 0x12
                // matches, while 0x13, with bit 0 set, does not, so the body runs.
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            461699047,
                            changed,
                            -1,
                            "com.example.readquran.offline.presentation.more.MoreScreen.<anonymous> (MoreScreen.kt:29)"
                        )
                    }
                    val companion = Modifier.Companion
                    val modifier = PaddingKt.padding(companion, pad)
                    val spacing = 16f
                    // The scaffold padding is applied first, then 16dp inside it; the default mask
                    // 1 replaces the 0f placeholder with fillMaxSize's default fraction, so the
                    // column fills what remains.
                    val columnModifier = SizeKt.`fillMaxSize$default`(
                        PaddingKt.padding_3ABfNKs(modifier, Dp.constructor_impl(spacing)),
                        0f,
                        1,
                        null
                    )
                    // Children are placed from the start edge with 16dp between each pair.
                    val policy: MeasurePolicy = ColumnKt.columnMeasurePolicy(
                        Arrangement.INSTANCE.spacedBy_0680j_4(Dp.constructor_impl(spacing)),
                        Alignment.Companion.getStart(),
                        composer,
                        6
                    )
                    val hashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
                    val materialized = ComposedModifierKt.materializeModifier(composer, columnModifier)
                    val nodeCompanion = ComposeUiNode.Companion
                    val constructor = nodeCompanion.getConstructor()
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    // Everything emitted from here to endNode becomes a child of this column node;
                    // a new node is created only while inserting, otherwise the one already at
                    // this position is reused.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val updater = Updater.constructor_impl(composer)
                    val setKeyHash = NodeUpdaters.setMeasurePolicyAndLocals(
                        nodeCompanion,
                        updater,
                        policy,
                        updater,
                        localMap
                    )
                    // The key hash is written on first insertion or when the updater's remembered
                    // value differs, so an unchanged hash causes no node write.
                    if (updater.inserting || updater.rememberedValue() != hashCode) {
                        NodeUpdaters.applyCompositeKeyHash(setKeyHash, hashCode, updater, hashCode)
                    }
                    Updater.set_impl(updater, materialized, nodeCompanion.getSetModifier())
                    val columnScope = ColumnScopeInstance.INSTANCE

                    val title = StringResources_androidKt.stringResource(2131361816, composer, 0)
                    val theme = MaterialTheme.INSTANCE
                    val stable = MaterialTheme.`$stable`
                    val titleMedium: TextStyle = theme.getTypography(composer, stable).titleMedium
                    val primary = theme.getColorScheme(composer, stable).getPrimary_0d7_KjU()
                    // The padding mask 7 marks start, top and end as defaults, so only the 4dp
                    // bottom gap below the title applies.
                    TextKt.Text_Nvy7gAk(
                        title,
                        PaddingKt.`padding_qDBjuR0$default`(companion, 0f, 0f, 0f, Dp.constructor_impl(4f), 7, null),
                        primary,
                        null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        titleMedium,
                        composer,
                        48,
                        0,
                        131064
                    )

                    val starTitle = StringResources_androidKt.stringResource(2131361849, composer, 0)
                    val starDesc = StringResources_androidKt.stringResource(2131361850, composer, 0)
                    // Each tile reads the next remembered slot and rebuilds its action only when
                    // the slot is empty or its captured argument changed instance, so BigTile
                    // keeps the same lambda across recompositions. Slots are positional: these
                    // remember calls must run in the same order on every composition.
                    val navChanged = composer.changedInstance(nav)
                    var starAction = composer.rememberedValue()
                    if (navChanged || starAction === Composer.Companion.getEmpty()) {
                        starAction = NavigationActionLambda(nav, 7)
                        composer.updateRememberedValue(starAction)
                    }
                    TileCards.BigTile(starTitle, starDesc, starAction as Function0<Unit>, null, composer, 0)

                    // Mask 1 keeps the default horizontal padding, so only the 8dp above and below
                    // the divider is set.
                    DividerKt.HorizontalDivider_9IZ8Weo(
                        PaddingKt.`padding_VpY3zN4$default`(companion, 0f, Dp.constructor_impl(8f), 1, null),
                        0f,
                        0L,
                        composer,
                        6,
                        6
                    )

                    val shareTitle = StringResources_androidKt.stringResource(2131362004, composer, 0)
                    val shareDesc = StringResources_androidKt.stringResource(2131361793, composer, 0)
                    // Each context tile checks the context again because every changedInstance
                    // call records and compares its own slot.
                    val shareChanged = composer.changedInstance(context)
                    var shareAction = composer.rememberedValue()
                    if (shareChanged || shareAction === Composer.Companion.getEmpty()) {
                        shareAction = ShareAppAction(context, 2)
                        composer.updateRememberedValue(shareAction)
                    }
                    TileCards.BigTile(shareTitle, shareDesc, shareAction as Function0<Unit>, null, composer, 0)

                    val rateTitle = StringResources_androidKt.stringResource(2131361990, composer, 0)
                    // The same string resource serves as description for this tile and the next
                    // two, and as the email subject in ActionLambda.
                    val rateDesc = StringResources_androidKt.stringResource(2131361801, composer, 0)
                    val rateChanged = composer.changedInstance(context)
                    var rateAction = composer.rememberedValue()
                    if (rateChanged || rateAction === Composer.Companion.getEmpty()) {
                        // ActionLambda kind 0 is the store-link action; kind 1 below is the email
                        // action.
                        rateAction = ActionLambda(context, columnScope, 0)
                        composer.updateRememberedValue(rateAction)
                    }
                    TileCards.BigTile(rateTitle, rateDesc, rateAction as Function0<Unit>, null, composer, 0)

                    val contactTitle = StringResources_androidKt.stringResource(2131361841, composer, 0)
                    val contactDesc = StringResources_androidKt.stringResource(2131361801, composer, 0)
                    val contactChanged = composer.changedInstance(context)
                    var contactAction = composer.rememberedValue()
                    if (contactChanged || contactAction === Composer.Companion.getEmpty()) {
                        contactAction = ActionLambda(context, columnScope, 1)
                        composer.updateRememberedValue(contactAction)
                    }
                    TileCards.BigTile(contactTitle, contactDesc, contactAction as Function0<Unit>, null, composer, 0)

                    val donateTitle = StringResources_androidKt.stringResource(2131361974, composer, 0)
                    val donateDesc = StringResources_androidKt.stringResource(2131361801, composer, 0)
                    val donateChanged = composer.changedInstance(context)
                    var donateAction = composer.rememberedValue()
                    if (donateChanged || donateAction === Composer.Companion.getEmpty()) {
                        donateAction = ShareAppAction(context, 3)
                        composer.updateRememberedValue(donateAction)
                    }
                    TileCards.BigTile(donateTitle, donateDesc, donateAction as Function0<Unit>, null, composer, 0)

                    // Closes the column node opened by startReusableNode; the two calls must stay
                    // paired.
                    composer.endNode()
                    if (isTraceInProgress()) traceEventEnd()
                } else composer.skipToGroupEnd()
                // Output goes into the composer, so the return value is only Unit.
                return Unit
            }

            1 -> {
                val surahs = data as List<*>
                val onSurahClick = extra as Function1<*, *>
                val padding = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(padding)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    if (isTraceInProgress()) traceEventStart(
                        -1315859587,
                        changed,
                        -1,
                        "com.example.readquran.offline.presentation.quran.SurahIndexScreen.<anonymous>.<anonymous> (SurahIndexScreen.kt:45)"
                    )
                    val modifier = SizeKt.`fillMaxSize$default`(Modifier.Companion, 0f, 1, null)
                    // Boolean or does not short-circuit, so both checks run and each records its
                    // slot even when the first already reports a change.
                    val argsChanged = composer.changedInstance(surahs) or composer.changed(onSurahClick)
                    var listContent = composer.rememberedValue()
                    if (argsChanged || listContent === Composer.Companion.getEmpty()) {
                        // The dispatcher is rebuilt only when the list instance or the callback
                        // changes, keeping LazyColumn's content lambda stable otherwise.
                        listContent = ComposeLambdaDispatcher(0, surahs, onSurahClick)
                        composer.updateRememberedValue(listContent)
                    }
                    // Flags move the padding's slot from bits 1-3 to bits 7-9, LazyColumn's third
                    // parameter: changed 4 gives 0x100, and or 6 gives 0x106. The default mask 506
                    // sets bits 1 and 3 to 8, the null and false placeholders.
                    LazyDslKt.LazyColumn(
                        modifier,
                        null,
                        padding,
                        false,
                        null,
                        null,
                        null,
                        false,
                        null,
                        listContent as Function1<Any?, Unit>,
                        composer,
                        ((changed shl 6) and 0x380) or 6,
                        506
                    )
                    if (isTraceInProgress()) traceEventEnd()
                } else composer.skipToGroupEnd()
                return Unit
            }

            else -> return SpannableExtensions_androidKt.a(
                data as Spannable,
                extra as Function4<Any?, Any?, Any?, Any?, Any?>,
                p1 as SpanStyle,
                p2 as Int,
                p3 as Int
            )
        }
    }

}
