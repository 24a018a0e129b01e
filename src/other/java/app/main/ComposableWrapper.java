/*
 * Restart lambda whose three constructors each fix the kind: 0 for the reader tab content, 1 for
 * the main tab screen and 2 for a pager item. Each stores an index, two objects and the caller's
 * changed flags. invoke casts the objects back and re-calls the matching composable with the given
 * Composer. Kinds 0 and 1 update the flags with the lowest bit set and return unit; kind 2
 * forwards both the flags and the changed argument to the pager helper and returns its result.
 */
package app.main;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.pager.PagerLazyLayoutItemProvider;

import app.core.UnitValue;
import app.functions.ComposableFunction2;
import app.functions.FourArgFunction;
import app.functions.Function1;
import app.navigation.AppNavigator;

/**
 * Restart lambda for several composables, chosen by kind.
 */
public final class ComposableWrapper implements ComposableFunction2 {
    public final int index;
    public final Object first;
    public final Object second;
    public final int flags;

    public ComposableWrapper(int index, Function1 backHandler, FourArgFunction action, int flags) {
        this.kind = 0;
        this.index = index;
        this.first = backHandler;
        this.second = action;
        this.flags = flags;
    }

    /**
     * This constructor stores its arguments in swapped slots: the nav controller goes to first and
     * navigateToTab goes to second. The kind 1 branch reads them back the same way.
     */
    public ComposableWrapper(int index, FourArgFunction navigateToTab, AppNavigator navController, int flags) {
        this.kind = 1;
        this.index = index;
        this.second = navigateToTab;
        this.first = navController;
        this.flags = flags;
    }

    public ComposableWrapper(PagerLazyLayoutItemProvider itemProvider, int index, Object key, int flags) {
        this.kind = 2;
        this.first = itemProvider;
        this.index = index;
        this.second = key;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // kind is set only by the constructors, so only 0, 1 and 2 occur, and the default branch
        // serves kind 2.
        switch (kind) {
            case 0:
                Function1 backHandler = (Function1) first;
                FourArgFunction action = (FourArgFunction) second;
                int forwarded = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                MainTabScreenKt.QuranReaderTabContent(index, backHandler, action, (Composer) composerArg, forwarded);
                return UnitValue.value;

            case 1:
                FourArgFunction navigateToTab = (FourArgFunction) second;
                AppNavigator navController = (AppNavigator) first;
                int forwarded2 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                MainTabScreenKt.MainTabScreen(index, navigateToTab, navController, (Composer) composerArg, forwarded2);
                return UnitValue.value;

            default:
                int changedFlags = ((Integer) changedArg).intValue();
                return PagerLazyLayoutItemProvider.a((PagerLazyLayoutItemProvider) first, index, second, flags, (Composer) composerArg, changedFlags);
        }
    }

    public final int kind;
}
