/*
 * Disposes one slot of a shared buffer, holding the buffer's lock the whole time. Indices below
 * buffer.o() are left untouched.
 */
package app.compose.lambdas

import A2.S
import A2.l_2

class BufferSlotHandle(
    @JvmField val buffer: S,
    @JvmField val index: Long,
    @JvmField val slot: Any?,
    @JvmField val node: x2.h_2<*>
) : x2.J_2 {
    override fun dispose() {
        val buffer = this.buffer
        synchronized(buffer) {
            if (index >= buffer.o()) {
                val slots = buffer.h!!
                // Masking with size - 1 wraps the long index into the array. For example, index 9
                // with 8 slots hits slot 1, which works only for power-of-two sizes.
                val i = index
                // Only clear the slot if it still holds this handle
                if (slots[i.toInt() and (slots.size - 1)] !== this) {
                    return
                }
                l_2.e(slots, i, l_2.c)
                buffer.j()
                return
            }
        }
    }
}
