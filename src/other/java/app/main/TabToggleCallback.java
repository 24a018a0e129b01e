/*
 * One-argument callback for dropdown selections. It takes the chosen Integer and passes it to a
 * four-slot onSelect, in the slot chosen by kind, with null in the other three slots. It then
 * collapses the menu by setting the expanded state to false. Kinds 0 to 3 collapse through
 * MainTabScreenKt, and kinds 4 and up through QuranOptionsScreenKt.
 */
package app.main;

import androidx.compose.runtime.MutableState;

import app.core.UnitValue;
import app.functions.FourArgFunction;
import app.functions.Function1;
import settings.QuranOptionsScreenKt;

public final class TabToggleCallback implements Function1 {
    public final int kind;
    public final FourArgFunction onSelect;
    public final MutableState expandedState;

    public TabToggleCallback(FourArgFunction onSelect, MutableState expandedState, int kind) {
        this.kind = kind;
        this.onSelect = onSelect;
        this.expandedState = expandedState;
    }

    @Override
    public final Object invoke(Object obj) {
        Integer value = (Integer) obj;
        // Slots by kind: 1 and 4 use the first slot, 2 and 5 the second, 3 and 6 the third, and 0
        // and 7 or more the fourth. For example, kind 5 with 12 calls onSelect(null, 12, null,
        // null).
        switch (kind) {
            case 0:
        // In each branch the selection is reported before the menu is closed.
        this.onSelect.invoke(null, null, null, value);
        MainTabScreenKt.setStateValue(this.expandedState, false);
        return UnitValue.value;

            case 1:
        this.onSelect.invoke(value, null, null, null);
        MainTabScreenKt.setStateValue(this.expandedState, false);
        return UnitValue.value;

            case 2:
        this.onSelect.invoke(null, value, null, null);
        MainTabScreenKt.setStateValue(this.expandedState, false);
        return UnitValue.value;

            case 3:
        this.onSelect.invoke(null, null, value, null);
        MainTabScreenKt.setStateValue(this.expandedState, false);
        return UnitValue.value;

            case 4:
        this.onSelect.invoke(value, null, null, null);
        QuranOptionsScreenKt.setFlag(this.expandedState, false);
        return UnitValue.value;

            case 5:
        this.onSelect.invoke(null, value, null, null);
        QuranOptionsScreenKt.setFlag(this.expandedState, false);
        return UnitValue.value;

            case 6:
        this.onSelect.invoke(null, null, value, null);
        QuranOptionsScreenKt.setFlag(this.expandedState, false);
        return UnitValue.value;

            default:
        this.onSelect.invoke(null, null, null, value);
        QuranOptionsScreenKt.setFlag(this.expandedState, false);
        return UnitValue.value;
        }
    }
}
