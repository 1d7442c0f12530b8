/*
 * Packs three unrelated one-argument callbacks into one class. The kind fixed at construction
 * picks the branch that m runs, and receiver is cast to the type that branch expects, so a kind
 * paired with the wrong receiver throws ClassCastException when m is called.
 */
package app.iam.filter;

import androidx.compose.runtime.p0_2;

import cf.E_2;
import cf.j_2;

import rf.l_2;

import app.bookmark.MyBookmarkViewModelImpl;
import app.bookmark.RewardsViewModel;
import app.campaign.state.CampaignState;
import app.campaign.state.DeeplinkViewModelImpl;

public final class FormActionLambda implements l_2 {
    public final int kind;
    public final Object receiver;

    public FormActionLambda(int kind, Object receiver) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final Object m(Object obj) {
        // Kind 0 sends a deeplink event and 1 stores a Boolean; any other value, such as 2 or -1,
        // falls to the reward-click branch.
        switch (this.kind) {
            case 0: {
                String str = (String) obj;
                // The campaign state is read when m runs, not when the object is built, so each
                // string goes to whatever state the view model holds at that moment.
                CampaignState campaignState = (CampaignState) ((j_2) ((RegistrationFormViewModelImpl) this.receiver).campaignState).getValue();
                ((DeeplinkViewModelImpl) campaignState).handleAction(new CampaignState.DeeplinkEvent.HandleDeeplinkEvent(str, false));
                return E_2.a;
            }
            case 1:
                ((p0_2) this.receiver).setValue((Boolean) obj);
                return E_2.a;
            default: {
                String rewardId = (String) obj;
                sf.l_2.f(rewardId, "rewardId");
                ((MyBookmarkViewModelImpl) ((RewardsViewModel) this.receiver)).handleAction(new RewardsViewModel.RewardsAction.ClickReward(rewardId));
                return E_2.a;
            }
        }
    }
}
