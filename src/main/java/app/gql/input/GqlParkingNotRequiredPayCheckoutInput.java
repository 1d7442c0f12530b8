/*
 * Immutable holder of one carPlate string; it goes through l_2.f at construction and is the only
 * value used for equality, hashing and toString.
 */
package app.gql.input;

import K.u_2;

import sf.l_2;

public final class GqlParkingNotRequiredPayCheckoutInput {
    public final String carPlate;

    public GqlParkingNotRequiredPayCheckoutInput(String str) {
        l_2.f(str, "carPlate");
        this.carPlate = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GqlParkingNotRequiredPayCheckoutInput)) {
            return false;
        }
        // l_2.a receives both carPlate values; the instanceof check above already turns away null
        // and other types.
        return l_2.a(this.carPlate, ((GqlParkingNotRequiredPayCheckoutInput) obj).carPlate);
    }

    public final int hashCode() {
        return this.carPlate.hashCode();
    }

    public final String toString() {
        return u_2.g(new StringBuilder("GqlParkingNotRequiredPayCheckoutInput(carPlate="), this.carPlate, ")");
    }
}
