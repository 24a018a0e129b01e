/*
 * Bundles many small zero-argument actions into one function type: the integer kind picks a
 * branch, and the two untyped captured values are cast to whatever that branch needs. Branches
 * either change state and return Unit, or forward both values to a library function and return its
 * result. If the values do not match the kind, invoke fails with a cast error when it is called,
 * not when the instance is created.
 */
package app.composables

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.compose.animation.core.AnimateAsStateKt
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemProviderKt
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState_androidKt
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.MovableContentStateReference
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.State
import androidx.compose.runtime.tooling.CompositionErrorContextImpl
import androidx.datastore.DataStoreSingletonDelegate
import androidx.datastore.migrations.SharedPreferencesMigration
import androidx.datastore.preferences.PreferenceDataStoreSingletonDelegate
import androidx.lifecycle.viewModelScope
import com.bellalia.readquran.offline.data.repository.PageImages
import kotlinx.coroutines.launch
import viewmodel.MainViewModel
import app.zendezo.MushafSuspendLambda

class ActionFunction(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Kinds 0 to 15 each have their own branch, and any other number runs the else branch, so
        // an unexpected kind is not rejected but is cast as that branch's types.
        when (this.kind) {
            0 -> {
                // The activity cast allows null, so a missing activity skips finish while the
                // editing flag is still reset.
                val activity      = this.first as Activity?
                val isEditingName = this.second as MutableState<Boolean>

                isEditingName.value = false
                activity?.finish()
                return Unit
            }

            // Kinds 1 and 5 to 13 only forward both captured values, cast to the callee's
            // parameter types, and return the callee's result unchanged.
            1 -> {
                return DataStoreSingletonDelegate.a(
                    this.first as DataStoreSingletonDelegate,
                    this.second as Context
                )
            }

            2 -> {
                // The view model supplies the Application context that page validation receives.
                val viewModel = this.first as MainViewModel
                val showSheet = this.second as MutableState<Boolean>

                // Only Exception subclasses are caught, and the sheet is hidden after the try
                // either way, so a failed validation still closes it.
                try {
                    PageImages.validateCriticalPages(viewModel.getApplication<Application>())
                } catch (e: Exception) {
                    e.message
                    viewModel.messages.i("Validation error: ${e.message}")
                }
                showSheet.value = false

                return Unit
            }

            3 -> {
                val viewModel = this.first as MainViewModel
                val jumpPage = this.second as State<Number>

                // The coroutine runs in the view model's scope, so it is cancelled when the view
                // model is cleared; launch returns at once without waiting for it.
                viewModel.viewModelScope.launch(block = MushafSuspendLambda(viewModel, null, 1))
                jumpPage.value.toInt()

                return Unit
            }

            4 -> {
                val navigator = this.first as c0.A_2
                val showPopUp = this.second as MutableState<Boolean>

                // The popup flag is cleared before the navigator call runs.
                showPopUp.value = false
                navigator.c()
                return Unit
            }

            5 -> {
                return AnimateAsStateKt.a(
                    this.first as z2.i_2,
                    this.second
                )
            }

            6 -> {
                return LazyStaggeredGridItemProviderKt.b(
                    this.first as State<*>,
                    this.second as LazyStaggeredGridState
                )
            }

            7 -> {
                return TextFieldSelectionState.b(
                    this.first as TextFieldSelectionState,
                    this.second as Handle
                )
            }

            8 -> {
                return TextFieldSelectionState_androidKt.c(
                    this.first as x2.w,
                    this.second as Function1<*, *>
                )
            }

            9 -> {
                return ComposerImpl.a(
                    this.first as ComposerImpl,
                    this.second as MovableContentStateReference
                )
            }

            10 -> {
                return Recomposer.d(
                    this.first as l.X_2,
                    this.second as ControlledComposition
                )
            }

            11 -> {
                return CompositionErrorContextImpl.a(
                    this.first as CompositionErrorContextImpl,
                    this.second
                )
            }

            12 -> {
                return SharedPreferencesMigration.a(
                    this.first as Context,
                    this.second as String
                )
            }

            13 -> {
                return PreferenceDataStoreSingletonDelegate.a(
                    this.first as Context,
                    this.second as PreferenceDataStoreSingletonDelegate
                )
            }

            // Kinds 14 and 15 store the second value into a field of the first and return Unit;
            // the stored lambda is not run here.
            14 -> {
                (this.first as d.e_2).c = this.second as () -> Unit
                return Unit
            }

            15 -> {
                (this.first as d.g_2).d = this.second as @Composable () -> Unit
                return Unit
            }

            else -> {
                (this.first as d0.n).e(this.second as c0.j_2, false)
                return Unit
            }
        }
    }
}
