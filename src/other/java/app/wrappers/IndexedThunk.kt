/*
 * Stores a target and an index as a ClickCallback; invoke selects a call by kind, casts target to
 * the type that branch needs and passes index along, so a mismatched target fails only when
 * invoked.
 */
package app.wrappers

import androidx.compose.foundation.text.selection.SelectableInfo
import androidx.compose.foundation.text.selection.a
import androidx.compose.material3.carousel.b
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum
import callbacks.ClickCallback
import callbacks.IndexCallback
import common.UnitValue
import kotlin.jvm.internal.C_2
import navigation.AppNavigator

/**
 * Callback that binds an index to a target and runs the call selected by [kind]
 * when invoked.
 */
class IndexedThunk(@JvmField val target: Any?, @JvmField val index: Int, @JvmField val kind: Int) :
    ClickCallback {

    /**
     * Kind 4 matches no listed branch, so these instances take the else path.
     */
    constructor(index: Int, target: ClickCallback) : this(target, index, 4)

    override fun invoke(): Any? =
        when (kind) {
            0 -> LoremIpsum.a(target as C_2, index)
            1 -> {
                (target as IndexCallback).invoke(index)
                // Calls that return nothing yield UnitValue.INSTANCE, so invoke still has a
                // result.
                UnitValue.INSTANCE
            }
            2 -> {
                // For index 3 the route is "page/3".
                AppNavigator.navigate(target as AppNavigator, "page/$index")
                UnitValue.INSTANCE
            }
            3 -> a(target as SelectableInfo, index)
            else -> {
                val callback = target as ClickCallback
                b(index, callback)
            }
        }
}
