/*
 * One suspend-lambda class covers four behaviours chosen by kind, each a state machine stepped by
 * label. Kind 1 shares upstream into a shared flow by its start policy. W_2.a collects at once,
 * and W_2.b waits for a first subscriber, then collects. Any other policy turns distinct commands
 * into kind-0 instances that collect, do nothing or reset by the command's ordinal. Kind 2 shows a
 * snackbar for a non-null message and clears it three seconds after the snackbar returns. Kind 3
 * animates a seekable transition to its target, or runs its fraction back to zero.
 */
package app.compose.lambdas

import A2.C_2
import A2.H_2
import A2.U_2
import A2.W_2
import A2.Y_2
import A2.Z_2
import A2.a0_2
import A2.b0_2
import A2.d0_2
import A2.g_2
import A2.l_2
import A2.u_2

import androidx.compose.animation.core.AnimationSpecKt
import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.animation.core.SuspendAnimationKt
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TweenSpec
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import U1.f_2

@Suppress("UNCHECKED_CAST")
class CoroutineEffectLambda : d2.i_2, l2.e_2<Any?, Any?, Any?> {
    /**
     * Holds the resume point; invokeSuspend reads it on each entry and throws for any value its
     * kind never sets.
     */
    @JvmField var label = 0
    @JvmField val kind: Int
    /**
     * Holds the per-call input for kinds 0 and 3 (set in create), the initial value for kind 1,
     * and the snackbar host for kind 2.
     */
    @JvmField var state: Any? = null
    /**
     * owner, value and source change meaning per kind. create must read each one back from the
     * same position its constructor wrote, or the rebuilt instance casts the wrong object.
     */
    @JvmField val owner: Any?
    @JvmField val value: Any?
    @JvmField val source: Any?

    // Applies one sharing command to the shared flow
    constructor(upstream: g_2<Any?>, shared: d0_2<Any?>, initialValue: Any?, completion: b2.c_2<Any?>?) : super(2, completion) {
        this.kind = 0
        this.owner = upstream
        this.value = shared
        this.source = initialValue
    }

    /**
     * Kind 3: source is the seekable state, owner the target and value the transition whose total
     * duration sizes the reverse tween.
     */
    constructor(state: SeekableTransitionState<*>, target: c0.j_2, transition: Transition<*>, completion: b2.c_2<Any?>?) : super(2, completion) {
        this.kind = 3
        this.source = state
        this.owner = target
        this.value = transition
    }

    /**
     * Kind 1 keeps initialValue in state. The kind-0 instances it builds later receive it as their
     * source, which decides between reset and shared.i.
     */
    constructor(started: a0_2, upstream: g_2<Any?>, shared: d0_2<Any?>, initialValue: Any?, completion: b2.c_2<Any?>?) : super(2, completion) {
        this.kind = 1
        this.source = started
        this.owner = upstream
        this.value = shared
        this.state = initialValue
    }

    /**
     * Kind 2: owner is the message to show and value a boolean state set to true before showing.
     * source is the model whose h.i(null) clears the message afterwards.
     */
    constructor(snackbarState: SnackbarHostState, model: f_2, state: State<*>, msg: MutableState<*>, completion: b2.c_2<Any?>?) : super(2, completion) {
        this.kind = 2
        this.state = snackbarState
        this.source = model
        this.owner = state
        this.value = msg
    }

    /**
     * Returns a fresh instance per call, so the template itself never advances label. Kinds 0 and
     * 3 store input in state, while kinds 1 and 2 ignore it.
     */
    override fun create(input: Any?, completion: b2.c_2<Any?>): b2.c_2<Any?> {
        when (kind) {
            0 -> {
                val lambda = CoroutineEffectLambda(owner as g_2<Any?>, value as d0_2<Any?>, source, completion)
                lambda.state = input
                return lambda
            }
            1 -> return CoroutineEffectLambda(source as a0_2, owner as g_2<Any?>, value as d0_2<Any?>, state, completion)
            2 -> return CoroutineEffectLambda(state as SnackbarHostState, source as f_2, owner as State<*>, value as MutableState<*>, completion)
            else -> {
                val lambda = CoroutineEffectLambda(source as SeekableTransitionState<*>, owner as c0.j_2, value as Transition<*>, completion)
                lambda.state = input
                return lambda
            }
        }
    }

