/*
 * Immutable holder that pairs the list in expirePointList with two int counts, pointBalance and
 * amount. Equality, hash and text are built from all three fields.
 */
package app.points;

import s.StringBuilderHelper;

import java.util.ArrayList;

public final class WelmeVoWithHistory {
    public final int amount;
    public final ArrayList expirePointList;
    public final int pointBalance;

    /**
     * The passed ArrayList is stored as is, with no copy made here. Later changes to that list
     * therefore show up in equals, hashCode and toString.
     */
    public WelmeVoWithHistory(ArrayList expirePointList, int pointBalance, int amount) {
        super();
        this.expirePointList = expirePointList;
        this.pointBalance = pointBalance;
        this.amount = amount;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WelmeVoWithHistory)) {
            return false;
        }
        WelmeVoWithHistory welmeVoWithHistory = (WelmeVoWithHistory) other;
        // ArrayList.equals compares elements pairwise in order. The same entries in a different
        // order make two instances unequal.
        if (!this.expirePointList.equals(welmeVoWithHistory.expirePointList)) {
            return false;
        }
        if (this.pointBalance != welmeVoWithHistory.pointBalance) {
            return false;
        }
        return this.amount == welmeVoWithHistory.amount;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the int itself. Example: an empty list (hash 1), balance 10 and
        // amount 5 give ((1*31)+10)*31+5 = 1276.
        return (((this.expirePointList.hashCode() * 31) + Integer.hashCode(this.pointBalance)) * 31) + Integer.hashCode(this.amount);
    }

    @Override
    public String toString() {
        // The amount field is printed under the label equivalentWelmeVo.
        return StringBuilderHelper.appendAndFinish(new StringBuilder("WelmeVoWithHistory(expirePointList=").append(this.expirePointList).append(", pointBalance=")
                .append(this.pointBalance).append(", equivalentWelmeVo="), this.amount, ")");
    }
}
