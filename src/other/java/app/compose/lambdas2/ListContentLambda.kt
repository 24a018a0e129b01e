/*
 * Implements a one-argument callback whose branch is chosen by kind, with three untyped captures
 * cast inside each branch. Kinds 0 and 1 fill a lazy list from a State holding a List. Kind 2 and
 * the fallback branch set up disposable effects and return an EffectDisposal. Kinds 3 to 9 cast
 * the captures and the argument and forward them to a library helper. The secondary constructors
 * fix the capture order for kinds 2 and 9, so the fields those branches read must stay in step
 * with them.
 */
package app.compose.lambdas2

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.BasicTooltipKt
import androidx.compose.foundation.BasicTooltipState
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasureContext
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasureKt
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState_androidKt
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.datastore.core.SimpleActor
import androidx.lifecycle.LifecycleOwner
import app.ui.main.DonationViewModel
import app.ui.main.MainComposables
import effects.EffectDisposal
import effects.EffectObserver
import effects.LifecycleEffectScope
import kotlin.jvm.internal.D_2
import kotlin.jvm.internal.E_2
import selectors.SelectorLambda
import x2.w

class ListContentLambda(
    val captureB: Any?,
    val captureC: Any?,
    val captureD: Any?,
    val kind: Int
) : Function1<Any?, Any?> {

    /**
     * Stores the callback in captureC and the effect scope in captureD, the reverse of the
     * parameter order; branch 2 reads them back from those same fields.
     */
    constructor(owner: LifecycleOwner, effectScope: LifecycleEffectScope, callback: Function1<*, *>) :
        this(owner, callback, effectScope, 2)

    /**
     * The actor goes to captureB and the completion handler to captureC. Branch 9 passes captureC
     * first, so the helper receives handler, actor, handler in that order.
     */
    constructor(completionHandler: Function1<*, *>, actor: SimpleActor<*>, elementHandler: Function2<*, *, *>) :
        this(actor, completionHandler, elementHandler, 9)

    override fun invoke(p0: Any?): Any? {
        when (kind) {
            0 -> {
                val state = captureB as State<*>
                val c = captureC as Function1<*, *>
                val d = captureD as BookmarksViewModel
                val scope = p0 as LazyListScope
                // The list is read from state.value each time this builder runs, so a later change
                // to the State is picked up only when the builder is invoked again.
                val value = state.value as List<*>
                val keySelector = SelectorLambda(1)
                // Keys come from ItemKeyLambda with the selector and content types from
                // ItemContentTypeLambda. Both get the same list object as the item content, so
                // indexes line up across the three.
                scope.items(
                    value.size, ItemKeyLambda(0, value, keySelector), ItemContentTypeLambda(value, 0),
                    composableLambdaInstance(802480018, true, ItemContentLambda(value, c, d, 0))
                )
                return Unit
            }
            1 -> {
                val state = captureB as State<*>
                val c = captureC as Activity
                val d = captureD as DonationViewModel
                val scope = p0 as LazyListScope
                // The header is added before the rows, so row i sits at list position i + 1; a
                // list of 3 entries gives a column of 4 items.
                scope.item(content = MainComposables.headerItem)
                val value = state.value as List<*>
                // Passing null as the key leaves rows keyed by position, unlike kind 0.
                scope.items(
                    value.size, null, ItemContentTypeLambda(value, 1),
                    composableLambdaInstance(802480018, true, ItemContentLambda(value, c, d, 1))
                )
                return Unit
            }
            2 -> {
                val owner = captureB as LifecycleOwner
                val effectScope = captureD as LifecycleEffectScope
                val callback = captureC as Function1<*, *>
                val scope = p0 as DisposableEffectScope
                // The same E_2 holder goes to both the observer and the returned disposal, which
                // is how the two share state between registration and disposal.
                val resultRef = E_2()
                val observer = EffectObserver(effectScope, resultRef, callback)
                owner.lifecycle.a(observer)
                return EffectDisposal(owner, observer, resultRef, 0)
            }
            // Kinds 3 to 9 do no work of their own beyond the casts; a capture of the wrong type
            // surfaces here as ClassCastException.
            3 -> return BasicTooltipKt.c(
                captureB as String, captureC as w, captureD as BasicTooltipState,
                p0 as SemanticsPropertyReceiver
            )
            4 -> return LazyStaggeredGridMeasureKt.c(
                captureB as List<*>, captureC as LazyStaggeredGridMeasureContext,
                captureD as LazyLayoutMeasureScope, p0 as Placeable.PlacementScope
            )
            5 -> return LazyStaggeredGridMeasureKt.a(
                captureB as LazyStaggeredGridMeasureContext, captureC as ArrayList<*>,
                captureD as LazyLayoutMeasureScope, p0 as Placeable.PlacementScope
            )
            6 -> return TextFieldSelectionState.k(
                captureB as Function0<*>, captureC as TextFieldSelectionState, captureD as Function0<*>,
                p0 as Offset
            )
            7 -> return TextFieldSelectionState.a(
                captureB as D_2, captureC as TextFieldSelectionState, captureD as D_2,
                p0 as Offset
            )
            8 -> return TextFieldSelectionState_androidKt.b(
                captureB as TextFieldSelectionState, captureC as w,
                captureD as Context, p0 as TextContextMenuBuilderScope
            )
            9 -> return SimpleActor.a(
                captureC as Function1<*, *>, captureB as SimpleActor<*>, captureD as Function2<*, *, *>,
                p0 as Throwable?
            )
            else -> {
                // Any kind not matched above, including negatives, lands here. The entry is added
                // to the list when the effect starts, and the navigator, entry and list go to the
                // returned disposal.
                val dialogsToDispose = captureB as SnapshotStateList<Any?>
                val entry = captureC as c0.j_2
                val navigator = captureD as d0.n
                val scope = p0 as DisposableEffectScope
                dialogsToDispose.add(entry)
                return EffectDisposal(navigator, entry, dialogsToDispose, 1)
            }
        }
    }
}
