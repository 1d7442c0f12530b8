/*
 * Wraps a tresp string and ties it to AuthFlow constants. Equality depends on tresp alone, while
 * hashCode and toString also include AuthFlow.PAYMENT_PIN_UPDATE as a fixed purpose value.
 */
package app.gql.input;

public final class GqlRequestForMemberOperationInput {
    public final String tresp;

    public GqlRequestForMemberOperationInput(String tresp) {
        // Unused local; it only references AuthFlow.FORGOT_PASSWORD.
        AuthFlow forgotPassword = AuthFlow.FORGOT_PASSWORD;
        this.tresp = tresp;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GqlRequestForMemberOperationInput)) {
            return false;
        }
        GqlRequestForMemberOperationInput gqlRequestForMemberOperationInput = (GqlRequestForMemberOperationInput) other;
        AuthFlow forgotPassword = AuthFlow.FORGOT_PASSWORD;
        return this.tresp.equals(gqlRequestForMemberOperationInput.tresp);
    }

    @Override
    public int hashCode() {
        // The AuthFlow term is the same for every instance. Two objects with equal tresp therefore
        // still get equal hashes, which keeps hashCode consistent with equals.
        return (AuthFlow.PAYMENT_PIN_UPDATE.hashCode() * 31) + this.tresp.hashCode();
    }

    @Override
    public String toString() {
        // The purpose label is printed from the constant, since no field stores it.
        return "GqlRequestForMemberOperationInput(purpose=" + AuthFlow.PAYMENT_PIN_UPDATE + ", tresp=" + this.tresp + ")";
    }
}
