/*
 * Forwards an advertisement click to the advertising state held by MainV2Fragment's view model, as
 * a ClickAdvertiseEvent built from the advertisement captured at construction.
 */
package app.main.compose;

import com.dalnenia.shkmalls.fragment.MainV2Fragment;

import app.advertise.Advertisement;
import advertise.AdScreenState;
import advertise.AdvertiseViewModelImpl;
import viewmodel.MainViewModel;

public final class AdClickHandler implements rf.l_2 {
    public final MainV2Fragment fragment;
    public final Advertisement ad;

    public AdClickHandler(MainV2Fragment mainV2Fragment, Advertisement advertisement) {
        this.fragment = mainV2Fragment;
        this.ad = advertisement;
    }

    @Override
    public final Object m(Object obj) {
        // The incoming string is only cast; the event depends on the stored ad alone.
        String str = (String) obj;
        MainViewModel viewModel = this.fragment.getViewModel();
        Advertisement advertisement = this.ad;
        sf.l_2.f(advertisement, "ad");
        // membership is read through cf.j_2.getValue, and the value must be an
        // AdvertiseViewModelImpl, or the cast on send throws ClassCastException.
        AdScreenState value = (AdScreenState) ((cf.j_2) viewModel.membership).getValue();
        AdScreenState.AdScreenEvent.ClickAdvertiseEvent event = new AdScreenState.AdScreenEvent.ClickAdvertiseEvent(advertisement);
        ((AdvertiseViewModelImpl) value).send(event);
        return cf.E_2.a;
    }
}
