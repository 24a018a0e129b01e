/*
 * Composable that hosts the main navigation graph. It remembers a nav controller, builds a
 * NavHostContent graph builder for the tab index, and hands both to NavHost with the start route
 * main_tabs. The changed flags decide whether the body runs or the group is skipped. The restart
 * scope is set so that Compose can re-call content through a kind 0 QuranNavGraphWrapper.
 */
package app.main;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import app.functions.Function1;
import app.helpers.ResultUtils;
import app.navhost.NavHostKt;
import app.navigation.AppNavigator;
import app.navigation.NavigationOption;

/**
 * Quran Reader Navigation Graph
 */
public abstract class QuranNavGraph {
    public static final void content(Modifier modifier, int tabIndex, Composer composer, int changed) {
        Modifier resultModifier;
        Composer startRestartGroup = composer.startRestartGroup(-567597876);
        int dirty = changed | 6;
        // Only compare the tab index when the caller has not already reported its state
        if ((changed & 48) == 0) {
            // Bit 32 means the index changed and bit 16 means it is the same; the composer is
            // asked only when the caller set neither bit.
            dirty |= startRestartGroup.changed(tabIndex) ? 32 : 16;
        }
        // Skips only when bit 16 is set and the lowest bit is clear. For example, changed 0 with
        // an unchanged index gives dirty 22, and 22 & 19 is 18.
        if (startRestartGroup.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        -567597876,
                        dirty,
                        -1,
                        "com.example.readquran.offline.presentation.main.QuranNavGraph (QuranNavGraph.kt:45)"
                );
            }
            AppNavigator rememberNavController = ResultUtils.rememberNavController(new NavigationOption[0], startRestartGroup);
            boolean tabChanged = (dirty & 112) == 32;
            // The graph builder is rebuilt on first composition or when the controller instance or
            // the tab index changed; otherwise the remembered builder is reused.
            boolean invalid = startRestartGroup.changedInstance(rememberNavController) | tabChanged;
            Object remembered = startRestartGroup.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = new NavHostContent(tabIndex, 0, rememberNavController);
                startRestartGroup.updateRememberedValue(remembered);
            }
            resultModifier = companion;
            // dirty << 6 & 896 moves the modifier's bits (mask 14) up to the slot of NavHost's
            // third parameter.
            NavHostKt.NavHost(rememberNavController, "main_tabs", resultModifier, null, null, null, null, null, (Function1) remembered, startRestartGroup, (dirty << 6 & 896) | 48, 0, 1016);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new QuranNavGraphWrapper(resultModifier, tabIndex, changed, 0));
        }
    }
}
