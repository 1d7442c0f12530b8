/*
 * Coroutine step that shows an advertisement popup for each Advertisement MainV2Fragment collects.
 * y stores the incoming ad in a new instance. A then builds an AdvertisementPopupFragment, fills
 * its state, view-model and listener fields, and shows it through the activity's fragment manager.
 * Clicks in the popup reach AdClickHandler, which sends a ClickAdvertiseEvent for the same ad.
 */
package app.main.compose;

import com.dalnenia.shkmalls.fragment.MainV2Fragment;

import app.advertise.Advertisement;
import app.dialogs.AdvertisementPopupFragment;
import app.shop.ticket.ActionDispatcher;

@if_.e_2(c = "com.dalnenia.shkmalls.fragment.MainV2Fragment$setupJob$1", f = "MainV2Fragment.kt", l = {}, m = "invokeSuspend")
public final class SetupJobAdCoroutine extends if_.i_2 implements rf.p_2 {
    // Holds the value given to y; A casts it back to Advertisement, so any other type throws
    // ClassCastException.
    public Object ad;
    public final MainV2Fragment fragment;

    public SetupJobAdCoroutine(MainV2Fragment mainV2Fragment, gf.e_2<? super SetupJobAdCoroutine> continuation) {
        super(2, (gf.e_2) continuation);
        this.fragment = mainV2Fragment;
    }

    @Override
    public final Object k(Object obj, Object continuation) {
        Advertisement advertisement = (Advertisement) obj;
        return ((SetupJobAdCoroutine) y((gf.e_2) continuation, advertisement)).A(cf.E_2.a);
    }

    @Override
    public final Object A(Object obj) {
        hf.a_2 coroutineSingletons = hf.a_2.COROUTINE_SUSPENDED;
        cf.q_2.b(obj);
        Advertisement advertisement = (Advertisement) this.ad;
        AdvertisementPopupFragment advertisementPopupFragment = new AdvertisementPopupFragment();
        sf.l_2.f(advertisement, "ad");
        // adState, adViewModel and adListener are all set before showIfNeeded, so the popup has
        // its ad and callbacks when it is shown.
        advertisementPopupFragment.adState.setValue(advertisement);
        final MainV2Fragment mainV2Fragment = this.fragment;
        advertisementPopupFragment.adViewModel = new ActionDispatcher(4, mainV2Fragment);
        // The listener captures this same advertisement, so a click reports the ad this popup was
        // built for.
        advertisementPopupFragment.adListener = new AdClickHandler(mainV2Fragment, advertisement);
        advertisementPopupFragment.showIfNeeded(mainV2Fragment.getActivityFragmentManager());
        return cf.E_2.a;
    }

    @Override
    public final gf.e_2 y(gf.e_2 continuation, Object obj) {
        SetupJobAdCoroutine setupJobAdCoroutine = new SetupJobAdCoroutine(this.fragment, continuation);
        setupJobAdCoroutine.ad = obj;
        return setupJobAdCoroutine;
    }
}
