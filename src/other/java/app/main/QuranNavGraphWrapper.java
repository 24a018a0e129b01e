/*
 * Restart lambda. For kind 0 it re-calls QuranNavGraph.content with its modifier, its int value
 * and its flags with the lowest bit set. For any other kind it forwards all of these, plus the
 * changed argument as an int, to a cursor handle helper and returns that helper's result.
 */
package app.main;

import androidx.compose.foundation.text.AndroidCursorHandle_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.core.UnitValue;
import app.functions.ComposableFunction2;

public final class QuranNavGraphWrapper implements ComposableFunction2 {
    public final int kind;
    public final Modifier modifier;
    public final int value;
    public final int flags;

    public QuranNavGraphWrapper(Modifier modifier, int value, int flags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.value = value;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
        // Kind 0 does not read the changed argument.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        QuranNavGraph.content(modifier, value, (Composer) composerArg, $changed);
        return UnitValue.value;

            default:
        return AndroidCursorHandle_androidKt.c(modifier, value, flags, (Composer) composerArg, ((Integer) changedArg).intValue());
        }
    }
}
