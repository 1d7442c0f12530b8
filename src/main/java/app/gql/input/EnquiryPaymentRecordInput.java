/*
 * Holds a final list of order reference numbers and gives the holder value equality based only on
 * that list.
 */
package app.gql.input;

import java.util.List;
import java.util.Objects;

public final class EnquiryPaymentRecordInput {
    public final List<String> orderReferenceNoList;

    public EnquiryPaymentRecordInput(List<String> orderReferenceNoList) {
        this.orderReferenceNoList = orderReferenceNoList;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EnquiryPaymentRecordInput)) {
            return false;
        }
        // Objects.equals hands non-null lists to List.equals, so two holders match only when their
        // lists hold the same elements in the same order.
        return Objects.equals(this.orderReferenceNoList, ((EnquiryPaymentRecordInput) obj).orderReferenceNoList);
    }

    @Override
    public int hashCode() {
        // A null list makes this throw NullPointerException.
        return this.orderReferenceNoList.hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder().append("GqlEnquiryPaymentRecordInput(orderReferenceNoList=").append(this.orderReferenceNoList).append(')').toString();
    }
}
