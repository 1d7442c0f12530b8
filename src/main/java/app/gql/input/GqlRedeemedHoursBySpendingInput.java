/*
 * Holds an immutable input of a carPlate, a giftId and a list of spending transaction ids, with
 * value equality across all three. Only the two strings pass through l_2.f, and the list is stored
 * as passed in.
 */
package app.gql.input;

import java.util.List;
import sf.l_2;

public final class GqlRedeemedHoursBySpendingInput {
    public final String carPlate;
    public final String giftId;
    public final List<String> spendingTransactionIdList;

    public GqlRedeemedHoursBySpendingInput(String carPlate, String giftId, List<String> spendingTransactionIdList) {
        l_2.f(carPlate, "carPlate");
        l_2.f(giftId, "giftId");
        this.carPlate = carPlate;
        this.giftId = giftId;
        // The list reference is stored directly. Later changes the caller makes to that list
        // therefore show up in this object's equals and hashCode results.
        this.spendingTransactionIdList = spendingTransactionIdList;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GqlRedeemedHoursBySpendingInput)) {
            return false;
        }
        GqlRedeemedHoursBySpendingInput gqlRedeemedHoursBySpendingInput = (GqlRedeemedHoursBySpendingInput) other;
        return l_2.a(this.carPlate, gqlRedeemedHoursBySpendingInput.carPlate) && l_2.a(this.giftId, gqlRedeemedHoursBySpendingInput.giftId) && l_2.a(this.spendingTransactionIdList, gqlRedeemedHoursBySpendingInput.spendingTransactionIdList);
    }

    @Override
    public int hashCode() {
        // List.hashCode depends on the elements, and an empty list hashes to 1. For example,
        // hashes 97 and 98 for the strings with an empty list give (97*31+98)*31+1 = 96256.
        return (((this.carPlate.hashCode() * 31) + this.giftId.hashCode()) * 31) + this.spendingTransactionIdList.hashCode();
    }

    @Override
    public String toString() {
        return "GqlRedeemedHoursBySpendingInput(carPlate=" + this.carPlate + ", giftId=" + this.giftId + ", spendingTransactionIdList=" + this.spendingTransactionIdList + ")";
    }
}
