/*
 * Turns campaign detail UI events into CampaignDetailViewModel inputs tied to one CampaignTier.
 * Variant 0 takes a text string and sends Redeem with the tier id. Variant 1 takes a
 * CampaignReward and sends ClickReward. Any other variant takes an Integer shop index and sends
 * ClickSpecificShop. Every variant except 0 also stores the tier in the static
 * MyCampaignDetailScreenKt.campaign field.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.campaign;

import campaign.CampaignReward;
import campaign.CampaignTier;
import com.dalnenia.shkmalls.share.viewmodel.campaign.CampaignDetailViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class CampaignDetailInputHandler implements Function1 {
    public final int variant;
    public final CampaignDetailViewModel viewModel;
    public final CampaignTier tier;

    /**
     * This constructor always uses variant 0, the redeem-text path.
     */
    public CampaignDetailInputHandler(CampaignTier campaignTier, CampaignDetailViewModel campaignDetailViewModel) {
        this.variant = 0;
        this.viewModel = campaignDetailViewModel;
        this.tier = campaignTier;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        switch (this.variant) {
            case 0:
                String text = (String) value;
                // A null text sends no input, but Unit is still returned.
                if (text != null) {
                    this.viewModel.createInput(new CampaignDetailViewModel.CampaignDetailInput.Redeem(text, this.tier.id));
                }
                return Unit.INSTANCE;
            case 1:
                CampaignReward campaignReward = (CampaignReward) value;
                // The tier is stored before the null check, so even a null reward updates the
                // static field.
                MyCampaignDetailScreenKt.campaign = this.tier;
                if (campaignReward != null) {
                    this.viewModel.createInput(new CampaignDetailViewModel.CampaignDetailInput.ClickReward(campaignReward));
                }
                return Unit.INSTANCE;
            default:
                // Unboxing needs a non-null Integer; null throws NullPointerException before the
                // static field is written.
                int shopIndex = ((Integer) value).intValue();
                MyCampaignDetailScreenKt.campaign = this.tier;
                this.viewModel.createInput(new CampaignDetailViewModel.CampaignDetailInput.ClickSpecificShop(this.tier.id, shopIndex));
                return Unit.INSTANCE;
        }
    }

    /**
     * Takes the variant explicitly: 1 for reward clicks, and any value other than 0 or 1 for shop
     * clicks.
     */
    public CampaignDetailInputHandler(CampaignTier campaignTier, CampaignDetailViewModel campaignDetailViewModel, int variant) {
        this.variant = variant;
        this.tier = campaignTier;
        this.viewModel = campaignDetailViewModel;
    }
}
