/*
 * Hands the repository's product-detail and purchase-status state flows straight to the UI, so
 * screens observe the very instances the repository updates, untransformed.
 */
package app.ui.main

import androidx.lifecycle.ViewModel
import com.android.billingclient.api.ProductDetails
import com.bellalia.readquran.offline.data.repository.DonationRepository
import kotlinx.coroutines.flow.StateFlow

class DonationViewModel(private val repository: DonationRepository) : ViewModel() {
    val products : StateFlow<List<ProductDetails>> = repository.products
    val purchaseStatus : StateFlow<DonationRepository.PurchaseStatus> = repository.purchaseStatus
}
