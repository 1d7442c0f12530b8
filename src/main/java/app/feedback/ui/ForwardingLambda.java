/*
 * Compose callback taking a Composer and an Integer that forwards to one of four screen functions
 * chosen by kind, casting the stored arg and callback to that function's parameter types. Kind 0
 * shows the ReasonScreens title bar, 1 calls LoadPaymentOptionsContinuation.show, 2 the campaign
 * redeem screen, and any other kind the onboarding nav screen; each gets the stored flags with bit
 * 0 set, passed through B7.b_2.C, as its changed value.
 */
package app.feedback.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.campaign.ui.LoadPaymentOptionsContinuation;

import app.campaign2.MallListViewModel;

import app.navigation2.OnboardingNavScreenKt;

import app.home4.CampaignRedeemScreenKt;

import app.onboarding4.OnboardingNavigationViewModel;

public final class ForwardingLambda implements Function2 {
    public final Object callback;
    public final Object arg;
    public final int flags;
    public final int kind;

    public ForwardingLambda(int flags, int kind, Object arg, Object callback) {
        super();
        this.kind = kind;
        this.arg = arg;
        this.callback = callback;
        this.flags = flags;
    }

    /**
     * Fixes kind 1 and stores modifier in callback and the view model in arg, the two slots that
     * case 1 casts back.
     */
    public ForwardingLambda(Modifier modifier, MallListViewModel mallListViewModel, int flags) {
        super();
        kind = 1;
        callback = modifier;
        arg = mallListViewModel;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int i = kind;
        Composer composer = (Composer) p1;
        Integer changed = (Integer) p2;
        // A kind whose stored objects don't match its casts fails with ClassCastException here,
        // not at construction.
        switch (i) {
            case 0:
                changed.getClass();
                ReasonScreens.showTitleBar(B7.b_2.C(flags | 1), composer, (Modifier) callback, (String) arg);
                break;
            case 1:
                changed.intValue();
                LoadPaymentOptionsContinuation.show((Modifier) callback, (MallListViewModel) arg, composer, B7.b_2.C(flags | 1));
                break;
            case 2:
                changed.intValue();
                CampaignRedeemScreenKt.CampaignRedeemScreen((androidx.navigation.e_2) arg, (c.h) callback, composer, B7.b_2.C(flags | 1));
                break;
            default:
                changed.intValue();
                OnboardingNavScreenKt.OnBoardingNavScreen((OnboardingNavigationViewModel) arg, (c.h) callback, composer, B7.b_2.C(flags | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
