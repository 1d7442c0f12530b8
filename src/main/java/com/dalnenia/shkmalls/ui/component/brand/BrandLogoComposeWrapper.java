/*
 * Stores a general set of call arguments and replays either BrandLogoNameView for mode 0 or
 * CampaignSelectReceiptList for any other mode. The payload, first, second, state and callback
 * fields are typed loosely and cast in invoke to what the chosen target needs. The objects passed
 * to the constructor must therefore match the mode. Both branches set bit 0 of changedFlags, run
 * it through updateChangedFlags and pass forceFlags on as given.
 */
package com.dalnenia.shkmalls.ui.component.brand;

import app.function.ComposableFunction2;
import app.function.NoArgAction;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.dalnenia.shkmalls.ui.component.campaign.CampaignSelectReceiptComponentKt;

import java.io.Serializable;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class BrandLogoComposeWrapper
        implements ComposableFunction2 {

    /**
     * Must be a NoArgAction for mode 0 and a Function1 for any other mode.
     */
    public final Function callback;
    public final int changedFlags;
    public final boolean enabled;
    public final int forceFlags;
    public final Modifier modifier;
    public final int mode;
    /**
     * Holds a String for mode 0 and a LazyListState otherwise.
     */
    public final Object state;
    /**
     * A String in mode 0 and a Locale in any other mode; a mismatch throws ClassCastException only
     * when invoke runs, not at construction.
     */
    public final Serializable payload;
    /**
     * first and second are both Strings in mode 0; otherwise first is a List and second a Set.
     */
    public final Object first;
    public final Object second;

    public BrandLogoComposeWrapper(Modifier modifier, Serializable payload, Object first, Object second,
                                   boolean enabled, Object state, Function callback, int changedFlags, int forceFlags, int mode) {
        this.mode = mode;
        this.modifier = modifier;
        this.payload = payload;
        this.first = first;
        this.second = second;
        this.enabled = enabled;
        this.state = state;
        this.callback = callback;
        this.changedFlags = changedFlags;
        this.forceFlags = forceFlags;
    }

    @Override // app.function.ComposableFunction2
    public final Object invoke(Object composer, Object num) {
        Composer composer1;
        int updateChangedFlags;
        switch (this.mode) {
            case 0:
                composer1 = (Composer) composer;
                ((Integer) num).getClass();
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                BrandLogoNameViewKt.BrandLogoNameView(modifier, (String) payload, (String) first, (String) second, enabled, (String) state, (NoArgAction) callback, (Composer) composer1, updateChangedFlags, forceFlags);
                return Unit.INSTANCE;
            default:
                composer1 = (Composer) composer;
                ((Integer) num).getClass();
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                CampaignSelectReceiptComponentKt.CampaignSelectReceiptList(modifier, (Locale) payload, (List) first, (Set) second, enabled, (LazyListState) state, (Function1) callback, (Composer) composer1, updateChangedFlags, forceFlags);
                return Unit.INSTANCE;
        }
    }
}