    /**
     * Every kind creates a new instance with the given completion and starts it with y.a; the
     * casts only enforce the argument type each kind expects.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> (create(p1 as U_2, p2 as b2.c_2<Any?>) as CoroutineEffectLambda).invokeSuspend(X1.y.a)
        1 -> (create(p1 as x2.w, p2 as b2.c_2<Any?>) as CoroutineEffectLambda).invokeSuspend(X1.y.a)
        2 -> (create(p1 as x2.w, p2 as b2.c_2<Any?>) as CoroutineEffectLambda).invokeSuspend(X1.y.a)
        else -> (create(p1 as x2.w, p2 as b2.c_2<Any?>) as CoroutineEffectLambda).invokeSuspend(X1.y.a)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = c2.a_2.COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                val shared = value as d0_2<Any?>
                when (this.label) {
                    0 -> {
                        n2.a_2.r(result)
                        // Ordinal 0 collects upstream into shared, ordinal 1 does nothing, and
                        // ordinal 2 resets shared when source is l_2.c, else passes source to
                        // shared.i. Any other ordinal throws.
                        val ordinal = (state as U_2).ordinal
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    throw A1.l_2()
                                }
                                // Reset is chosen by identity with the marker l_2.c, so only that
                                // exact object clears shared. Any other source, null included,
                                // goes to shared.i.
                                if (source === l_2.c) {
                                    shared.b()
                                    return X1.y.a
                                }
                                shared.i(source)
                            }
                        } else {
                            // label is set before collect, so a suspended collect resumes in case
                            // 1, which only checks the result and finishes.
                            this.label = 1
                            if ((owner as g_2<Any?>).collect(shared, this) === suspended) {
                                return suspended
                            }
                        }
                    }
                    1 -> n2.a_2.r(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return X1.y.a
            }

            1 -> {
                val keySelector = l_2.b
                val areEquivalent = l_2.a_5
                val upstream = owner as g_2<Any?>
                val shared = value as d0_2<Any?>
                when (this.label) {
                    0 -> {
                        n2.a_2.r(result)
                        val started = source as a0_2
                        if (started === W_2.a) {
                            this.label = 1
                            if (upstream.collect(shared, this) === suspended) {
                                return suspended
                            }
                            return X1.y.a
                        }
                        // Only policies other than W_2.a and W_2.b use the command pipeline; W_2.b
                        // falls through to wait for a subscriber.
                        if (started !== W_2.b) {
                            val subscriptionCount = shared.h()
                            val commandProducer = Y_2(started, null)
                            val bufferSize = C_2.a
                            val overflow = z2.a_2.SUSPEND
                            val context = b2.i_2.a
                            // The command flow is derived from the shared flow's subscription
                            // count and the start policy, then filtered by Z_2 and made distinct
                            // through l_2.h.
                            val channelFlow = B2.m_2(commandProducer, subscriptionCount, context, -2, overflow)
                            val commandFilter = Z_2(2, null)
                            var commands: g_2<Any?> = u_2(channelFlow, commandFilter, 0)
                            if (commands !is b0_2) {
                                commands = l_2.h(commands, areEquivalent, keySelector)
                            }
                            val distinctCommands = if (commands !is b0_2) l_2.h(commands, areEquivalent, keySelector) else commands
                            // applyCommand is a kind-0 template with no completion. When it is
                            // invoked with a command, create stores that command in a fresh
                            // instance's state, and the command's ordinal then picks the action.
                            val applyCommand = CoroutineEffectLambda(upstream, shared, state, null)
                            // Labels 3 and 4 both end the machine on resume; they only differ in
                            // which call suspended.
                            this.label = 4
                            if (l_2.g(distinctCommands, applyCommand, this) === suspended) {
                                return suspended
                            }
                            return X1.y.a
                        }
                        // Wait for the first subscriber before collecting
                        val subscriptionCount = shared.h()
                        val firstSubscriber = H_2(2, null)
                        this.label = 2
                        if (l_2.j(subscriptionCount, firstSubscriber, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        n2.a_2.r(result)
                        return X1.y.a
                    }
                    2 -> n2.a_2.r(result)
                    3, 4 -> {
                        n2.a_2.r(result)
                        return X1.y.a
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Reached only on the W_2.b path. Label 3 makes a suspended collect resume into
                // the branch that just returns.
                this.label = 3
                if (upstream.collect(shared, this) !== suspended) {
                    return X1.y.a
                }
                return suspended
            }

            2 -> {
                val message = owner as State<String?>
                when (this.label) {
                    0 -> {
                        n2.a_2.r(result)
                        // A null message ends the effect with no snackbar and the flag left
                        // unchanged.
                        if (message.value == null) return X1.y.a
                        (value as MutableState<Boolean>).value = true
                        val host = state as SnackbarHostState
                        val text = message.value
                        // The message is read a second time, so if it became null since the check,
                        // "Unknown error" is shown instead.
                        val shown = text ?: "Unknown error"
                        val duration = SnackbarDuration.Short
                        this.label = 1
                        if (SnackbarHostState.`showSnackbar$default`(host, shown, null, false, duration, this, 6, null) === suspended) {
                            return suspended
                        }
                    }
                    1 -> n2.a_2.r(result)
                    2 -> {
                        n2.a_2.r(result)
                        (source as f_2).h.i(null)
                        return X1.y.a
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // After the snackbar returns, waits 3000 ms, then clears the message through the
                // model. Label 2 makes a resumed delay perform the same clearing.
                this.label = 2
                if (x2.y.i(3000L, this) === suspended) {
                    return suspended
                }
                (source as f_2).h.i(null)
                return X1.y.a
            }

            else -> {
                val target = owner as c0.j_2
                val transitionState = source as SeekableTransitionState<*>
                when (this.label) {
                    0 -> {
                        n2.a_2.r(result)
                        val scope = state as x2.w
                        if (transitionState.currentState != target) {
                            val seekable = source as SeekableTransitionState<Any?>
                            this.label = 1
                            if (SeekableTransitionState.`animateTo$default`(seekable, target, null, this, 2, null) !== suspended) {
                                return X1.y.a
                            }
                        } else {
                            // Animate the remaining fraction back to zero over the transition's duration
                            val totalMillis = (value as Transition<*>).totalDurationNanos / 1000000
                            val fraction = transitionState.fraction
                            // Tween length is fraction times total duration. A 300 000 000 ns
                            // transition gives 300 ms, and with fraction 0.4 the tween lasts 120
                            // ms.
                            val spec: TweenSpec<*> = AnimationSpecKt.`tween$default`((transitionState.fraction * totalMillis).toInt(), 0, null, 6, null)
                            val onFrame = P1.b_2(scope, transitionState, target, 6)
                            this.label = 2
                            if (SuspendAnimationKt.`animate$default`(fraction, 0.0f, 0.0f, spec, onFrame, this, 4, null) !== suspended) {
                                return X1.y.a
                            }
                        }
                        // Reached only when the chosen animation suspended; labels 1 and 2 then
                        // resume into the shared end below.
                        return suspended
                    }
                    1, 2 -> n2.a_2.r(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return X1.y.a
            }
        }
    }
}
