package settings

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class SearchInputHandler(private val viewModel: QuranOptionsViewModel, private val kind: Int) : (String) -> Unit {
    override fun invoke(value: String) {
        // kind selects which input of the view model receives the text
        when (kind) {
            // Any kind other than 0 goes to input 1. Each call launches its own coroutine, which
            // is cancelled with the view model.
            0 -> viewModel.viewModelScope.launch { viewModel.handleInput(0, value) }
            else -> viewModel.viewModelScope.launch { viewModel.handleInput(1, value) }
        }
    }
}
