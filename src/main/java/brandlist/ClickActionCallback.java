/*
 * A no-argument click handler whose kind selects the action. Kinds 0 and 1 pass arg, as a brand
 * item or an advertise item, to a Function1 target. Kind 2 calls s(false) on the target and sets
 * the MutableState in arg to true. Any other kind calls a() on the target, then switches the
 * RewardsStateHolder in arg's g field to the AllCampaignRewards tab.
 */
package brandlist;

import J0.m_2;

import app.advertise.AdvertiseItem;
import app.campaign.ui.RewardsStateHolder;
import app.campaign.ui.RewardsTab;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.W_2;

import cf.Unit;

import rf.Function0;
import rf.Function1;

import sf.z_2;

import brand.BrandListItem;

public final class ClickActionCallback implements Function0 {

	public final int kind;

	public final Object target;

	public final Object arg;

	public ClickActionCallback(Object target, int kind, Object arg) {
		this.kind = kind;
		this.target = target;
		this.arg = arg;
	}

	@Override
	public final Object invoke() {
		switch (this.kind) {
			case 0:
				((Function1) this.target).invoke((BrandListItem) this.arg);
				return Unit.a;
			case 1:
				((Function1) this.target).invoke((AdvertiseItem) this.arg);
				return Unit.a;
			case 2:
				((m_2) this.target).s(false);
				((MutableState) this.arg).setValue(Boolean.TRUE);
				return Unit.a;
			// The call on the target happens before the tab is changed.
			default:
				((W_2) this.target).a();
				RewardsStateHolder holder = (RewardsStateHolder) ((z_2) this.arg).g;
				holder.currentTab.setValue(RewardsTab.AllCampaignRewards);
				return Unit.a;
		}
	}
}
