/*
 * Holds marker objects and an empty waiter array shared by the flow code. It also holds a helper
 * that runs a suspend block in another context on the current thread without dispatching.
 */
package sharedflow

import C2.b_2
import C2.w
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

object FlowUtils {
    @JvmField
    val NULL_TOKEN = w("NULL", 0)
    @JvmField
    val UNINITIALIZED_TOKEN = w("UNINITIALIZED", 0)
    /**
     * One shared zero-length array can stand for "no waiters" without allocating a new array each
     * time.
     */
    @JvmField
    val EMPTY_WAITERS = arrayOfNulls<Continuation<Unit>>(0)

    // Starts block in newContext on the current thread, with the thread context swapped in for the call.
    @JvmStatic
    suspend fun <T, V> withUndispatchedContext(
        newContext: CoroutineContext,
        value: V,
        countOrElement: Any?,
        block: suspend (V) -> T
    ): T = suspendCoroutineUninterceptedOrReturn { uCont ->
        val oldValue = b_2.n(newContext, countOrElement)
        try {
            // block runs with UndispatchedContextCollector, built from newContext and uCont, as
            // its completion. Its result or suspension marker is returned directly.
            block.startCoroutineUninterceptedOrReturn(value, UndispatchedContextCollector(newContext, uCont))
        } finally {
            // Runs whether block returns, throws or suspends at its first step, handing back the
            // value b_2.n returned.
            b_2.g(newContext, oldValue)
        }
    }

}
