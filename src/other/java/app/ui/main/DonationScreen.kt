/*
 * Builds the donation screen by collecting the view model's two state flows into Compose state and
 * handing them, the activity and the nav controller to ScreenContentLambda, whose returned
 * function is then applied to the scaffold padding.
 */
package app.ui.main

import app.composables.AppScaffold
import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import com.bellalia.readquran.offline.R

@Composable
fun DonationScreen(
    navController: NavController,
    viewModel: DonationViewModel
) {
    val context = LocalContext.current
    // Null if the context isn't an Activity; it is passed on as is.
    val activity = context as? Activity

    // Each flow emission recomposes the content that reads the new value.
    val products = viewModel.products.collectAsState()
    val purchaseEvent = viewModel.purchaseStatus.collectAsState()

    AppScaffold(
        stringResource(R.string.donation_title),
        navController,
        false,
        content = { padding ->
            ScreenContentLambda(
                products,activity,viewModel,purchaseEvent,navController)(padding)
        }
    )
}
