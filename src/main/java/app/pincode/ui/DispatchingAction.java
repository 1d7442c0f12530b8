/*
 * Runs one of three deferred actions each time b() is called, chosen by the kind fixed at
 * construction. Receiver and argument are stored untyped and cast only when the action runs, so a
 * kind paired with the wrong objects fails with ClassCastException at that point.
 */
package app.pincode.ui;

import app.analytics4.RewardList;
import app.config3.PersonalisedBanner2;
import app.result.RewardFilterSelection;
import app.reward3.RewardListViewModel;
import app.tenant.ClickContentItem;
import app.tenant.NavigationViewModel;

import cf.E_2;

import registrationform.Residential;

public final class DispatchingAction implements rf.a_2 {
    public final int kind;
    public final Object receiver;
    public final Object argument;

    public DispatchingAction(Object receiver, int kind, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object b() {
        // Kind 0 passes the argument to receiver.m, and kind 1 sends the banner as a
        // ClickContentItem event; both return E_2.a. Every other kind, negatives included, builds
        // a filter result from three things: the repository's current filter state, the
        // selection's inStock flag and the resolved title.
        switch (this.kind) {
            case 0:
                ((rf.l_2) this.receiver).m((Residential) this.argument);
                return E_2.a;
            case 1:
                ((NavigationViewModel) this.receiver).onEvent(new ClickContentItem((PersonalisedBanner2) this.argument));
                return E_2.a;
            default:
                RewardListViewModel rewardListViewModel = (RewardListViewModel) this.receiver;
                return new RewardList.RewardListClickFilterShowResult(
                        rewardListViewModel.getRepository().getFilters().state.getValue(),
                        ((RewardFilterSelection) this.argument).inStock,
                        RewardListViewModel.resolveTitle(rewardListViewModel));
        }
    }
}
