/*
 * Restart lambda shared by several composables: invoke receives a Composer and a changed value
 * and, by kind, re-calls one composable with the stored param and flags. Kinds 0, 1, and 6 and up
 * call the app's own composables with updated flags, ignore the changed argument and return unit.
 * Kinds 2 to 5 pass the flags unchanged and the changed argument as an int to library helpers, and
 * return their result. The param must match the type that the chosen kind casts it to.
 */
package app.main;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.foundation.lazy.layout.LazySaveableStateHolderKt;
import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.core.UnitValue;
import app.functions.ClickCallback;
import app.functions.ComposableFunction2;
import app.functions.Function3;
import app.navhost.ScreenState;
import app.settings.ScreenSettingsKt;

/**
 * Multi-purpose composable wrapper using a kind field to discriminate behavior.
 */
public final class ComposableSwitchWrapper implements ComposableFunction2 {
    /**
     * Selects the branch in invoke; every value above 5 reaches the ScreenSettings branch.
     */
    public final int kind;
    public final Object param;
    /**
     * The changed flags from the original call. The app branches OR in the lowest bit (value 1)
     * before updating them, so the restarted call is forced to run instead of skipping.
     */
    public final int flags;

    public ComposableSwitchWrapper(Object param, int flags, int kind) {
        this.kind = kind;
        this.param = param;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                ClickCallback onDismiss = (ClickCallback) param;
                int updatedFlags0 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                MainTabScreenKt.AboutDialog(onDismiss, (Composer) composerArg, updatedFlags0);
                return UnitValue.value;

            case 1:
                String title = (String) param;
                int updatedFlags1 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                // SectionHeader takes the composer and flags before the title, unlike the other
                // calls here.
                MainTabScreenKt.SectionHeader((Composer) composerArg, updatedFlags1, title);
                return UnitValue.value;

            case 2:
                InfiniteTransition infinite = (InfiniteTransition) param;
                // For kinds 2 to 5 the changed argument must be an Integer, because it is unboxed
                // with intValue.
                return InfiniteTransition.a(infinite, flags, (Composer) composerArg, ((Integer) changedArg).intValue());

            case 3:
                Function3 content = (Function3) param;
                int key = ((Integer) changedArg).intValue();
                return LazySaveableStateHolderKt.b(content, flags, (Composer) composerArg, key);

            case 4:
                TextFieldSelectionManager scrollable = (TextFieldSelectionManager) param;
                return CoreTextFieldKt.d(scrollable, flags, (Composer) composerArg, ((Integer) changedArg).intValue());

            case 5:
                TextLinkScope styledText = (TextLinkScope) param;
                return TextLinkScope.l(styledText, flags, (Composer) composerArg, ((Integer) changedArg).intValue());

            default:
                ScreenState quranSettings = (ScreenState) param;
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                ScreenSettingsKt.ScreenSettings(quranSettings, (Composer) composerArg, updatedFlags2);
                return UnitValue.value;
        }
    }
}
