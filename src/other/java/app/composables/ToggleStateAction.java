/*
 * Zero-argument action that writes a boolean into one MutableState, with kind selecting the write.
 * Kinds 1, 5, 10 and 13 store true. Kinds 0, 2, 4, 7, 8 and 14 store false. Kinds 9, 11 and 12
 * store the negation of the current value. Kinds 3 and 6 call MainTabScreenKt.setStateValue. Kind
 * 15 and every unlisted kind call QuranOptionsScreenKt.setFlag.
 */
package app.composables;

import X1.y;

import androidx.compose.runtime.MutableState;

import app.main.MainTabScreenKt;
import settings.QuranOptionsScreenKt;
import app.zendezo.ZendeZoScreenKt;

import l2.a_2;

public final class ToggleStateAction implements a_2 {
    public final int kind;
    public final MutableState state;

    /**
     * In this constructor kind comes first, then the state.
     */
    public ToggleStateAction(final int kind, final MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    // The first argument is not used; the kind comes from the last one.
    public ToggleStateAction(final int unused, final MutableState state, final int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        final int kind = this.kind;
        final MutableState state = this.state;
        switch (kind) {
            // Every kind outside 0 to 15, negative values included, lands here and calls setFlag
            // with true.
            default: {
                QuranOptionsScreenKt.setFlag(state, true);
                break;
            }
            case 15: {
                QuranOptionsScreenKt.setFlag(state, false);
                break;
            }
            case 14: {
                state.setValue(Boolean.FALSE);
                break;
            }
            case 13: {
                state.setValue(Boolean.TRUE);
                break;
            }
            case 12: {
                // The current value is read through readFlag and inverted, so a stored true
                // becomes false and a stored false becomes true.
                state.setValue(!ZendeZoScreenKt.readFlag(state));
                break;
            }
            case 11: {
                // This branch toggles exactly like cases 9 and 12. The value it reads back
                // afterwards is discarded, so it changes nothing.
                state.setValue(!ZendeZoScreenKt.readFlag(state));
                ((Boolean)state.getValue()).booleanValue();
                break;
            }
            case 10: {
                state.setValue(Boolean.TRUE);
                break;
            }
            case 9: {
                state.setValue(!ZendeZoScreenKt.readFlag(state));
                break;
            }
            case 8: {
                state.setValue(Boolean.FALSE);
                break;
            }
            case 7: {
                state.setValue(Boolean.FALSE);
                break;
            }
            case 6: {
                MainTabScreenKt.setStateValue(state, false);
                break;
            }
            case 5: {
                state.setValue(Boolean.TRUE);
                break;
            }
            case 4: {
                state.setValue(Boolean.FALSE);
                break;
            }
            case 3: {
                MainTabScreenKt.setStateValue(state, true);
                break;
            }
            case 2: {
                state.setValue(Boolean.FALSE);
                break;
            }
            case 1: {
                state.setValue(Boolean.TRUE);
                break;
            }
            case 0: {
                state.setValue(Boolean.FALSE);
                break;
            }
        }
        // Every branch breaks to this single return, so the caller cannot tell which write
        // happened.
        return y.a;
    }
}
