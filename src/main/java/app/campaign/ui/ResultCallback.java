/*
 * No-argument callback that reports a stored int to onResult, but only when the captured
 * requirement has non-null data.
 */
package app.campaign.ui;

import app.campaign3.CampaignTierRequirement;

public final class ResultCallback implements rf.a_2 {
    public final CampaignTierRequirement requirement;
    public final rf.l_2 onResult;
    public final int value;

    public ResultCallback(CampaignTierRequirement requirement, rf.l_2 onResult, int value) {
        this.requirement = requirement;
        this.onResult = onResult;
        this.value = value;
    }

    @Override
    public final Object b() {
        // With data null, nothing is called and cf.E_2.a is still returned; with data set and a
        // value of 3, onResult receives Integer 3.
        if (this.requirement.data != null) {
            Integer boxedValue = Integer.valueOf(this.value);
            this.onResult.m(boxedValue);
        }
        return cf.E_2.a;
    }
}
