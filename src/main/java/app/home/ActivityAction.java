/*
 * Runs one of five no-argument actions on a single target object, chosen by kind. Kinds 0 and 2
 * send a Retry singleton event to a campaign or reward view model. Kind 1 finishes the activity
 * that ActivityLookup finds for the target. Kinds 3 and 4+ call s on the target. The caller must
 * pass a target whose type matches the kind, or the cast in that branch throws ClassCastException.
 */
package app.home;

import android.app.Activity;

import app.viewmodel.genericbanner.CampaignDetailViewModel;
import app.campaign3.CampaignDetailViewModelImpl;
import app.navigation2.ActivityLookup;
import app.reward3.RewardListBase;
import app.reward3.RewardListViewModel;

import cf.Unit;

import rf.Function0;

public final class ActivityAction implements Function0 {
    public final int kind;
    /**
     * Holds a different type per kind: a campaign view model, an Activity, a reward view model, a
     * J0.m_2 or an N2.y_2.
     */
    public final Object target;

    public ActivityAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    CampaignDetailViewModel.Event.Retry event = CampaignDetailViewModel.Event.Retry.INSTANCE;
                    ((CampaignDetailViewModelImpl) (CampaignDetailViewModel) target).onEvent(event);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // The lookup result can be null. In that case nothing is finished and the
                    // action returns quietly.
                    Activity activity = ActivityLookup.findActivity((Activity) target);
                    if (activity != null) {
                        activity.finish();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    RewardListBase.Event.Retry event = RewardListBase.Event.Retry.INSTANCE;
                    ((RewardListViewModel) (RewardListBase) target).onEvent(event);
                    return Unit.INSTANCE;
                }
            case 3:
                ((J0.m_2) target).s(false);
                return Unit.INSTANCE;
            // Every kind above 3 lands here, not only 4.
            default:
                {
                    ((N2.y_2) target).s();
                    return Unit.INSTANCE;
                }
        }
    }
}
