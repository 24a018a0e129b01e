/*
 * Bundles thirteen lambda bodies into one two-argument function, chosen by caseIndex, with three
 * captures (first, second, third) and an integer changedFlags. Most branches take a Composer and
 * flags, then call one composable or library function with the captures. Cases 0, 2, 3 and the
 * final branch pass changedFlags with bit 0 set through updateChangedFlags. Cases 4 to 11 pass
 * changedFlags and the incoming flags on unchanged and return the callee's result. Only case 1
 * builds UI itself: it emits a Column node holding a title and a subtitle, and there changedFlags
 * is a number shown in the subtitle.
 */
package app.compose.lambdas2

import android.view.View
import androidx.compose.foundation.CanvasKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProviderKt
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt
import androidx.compose.foundation.text.selection.OffsetProvider
import androidx.compose.material3.ExposedDropdownMenu_androidKt
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SegmentedButtonKt
import androidx.compose.material3.TextKt
import androidx.compose.material3.TimePickerDialogKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Density
import androidx.lifecycle.v
import app.compose.effects.LifecycleEffect
import app.compose.layout.LayoutUpdates
import app.compose.reader.progressText
import app.compose.sections.TitledSection
import app.compose.state.ScreenState
import c0.j_2

/**
 * Kotlin picks among the five-argument constructors by static argument types. A call whose third
 * argument is typed Function1 therefore uses the first constructor and stores that function in
 * first, not third.
 */
class SectionLambda : Function2<Any?, Any?, Any?> {
    /**
     * Values 0 to 11 have their own branch; any other value runs the final else branch.
     */
    val caseIndex: Int
    /**
     * Not always change bits: case 1 prints this value as a number in the subtitle, while other
     * cases hand it to the callee as flags.
     */
    val changedFlags: Int
    val first: Any?
    val second: Any?
    val third: Any?

    constructor(second: Any?, third: Any?, first: Function1<*, *>, changedFlags: Int, caseIndex: Int) {
        // Stores the Function1 in first and the two leading arguments in second and third. This
        // matches cases 0, 3 and 4, which read a Function1 from first.
        this.caseIndex = caseIndex
        this.second = second
        this.third = third
        this.first = first
        this.changedFlags = changedFlags
    }

    /**
     * Stores the Function0 in second, where cases 0, 5 and 8 read it. Note that third is the
     * second parameter here.
     */
    constructor(first: Any?, third: Any?, second: Function0<*>, changedFlags: Int, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.first = first
        this.third = third
        this.second = second
        this.changedFlags = changedFlags
    }

    /**
     * Always builds case 1. The Int is the number shown after the first label in the subtitle, not
     * composer change bits.
     */
    constructor(title: String, changedFlags: Int, subtitleTail: String, progressPercent: State<*>) {
        this.caseIndex = 1
        this.first = title
        this.changedFlags = changedFlags
        this.second = subtitleTail
        this.third = progressPercent
    }

    /**
     * Plain positional order, for cases whose captures need no overload steering.
     */
    constructor(first: Any?, second: Any?, third: Any?, changedFlags: Int, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.first = first
        this.second = second
        this.third = third
        this.changedFlags = changedFlags
    }

