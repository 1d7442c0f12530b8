/*
 * A single two-argument function whose index picks what it does. Index 0 turns a
 * RewardsStateHolder's current tab into its saved form for RewardsStateHolder.Saver. Index 1 maps
 * an (Integer, Mall) pair to the mall's mallId. Indexes 2 to 8 and every other value build a new
 * object on each call: a request factory, a service locator holder, mall logic, a mall repository,
 * a profile holder, auth tokens, or one of two view models.
 */
package app.campaign.ui;

import app.auth.AuthTokens;

import app.campaign2.CampaignSpecificShopViewModelImpl;

import app.config3.Mall;

import app.logic.MallListLogic;

import app.logic.MallRepository;

import app.parking2.ServiceLocatorHolder;

import app.profile.ProfileHolder;

import app.viewmodel.brand.BrandListViewModelImpl;

import request.RequestFactoryImpl;

public final class ServiceFactory implements rf.p_2 {
    public final int index;

    public ServiceFactory(int i) {
        this.index = i;
    }

    @Override // rf.p_2
    public final Object k(Object obj, Object obj2) {
        switch (this.index) {
            // The list-saver receiver is only checked; the saved value comes from it.getState()
            // alone.
            case 0:
                B0.o_2 listSaver = (B0.o_2) obj;
                RewardsStateHolder it = (RewardsStateHolder) obj2;
                sf.l_2.f(listSaver, "$this$listSaver");
                sf.l_2.f(it, "it");
                return E6.b_2.f(it.getState());
            // The integer argument is unboxed and ignored, so only the Mall decides the result.
            case 1:
                ((Integer) obj).intValue();
                Mall mall = (Mall) obj2;
                sf.l_2.f(mall, "mall");
                return mall.mallId;
            case 2:
                Rg.a_2 single = (Rg.a_2) obj;
                Ng.a_2 it2 = (Ng.a_2) obj2;
                sf.l_2.f(single, "$this$single");
                sf.l_2.f(it2, "it");
                return new RequestFactoryImpl();
            // Cases from here on use neither argument beyond their checks, so every call yields a
            // fresh instance; any sharing is up to the caller.
            case 3:
                Rg.a_2 factory = (Rg.a_2) obj;
                Ng.a_2 it3 = (Ng.a_2) obj2;
                sf.l_2.f(factory, "$this$factory");
                sf.l_2.f(it3, "it");
                return new ServiceLocatorHolder();
            case 4:
                Rg.a_2 factory2 = (Rg.a_2) obj;
                Ng.a_2 it4 = (Ng.a_2) obj2;
                sf.l_2.f(factory2, "$this$factory");
                sf.l_2.f(it4, "it");
                return new MallListLogic();
            case 5:
                Rg.a_2 factory3 = (Rg.a_2) obj;
                Ng.a_2 it5 = (Ng.a_2) obj2;
                sf.l_2.f(factory3, "$this$factory");
                sf.l_2.f(it5, "it");
                return new MallRepository();
            case 6:
                Rg.a_2 scoped = (Rg.a_2) obj;
                Ng.a_2 it6 = (Ng.a_2) obj2;
                sf.l_2.f(scoped, "$this$scoped");
                sf.l_2.f(it6, "it");
                return new ProfileHolder(0);
            case 7:
                Rg.a_2 single2 = (Rg.a_2) obj;
                Ng.a_2 it7 = (Ng.a_2) obj2;
                sf.l_2.f(single2, "$this$single");
                sf.l_2.f(it7, "it");
                return new AuthTokens(0);
            case 8:
                Rg.a_2 viewModel = (Rg.a_2) obj;
                Ng.a_2 it8 = (Ng.a_2) obj2;
                sf.l_2.f(viewModel, "$this$viewModel");
                sf.l_2.f(it8, "it");
                return new CampaignSpecificShopViewModelImpl();
            // Reached for 9 and for any index not matched above, including negative ones.
            default:
                Rg.a_2 viewModel2 = (Rg.a_2) obj;
                Ng.a_2 it9 = (Ng.a_2) obj2;
                sf.l_2.f(viewModel2, "$this$viewModel");
                sf.l_2.f(it9, "it");
                return new BrandListViewModelImpl();
        }
    }
}
