/*
 * Resumes l_2.j: stores the incoming result, sets the sign bit of label, then calls l_2.j again
 * with two nulls and this frame.
 */
package app.compose.lambdas

import A2.l_2
import A2.t

class ResumableContinuation(completion: b2.c_2<Any?>?) : d2.c_2(completion) {
    @JvmField var ref: kotlin.jvm.internal.E_2<Any?>? = null
    @JvmField var owner: t? = null
    @JvmField var result: Any? = null
    @JvmField var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result

        this.label = label or Int.MIN_VALUE

        return l_2.j(null, null, this)
    }
}
