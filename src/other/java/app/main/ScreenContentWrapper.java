/*
 * Restart lambda for the go-to sheet. It keeps a back callback, four selection callbacks and the
 * changed flags. invoke re-calls either the main tab screen's ReaderGoToSheet (kind 0) or the
 * options screen's showGoToSheet (any other kind) with the same five callbacks and the given
 * Composer. The changed argument passed to invoke is not read, the stored flags get their lowest
 * bit set before being updated, and invoke always returns unit.
 */
package app.main;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.core.UnitValue;
import app.functions.ClickCallback;
import app.functions.ComposableFunction2;
import app.functions.Function1;
import settings.QuranOptionsScreenKt;

/**
 * Multi-purpose wrapper for the go-to sheet composables.
 * Uses a 'kind' field to discriminate between different behaviors.
 */
public final class ScreenContentWrapper implements ComposableFunction2 {
    public final ClickCallback onBack;
    public final Function1 onFirstSelected;
    public final Function1 onSecondSelected;
    public final Function1 onThirdSelected;
    public final Function1 onFourthSelected;
    public final int flags;

    /**
     * Both branches forward the four selection callbacks by position, so callers must pass them in
     * the order the target sheet expects.
     */
    public ScreenContentWrapper(ClickCallback onBack, Function1 onFirstSelected, Function1 onSecondSelected, Function1 onThirdSelected, Function1 onFourthSelected, int flags, int kind) {
        this.kind = kind;
        this.onBack = onBack;
        this.onFirstSelected = onFirstSelected;
        this.onSecondSelected = onSecondSelected;
        this.onThirdSelected = onThirdSelected;
        this.onFourthSelected = onFourthSelected;
        this.flags = flags;
    }

    public final int kind;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                MainTabScreenKt.ReaderGoToSheet(onBack, onFirstSelected, onSecondSelected, onThirdSelected, onFourthSelected, (Composer) composerArg, updatedFlags);
                break;
            default:
                int updatedFlags1 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                QuranOptionsScreenKt.showGoToSheet(onBack, onFirstSelected, onSecondSelected, onThirdSelected, onFourthSelected, (Composer) composerArg, updatedFlags1);
                break;
        }
        return UnitValue.value;
    }
}
