/*
 * Holds seven object definitions and a reward key builder behind one index chosen at construction.
 * Cases 0 to 6 cast their arguments to a scope and a parameter holder, tag them through sf.l_2.f
 * and build an object. The default branch reads the same two arguments as an Integer position and
 * an Offer and returns a string key. Because the argument types depend on the branch, each case
 * does its own casting instead of casting once before the switch.
 */
package app.di3;

import app.parking2.SolbeLioUrlBuilder;
import app.mall.logic.MyCampaignLogic;
import app.defaults.DefaultBaseModelAlt;
import app.parking3.PrivoRoScopeDataStore;
import app.mall.explore.MallExploreViewModelImpl;
import app.cards.model.MyWalletAddCardViewModelImpl;
import app.parking.redeemspending.PrivoRoBySpendingViewModelImpl;
import app.rewards.Offer;

// Koin definition bodies, plus a reward key builder; the index picks which one runs.
public final class DefinitionRouterJ implements rf.p_2 {
    /**
     * Final; fixed when the router is created, so an instance serves either one definition or the
     * key builder, never both.
     */
    public final int index;
    public DefinitionRouterJ(int index) {
        this.index = index;
    }

    @Override
    public final Object k(final Object first, Object second) {
        switch(this.index) {
            case 0: {
                // Casting inside the case keeps the default branch free to treat the arguments as
                // Integer and Offer.
                final Rg.a_2 scope = (Rg.a_2) first;
                final Ng.a_2 parameters = (Ng.a_2) second;
                sf.l_2.f(scope, "$this$factory");
                sf.l_2.f(parameters, "it");
                return new SolbeLioUrlBuilder();
            }
            case 1: {
                final Rg.a_2 scope = (Rg.a_2) first;
                final Ng.a_2 parameters = (Ng.a_2) second;
                sf.l_2.f(scope, "$this$factory");
                sf.l_2.f(parameters, "it");
                return new MyCampaignLogic();
            }
            case 2: {
                final Rg.a_2 scope = (Rg.a_2) first;
                final Ng.a_2 parameters = (Ng.a_2) second;
                sf.l_2.f(scope, "$this$single");
                sf.l_2.f(parameters, "it");
                return new DefaultBaseModelAlt();
            }
            case 3: {
                final Rg.a_2 scope = (Rg.a_2) first;
                final Ng.a_2 parameters = (Ng.a_2) second;
                sf.l_2.f(scope, "$this$scoped");
                sf.l_2.f(parameters, "it");
                return new PrivoRoScopeDataStore(0);
            }
            case 4: {
                final Rg.a_2 scope = (Rg.a_2) first;
                final Ng.a_2 parameters = (Ng.a_2) second;
                sf.l_2.f(scope, "$this$viewModel");
                sf.l_2.f(parameters, "params");
                // The looked-up value is cast to Boolean and passed straight on, so a null result
                // reaches MallExploreViewModelImpl, while a non-Boolean result throws
                // ClassCastException.
                return new MallExploreViewModelImpl((Boolean) parameters.b(sf.A_2.a(Boolean.class)));
            }
            case 5: {
                final Rg.a_2 scope = (Rg.a_2) first;
                final Ng.a_2 parameters = (Ng.a_2) second;
                sf.l_2.f(scope, "$this$viewModel");
                sf.l_2.f(parameters, "it");
                return new MyWalletAddCardViewModelImpl();
            }
            case 6: {
                final Rg.a_2 scope = (Rg.a_2) first;
                final Ng.a_2 parameters = (Ng.a_2) second;
                sf.l_2.f(scope, "$this$viewModel");
                sf.l_2.f(parameters, "it");
                return new PrivoRoBySpendingViewModelImpl();
            }
            default: {
                // Unboxing the Integer throws NullPointerException if first is null.
                final int position = (Integer) first;
                final Offer reward = (Offer) second;
                sf.l_2.f(reward, "reward");
                // The key is the offer id, an underscore, then the position in decimal: an id that
                // prints as 12 at position 3 gives 12_3.
                return reward.getId() + "_" + Integer.valueOf(position);
            }
        }
    }
}
