/*
 * Two kinds share one two-step machine: step one calls block, and step two emits its result to the
 * collector given at invocation. Kind 0 passes block a single input, while kind 1 expects an array
 * and passes its first two entries. invoke copies collector and input into a fresh instance, so
 * the constructed template itself never runs.
 */
package app.compose.lambdas

import A2.h_2
import U1.d_2
import X1.y
import l2.e_2

// Suspend lambda that computes a value from its input and emits it to the collector.
@Suppress("UNCHECKED_CAST")
class FlowCollectLambda : d2.i_2, l2.f_2<Any?, Any?, Any?, Any?> {
    /**
     * 0 calls block, 1 resumes after block suspended, and 2 resumes after emit suspended; any
     * other value throws.
     */
    @JvmField var label = 0
    /**
     * Cleared just before emitting, so a finished or emitting frame no longer holds the collector.
     */
    @JvmField var collector: h_2<Any?>? = null
    @JvmField var value: Any? = null
    @JvmField val kind: Int
    @JvmField val block: d2.i_2

    /**
     * Both constructors pass 3 to the base for collector, input and completion.
     */
    constructor(block: e_2<Any?, Any?, Any?>, completion: b2.c_2<Any?>?) : super(3, completion) {
        this.kind = 0
        this.block = block as d2.i_2
    }

    constructor(block: d_2, completion: b2.c_2<Any?>?) : super(3, completion) {
        this.kind = 1
        this.block = block
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val collector = p1 as h_2<Any?>
        return when (kind) {
            0 -> {
                val lambda = FlowCollectLambda(block as e_2<Any?, Any?, Any?>, p3 as b2.c_2<Any?>)
                lambda.collector = collector
                lambda.value = p2
                lambda.invokeSuspend(y.a)
            }
            else -> {
                // A p2 that is not an array fails here, and one with fewer than two entries fails
                // at args[1].
                val args = p2 as Array<Any?>
                val lambda = FlowCollectLambda(block as d_2, p3 as b2.c_2<Any?>)
                lambda.collector = collector
                lambda.value = args
                lambda.invokeSuspend(y.a)
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        val suspended = c2.a_2.COROUTINE_SUSPENDED
        val collector: h_2<Any?>?
        when (kind) {
            0 -> {
                when (this.label) {
                    0 -> {
                        n2.a_2.r(outcome)
                        collector = this.collector
                        val input = this.value
                        this.collector = collector
                        this.label = 1
                        // A value returned without suspending falls straight through to the emit
                        // below.
                        outcome = (block as e_2<Any?, Any?, Any?>).invoke(input, this)
                        if (outcome === suspended) return suspended
                    }
                    1 -> {
                        collector = this.collector
                        n2.a_2.r(outcome)
                    }
                    2 -> {
                        n2.a_2.r(outcome)
                        return y.a
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            else -> {
                when (this.label) {
                    0 -> {
                        n2.a_2.r(outcome)
                        collector = this.collector
                        val args = this.value as Array<Any?>
                        val function = block as d_2
                        // Entries past index 1 are ignored; for example [a, b, c] calls block(a,
                        // b).
                        val first = args[0]
                        val second = args[1]
                        this.collector = collector
                        this.label = 1
                        outcome = function.invoke(first, second, this)
                        if (outcome === suspended) return suspended
                    }
                    1 -> {
                        collector = this.collector
                        n2.a_2.r(outcome)
                    }
                    2 -> {
                        n2.a_2.r(outcome)
                        return y.a
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
        }
        // The collector was copied to a local first. label is set to 2 before emit, so a suspended
        // emit resumes in the case that just returns y.a.
        this.collector = null
        this.label = 2
        if (collector!!.emit(outcome, this) === suspended) return suspended
        return y.a
    }
}