    /**
     * Every branch casts p1 to Composer and p2 to Int, even those that ignore p2, so a non-Int
     * second argument throws in all of them.
     */
    public override fun invoke(p1: Any?, p2: Any?): Any? {
        val a1 = Unit
        // Bit 0 is set for the restart calls in cases 0, 2, 3 and else; for example, changedFlags
        // 6 becomes 7 before updateChangedFlags adjusts it. Cases 1 and 4 to 11 never read this
        // value.
        val changed = 1 or changedFlags
        when (caseIndex) {
            0 -> {
                val onOpenSurah = first as Function1<*, *>
                val onOpenBookmarks = second as Function0<*>
                val onOpenSettings = third as BookmarksViewModel
                val composer = p1 as Composer
                p2 as Int
                // Re-invokes BookmarksScreen with the same three captures. The flags passed on
                // come from changed, not from p2.
                BookmarksScreen(onOpenSurah, onOpenBookmarks, onOpenSettings, composer, RecomposeScopeImplKt.updateChangedFlags(changed))
                return a1
            }
            1 -> {
                val pageTitle = first as String
                val surahLabel = second as String
                val progressPercent = third as State<*>
                val composer = p1 as Composer
                val flags = p2 as Int
                // Skips the column when the low two bits of flags are 2 and the composer can skip,
                // leaving the earlier content in place.
                if (composer.shouldExecute(flags and 3 != 2, flags and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1431289652, flags, -1, "com.example.readquran.offline.presentation.quran.ZendeZoScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ZendeZoScreen.kt:305)")
                    }
                    val companion = Modifier.Companion
                    // Children stack from the top and align to the start edge.
                    val policy: MeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    // The key hash is read before the node starts and is compared below with the
                    // remembered value to decide whether to write it again.
                    val hashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val currentCompositionLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
                    val modifier = ComposedModifierKt.materializeModifier(composer, companion)
                    val companion1 = ComposeUiNode.Companion
                    val constructor = companion1.Constructor
                    // A missing applier is reported through invalidApplier before any node is
                    // touched.
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    // This opens the node that endNode closes below. Both Text calls must stay
                    // between them to become the column's children.
                    composer.startReusableNode()
                    // A new node is created only on first insertion; on recomposition the existing
                    // node is reused.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    // Column node: measure policy, composition locals, key hash, then the modifier
                    val composer1 = Updater.constructor_impl(composer)
                    val setCompositeKeyHash = LayoutUpdates.setPolicyAndLocals(companion1, composer1, policy, composer1, currentCompositionLocalMap)
                    // The hash is written only on insertion or when the remembered hash differs,
                    // so an unchanged recomposition skips the write.
                    if (composer1.inserting || composer1.rememberedValue() != hashCode) {
                        LayoutUpdates.applyKeyHash(setCompositeKeyHash, hashCode, composer1, hashCode)
                    }
                    Updater.set_impl(composer1, modifier, companion1.SetModifier)
                    val theme = MaterialTheme
                    val stable = MaterialTheme.`$stable`
                    // The first line shows pageTitle in the titleMedium style, with every other
                    // parameter left at its default.
                    TextKt.Text_Nvy7gAk(
                        pageTitle,
                        null,
                        0L,
                        null,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        theme.getTypography(composer, stable).titleMedium,
                        composer,
                        0,
                        0,
                        131070
                    )

                    // Groups the three string resource reads under their own fixed-key replace
                    // group inside the column.
                    composer.startReplaceGroup(-1527770646)
                    val chapterLabel = StringResources_androidKt.stringResource(2131361879, composer, 0)
                    val nameLabel = StringResources_androidKt.stringResource(2131361873, composer, 0)
                    val progressLabel = StringResources_androidKt.stringResource(2131361976, composer, 0)
                    // For example, with changedFlags 12 this reads: the first label, 12, a bullet,
                    // the second label with surahLabel, another bullet, then the third label and
                    // progressText of progressPercent.
                    val subtitle = "$chapterLabel $changedFlags \u2022 $nameLabel $surahLabel \u2022 $progressLabel ${progressText(progressPercent)}"
                    composer.endReplaceGroup()
                    val bodySmall: TextStyle = theme.getTypography(composer, stable).bodySmall
                    // The subtitle uses bodySmall and the color scheme's onSurfaceVariant color
                    // instead of the default text color.
                    TextKt.Text_Nvy7gAk(
                        subtitle,
                        null,
                        theme.getColorScheme(composer, stable).getOnSurfaceVariant_0d7_KjU(),
                        null,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        bodySmall,
                        composer,
                        0,
                        0,
                        131066
                    )
                    // Closes the column node, after which the trace end runs so the event spans
                    // the whole column.
                    composer.endNode()
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return a1
            }
            2 -> {
                val icon = first as String
                val title = second as String
                val content = third as Function2<*, *, *>
                val composer = p1 as Composer
                p2 as Int
                // Rebuilds a TitledSection from two strings and a composable content function,
                // using the forced change bits.
                TitledSection(icon, title, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed))
                return a1
            }
            3 -> {
                val audioPlayer = second as v
                val coroutineScope = third as ScreenState
                val onOpenJuzDialog = first as Function1<*, *>
                val composer = p1 as Composer
                p2 as Int
                // Argument order is second, third, first, because the first constructor put its
                // Function1 third argument into first.
                LifecycleEffect(audioPlayer, coroutineScope, onOpenJuzDialog, composer, RecomposeScopeImplKt.updateChangedFlags(changed))
                return a1
            }
            4 -> {
                val modifier = second as Modifier
                val contentDescription = third as String
                val onDraw = first as Function1<*, *>
                val composer = p1 as Composer
                val flags = p2 as Int
                // Passes changedFlags and the incoming flags separately and returns the callee's
                // result. Cases 5 to 11 follow the same pattern with other library functions.
                return CanvasKt.a(modifier, contentDescription, onDraw, this.changedFlags, composer, flags)
            }
            5 -> {
                val contextMenuSession = first as TextContextMenuSession
                val textContextMenuDataProvider = third as TextContextMenuDataProvider
                val textContextMenuProvider = second as Function0<*>
                val composer = p1 as Composer
                val flags = p2 as Int
                // The callee receives first, third, second, so the data provider comes before the
                // Function0 stored in second.
                return DefaultTextContextMenuDropdownProvider_androidKt.d(contextMenuSession, textContextMenuDataProvider, textContextMenuProvider, this.changedFlags, composer, flags)
            }
            6 -> {
                val localTextContextMenuDropdownProvider = first as ProvidableCompositionLocal<*>
                val textContextMenuDropdownProvider = second as l2.h_2<*, *, *, *, *, *>
                val textContextMenuProvider = third as Function2<*, *, *>
                val composer = p1 as Composer
                val flags = p2 as Int
                // second must be an l2.h_2 with six type arguments; a mismatched capture fails at
                // this cast before the call.
                return BasicTextContextMenuProviderKt.b(localTextContextMenuDropdownProvider, textContextMenuDropdownProvider, textContextMenuProvider, this.changedFlags, composer, flags)
            }
            7 -> {
                val offsetProvider = first as OffsetProvider
                val handlesAlignment = second as Alignment
                val handlesContent = third as Function2<*, *, *>
                val composer = p1 as Composer
                val flags = p2 as Int
                return AndroidSelectionHandles_androidKt.b(offsetProvider, handlesAlignment, handlesContent, this.changedFlags, composer, flags)
            }
            8 -> {
                val view = first as View
                val density = third as Density
                val content = second as Function0<*>
                val composer = p1 as Composer
                val flags = p2 as Int
                // Density is read from third and the Function0 content from second, which reverses
                // the field order.
                return ExposedDropdownMenu_androidKt.a(view, density, content, this.changedFlags, composer, flags)
            }
            9 -> {
                val icon = first as Function2<*, *, *>
                val label = second as Function2<*, *, *>
                val paddingValues = third as PaddingValues
                val composer = p1 as Composer
                val flags = p2 as Int
                // All three captures are only forwarded; the icon and label must be two-argument
                // functions and third a PaddingValues.
                return SegmentedButtonKt.i(icon, label, paddingValues, this.changedFlags, composer, flags)
            }
            10 -> {
                val timePicker = first as Function2<*, *, *>
                val confirmButton = second as Function2<*, *, *>
                val dismissButton = third as Function3<*, *, *, *>
                val composer = p1 as Composer
                val flags = p2 as Int
                // third must be a three-argument function, while first and second are two-argument
                // ones.
                return TimePickerDialogKt.c(timePicker, confirmButton, dismissButton, this.changedFlags, composer, flags)
            }
            11 -> {
                val icon = first as ComposableLambdaImpl
                val composer = p1 as Composer
                val flags = p2 as Int
                // Only first is cast; second and third go to ComposableLambdaImpl.l as untyped
                // values.
                return ComposableLambdaImpl.l(icon, this.second, this.third, this.changedFlags, composer, flags)
            }
            else -> {
                // Every caseIndex outside 0 to 11 lands here, so a wrong index fails at these
                // casts.
                val navHostState = first as j_2
                val stateHolder = second as SaveableStateHolder
                val content = third as Function2<*, *, *>
                val composer = p1 as Composer
                p2 as Int
                // Uses the forced change bits like cases 0, 2 and 3 and returns Unit rather than a
                // callee result.
                a.a_2.a(navHostState, stateHolder, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed))
                return a1
            }
        }
    }
}
