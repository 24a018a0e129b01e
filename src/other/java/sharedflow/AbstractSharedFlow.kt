/*
 * Hands out reusable subscriber slots from a lazily created array that doubles when full, and
 * keeps an optional counter flow equal to the number of slots taken. allocateSlot and freeSlot
 * change slots, nextIndex and allocatedCount only inside synchronized(this). Work that calls other
 * code runs after the lock is released: resuming freed waiters and adjusting the counter.
 * Subclasses supply the slot and array factories.
 */
package sharedflow

import kotlinx.coroutines.channels.BufferOverflow
import kotlin.coroutines.Continuation

abstract class AbstractSharedFlow<S : AbstractSharedFlowSlot<*>> {
    @JvmField
    var slots: Array<S?>? = null
    @JvmField
    var nextIndex: Int = 0
    @JvmField
    var allocatedCount: Int = 0
    @JvmField
    var subscriptionCount: BufferedSharedFlow? = null
    /**
     * Worked case: 2 slots, both allocated, nextIndex 0. The array grows to 4, and the scan starts
     * at 0. Once past the old entries, it creates slots at the new null positions as it reaches
     * them. The first slot whose allocate accepts this flow is taken.
     */
    fun allocateSlot(): S {
        val slot: S
        val subscriptionCount: BufferedSharedFlow?
        synchronized(this) {
            var slots = slots
            if (slots == null) {
                slots = createSlotArray()
                this.slots = slots
            } else if (allocatedCount >= slots.size) {
                val grown = slots.copyOf(2 * slots.size)
                this.slots = grown
                slots = grown
            }
            var index = nextIndex
            var current: S
            do {
                var existing = slots[index]
                if (existing == null) {
                    existing = createSlot()
                    slots[index] = existing
                }
                current = existing
                // Leaving index one past the taken slot makes the next search start right after
                // it, wrapping to 0 at the end.
                if (++index >= slots.size) index = 0
            } while (!(current as AbstractSharedFlowSlot<Any>).allocate(this))
            nextIndex = index
            allocatedCount++
            subscriptionCount = this.subscriptionCount
            slot = current
        }
        // adjustValue takes the counter's own lock, so it runs after this lock is released rather
        // than nested inside it.
        subscriptionCount?.adjustValue(+1)
        return slot
    }
    fun freeSlot(slot: S) {
        var subscriptionCount: BufferedSharedFlow?
        var waiters: Array<Continuation<Unit>?>
        synchronized(this) {
            allocatedCount--
            subscriptionCount = this.subscriptionCount
            if (allocatedCount == 0) nextIndex = 0
            waiters = (slot as AbstractSharedFlowSlot<Any>).freeLocked(this)
        }
        for (it in waiters) it?.resumeWith(Result.success(Unit))
        subscriptionCount?.adjustValue(-1)
    }
    fun getSubscriptionCount(): BufferedSharedFlow {
        synchronized(this) {
            var result = subscriptionCount
            if (result == null) {
                result = BufferedSharedFlow(
                    1, Int.MAX_VALUE,
                    BufferOverflow.DROP_OLDEST
                )
                // Seeding happens under the same lock that guards allocatedCount changes. Each
                // allocation or free is therefore counted either in this seed or by a later
                // adjustValue, never both.
                result.c(allocatedCount)
                subscriptionCount = result
            }
            return result
        }
    }
    abstract fun createSlot(): S
    abstract fun createSlotArray(): Array<S?>
}
