/*
 * Implements a one-argument callback whose branch is chosen by kind, with target holding what each
 * branch acts on. Kind 0 sends the string as a deeplink event to the campaign view model read
 * through the target's state holder. Kind 1 passes a reward to another callback. Kind 2 turns a
 * numeric brand id into a brand-detail click. Any other kind stores a boolean in a mutable state.
 */
package app.login2;

import Af.q_2;

import androidx.compose.runtime.MutableState;

import app.campaign.state.CampaignState;
import app.campaign.state.DeeplinkViewModelImpl;
import app.campaign3.CampaignReward;
import app.reward3.RewardDetailState;
import app.reward3.RewardDetailViewModelImpl;

import cf.Unit;

import rf.Function1;

import sf.Intrinsics;

public final class DispatchingAction implements Function1 {

	public final int kind;

	public final Object target;

	public DispatchingAction(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final Object invoke(Object value) {
		switch (this.kind) {
			case 0:
				((DeeplinkViewModelImpl) ((CampaignState) ((cf.j_2) ((RedeemCampaignContinuation) this.target).state).getValue())).handleAction(new CampaignState.DeeplinkEvent.HandleDeeplinkEvent((String) value, false));
				return Unit.a;
			case 1:
				// A null reward is rejected before the value is forwarded unchanged to the target
				// callback.
				Intrinsics.checkNotNullParameter((CampaignReward) value, "reward");
				((Function1) this.target).invoke(value);
				return Unit.a;
			case 2:
				Intrinsics.checkNotNullParameter((String) value, "selectedBrandId");
				// Only numeric brand ids are forwarded.
				if (q_2.o((String) value) != null) {
					((RewardDetailViewModelImpl) ((RewardDetailState) this.target)).sendInput(new RewardDetailState.RewardDetailAction.ClickBrandDetail(Integer.parseInt((String) value)));
				}
				return Unit.a;
			// Any kind other than 0, 1 or 2 ends here. The cast requires a Boolean: a String value
			// throws ClassCastException and null throws NullPointerException, both before the
			// state is set.
			default:
				((Boolean) value).booleanValue();
				((MutableState) this.target).setValue(value);
				return Unit.a;
		}
	}
}
