/*
 * Acts as one Function1 whose behaviour is fixed by the kind passed at construction, together with
 * two captured values whose types depend on that kind. Each call branches on kind, casts the
 * captures and usually the argument to the types that branch needs, and mostly forwards them to a
 * single static helper whose result it returns. Kind 0 builds the surah list rows with
 * SurahListItem, while kinds 15 and 19 do their own work on fields of the captured objects.
 * Because the fields are untyped, a kind paired with captures of other types is only detected when
 * invoke runs, as a ClassCastException.
 */
package app.zendezo

import android.os.Bundle
import android.os.Parcel
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.InfiniteTransitionKt
import androidx.compose.animation.core.SuspendAnimationKt
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TransitionKt
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.foundation.contextmenu.ContextMenuArea_androidKt
import androidx.compose.foundation.contextmenu.ContextMenuState
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.State
import androidx.compose.runtime.changelist.Operations
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.saveable.serialization.SerializableSaverKt
import androidx.compose.runtime.snapshots.`SnapshotStateList$Companion$CREATOR$1`
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.TypefaceRequest
import androidx.compose.ui.text.font.TypefaceRequestCache
import androidx.compose.ui.text.font.TypefaceResult
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.EditProcessor
import app.compose.lambdas.TransitionLambda
import app.compose.lambdas2.ListItemKeyLambda
import app.compose.lambdas2.ListItemTypeLambda
import c0.A_2
import com.bellalia.readquran.offline.domain.model.SurahMeta

