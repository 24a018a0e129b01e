/*
 * Restart lambda for an outlined number field. With the title, subtitle and action it captured, it
 * re-calls the main tab screen's ReaderOutlinedNumberField for kind 0, or the options screen's
 * outlinedNumberField for any other kind. The stored flags get their lowest bit set before
 * updating, the changed argument is not read, and unit is returned.
 */
package app.main;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.core.UnitValue;
import app.functions.ComposableFunction2;
import app.functions.Function1;
import settings.QuranOptionsScreenKt;

public final class TextRecomposer implements ComposableFunction2 {
    public final String title;
    public final String subtitle;
    public final Function1 onAction;
    public final int flags;

    public TextRecomposer(String title, String subtitle, Function1 onAction, int flags, int kind) {
        this.kind = kind;
        this.title = title;
        this.subtitle = subtitle;
        this.onAction = onAction;
        this.flags = flags;
    }

    public final int kind;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        switch (kind) {
            case 0:
        int flags0 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        MainTabScreenKt.ReaderOutlinedNumberField(title, subtitle, onAction, composer, flags0);
        return UnitValue.value;

            default:
        int updatedFlags1 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        QuranOptionsScreenKt.outlinedNumberField(title,
                subtitle, onAction, composer,
                updatedFlags1
        );
        return UnitValue.value;
        }
    }
}
