/*
 * Wraps a Play Billing client that sells one-time in-app donation products and publishes their
 * details and the purchase progress as state flows. Constructing the object starts the billing
 * connection, and once setup reports OK, the details for three fixed product IDs are fetched into
 * products. launchBillingFlow sets the status to Loading and opens the purchase screen. Results
 * come back through onPurchasesUpdated, which acknowledges new purchases and moves purchaseStatus
 * to Success, Idle or Error.
 */
package com.bellalia.readquran.offline.data.repository

import android.app.Activity
import android.content.Context

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryProductDetailsResult

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The class registers itself through setListener(this), so the result of every flow launched by
 * this client arrives in onPurchasesUpdated.
 */
class DonationRepository(private val context: Context) : PurchasesUpdatedListener {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * Pending purchases are enabled for one-time products, so a purchase can arrive in the PENDING
     * state; handlePurchase acts only on PURCHASED, so a pending purchase leaves the status
     * unchanged.
     */
    private val billingClient: BillingClient = BillingClient.newBuilder(context)
        .setListener(this)
        .enablePendingPurchases(
            PendingPurchasesParams.newBuilder()
                .enableOneTimeProducts()
                .build()
        )
        .build()

    /**
     * Stays empty until a details query succeeds, and is then replaced as a whole by
     * onQueryProductsResult.
     */
    private val _products = MutableStateFlow<List<ProductDetails>>(emptyList())
    val products: StateFlow<List<ProductDetails>> = _products.asStateFlow()

    private val _purchaseStatus = MutableStateFlow<PurchaseStatus>(PurchaseStatus.Idle)
    val purchaseStatus: StateFlow<PurchaseStatus> = _purchaseStatus.asStateFlow()

    sealed class PurchaseStatus {
        object Idle : PurchaseStatus()
        object Loading : PurchaseStatus()
        object Success : PurchaseStatus()
        data class Error(val message: String) : PurchaseStatus()
    }

    /**
     * The connection starts during construction, so products fills in without any further call
     * from the owner.
     */
    init {
        startConnection()
    }

    private fun startConnection() {
        val connectionListener = object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // Products are queried only after setup succeeds; for any other response code,
                // products keeps its empty list.
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    queryProducts()
                }
            }

            override fun onBillingServiceDisconnected() {
            }
        }
        billingClient.startConnection(connectionListener)
    }

    private fun queryProducts() {
        // Each ID becomes an INAPP product entry in one batch query, and the answer is delivered
        // asynchronously to productListener.
        val productList = listOf(
            "donation_small",
            "donation_medium",
            "donation_large"
        ).map {
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(it)
                .setProductType(BillingClient.ProductType.INAPP)
                .build()
        }

        val queryParams = QueryProductDetailsParams.newBuilder()
            .setProductList(productList)
            .build()

        val productListener = object : ProductDetailsResponseListener {
            override fun onProductDetailsResponse(billingResult: BillingResult, queryResult: QueryProductDetailsResult) {
                // Inside the object expression, this refers to the listener, so the outer instance
                // is passed to the companion helper explicitly.
                onQueryProductsResult(this@DonationRepository, billingResult, queryResult)
            }
        }
        billingClient.queryProductDetailsAsync(queryParams, productListener)
    }

    /**
     * productDetails is expected to come from products. The status switches to Loading before the
     * flow opens and leaves Loading only when onPurchasesUpdated or the acknowledge callback sets
     * a new value.
     */
    fun launchBillingFlow(activity: Activity, productDetails: ProductDetails) {
        _purchaseStatus.value = PurchaseStatus.Loading

        val billingParams = BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(productDetails)

        val flowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(listOf(billingParams.build()))
            .build()

        billingClient.launchBillingFlow(activity, flowParams)
    }

    /**
     * With OK and a non-null list, each purchase is handled in order, so with several purchases
     * the last callback to finish decides the final status. A cancel resets the status to Idle.
     * Every other case, including OK with a null list, becomes Error carrying the debug message.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (purchase: Purchase in purchases) {
                handlePurchase(purchase)
            }
        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            _purchaseStatus.value = PurchaseStatus.Idle
        } else {
            _purchaseStatus.value = PurchaseStatus.Error("Purchase failed: ${billingResult.debugMessage}")
        }
    }

    /**
     * Only PURCHASED purchases are processed. One that is already acknowledged is marked Success
     * at once; otherwise it is acknowledged asynchronously, and the status is set in
     * onAcknowledgeResult.
     */
    private fun handlePurchase(purchase: Purchase) {
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            if (!purchase.isAcknowledged) {
                val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                    .build()
                
                val ackListener = object : AcknowledgePurchaseResponseListener {
                    override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {
                        onAcknowledgeResult(this@DonationRepository, billingResult)
                    }
                }
                billingClient.acknowledgePurchase(acknowledgePurchaseParams, ackListener)
            } else {
                _purchaseStatus.value = PurchaseStatus.Success
            }
        }
    }

    companion object {
        /**
         * OK maps to Success; any other code maps to an Error with a fixed message that drops the
         * billing debug text.
         */
        private fun onAcknowledgeResult(repository: DonationRepository, billingResult: BillingResult) {
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                repository._purchaseStatus.value = PurchaseStatus.Success
            } else {
                repository._purchaseStatus.value = PurchaseStatus.Error("Acknowledgment failed")
            }
        }

        private fun onQueryProductsResult(repository: DonationRepository, billingResult: BillingResult, queryResult: QueryProductDetailsResult) {
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                // A null details list is stored as empty, so products never holds null; a non-OK
                // response leaves the previous list in place.
                repository._products.value = queryResult.productDetailsList ?: emptyList()
            }
        }
    }
}
