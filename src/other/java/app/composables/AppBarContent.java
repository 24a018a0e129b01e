/*
 * Builds a top app bar as a composable body. When the composer does not skip the call, it wraps
 * the title in a TitleContent lambda. It wraps centered, state, user and activity in a
 * NavigationIconContent lambda. It then passes both lambdas, with the stored content lambda, to
 * TopAppBar. The six fields are set once in the constructor and read only inside invoke. The casts
 * in invoke require the Compose runtime to pass a Composer and an Integer changed mask.
 */
package app.composables;

import X1.y;

import android.app.Activity;

import androidx.compose.material3.AppBarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import c0.A_2;

import l2.e_2;
import l2.f_2;

public final class AppBarContent implements e_2 {
    public final f_2 content;
    public final String title;
    public final boolean centered;
    public final MutableState state;
    public final A_2 user;
    public final Activity activity;

    public AppBarContent(final ComposableLambda composableLambda, final String title, final boolean centered, final MutableState mutableState, final A_2 user, final Activity activity) {
        this.content = composableLambda;
        this.title = title;
        this.centered = centered;
        this.state = mutableState;
        this.user = user;
        this.activity = activity;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        final int n = (Integer)o2;
        // When the low two bits of the changed mask equal 2, no input changed, so the composer may
        // skip the whole group and keep the bar from the previous composition.
        if (!composer.shouldExecute((n & 0x3) != 2, n & 0x1)) {
            composer.skipToGroupEnd();
        }
        else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-775756962, n, -1, "com.exampledev.readquran.offline.presentation.common.AppScaffold.<anonymous> (AppScaffold.kt:58)");
            }
            final String title = this.title;
            // The fixed key ties this remembered lambda to this call site, so TopAppBar receives
            // the same title lambda instance across recompositions.
            final ComposableLambda rememberComposableLambda = ComposableLambdaKt.rememberComposableLambda(1452202274, true, new TitleContent(title, 0), composer, 54);
            final boolean centered = this.centered;
            final A_2 user = this.user;
            final Activity activity = this.activity;
            final MutableState state = this.state;
            final ComposableLambda function3 = ComposableLambdaKt.rememberComposableLambda(263409700, true, new NavigationIconContent(centered, state, user, activity), composer, 54);
            // The default mask 242 sets bits 1 and 4 to 7. So the null at position 1, the 0.0f at
            // position 4 and the three trailing nulls all take TopAppBar's defaults. The three
            // lambdas in positions 0, 2 and 3 are used as given.
            AppBarKt.TopAppBar_GHTll3U(rememberComposableLambda, null, function3, this.content, 0.0f, null, null, null, composer, 390, 242);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return y.a;
    }
}
