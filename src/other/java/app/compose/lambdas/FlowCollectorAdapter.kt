package app.compose.lambdas

import A2.h_2

class FlowCollectorAdapter(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : h_2<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            // Stores the value and aborts the upstream flow
            0 -> {
                (target as kotlin.jvm.internal.E_2<Any?>).a = value
                // The value is stored before throwing, so target already holds it once the flow is
                // aborted.
                throw B2.a_2(this)
            }
            // Forwards only non-null values
            else -> if (value != null) (target as h_2<Any?>).emit(value)
        }
    }
}
