/*
 * Two-argument callback that takes a reward id and a SectionKind. For a MembershipSection it sends
 * a ClickBrandDetailEvent carrying that id to the view model. For a RewardsSection it does
 * nothing, and any other SectionKind throws cf.l_2(0).
 */
package app.reward.search;

import app.advertise.SectionKind;

import app.reward3.RewardDetailViewModel;
import app.reward3.RewardSearchingViewModel;

import cf.Unit;

import rf.Function2;

import sf.Intrinsics;

public final class BrandMallSelectionHandler implements Function2 {
    /**
     * Declared as RewardDetailViewModel, but invoke casts it to RewardSearchingViewModel before
     * calling onInput, so any other runtime type fails with ClassCastException on a membership
     * click.
     */
    public final RewardDetailViewModel viewModel;

    public BrandMallSelectionHandler(RewardDetailViewModel rewardDetailViewModel) {
        this.viewModel = rewardDetailViewModel;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 is unboxed from Integer, so a null reward id throws here before the kind is looked
        // at.
        int rewardId = (Integer) p1;
        SectionKind brandMallType = (SectionKind) p2;
        Intrinsics.f(brandMallType, "brandMallType");
        if (brandMallType instanceof SectionKind.MembershipSection) {
            RewardDetailViewModel.RewardDetailEvent.ClickBrandDetailEvent event = new RewardDetailViewModel.RewardDetailEvent.ClickBrandDetailEvent(rewardId);
            ((RewardSearchingViewModel) this.viewModel).onInput(event);
        } else {
            if (!(brandMallType instanceof SectionKind.RewardsSection)) {
                throw new cf.l_2(0);
            }
        }
        return Unit.INSTANCE;
    }
}
