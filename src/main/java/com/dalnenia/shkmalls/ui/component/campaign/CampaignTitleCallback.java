/*
 * When invoked, reports the option id of a tier's first option to a handler and returns Unit.
 */
package com.dalnenia.shkmalls.ui.component.campaign;

import app.function.NoArgAction;

import campaign.CampaignTier;
import campaign.CampaignTierOption;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class CampaignTitleCallback implements NoArgAction {

    public final Function1 onSelect;
    public final CampaignTier item;
    public final int mode;

    public CampaignTitleCallback(Function1 onSelect, CampaignTier tier, int mode) {

        this.mode = mode;
        this.onSelect = onSelect;
        this.item = tier;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // Mode 0 accepts an empty options list: firstOrNull gives null, so zero options
                // lead to onSelect.invoke(null).
                String str = null;
                CampaignTierOption option = CollectionsKt.firstOrNull(this.item.options);
                if (option != null) {
                    str = option.optionId;
                }
                this.onSelect.invoke(str);
                return Unit.INSTANCE;
            default:
                // Any other mode reads index 0 directly, so here an empty options list throws
                // IndexOutOfBoundsException instead of passing null.
                String s = this.item.options.get(0).optionId;
                this.onSelect.invoke(s);
                return Unit.INSTANCE;
        }
    }
}
