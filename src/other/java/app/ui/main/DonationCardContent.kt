package app.ui.main

import app.billing.BillingProduct
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ListItem
import androidx.compose.runtime.Composable

// Content of a donation product card: headline, supporting text and trailing content for one product.
@Composable
fun ColumnScope.DonationCardContent(state: BillingProduct) {
    // All three slots read the same product, so each row describes exactly one product.
    ListItem(
        headlineContent = { DonationBookmarkedHeadline(state) },
        supportingContent = { DonationBookmarkedSupporting(state) },
        trailingContent = { DonationBookmarkedTrailing(state) }
    )
}
