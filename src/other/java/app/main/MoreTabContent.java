/*
 * Composable content for the More tab. When it runs, it shows the app scaffold titled with the
 * more string and fills it with a remembered ScreenContentLambda that receives all five captured
 * values. When the composer reports that nothing changed, it skips its group instead. Trace events
 * bracket the work only while a trace is in progress.
 */
package app.main;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.bellalia.readquran.offline.R;
import com.bellalia.readquran.offline.ReadQApp;

import app.composables.AppScaffoldKt;
import app.core.UnitValue;
import app.functions.ClickCallback;
import app.functions.ComposableFunction2;
import app.navigation.AppNavigator;
import app.ui.main.ScreenContentLambda;

/**
 * Content of the More tab, shown inside the app scaffold.
 */
public final class MoreTabContent implements ComposableFunction2 {
    public final Context context;
    public final ReadQApp app;
    public final ClickCallback onClick;
    public final AppNavigator navState;
    public final MutableState showDialog;

    public MoreTabContent(Context context, ReadQApp app, ClickCallback onClick, AppNavigator navState, MutableState showDialog) {
        this.context = context;
        this.app = app;
        this.onClick = onClick;
        this.navState = navState;
        this.showDialog = showDialog;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        // The body runs unless the low two bits of changed equal 2 and the lowest bit is clear.
        // For example, changed 2 lets the composer skip, while changed 0 or 3 makes it run.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        925661802,
                        changed,
                        -1,
                        "com.example.readquran.offline.presentation.main.MoreTabContent.<anonymous> (MainTabScreen.kt:425)"
                );
            }
            AppScaffoldKt.AppScaffold(
                    StringResources_androidKt.stringResource(R.string.more, composer, 0),
                    null,
                    true,
                    null,
                    ComposableLambdaKt.rememberComposableLambda(
                            1857889573,
                            true,
                            new ScreenContentLambda(this.context, this.app, this.onClick, this.navState, this.showDialog),
                            composer,
                            54
                    ),
                    composer,
                    25008,
                    8
            );
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When skipped, the group is closed without emitting the scaffold, so the previous
            // content stays in place.
            composer.skipToGroupEnd();
        }
        return UnitValue.value;
    }
}
