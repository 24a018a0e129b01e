/*
 * Builds screen content chosen by kind: kind 0 shows an empty message or a lazy list, kind 1 one
 * action row, kind 2 navigation bar items and kind 3 a settings column. Any other kind forwards to
 * a carousel helper. The composable branches take p1 as the composer and p2 as changed flags. They
 * fill in unknown parameter bits, ask shouldExecute, and then either skip the group or emit
 * content between optional trace events. Layout nodes are emitted inline, so each
 * startReusableNode needs its endNode after the children.
 */
package app.compose.lambdas2

import android.content.Context
import androidx.compose.foundation.ScrollKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyDslKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.DividerKt
import androidx.compose.material3.NavigationBarKt
import androidx.compose.material3.TextKt
import androidx.compose.material3.carousel.CarouselItemScopeImpl
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.bellalia.readquran.offline.ReadQApp
import components.ActionItem
import components.ScreenHeader
import app.main.DropdownMenuAction
import maintabs.TabClickAction
import app.main.TabItem
import maintabs.TabItemContent
import nodes.NodeUpdates
import settings.SettingControlContent
import settings.SettingRow
import settings.SettingsViewModel

class ScreenContentLambda(
    val captureB: Any?,
    val captureC: Any?,
    val captureD: Any?,
    val kind: Int
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Puts the first state in captureB, the view model in captureC and the second state in
     * captureD with kind 3; branch 3 reads those fields back in that arrangement.
     */
    constructor(viewModel: SettingsViewModel, state: State<*>, state1: State<*>) : this(state, viewModel, state1, 3)

    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val state = captureB as State<*>
                val c = captureC as Function1<*, *>
                val q = captureD as BookmarksViewModel
                val values = p0 as PaddingValues
                val composer = p1 as Composer
                var intValue = p2 as Int
                // Bits 1 to 3 describe the padding values. When they are 0 the caller did not
                // know, so the composer is asked, and 4 (different) or 2 (same) is ORed in.
                if ((intValue and 6) == 0) {
                    intValue = intValue or (if (composer.changed(values)) 4 else 2)
                }
                // Masking with 0x13 keeps bits 0, 1 and 4. Starting from 16 with unchanged values,
                // the flags become 18, the test gives false and a skipping composer skips. Changed
                // values give 20, which masks to 16, so the body runs.
                if (composer.shouldExecute((intValue and 0x13) != 18, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1272877695, intValue, -1,
                            "com.example.readquran.offline.presentation.bookmarks.BookmarksScreen.<anonymous>.<anonymous> (BookmarksScreen.kt:57)"
                        )
                    }
                    // The empty and non-empty cases use replace groups with different keys, which
                    // keeps their slots apart; switching between them drops the old branch's
                    // content instead of reusing it.
                    if ((state.value as List<*>).isEmpty()) {
                        composer.startReplaceGroup(-33100272)
                        val modifier = Modifier.padding(values).fillMaxSize()
                        val policy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                        // The hash is read before the node is opened and compared below with the
                        // remembered value, so the node's key hash is written only when needed.
                        val hashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                        val localMap = composer.currentCompositionLocalMap
                        val modifier1 = materializeModifier(composer, modifier)
                        val companion = ComposeUiNode.Companion
                        val constructor = companion.Constructor
                        if (composer.applier !is Applier<*>) {
                            invalidApplier()
                        }
                        // Emits the box layout node in place
                        composer.startReusableNode()
                        // A new node is created only while inserting; on recomposition the
                        // existing node is reused and only its changed properties are updated.
                        if (composer.inserting) {
                            composer.createNode(constructor)
                        } else {
                            composer.useNode()
                        }
                        val setKeyHash = NodeUpdates.setMeasurePolicyAndLocals(companion, composer, policy, composer, localMap)
                        // The key hash is written on insertion, or when the value remembered at
                        // this point differs from the current hash; otherwise it is left as it is.
                        if (composer.inserting || composer.rememberedValue() != hashCode) {
                            NodeUpdates.setCompositeKeyHash(setKeyHash, hashCode, composer, hashCode)
                        }
                        Updater<ComposeUiNode>(composer).set(modifier1, companion.SetModifier)
                        // The text is emitted after the modifier is set and before endNode, which
                        // makes it the box's only child.
                        TextKt.Text_Nvy7gAk(
                            StringResources_androidKt.stringResource(2131361960, composer, 0), null,
                            0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 0, 0, 262142
                        )
                        // endNode closes the node opened by startReusableNode, and endReplaceGroup
                        // closes this branch's group; leaving either out would leave the
                        // composer's groups unbalanced.
                        composer.endNode()
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-32762527)
                        val modifier = Modifier.padding(values).fillMaxSize()
                        val values1 = PaddingValues(12.dp)
                        val vertical = Arrangement.spacedBy(8.dp)
                        // All three captures guard the remembered list builder. If any of them
                        // changes, a new ListContentLambda of kind 0 replaces the stored one;
                        // otherwise LazyColumn receives the same instance as before.
                        val changed = composer.changed(state) or composer.changed(c) or composer.changedInstance(q)
                        var content = composer.rememberedValue()
                        if (changed || content === Composer.Empty) {
                            content = ListContentLambda(state, c, q, 0)
                            composer.updateRememberedValue(content)
                        }
                        LazyDslKt.LazyColumn(
                            modifier, null, values1, false, vertical, null, null, false, null,
                            content as Function1<*, *>, composer, 24960, 490
                        )
                        composer.endReplaceGroup()
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val context = captureB as Context
                val app = captureC as ReadQApp
                val a = captureD as Function0<*>
                val scope = p0 as LazyItemScope
                val composer = p1 as Composer
                val intValue = p2 as Int
                // The LazyItemScope is never checked, so only bits 0 and 4 are masked: 16 alone
                // gives false, while 17 or 0 gives true.
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            245746709, intValue, -1,
                            "com.example.readquran.offline.presentation.main.MoreTabContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MainTabScreen.kt:494)"
                        )
                    }
                    val title = StringResources_androidKt.stringResource(2131362002, composer, 0)
                    val subtitle = StringResources_androidKt.stringResource(2131362003, composer, 0)
                    // The click action is rebuilt when the context, the application instance or
                    // the callback changes, and reused otherwise.
                    val changed = composer.changedInstance(context) or composer.changedInstance(app) or
                        composer.changed(a)
                    var onClick = composer.rememberedValue()
                    if (changed || onClick === Composer.Empty) {
                        onClick = DropdownMenuAction(context, app, a, 0)
                        composer.updateRememberedValue(onClick)
                    }
                    ActionItem.actionItem(title, subtitle, onClick as Function0<*>, null, composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val items = captureB as List<*>
                val navController = captureC as c0.A_2
                val selected = captureD as MutableIntState
                val scope = p0 as RowScope
                val composer = p1 as Composer
                var intValue = p2 as Int
                // This is the same bit fill-in as kind 0, applied here to the RowScope the items
                // are placed in.
                if ((intValue and 6) == 0) {
                    intValue = intValue or (if (composer.changed(scope)) 4 else 2)
                }
                if (composer.shouldExecute((intValue and 0x13) != 18, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -199668816, intValue, -1,
                            "com.example.readquran.offline.presentation.main.MainTabScreen.<anonymous>.<anonymous> (MainTabScreen.kt:86)"
                        )
                    }
                    // Selection is decided by comparing each index with the shared
                    // MutableIntState, so reading intValue here makes the bar recompose when the
                    // selected index changes. TabClickAction receives the same state.
                    items.forEachIndexed { index, item ->
                        val tabItem = item as TabItem
                        val isSelected = selected.intValue == index
                        // For each item, the index, the controller and the item all guard its
                        // remembered click action, and each iteration reads and writes its own
                        // slot in turn.
                        val changed = composer.changed(index) or composer.changedInstance(navController) or
                            composer.changed(tabItem)
                        var onClick = composer.rememberedValue()
                        if (changed || onClick === Composer.Empty) {
                            onClick = TabClickAction(index, navController, tabItem, selected)
                            composer.updateRememberedValue(onClick)
                        }
                        // The icon and label lambdas are remembered under fixed keys with
                        // TabItemContent kinds 0 and 1. The value (intValue and 0xe) passes the
                        // scope's change bits through as the first-parameter bits of
                        // NavigationBarItem's flags.
                        NavigationBarKt.NavigationBarItem(
                            scope, isSelected, onClick as Function0<*>,
                            ComposableLambdaKt.rememberComposableLambda(
                                -555157974, true, TabItemContent(tabItem, 0), composer, 54
                            ), null, false,
                            ComposableLambdaKt.rememberComposableLambda(
                                -809586387, true, TabItemContent(tabItem, 1), composer, 54
                            ), false, null, null, composer, (intValue and 0xe) or 0x180c00, 472
                        )
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                val viewModel = captureC as SettingsViewModel
                val state = captureB as State<*>
                val state1 = captureD as State<*>
                val values = p0 as PaddingValues
                val composer = p1 as Composer
                val intValue = p2 as Int
                // This is the same fill-in as kind 0, but the result is kept in a separate val, so
                // p2's value stays as received.
                val dirty = if ((intValue and 6) == 0) intValue or (if (composer.changed(values)) 4 else 2) else intValue
                if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1441111202, dirty, -1,
                            "com.example.readquran.offline.presentation.settings.SettingsScreen.<anonymous>.<anonymous> (SettingsScreen.kt:60)"
                        )
                    }
                    // Modifier order matters: the scaffold padding is applied first and the fixed
                    // 16 dp inside it. The vertical scroll comes after both, so the content
                    // scrolls within the padded area.
                    val modifier = Modifier.fillMaxSize().padding(values).padding(16.dp)
                        .verticalScroll(ScrollKt.rememberScrollState(0, composer, 0, 1))
                    val policy = ColumnKt.columnMeasurePolicy(
                        Arrangement.spacedBy(24.dp),
                        Alignment.Start, composer, 6
                    )
                    val hashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val modifier1 = materializeModifier(composer, modifier)
                    val companion = ComposeUiNode.Companion
                    val constructor = companion.Constructor
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    // Emits the column layout node in place
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    // Node setup repeats the steps used for the empty-state box in kind 0, here
                    // with the column measure policy spaced 24 dp apart.
                    val setKeyHash = NodeUpdates.setMeasurePolicyAndLocals(companion, composer, policy, composer, localMap)
                    if (composer.inserting || composer.rememberedValue() != hashCode) {
                        NodeUpdates.setCompositeKeyHash(setKeyHash, hashCode, composer, hashCode)
                    }
                    Updater<ComposeUiNode>(composer).set(modifier1, companion.SetModifier)
                    // Children are emitted in order: header, first setting row, divider, second
                    // setting row. Each row's control is a remembered lambda built from the view
                    // model and its own state, and SettingControlContent kinds 0 and 1 tell the
                    // two apart.
                    ScreenHeader.screenHeader(null, composer, 0)
                    SettingRow.settingRow(
                        StringResources_androidKt.stringResource(2131361982, composer, 0),
                        StringResources_androidKt.stringResource(2131361983, composer, 0),
                        ComposableLambdaKt.rememberComposableLambda(
                            895856881, true, SettingControlContent(viewModel, state, 0), composer, 54
                        ), composer, 384
                    )
                    DividerKt.HorizontalDivider_9IZ8Weo(null, 0.0f, 0L, composer, 0, 7)
                    SettingRow.settingRow(
                        StringResources_androidKt.stringResource(2131361984, composer, 0),
                        StringResources_androidKt.stringResource(2131361985, composer, 0),
                        ComposableLambdaKt.rememberComposableLambda(
                            1819454888, true, SettingControlContent(viewModel, state1, 1), composer, 54
                        ), composer, 384
                    )
                    // Closes the column node opened above; unlike kind 0, this branch has no
                    // enclosing replace group to end.
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> return CarouselItemScopeImpl.a(
                captureB as CarouselItemScopeImpl, captureC as Shape, captureD as Density,
                p0 as Path, p1 as Size, p2 as LayoutDirection
            )
        }
    }
}
