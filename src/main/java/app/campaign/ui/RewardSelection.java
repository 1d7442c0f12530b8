/*
 * Value pair of an id and a list, with equality and hashing over both.
 */
package app.campaign.ui;

import G.c_2;

import java.util.ArrayList;

public final class RewardSelection {
    public final ArrayList list;
    public final String id;

    /**
     * Stores the list reference as given, so later changes to that list change the results of
     * equals and hashCode.
     */
    public RewardSelection(String str, ArrayList arrayList) {
        this.id = str;
        this.list = arrayList;
    }

    public final boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RewardSelection)) {
            return false;
        }
        RewardSelection rewardSelection = (RewardSelection) obj;
        return this.id.equals(rewardSelection.id) && this.list.equals(rewardSelection.list);
    }

    public final int hashCode() {
        // For example, id "a" with an empty list gives 1 + 97*31 = 3008, because an empty
        // ArrayList hashes to 1.
        return this.list.hashCode() + (this.id.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("RewardSelection(id=");
        sb.append(this.id);
        sb.append(", list=");
        return c_2.b(")", sb, this.list);
    }
}
