/*
 * Click handler for menu items, built by two constructors. Kind 0 selects a tab and navigates to
 * its route; kind 1 forwards its window bounds calculator, index and two states to a material
 * helper. Both share the index and the selected int state, which kind 0 writes before navigating.
 */
package app.main;

import androidx.compose.material3.ExposedDropdownMenuKt;
import androidx.compose.material3.WindowBoundsCalculator;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import app.core.UnitValue;
import app.functions.ClickCallback;
import app.navigation.AppNavigator;
import app.navigation.NavOptionsKt;
import app.routing.RouteNavigator;

public final class DropdownMenuAction implements ClickCallback {
    public final int index;
    public final Object first;
    public final Object second;
    public final MutableIntState selected;

    public DropdownMenuAction(int index, AppNavigator first, TabItem second, MutableIntState selected) {
        this.kind = 0;
        this.index = index;
        this.first = first;
        this.second = second;
        this.selected = selected;
    }

    public DropdownMenuAction(WindowBoundsCalculator first, int index, MutableState second, MutableIntState selected) {
        this.kind = 1;
        this.first = first;
        this.index = index;
        this.second = second;
        this.selected = selected;
    }

    public final int kind;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
        AppNavigator navController = (AppNavigator) first;
        TabItem tab = (TabItem) second;
        // Records the clicked item's index before navigating; for example, index 2 sets selected
        // to 2, and then the route of that tab is opened.
        this.selected.setIntValue(this.index);
        String route = tab.route;
        // The nav options come from a kind 0 NavControllerLambda bound to the same controller.
        // navOptions turns that builder into the options passed along with the route.
        NavControllerLambda optionsBuilder = new NavControllerLambda(navController, 0);
        RouteNavigator routeNavigator = navController.routeNavigator;
        routeNavigator.navigate(route, NavOptionsKt.navOptions(optionsBuilder));
        return UnitValue.value;

            default:
        WindowBoundsCalculator state1 = (WindowBoundsCalculator) first;
        MutableState state2 = (MutableState) second;
        MutableIntState state3 = selected;
        return ExposedDropdownMenuKt.d(state1, index, state2, state3);
        }
    }
}