// Shared implementation of several single-argument lambdas, selected by kind.
class ComposeLambdaDispatcher(
    private val kind: Int,
    private val capturedA: Any?,
    private val capturedB: Any?,
) : Function1<Any?, Any?> {

    /**
     * Each branch casts before it does any work, so a mismatched capture fails before any side
     * effect happens. Kinds 0, 15 and the fallback return Unit. Kind 19 returns a fresh d0.w,
     * kinds 16 to 18 return a d.c_2, and every other kind returns what its helper returns.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        val unit = Unit
        when (kind) {
            // Kind 0 adds surahs.size rows to a LazyListScope. Row keys come from
            // ListItemKeyLambda over the same list with TransitionLambda(8) as the selector,
            // content types come from ListItemTypeLambda, and each row is drawn by SurahListItem.
            // Count and lookup both use surahs, so every index that SurahListItem receives lies
            // inside the list.
            0 -> {
                val surahs = capturedA as List<SurahMeta>
                val onSurahClick = capturedB as (Int) -> Unit
                val scope = p1 as LazyListScope
                val keySelector = TransitionLambda(8)
                scope.items(
                    surahs.size,
                    ListItemKeyLambda(1, surahs, keySelector),
                    ListItemTypeLambda(surahs, 2),
                    composableLambdaInstance(
                        802480018, true,
                        SurahListItem(surahs, onSurahClick)
                    ) as @Composable LazyItemScope.(Int) -> Unit
                )
                return unit
            }
            // Kinds 1 to 6 forward the captured pair unchanged, plus the argument. For every kind
            // but 2 that argument is a DisposableEffectScope; kind 2 passes an AnimationScope
            // instead.
            1 -> {
                val infiniteTransition = capturedA as InfiniteTransition
                val animationState = capturedB as InfiniteTransition.TransitionAnimationState<*, *>
                return InfiniteTransitionKt.a(infiniteTransition, animationState, p1 as DisposableEffectScope)
            }
            2 -> {
                val block = capturedA as Function2<Any?, Any?, Unit>
                val vectorConverter = capturedB as TwoWayConverter<Any?, *>
                val animationScope = p1 as AnimationScope<*, *>
                return SuspendAnimationKt.f(block, vectorConverter, animationScope)
            }
            3 -> {
                val coroutineScope = capturedA as x2.w
                val transition = capturedB as Transition<*>
                return Transition.d(coroutineScope, transition, p1 as DisposableEffectScope)
            }
            4 -> {
                val parentTransition = capturedA as Transition<*>
                val childTransition = capturedB as Transition<*>
                return TransitionKt.b(parentTransition, childTransition, p1 as DisposableEffectScope)
            }
            5 -> {
                val parentTransition = capturedA as Transition<*>
                val deferredAnimation = capturedB as Transition<*>.DeferredAnimation<*, *>
                return TransitionKt.a(parentTransition, deferredAnimation, p1 as DisposableEffectScope)
            }
            6 -> {
                val parentTransition = capturedA as Transition<*>
                val animState = capturedB as Transition<*>.TransitionAnimationState<*, *>
                return TransitionKt.e(parentTransition, animState, p1 as DisposableEffectScope)
            }
            7 -> {
                val onDismiss = capturedA as Function0<Unit>
                val contextMenuState = capturedB as ContextMenuState
                return ContextMenuArea_androidKt.d(onDismiss, contextMenuState, p1 as Offset)
            }
            // Both the captured cause and the argument are cast to Throwable?, so either one may
            // be null here without failing.
            8 -> {
                val recomposer = capturedA as Recomposer
                val cause = capturedB as Throwable?
                return Recomposer.c(recomposer, cause, p1 as Throwable?)
            }
            // Kinds 9 and 10 pass the argument on uncast, so any value, including null, gets past
            // this method, and any type check is left to the helper.
            9 -> {
                val composition = capturedA as ControlledComposition
                val modifiedValues = capturedB as l.X_2
                return Recomposer.b(composition, modifiedValues, p1)
            }
            10 -> {
                val operations = capturedA as Operations
                val insertIndex = capturedB as String
                return Operations.a(operations, insertIndex, p1)
            }
            // The argument must be a non-null Int; a null argument or a value of another type
            // fails the cast.
            11 -> {
                val parcel = capturedA as Parcel
                val classLoader = capturedB as ClassLoader
                return `SnapshotStateList$Companion$CREATOR$1`.a(parcel, classLoader, p1 as Int)
            }
            // Here the argument is itself a Function1, handed to the helper together with the
            // resolver and the request.
            12 -> {
                val fontFamilyResolver = capturedA as FontFamilyResolverImpl
                val typefaceRequest = capturedB as TypefaceRequest
                return FontFamilyResolverImpl.a(fontFamilyResolver, typefaceRequest, p1 as Function1<Any?, Any?>)
            }
            13 -> {
                val typefaceRequestCache = capturedA as TypefaceRequestCache
                val typefaceRequest = capturedB as TypefaceRequest
                return TypefaceRequestCache.a(typefaceRequestCache, typefaceRequest, p1 as TypefaceResult)
            }
            14 -> {
                val editCommand = capturedA as EditCommand
                val editProcessor = capturedB as EditProcessor
                return EditProcessor.a(editCommand, editProcessor, p1 as EditCommand)
            }
            // Only the b field of the captured A_2 is used. The argument is the object whose
            // fields this branch edits, and it returns Unit on every path.
            15 -> {
                val targetDestination = capturedA as c0.v
                val controllerImpl = (capturedB as A_2).b
                val optionsBuilder = p1 as c0.E_2
                val animBuilder = optionsBuilder.a
                // Both fields are zeroed on every call, before the type check, so they stay zero
                // even when the early return below fires.
                animBuilder.a = 0
                animBuilder.b = 0
                // Only a captured destination that is a c0.x leads to the search below; any other
                // destination leaves nothing changed beyond the two zeroed fields.
                if (targetDestination is c0.x) {
                    val iterator = c0.i_2.c(targetDestination).iterator()
                    while (iterator.hasNext()) {
                        val destination = iterator.next() as c0.v
                        // Already inside the target graph: leave the back stack as it is
                        if (destination == controllerImpl.f()?.c) return unit
                    }
                    // This point is reached only when no element yielded by c0.i_2.c matched. The
                    // flag on the fresh c0.J_2 is set to true just before it is copied, so e is
                    // always true on this path.
                    optionsBuilder.d = c0.i_2.a(controllerImpl.g()).b.a
                    val popUpToBuilder = c0.J_2()
                    popUpToBuilder.a = true
                    optionsBuilder.e = popUpToBuilder.a
                }
                return unit
            }
            // Kinds 16 and 17 call dispatcher.a(callback) at once, during invoke. The object they
            // return holds the same pair, tagged 0 for kind 16 and 1 for kind 17.
            16 -> {
                val dispatcher = capturedA as e.a_2
                val callback = capturedB as d.e_2
                dispatcher.a(callback)
                return d.c_2(0, dispatcher, callback)
            }
            17 -> {
                val dispatcher = capturedA as e.a_2
                val callback = capturedB as d.g_2
                dispatcher.a(callback)
                return d.c_2(1, dispatcher, callback)
            }
            // This kind ignores the argument and returns a d.c_2 tagged 3 that wraps both
            // captures.
            18 -> {
                val parentJob = capturedA as State<Any?>
                val notifier = capturedB as d0.i_2
                return d.c_2(3, parentJob, notifier)
            }
            19 -> {
                val navigator = capturedA as A_2
                val lifecycleOwner = capturedB as androidx.lifecycle.v
                val navigatorImpl = navigator.b
                val observer = navigatorImpl.r
                // When the owner equals the stored one, nothing is touched, so repeated calls with
                // the same owner leave the observer where it is. On a change, the observer is
                // passed to the old owner's lifecycle through b and to the new one's through a. If
                // no owner was stored, the safe calls skip the first of these steps.
                if (lifecycleOwner != navigatorImpl.n) {
                    navigatorImpl.n?.lifecycle?.b(observer)
                    navigatorImpl.n = lifecycleOwner
                    lifecycleOwner.lifecycle.a(observer)
                }
                return d0.w()
            }
            // The argument must be a Bundle; it is forwarded along with the two captured objects.
            20 -> {
                val serializer = capturedA as G2.a_2
                val saver = capturedB as v0.d_2
                return SerializableSaverKt.a(serializer, saver, p1 as Bundle)
            }
            else -> {
                // Any kind outside 0 to 20 lands here, negative values included. It cancels the
                // captured processNext through removeCallbacks on the a field and returns Unit.
                val wakeLockManager = capturedA as y2.b_2
                val processNext = capturedB as G.i_2
                wakeLockManager.a.removeCallbacks(processNext)
                return unit
            }
        }
    }
}
