/*
 * An Int SharedFlow that also acts as a StateFlow, whose value is its newest buffered element.
 * AbstractSharedFlow uses it as a subscriber counter.
 */
package sharedflow

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.SharedFlowImpl
import kotlinx.coroutines.flow.StateFlow

class BufferedSharedFlow(
    replay: Int,
    bufferCapacity: Int,
    onBufferOverflow: BufferOverflow
) : SharedFlowImpl<Int>(
    replay,
    bufferCapacity,
    onBufferOverflow
), StateFlow<Int> {
    override val value: Int
        get() = synchronized(this) {
            val buffer = h!!
            (buffer[((i + (o() + k - i).toInt() - 1L).toInt() and (buffer.size - 1))] as Number).toInt()
        }
    /**
     * Reading the newest element and passing the sum to c happen under one lock, so two concurrent
     * adjustments cannot start from the same old value.
     */
    fun adjustValue(amount: Int) {
        synchronized(this) {
            val buffer = h!!
            // Masking with buffer.size - 1 wraps the position into the array, which matches a
            // modulo only when the size is a power of two.
            val lastIndex = (i + (o() + k - i).toInt() - 1L).toInt()
            val last = (buffer[lastIndex and buffer.size - 1] as Number).toInt()
            c(last + amount)
        }
    }
}
