/*
 * Forwards a single-argument callback value to one of five targets, chosen by kind. Kind 0 is a
 * campaign item click, 1 navigates a HomeFragment to a route, 2 is a mall link click, 3 selects a
 * reward by id, and 4+ switches a filter tab. The target must be the type the kind expects, and
 * obj must match the branch's cast.
 */
package app.home;

import app.advertise.Reward;
import app.campaign.viewmodel.FilterStateBase;
import app.campaign.viewmodel.SwitchingTab;
import app.viewmodel.genericbanner.CampaignDetailViewModel;
import app.campaign3.CampaignDetailViewModelImpl;
import app.home.ui2.HomeContentRouteCoroutine;
import app.home.ui2.HomeFragment;
import app.shop.detail.BaseViewModel;
import home.viewmodel.jobs.MallStore;

import cf.Unit;

import rf.Function1;

import sf.Intrinsics;

public final class RouteAction implements Function1 {
    public final int kind;
    /**
     * Shared across kinds as Fg.a_2 and cast per branch to the concrete view model or fragment.
     */
    public final Fg.a_2 target;

    /**
     * Argument order is (target, kind). PagerPageContent uses (viewModel, 0).
     */
    public RouteAction(Fg.a_2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                {
                    String value = (String) obj;
                    Intrinsics.f(value, "it");
                    CampaignDetailViewModel.Event.ItemClicked event = new CampaignDetailViewModel.Event.ItemClicked(value);
                    ((CampaignDetailViewModelImpl) (CampaignDetailViewModel) target).onEvent(event);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    String route = (String) obj;
                    Intrinsics.f(route, "route");
                    // The route string is captured by a new HomeContentRouteCoroutine. That
                    // coroutine is handed to Df.g_2.c together with Cf.c_2.e of the fragment, with
                    // 3 as the last argument.
                    Df.g_2.c(Cf.c_2.e((HomeFragment) target), null, null, new HomeContentRouteCoroutine(route, null), 3);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    String link = (String) obj;
                    // Null and empty links are dropped without an event. For example, "" sends
                    // nothing, while "x" sends LinkClicked("x").
                    if (link != null && link.length() != 0) {
                        MallStore.Event.LinkClicked event = new MallStore.Event.LinkClicked(link);
                        ((MallStore) target).onEvent(event);
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Reward reward = (Reward) obj;
                    Intrinsics.f(reward, "reward");
                    // Only the reward's id is forwarded, not the Reward object.
                    BaseViewModel.Event.SelectReward event = new BaseViewModel.Event.SelectReward(reward.id);
                    ((BaseViewModel) target).onEvent(event);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Unboxing a null obj here throws NullPointerException.
                    int intValue = (Integer) obj;
                    SwitchingTab tab = new SwitchingTab(intValue);
                    ((FilterStateBase) target).onEvent(tab);
                    return Unit.INSTANCE;
                }
        }
    }
}
