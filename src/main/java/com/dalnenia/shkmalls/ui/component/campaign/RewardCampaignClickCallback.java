/*
 * Forwards a clicked CampaignReward to a handler. The constructor's parameter order decides the
 * mode: reward first gives mode 0, handler first gives mode 1.
 */
package com.dalnenia.shkmalls.ui.component.campaign;

import app.function.NoArgAction;

import campaign.CampaignReward;
import campaign.CampaignRewardType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RewardCampaignClickCallback implements NoArgAction {

    public final Function1 onSelect;
    public final CampaignReward item;
    public final int mode;

    public RewardCampaignClickCallback(CampaignReward reward, Function1 onSelect) {
        this.mode = 0;
        this.item = reward;
        this.onSelect = onSelect;
    }

    public RewardCampaignClickCallback(Function1 onSelect, CampaignReward campaignReward) {
        this.mode = 1;
        this.onSelect = onSelect;
        this.item = campaignReward;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                CampaignRewardType type = this.item.type;
                // Mode 0 calls onSelect only for the JDReward and KSReward types; any other type,
                // or a null type, returns without a call. onSelect is not null-checked on this
                // path.
                if (type == CampaignRewardType.JDReward || type == CampaignRewardType.KSReward) {
                    this.onSelect.invoke(this.item);
                }
                return Unit.INSTANCE;
            default:
                // Mode 1 accepts a null handler and then does nothing. Otherwise it passes the
                // reward's id, not the reward itself.
                Function1 function = this.onSelect;
                if (function != null) {
                    function.invoke(this.item.id);
                }
                return Unit.INSTANCE;
        }
    }
}
