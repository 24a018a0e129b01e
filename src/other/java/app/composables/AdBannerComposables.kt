/*
 * Hosts an ads SDK banner view inside Compose and wraps it with spacing for a settings screen. The
 * banner view is built and asked to load once, inside the AndroidView factory, and a load listener
 * is attached only when the app is debuggable.
 */
package app.composables

import android.content.pm.ApplicationInfo
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

@Composable
fun AdMobBanner(modifier: Modifier, adSize: AdSize = AdSize.BANNER) {
    // The debuggable flag is one bit of the application info flags, so the test masks it with AND
    // and compares the result with zero.
    val debugMode = (LocalContext.current.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
    AndroidView(
        factory = { context ->
            AdView(context).apply {
                // Size and unit are set before loadAd; adSize is read only at creation, so a later
                // change to it does not resize an existing view.
                setAdSize(adSize)
                adUnitId = "ca-app-pub-0000000000000000/0000000000"
                if (debugMode) {
                    // Only debuggable builds attach the load listener
                    adListener = AdLoadListener()
                }
                loadAd(AdRequest.Builder().build())
            }
        },
        modifier = modifier.fillMaxWidth()
    )
}

@Composable
fun SettingsBannerAd(
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // Together with the column's 16 dp spacing, each spacer leaves 24 dp between the banner
        // and the column edge.
        Spacer(modifier.height(8.dp))
        AdMobBanner(
            modifier = Modifier.fillMaxWidth(),
        )
        Spacer(modifier.height(8.dp))
    }
}
