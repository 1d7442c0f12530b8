/*
 * Names one payment mean by int id and compares and hashes instances by that id alone.
 */
package app.gql.input;

public final class PaymentMeanDeleteInput {
    public final int meanId;

    public PaymentMeanDeleteInput(int meanId) {
        this.meanId = meanId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentMeanDeleteInput)) {
            return false;
        }
        return this.meanId == ((PaymentMeanDeleteInput) obj).meanId;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the id itself, so meanId 7 hashes to 7. Any int, including zero
        // or a negative value, is accepted.
        return Integer.hashCode(this.meanId);
    }

    @Override
    public String toString() {
        return new StringBuilder().append("GqlPaymentMeanDeleteInput(meanId=").append(this.meanId).append(')').toString();
    }
}
