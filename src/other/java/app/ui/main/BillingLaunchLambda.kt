/*
 * Wraps starting a purchase as a no-argument function, so a UI callback can hand one product to
 * the repository's billing flow.
 */
package app.ui.main

import android.app.Activity
import com.android.billingclient.api.ProductDetails

internal class BillingLaunchLambda(
    private val activity: Activity?,
    private val billingHelper: DonationBillingHelper,
    private val product: ProductDetails
) : () -> Unit {
    override fun invoke() {
        if (activity == null) return
        billingHelper.repository.launchBillingFlow(activity, product)
    }
}
