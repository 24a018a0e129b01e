/*
 * Wraps one captured value and an integer kind in a single no-argument function; invoke casts
 * value to the type that kind expects and runs the matching action. Kind 1 builds a serial
 * descriptor named "kotlinx.serialization.Polymorphic" and registers it with the owner's context.
 * Kind 10 reads a view model from a back-stack entry after two lifecycle checks. Any kind outside
 * 0 to 12 returns value unchanged.
 */
package app.compose

import I2.c_2
import I2.f_2
import I2.g_2

import K2.I_2

import X1.y

import Y1.p_2

import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode
import androidx.compose.foundation.text.modifiers.TextStringSimpleNode
import androidx.compose.material.ripple.AndroidRippleIndicationInstance
import androidx.compose.material.ripple.AndroidRippleNode
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.ui.text.platform.style.ShaderBrushSpan
import androidx.lifecycle.M_2
import androidx.lifecycle.V_2
import androidx.lifecycle.X_2
import androidx.lifecycle.Z_2

import c0.j_2
import c0.s

import kotlin.jvm.internal.F_2
import kotlin.jvm.internal.o_2

import l2.a_2

import n1.i_2

import u2.m_2

import w0.h_2

// One shared no-argument lambda; kind selects the action run on the captured value.
class DispatchingLambda(
    @JvmField val value: Any?,
    @JvmField val kind: Int,
) : a_2<Any?> {
    /**
     * Each cast is unchecked until it is used, so a wrong pairing is not caught when the lambda is
     * built. It fails with ClassCastException only when invoke runs.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        0 -> ShaderBrushSpan.a(value as ShaderBrushSpan)
        1 -> {
            val owner = value as h_2
            val descriptorKind = c_2.d
            val typeParameters = emptyArray<f_2>()
            val builder = F2.c_2(owner, 1)
            // Throws with the blank-name message when m_2.X returns true for the fixed serial
            // name, before any builder work starts.
            if (m_2.X("kotlinx.serialization.Polymorphic")) {
                throw IllegalArgumentException("Blank serial names are prohibited")
            }
            if (descriptorKind == I2.h_2.d) {
                throw IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead")
            }
            val classBuilder = I2.a_2("kotlinx.serialization.Polymorphic")
            // The builder must fill classBuilder before g_2 is called, because the element count
            // passed to g_2 is read from classBuilder.b afterwards. Calling it later would record
            // a stale count.
            builder.invoke(classBuilder)
            val descriptor = g_2(
                "kotlinx.serialization.Polymorphic",
                descriptorKind,
                classBuilder.b.size,
                p_2.j0(typeParameters),
                classBuilder
            )
            // owner.b must be an s2.c_2, or the cast throws before the descriptor is registered.
            val context = owner.b as s2.c_2
            I2.b_2(descriptor, context)
        }
        2 -> {
            val descriptor = value as g_2
            I_2.d(descriptor, descriptor.j)
        }
        3 -> o_2.i(value as Array<Any?>)
        4 -> TextAnnotatedStringNode.d(value as TextAnnotatedStringNode)
        5 -> TextStringSimpleNode.a(value as TextStringSimpleNode)
        6 -> AndroidRippleIndicationInstance.b(value as AndroidRippleIndicationInstance)
        7 -> AndroidRippleNode.a(value as AndroidRippleNode)
        8 -> SnapshotStateObserver.b(value as SnapshotStateObserver)
        9 -> M_2.f(value as Z_2)
        // Both lifecycle guards run before any lookup. The entry's h.i flag must be set, and its
        // lifecycle state must not be DESTROYED; either failure throws IllegalStateException.
        10 -> {
            val entryState = (value as j_2).h
            if (!entryState.i) {
                throw IllegalStateException("You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state).")
            }
            if (entryState.j.c == androidx.lifecycle.p_2.DESTROYED) {
                throw IllegalStateException("You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed.")
            }
            val provider: X_2 = i_2.c(entryState.a_5, entryState.m.value as V_2, 4)
            val viewModelClass = F_2.a(f0.b_2::class.java)
            val store = provider.a as K0.i_2
            // The store key is the fixed DefaultKey prefix plus this name, so every lookup for the
            // same class in one store uses the same key. A null name is rejected instead of
            // building a key.
            val className = S0.a_2.k(viewModelClass)
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            (store.b(viewModelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + className) as f0.b_2).b
        }
        11 -> s(value as String)
        12 -> {
            val owner = value as s0.g_2
            owner.lifecycle.a(s0.b_2(owner, 0))
            y.a
        }
        else -> value
    }
}
