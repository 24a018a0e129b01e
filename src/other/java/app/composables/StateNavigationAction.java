/*
 * Zero-argument action whose behavior depends on kind. Kind 0 either sets a MutableState to true
 * or may finish an Activity. Kind 1 and every other kind forward the fields to helper functions
 * and return their results. The first constructor fixes kind 1 and stores its MutableState, String
 * and c_2 in the slots that case 1 casts back. The second constructor accepts any kind and relies
 * on callers to supply matching types.
 */
package app.composables;

import X1.y;

import android.app.Activity;

import androidx.compose.material3.ExposedDropdownMenuKt$ExposedDropdownMenuBox$scope$1$1;
import androidx.compose.material3.NavigationItemKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.text.TextStyle;

import c0.A_2;

import l2.a_2;
import l2.c_2;

public final class StateNavigationAction implements a_2 {
    public final int kind;
    public final boolean flag;
    public final Object first;
    public final Object second;
    public final State state;

    public StateNavigationAction(final MutableState state, final String first, final c_2 second, final boolean flag) {
        this.kind = 1;
        this.state = state;
        this.first = first;
        this.second = second;
        this.flag = flag;
    }

    public StateNavigationAction(final boolean flag, final Object first, final Object second, final State state, final int kind) {
        this.kind = kind;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        final int kind = this.kind;
        final boolean flag = this.flag;
        final Object first = this.first;
        final Object second = this.second;
        final State state = this.state;
        switch (kind) {
            default: {
                // For any kind other than 0 and 1, first and second must both hold TextStyle
                // values, or the casts throw.
                return NavigationItemKt.p(flag, (TextStyle)first, (TextStyle)second, state);
            }
            case 1: {
                return ExposedDropdownMenuKt$ExposedDropdownMenuBox$scope$1$1.i((MutableState)state, (String)first, (c_2)second, flag);
            }
            case 0: {
                final A_2 appNavigator = (A_2)first;
                final Activity activity = (Activity)second;
                final MutableState mutableState = (MutableState)state;
                // When flag is true, the state becomes true and neither the A_2 nor the activity
                // is consulted.
                if (flag) {
                    mutableState.setValue(Boolean.TRUE);
                }
                // Finish the activity when there is no navigator or it could not go back.
                else if ((appNavigator != null ? !appNavigator.c() : true) && activity != null) {
                    // With a null activity nothing happens, even when the A_2 is null or c()
                    // returns false.
                    activity.finish();
                }
                return y.a;
            }
        }
    }
}
