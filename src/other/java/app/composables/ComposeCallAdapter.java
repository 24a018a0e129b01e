/*
 * Adapts many different composable calls to one two-argument invoke. Kind selects a branch, which
 * casts value and argument to the types that branch needs and calls its target with the Composer
 * from the first argument. Three constructors fill the same four fields, and kind alone decides
 * how those fields are read back. Kinds 0, 1, 2, 4, 5, 14 and the default rebuild the mask from
 * the stored changedFlags. Kinds 6 to 13 hand the stored flags and the caller's Integer to a
 * helper and return its result. A kind paired with the wrong field types fails with a
 * ClassCastException only when invoke runs.
 */
package app.composables;

import app.main.MainTabScreenKt;
import app.main.ReaderTabContent;
import app.zendezo.SurahIndexScreenKt;
import app.ui.main.DonationScreenKt;
import app.ui.main.DonationViewModel;
import app.ui.more.MoreScreen;

import X1.y;

import androidx.compose.animation.core.Transition;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalContext;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambdaNImpl;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

import c0.A_2;

import com.google.android.gms.ads.AdSize;
import com.bellalia.readquran.offline.R;

import java.util.Collection;
import java.util.List;

import l2.a_2;
import l2.c_2;
import l2.e_2;

public final class ComposeCallAdapter implements e_2 {
    public final int kind;
    public final Object value;
    public final Object argument;
    public final int changedFlags;

    /**
     * This constructor and the third one differ only in parameter order, so callers must match
     * each signature's order of value, flags and argument exactly.
     */
    public ComposeCallAdapter(final Object value, final int changedFlags, final Object argument, final int kind) {
        this.kind = kind;
        this.value = value;
        this.changedFlags = changedFlags;
        this.argument = argument;
    }

    /**
     * Always uses kind 4. Value holds the Modifier and argument holds the A_2, the reverse of the
     * parameter order, which is what case 4 expects when it casts them back.
     */
    public ComposeCallAdapter(final A_2 argument, final Modifier value, final int changedFlags) {
        this.kind = 4;
        this.argument = argument;
        this.value = value;
        this.changedFlags = changedFlags;
    }

