/*
 * Runs a no-argument callback that picks one of two outcomes from the stored link type. For
 * LinkType.DeepLink it hands the stored scope and a new DeepLinkJob to BuildersKt.c. For any other
 * type it sends the PromoActionOne event to the view model.
 */
package app.carousel;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import app.navigation2.LinkType;

import app.rewards.list.RewardListEvent;
import app.rewards.list.RewardListViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class DeepLinkAction implements Function0 {
    public final LinkType linkType;
    public final CoroutineScope scope;
    public final RewardListViewModel viewModel;

    public DeepLinkAction(LinkType linkType, CoroutineScope scope, RewardListViewModel viewModel) {
        this.linkType = linkType;
        this.scope = scope;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // A null linkType compares unequal here, so it takes the promo branch.
        if (this.linkType == LinkType.DeepLink) {
            BuildersKt.c(this.scope, null, null, new DeepLinkJob(2, null), 3);
        } else {
            this.viewModel.onEvent(RewardListEvent.Promo.PromoActionOne.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
