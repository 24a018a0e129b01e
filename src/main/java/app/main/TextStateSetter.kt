/*
 * Writes each received string straight into searchTextState, so Compose readers of it recompose.
 */
package app.main

import androidx.compose.runtime.MutableState

class TextStateSetter(
    val index: Int,
    val searchTextState: MutableState<String>,
) : Function1<String, Unit> {
    override fun invoke(input: String) {
        searchTextState.value = input
    }
}
