/*
 * Supplies the bodies of three scaffolds as invokable objects that take the scaffold's inner
 * padding: a donation list that follows product and purchase state, a list for the more tab, and a
 * column of option tiles. Each class takes its state holders and callbacks in its constructor, and
 * where invoke reads a State's value, Compose recomposes that body when the value changes. List
 * builders and dialog dismiss callbacks are kept with remember, so recompositions reuse the same
 * instances.
 */
package app.ui.main

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.callbacks.DismissCallbackLambda
import app.ui.dialogs.DialogContentLambda
import app.ui.items.DonationListContent
import app.ui.more.MoreListContent
import app.ui.settings.OptionTile
import app.ui.settings.StateCallbackLambda
import c0.A_2
import com.android.billingclient.api.ProductDetails
import com.bellalia.readquran.offline.ReadQApp
import com.bellalia.readquran.offline.data.repository.DonationRepository

/** Scaffold content of the donation screen: product list, purchase progress and result dialogs. */
internal class ScreenContentLambda(
    private val products: State<List<ProductDetails>>,
    private val activity: Activity?,
    private val billingHelper: DonationBillingHelper,
    private val purchaseStatus: State<DonationRepository.PurchaseStatus>,
    private val navigator: A_2
) {

    @Composable
    operator fun invoke(padding: PaddingValues) {
        // Applying the scaffold's inner padding to the Box keeps the spinner, list and progress
        // bar inside the area the scaffold leaves free.
        Box(modifier = Modifier.fillMaxSize().padding(padding)) {
            // An empty product list counts as still loading, so the spinner stays up, with no
            // separate empty message, if the query returns no products.
            if (products.value.isEmpty()) {
                CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
            } else {
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(16.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    content = remember(products, activity, billingHelper) {
                        // The builder is rebuilt only when one of the three keys changes; the key
                        // is the State object rather than its value, so a new product list does
                        // not create a new builder.
                        DonationListContent(products, activity, billingHelper, 1)
                    }
                )
            }
            // The status is handled after the list, so the Box draws the progress bar over it.
            // Binding the status to a val lets the Error branch pass that exact value on. Only
            // Loading, Success and Error show anything; every other status adds nothing.
            when (val status = purchaseStatus.value) {
                is DonationRepository.PurchaseStatus.Loading ->
                    LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
                is DonationRepository.PurchaseStatus.Success ->
                    AlertDialog(
                        onDismissRequest = remember { DismissCallbackLambda(21) },
                        confirmButton = { DialogContentLambda(navigator, 2)() },
                        title = ComposableSlots.successTitle,
                        text = ComposableSlots.successText
                    )
                is DonationRepository.PurchaseStatus.Error ->
                    AlertDialog(
                        onDismissRequest = remember { DismissCallbackLambda(21) },
                        confirmButton = ComposableSlots.errorConfirmButton,
                        title = ComposableSlots.errorTitle,
                        text = { DialogContentLambda(status, 3)() }
                    )
                else -> {}
            }
        }
    }
}

/** Scaffold content of the "more" tab: a list of entries built by [MoreListContent]. */
internal class ScreenContentLambda2(
    private val context: Context,
    private val app: ReadQApp,
    private val onAction: () -> Unit,
    private val navigator: A_2,
    private val state: MutableState<Boolean>
) {

    @Composable
    operator fun invoke(padding: PaddingValues) {
        LazyColumn(
            modifier = Modifier.fillMaxSize().padding(padding),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            content = remember(context, app, onAction, navigator) {
                // The state holder goes into the builder but is not one of the remember keys, so
                // only the other four inputs cause a rebuild.
                MoreListContent(context, app, onAction, state, navigator, 0)
            }
        )
    }
}

/** Scaffold content of the Quran options screen: one tile per option. */
internal class ScreenContentLambda3(
    private val onFirstOption: () -> Unit,
    private val onSecondOption: () -> Unit,
    private val onThirdOption: () -> Unit,
    private val onFifthOption: () -> Unit,
    private val optionState: MutableState<Boolean>
) {

    @Composable
    operator fun invoke(pad: PaddingValues) {
        // Padding is applied twice, first the scaffold's inner padding and then a fixed 16 dp
        // margin inside it, before the column fills what remains.
        Column(
            modifier = Modifier.padding(pad).padding(16.dp).fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Each tile gets two string resources and a click callback, and the tiles appear top
            // to bottom in call order.
            OptionTile(stringResource(2131361861), stringResource(2131362016), onFirstOption)
            OptionTile(stringResource(2131361992), stringResource(2131361843), onSecondOption)
            OptionTile(stringResource(2131361805), stringResource(2131362036), onThirdOption)
            // The fourth tile has no constructor callback; its handler is built here around
            // optionState and remembered, so every recomposition passes the same instance.
            OptionTile(
                stringResource(2131361872),
                stringResource(2131361871),
                remember { StateCallbackLambda(16, optionState) }
            )
            // The fifth tile comes last in the column and uses the fourth callback from the
            // constructor, since the fourth tile builds its own handler.
            OptionTile(stringResource(2131361953), stringResource(2131361793), onFifthOption)
        }
    }
}
