/*
 * Progress of a cumulative-spending campaign: a completion flag, the current spending amount, the
 * list of spending steps, optional terms text and a requirement value. Equality and hashing cover
 * all five fields in declaration order.
 */
package app.campaign3;

import collectionhash.CollectionHashUtils;
import java.util.ArrayList;
import java.util.List;
import textbuild.ObjectHashHelper;

public final class CampaignCumulativeSpendingProcess {
    public final boolean isCompleted;
    public final CampaignAmount currentSpending;
    /**
     * Raw ArrayList, so element types are not checked at compile time.
     */
    public final ArrayList spendingSteps;
    public final String tnc;
    /**
     * Declared as Object but filled from the List constructor parameter, so equals and hashCode
     * use that list's own implementations.
     */
    public final Object requirement;

    public CampaignCumulativeSpendingProcess(boolean isCompleted, CampaignAmount currentSpending, ArrayList spendingSteps, String tnc, List requirement) {
        this.isCompleted = isCompleted;
        this.currentSpending = currentSpending;
        this.spendingSteps = spendingSteps;
        this.tnc = tnc;
        this.requirement = requirement;
    }

    //region Object

    @Override
    public final boolean equals(Object other) {
        // currentSpending, spendingSteps and requirement are dereferenced directly and must be
        // non-null. tnc is the one field passed to sf.l_2.a.
        return this == other || other instanceof CampaignCumulativeSpendingProcess && this.isCompleted == ((CampaignCumulativeSpendingProcess)other).isCompleted && this.currentSpending.equals(((CampaignCumulativeSpendingProcess)other).currentSpending) && this.spendingSteps.equals(((CampaignCumulativeSpendingProcess)other).spendingSteps) && sf.l_2.a(this.tnc, ((CampaignCumulativeSpendingProcess)other).tnc) && this.requirement.equals(((CampaignCumulativeSpendingProcess)other).requirement);
    }

    @Override
    public final int hashCode() {
        int completedHash = (this.isCompleted ? 1231 : 1237) * 31;
        int spendingHash = (this.currentSpending.hashCode() + completedHash) * 31;
        // The running hash is handed to CollectionHashUtils.combineHash with multiplier 31, which
        // folds in the step list.
        int stepsHash = CollectionHashUtils.combineHash(this.spendingSteps, spendingHash, 31);
        String tnc = this.tnc;
        // A null tnc contributes 0 before the final multiply.
        int tncHash = (stepsHash + (tnc == null ? 0 : tnc.hashCode())) * 31;
        return this.requirement.hashCode() + tncHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("CampaignCumulativeSpendingProcess(isCompleted=").append(this.isCompleted)
                .append(", currentSpending=").append(this.currentSpending).append(", spendingSteps=").append(this.spendingSteps)
                .append(", tnc=").append(this.tnc).append(", requirement=");
        // ObjectHashHelper.appendAndClose receives the requirement, the closing ")" and the partly
        // built builder, and its result is the returned string.
        return ObjectHashHelper.appendAndClose(this.requirement, ")", builder);
    }

    //endregion

}
