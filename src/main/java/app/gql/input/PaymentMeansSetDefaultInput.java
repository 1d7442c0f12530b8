/*
 * Selects one payment mean by int id, with equality and hashing on that id only.
 */
package app.gql.input;

public final class PaymentMeansSetDefaultInput {
    public final int meanId;

    public PaymentMeansSetDefaultInput(int meanId) {
        this.meanId = meanId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentMeansSetDefaultInput)) {
            return false;
        }
        // The id is a primitive, so == compares values; the class is final, so only another
        // PaymentMeansSetDefaultInput can pass the instanceof check.
        return this.meanId == ((PaymentMeansSetDefaultInput) obj).meanId;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.meanId);
    }

    @Override
    public String toString() {
        return new StringBuilder().append("GqlPaymentMeansSetDefaultInput(meanId=").append(this.meanId).append(')').toString();
    }
}
