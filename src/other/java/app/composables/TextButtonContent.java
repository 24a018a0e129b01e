/*
 * Composable body that draws a TextButton whose click handler is a ToggleStateAction over the
 * stored MutableState. Kind 0 builds a kind-0 handler and shows
 * AppScaffoldComposables.buttonContent. Any other kind builds a kind-8 handler and shows
 * ZendeZoComposables.buttonContent. Both handler kinds set the state to false. The handler is
 * cached in the composer's remembered slot, so recompositions reuse one instance instead of
 * allocating a new action each time.
 */
package app.composables;

import X1.y;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import app.zendezo.ZendeZoComposables;

import l2.a_2;
import l2.e_2;

public final class TextButtonContent implements e_2 {
    public final int kind;
    public final MutableState state;

    public TextButtonContent(final int kind, final MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int kind = this.kind;
        final MutableState state = this.state;
        switch (kind) {
            default: {
                final Composer composer = (Composer)o;
                final int n = (Integer)o2;
                // Skips when the low two bits of the mask equal 2, meaning no input changed, and
                // the composer permits it.
                if (!composer.shouldExecute((n & 0x3) != 2, n & 0x1)) {
                    composer.skipToGroupEnd();
                }
                else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2030769999, n, -1, "com.exampledev.readquran.offline.presentation.quran.ZendeZoScreen.<anonymous>.<anonymous>.<anonymous> (ZendeZoScreen.kt:186)");
                    }
                    Object rememberedValue = composer.rememberedValue();
                    // The action is created only when the slot is empty. If a later composition
                    // supplies a different MutableState, this branch keeps the action built for
                    // the first one.
                    if (rememberedValue == Composer.Companion_2.getEmpty()) {
                        rememberedValue = new ToggleStateAction(8, state);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // The default mask 510 sets bits 1 to 8. So every null and the false between
                    // the handler and the content take TextButton's defaults, and only the handler
                    // and content are used as given.
                    ButtonKt.TextButton((a_2)rememberedValue, null, false, null, null, null, null, null, null, ZendeZoComposables.buttonContent, composer, 805306374, 510);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return y.a;
            }
            case 0: {
                final Composer composer2 = (Composer)o;
                final int n3 = (Integer)o2;
                if (!composer2.shouldExecute((n3 & 0x3) != 2, n3 & 0x1)) {
                    composer2.skipToGroupEnd();
                }
                else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(874335473, n3, -1, "com.exampledev.readquran.offline.presentation.common.AppScaffold.<anonymous> (AppScaffold.kt:48)");
                    }
                    // Unlike the default branch, kind 0 also checks composer.changed(state).
                    // Passing a new MutableState instance therefore rebuilds the cached action
                    // around it.
                    final boolean changed = composer2.changed(state);
                    Object rememberedValue2 = composer2.rememberedValue();
                    if (changed || rememberedValue2 == Composer.Companion_2.getEmpty()) {
                        rememberedValue2 = new ToggleStateAction(0, state);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    // Kind 0 uses changed mask 805306368 where the default branch uses 805306374;
                    // both use default mask 510 for the same eight defaulted parameters.
                    ButtonKt.TextButton((a_2)rememberedValue2, null, false, null, null, null, null, null, null, AppScaffoldComposables.buttonContent, composer2, 805306368, 510);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return y.a;
            }
        }
    }
}
