/*
 * Bundles three captured objects behind one ClickCallback and picks the work by kind, so one class
 * serves several click and layout callbacks. Kind 0 runs a click action, first routing it through
 * the app's ad manager when the context is an Activity. Kinds 1 to 3, and every other kind, cast
 * the three fields to fixed types and return whatever the matching library helper returns. The
 * fields must hold the types that the chosen kind casts them to, or invoke throws
 * ClassCastException.
 */
package app.main;

import android.app.Activity;
import android.content.Context;

import androidx.compose.foundation.lazy.LazyItemScopeImpl;
import androidx.compose.foundation.lazy.LazyListItemProviderKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.pager.LazyLayoutPagerKt;
import androidx.compose.foundation.relocation.BringIntoViewResponderNode;
import androidx.compose.runtime.Anchor;
import androidx.compose.runtime.SlotWriter;
import androidx.compose.runtime.State;
import androidx.compose.runtime.changelist.OperationErrorContext;
import androidx.compose.runtime.changelist.OperationKt;
import androidx.compose.ui.layout.LayoutCoordinates;

import com.bellalia.readquran.offline.ReadQApp;

import app.core.UnitValue;
import app.functions.ClickCallback;

public final class ActionCallback implements ClickCallback {
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * kind is fixed for the instance's life and is never checked, so any value above 3 falls
     * through to the default branch.
     */
    public ActionCallback(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public final int kind;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
        Context context = (Context) first;
        ReadQApp app = (ReadQApp) second;
        ClickCallback action = (ClickCallback) third;
        // An interstitial ad needs an activity; otherwise run the action directly
        if (context instanceof Activity) {
            // The action is wrapped in a kind 0 DataStoreAction, which only invokes it and returns
            // unit, so the ad manager receives a plain callback that runs the action when called.
            app.getAdManager().showInterstitialAd((Activity) context, new DataStoreAction(0, action));
        } else {
            action.invoke();
        }
        // Kind 0 returns the unit value whichever branch ran.
        return UnitValue.value;

            case 1:
        State state1 = (State) first;
        LazyListState state2 = (LazyListState) second;
        LazyItemScopeImpl scope = (LazyItemScopeImpl) third;
        return LazyListItemProviderKt.b(state1, state2, scope);

            case 2:
        State state3 = (State) first;
        State state4 = (State) second;
        ClickCallback action3 = (ClickCallback) third;
        return LazyLayoutPagerKt.c(state3, state4, action3);

            case 3:
        BringIntoViewResponderNode responder = (BringIntoViewResponderNode) first;
        LayoutCoordinates coordinates1 = (LayoutCoordinates) second;
        ClickCallback callback1 = (ClickCallback) third;
        return BringIntoViewResponderNode.a(responder, coordinates1, callback1);

            default:
        Anchor anchor1 = (Anchor) first;
        SlotWriter writer1 = (SlotWriter) second;
        OperationErrorContext errorContext = (OperationErrorContext) third;
        return OperationKt.a(anchor1, writer1, errorContext);
        }
    }
}