    public ComposeCallAdapter(final Object value, final Object argument, final int changedFlags, final int kind) {
        this.kind = kind;
        this.value = value;
        this.argument = argument;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int kind = this.kind;
        final Object value = this.value;
        final int changedFlags = this.changedFlags;
        final Object argument = this.argument;
        // Kinds without a case label, including any above 14 or below 0, reach default, which
        // treats value as a SaveableStateHolder and argument as composable content.
        switch (kind) {
            default: {
                final SaveableStateHolder saveableStateHolder = (SaveableStateHolder)value;
                final e_2 composableFunction2 = (e_2)argument;
                final Composer composer = (Composer)o;
                final Integer n = (Integer)o2;
                // The result of intValue is discarded; the call only unboxes the Integer, which
                // throws a NullPointerException if the caller passed null.
                n.intValue();
                // Like the other rerun branches, this sets bit 0 of changedFlags before
                // updateChangedFlags, so stored flags of 8 are passed in as 9.
                a.a_2.c(saveableStateHolder, composableFunction2, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1));
                return y.a;
            }
            case 14: {
                final List list = (List)value;
                final Collection collection = (Collection)argument;
                final Composer composer2 = (Composer)o;
                final Integer n2 = (Integer)o2;
                n2.intValue();
                S0.a_2.d(list, collection, composer2, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1));
                return y.a;
            }
            case 13: {
                final Object[] array = (Object[])value;
                final ComposableLambdaNImpl composableLambdaNImpl = (ComposableLambdaNImpl)argument;
                final Composer composer3 = (Composer)o;
                final Integer n3 = (Integer)o2;
                n3.intValue();
                // Returns the helper's result instead of y.a. From kind 6 down to kind 13, the
                // return value comes from the library helper.
                return ComposableLambdaNImpl.a(array, changedFlags, composableLambdaNImpl, composer3, n3);
            }
            case 12: {
                final ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl)value;
                final Composer composer4 = (Composer)o;
                final Integer n4 = (Integer)o2;
                n4.intValue();
                return ComposableLambdaImpl.o(composableLambdaImpl, argument, changedFlags, composer4, n4);
            }
            case 11: {
                final CompositionLocalContext compositionLocalContext = (CompositionLocalContext)value;
                final e_2 composableFunction22 = (e_2)argument;
                final Composer composer5 = (Composer)o;
                final Integer n5 = (Integer)o2;
                n5.intValue();
                return CompositionLocalKt.b(compositionLocalContext, composableFunction22, changedFlags, composer5, n5);
            }
            case 10: {
                final ProvidedValue[] array2 = (ProvidedValue[])value;
                final e_2 composableFunction23 = (e_2)argument;
                final Composer composer6 = (Composer)o;
                final Integer n6 = (Integer)o2;
                n6.intValue();
                return CompositionLocalKt.c(array2, composableFunction23, changedFlags, composer6, n6);
            }
            case 9: {
                final ProvidedValue providedValue = (ProvidedValue)value;
                final e_2 composableFunction24 = (e_2)argument;
                final Composer composer7 = (Composer)o;
                final Integer n7 = (Integer)o2;
                n7.intValue();
                return CompositionLocalKt.a(providedValue, composableFunction24, changedFlags, composer7, n7);
            }
            case 8: {
                final ContextMenuScope contextMenuScope = (ContextMenuScope)value;
                final ContextMenuColors contextMenuColors = (ContextMenuColors)argument;
                final Composer composer8 = (Composer)o;
                final Integer n8 = (Integer)o2;
                n8.intValue();
                return ContextMenuScope.a(contextMenuScope, contextMenuColors, changedFlags, composer8, n8);
            }
            case 7: {
                final Modifier modifier = (Modifier)value;
                final c_2 function1 = (c_2)argument;
                final Composer composer9 = (Composer)o;
                final Integer n9 = (Integer)o2;
                n9.intValue();
                return CanvasKt.b(modifier, function1, changedFlags, composer9, n9);
            }
            case 6: {
                final Transition transition = (Transition)value;
                final Composer composer10 = (Composer)o;
                final Integer n10 = (Integer)o2;
                n10.intValue();
                return Transition.b(transition, argument, changedFlags, composer10, n10);
            }
            case 5: {
                final A_2 appNavigator = (A_2)value;
                final c_2 function2 = (c_2)argument;
                final Composer composer11 = (Composer)o;
                final Integer n11 = (Integer)o2;
                n11.intValue();
                SurahIndexScreenKt.SurahIndexScreen(appNavigator, function2, composer11, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1));
                return y.a;
            }
            case 4: {
                // Case 4 reads argument as the A_2 and value as the Modifier, which matches only
                // the dedicated kind-4 constructor.
                final A_2 appNavigator2 = (A_2)argument;
                final Modifier modifier2 = (Modifier)value;
                final Composer composer12 = (Composer)o;
                final Integer n12 = (Integer)o2;
                n12.intValue();
                MoreScreen.showMoreScreen(appNavigator2, modifier2, composer12, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1));
                return y.a;
            }
            case 3: {
                final c_2 function3 = (c_2)value;
                final MutableState mutableState = (MutableState)argument;
                final Composer composer13 = (Composer)o;
                final int n13 = (Integer)o2;
                // Case 3 is the only branch that is a composable body itself rather than a rerun
                // call. It skips when the mask's low two bits equal 2 and the composer allows it.
                if (!composer13.shouldExecute((n13 & 0x3) != 2, n13 & 0x1)) {
                    composer13.skipToGroupEnd();
                }
                else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-629879432, n13, -1, "com.exampledev.readquran.offline.presentation.main.QuranReaderTabContent.<anonymous> (MainTabScreen.kt:355)");
                    }
                    // Here changedFlags is not a mask: it is passed as data into ReaderTabContent
                    // together with the MutableState and the c_2. The default mask 8 sets only bit
                    // 3, so the fourth argument takes AppScaffold's default while the second is
                    // passed as a real null.
                    AppScaffoldKt.AppScaffold(StringResources_androidKt.stringResource(R.string.screen_reader, composer13, 0), null, true, null, ComposableLambdaKt.rememberComposableLambda(1781312093, true, new ReaderTabContent(changedFlags, mutableState, function3), composer13, 54), composer13, 25008, 8);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return y.a;
            }
            case 2: {
                final a_2 clickCallback = (a_2)value;
                final A_2 appNavigator3 = (A_2)argument;
                final Composer composer14 = (Composer)o;
                final Integer n15 = (Integer)o2;
                // getClass is called only so that a null Integer fails here with a
                // NullPointerException. Its result is unused.
                n15.getClass();
                MainTabScreenKt.MoreTabContent(clickCallback, appNavigator3, composer14, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1));
                return y.a;
            }
            case 1: {
                final A_2 appNavigator4 = (A_2)value;
                final DonationViewModel donationViewModel = (DonationViewModel)argument;
                final Composer composer15 = (Composer)o;
                final Integer n16 = (Integer)o2;
                n16.intValue();
                // Value must be the A_2 and argument the DonationViewModel. Constructing with them
                // swapped fails at these casts.
                DonationScreenKt.DonationScreen(appNavigator4, donationViewModel, composer15, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1));
                return y.a;
            }
            case 0: {
                final Modifier modifier3 = (Modifier)value;
                final AdSize adSize = (AdSize)argument;
                final Composer composer16 = (Composer)o;
                final Integer n17 = (Integer)o2;
                n17.intValue();
                // Value must be the Modifier and argument the AdSize for the banner call. The
                // stored flags get bit 0 set, as in the other rerun branches.
                AdBannerComposables.AdMobBanner(modifier3, adSize, composer16, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1));
                return y.a;
            }
        }
    }
}
