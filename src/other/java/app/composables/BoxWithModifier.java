/*
 * Dispatches a two-argument composable call on kind. Kind 0 shows SettingsBannerAd with the stored
 * modifier. Any other kind calls BoxKt.a with the stored modifier and flags and returns that
 * call's result.
 */
package app.composables;

import X1.y;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import l2.e_2;

public final class BoxWithModifier implements e_2 {
    public final int kind;
    public final Modifier modifier;
    public final int flags;

    public BoxWithModifier(final Modifier modifier, final int flags, final int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int kind = this.kind;
        final Modifier modifier = this.modifier;
        final int flags = this.flags;
        switch (kind) {
            default: {
                final int n = (Integer)o2;
                // This branch forwards the caller's own mask unchanged, unlike kind 0, which
                // derives its mask from the stored flags.
                return BoxKt.a(modifier, flags, (Composer)o, n);
            }
            case 0: {
                final Integer n = (Integer)o2;
                n.getClass();
                // Bit 0 of the stored flags is set before updateChangedFlags, so stored flags of 6
                // are passed in as 7. The rerun banner call therefore gets the forced bit.
                final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 0x1);
                AdBannerComposables.SettingsBannerAd(modifier, (Composer)o, updateChangedFlags);
                return y.a;
            }
        }
    }
}
