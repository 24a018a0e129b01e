/*
 * Packs several one-argument callbacks into one function type, choosing by kind and casting the
 * captured value and the argument per branch. Kind 0 builds the same ad banner as AdMobBanner from
 * a Context argument, with flag deciding whether the load listener is attached.
 */
package app.composables

import android.content.Context
import androidx.compose.material3.SliderKt
import androidx.compose.material3.SliderState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

class BannerViewFactory(
    val kind: Int,
    val flag: Boolean,
    val captured: Any?
) : (Any?) -> Any? {

    /**
     * Fixes kind to 1, so the captured value always matches the slider state cast in that branch.
     */
    constructor(state: SliderState, flag: Boolean) : this(1, flag, state)

    override fun invoke(p1: Any?): Any? {
        when (this.kind) {
            0 -> {
                val adSize = this.captured as AdSize
                val context = p1 as Context
                return AdView(context).apply {
                    setAdSize(adSize)
                    adUnitId = "ca-app-pub-0000000000000000/0000000000"
                    if (this@BannerViewFactory.flag) adListener = AdLoadListener()
                    loadAd(AdRequest.Builder().build())
                }
            }

            1 -> {
                val state = this.captured as SliderState
                return SliderKt.b(this.flag, state, p1 as SemanticsPropertyReceiver)
            }

            2 -> {
                val handler = this.captured as d.e_2
                val scope = p1 as X.e_2
                val callback = handler.a as c.B_2
                // The same flag goes to both setEnabled and f before d.b_2 is called; branch 2
                // passes 0 and the else branch passes 1 as its last argument.
                callback.setEnabled(this.flag)
                (handler.b as c.v).f(this.flag)
                return d.b_2(scope, handler, 0)
            }

            else -> {
                val handler = this.captured as d.g_2
                val scope = p1 as X.e_2
                handler.k(this.flag)
                return d.b_2(scope, handler, 1)
            }
        }
    }
}
