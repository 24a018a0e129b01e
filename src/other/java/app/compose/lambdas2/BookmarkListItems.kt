/*
 * Renders one item of a lazy list, choosing what to draw by mode. Mode 0 draws a bookmark card:
 * tapping it opens the page, and its delete button starts a removal in the view model's scope. Any
 * other mode draws a donation card for a billing product. The untyped list, payload and view model
 * are cast for each mode, so a caller must pass types that match the mode or the casts throw
 * ClassCastException.
 */
package app.compose.lambdas2

import android.app.Activity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.billing.BillingProduct
import app.ui.main.BillingLaunchLambda
import app.ui.main.DonationCardContent
import app.ui.main.DonationViewModel
import kotlinx.coroutines.launch

/** Item content for a lazy list: bookmark rows (mode 0) or billing products (other modes). */
class BookmarkListItems(
    private val mode: Int,
    private val bookmarks: List<Any>,
    private val payload: Any,
    private val viewModel: ViewModel
) {
    /**
     * The index selects the element of bookmarks to draw. The mode decides how that element,
     * payload and viewModel are cast.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        when (mode) {
            0 -> {
                val bookmark = bookmarks[index] as BookmarkRowUi
                // Generic types are erased at runtime, so this cast only checks that the value is
                // a one-argument function. A payload with the wrong parameter type fails only when
                // it is invoked.
                val onOpenPage = payload as (Int) -> Unit
                val bookmarksViewModel = viewModel as BookmarksViewModel
                Card(modifier = Modifier.fillMaxWidth()) {
                    ListItem(
                        headlineContent = { Text(text = bookmark.page.toString()) },
                        modifier = Modifier.clickable { onOpenPage(bookmark.page) },
                        supportingContent = { Text(text = bookmark.shortDateTime) },
                        trailingContent = {
                            IconButton(onClick = {
                                bookmarksViewModel.viewModelScope.launch {
                                    // The work runs in viewModelScope, so it is not cancelled when
                                    // the row leaves composition. Mode 0 sends it to the
                                    // repository removal, with the row's page number passed as the
                                    // id.
                                    BookmarkSuspendAction(0, bookmark.page, bookmarksViewModel)
                                }
                            }) {
                                Icon(Icons.Filled.Delete, contentDescription = null)
                            }
                        }
                    )
                }
            }
            else -> {
                val product = bookmarks[index] as BillingProduct
                val activity = payload as Activity
                val donationViewModel = viewModel as DonationViewModel
                // The lambda is remembered with these three keys, so recompositions reuse the same
                // click handler. A new one is built only when the activity, view model or product
                // changes.
                val onClick = remember(activity, donationViewModel, product) {
                    BillingLaunchLambda(activity, donationViewModel, product)
                }
                Card(onClick = onClick, modifier = Modifier.fillMaxWidth()) {
                    DonationCardContent(product)
                }
            }
        }
    }
}
