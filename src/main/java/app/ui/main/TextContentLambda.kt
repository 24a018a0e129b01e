/*
 * Turns one billing product into a single Compose Text; each instance is fixed to one product and
 * one field selector and emits that text when invoked during composition.
 */
package app.ui.main

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.android.billingclient.api.ProductDetails
import com.bellalia.readquran.offline.R

/** Text of a donation product: title (0), description (1) or price (otherwise), chosen by [kind]. */
internal class TextContentLambda(
    private val product: ProductDetails,
    private val kind: Int
) {

    @Composable
    operator fun invoke() {
        // Any kind other than 0 or 1, negative values included, shows the price, falling back to
        // the bundled string resource when the product has no one-time purchase offer, as with
        // subscription products.
        when (kind) {
            0 -> Text(text = product.title)
            1 -> Text(text = product.description)
            else -> Text(
                text = product.oneTimePurchaseOfferDetails?.formattedPrice
                    ?: stringResource(R.string.buy_default),
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.titleMedium
            )
        }
    }
}
