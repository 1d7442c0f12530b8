/*
 * Replays one of three home card composables with the same captured arguments: a Modifier, a
 * personalised banner, an Integer callback, a no-argument action and the changed mask. The single
 * constructor takes the variant. Invoke passes the fields unchanged to the recommend card for 0,
 * the following card for 1 and the nearby card for any other value. Before the call it sets the
 * low bit of the mask and normalises it with updateChangedFlags. Since every branch reads the same
 * typed fields, the only casts are the Composer and the discarded integer argument.
 */
package com.dalnenia.shkmalls.ui.component.home;

import app.config.PersonalisedBanner;
import app.function.ComposableFunction2;
import app.function.NoArgAction;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HomeComponentLambda implements ComposableFunction2 {
    // Selects which card composable is invoked
    public final int variant;
    public final Modifier modifier;
    public final PersonalisedBanner banner;
    /**
     * Each of the three cards receives this as a callback taking an Integer.
     */
    public final Function1 callback;
    public final NoArgAction action;
    public final int changed;

    /**
     * The changed mask comes before the variant in the parameter list. Swapping the two at a call
     * site would select the wrong card and pass a wrong mask.
     */
    public HomeComponentLambda(Modifier modifier, PersonalisedBanner personalisedBanner, Function1 function1, NoArgAction noArgAction, int i2, int i3) {
        this.variant = i3;
        this.modifier = modifier;
        this.banner = personalisedBanner;
        this.callback = function1;
        this.action = noArgAction;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                Modifier modifier = this.modifier;
                PersonalisedBanner personalisedBanner = this.banner;
                Function1<? super Integer, Unit> function1 = this.callback;
                NoArgAction noArgAction = this.action;
                int i2 = this.changed;
                HomeComponentKt.recommendCard(modifier, personalisedBanner, function1, noArgAction, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                Modifier modifier2 = this.modifier;
                PersonalisedBanner personalisedBanner2 = this.banner;
                Function1<? super Integer, Unit> function12 = this.callback;
                NoArgAction noArgAction2 = this.action;
                int i3 = this.changed;
                HomeComponentKt.followingCard(modifier2, personalisedBanner2, function12, noArgAction2, composer2, RecomposeScopeImplKt.updateChangedFlags(i3 | 1));
                break;
            // Covers variant 2 and any other value outside 0 and 1.
            default:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                Modifier modifier3 = this.modifier;
                PersonalisedBanner personalisedBanner3 = this.banner;
                Function1<? super Integer, Unit> function13 = this.callback;
                NoArgAction noArgAction3 = this.action;
                int i4 = this.changed;
                HomeComponentKt.NearbyCard(modifier3, personalisedBanner3, function13, noArgAction3, composer3, RecomposeScopeImplKt.updateChangedFlags(i4 | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
