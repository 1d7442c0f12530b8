/*
 * Describes a GraphQL mutation that registers a car plate against a card number, with the card
 * type fixed to OCTOPUS in the document text rather than sent as a variable. The constructor
 * stores both values, and c() writes them as the $carPlate and $cardNo variables in that order.
 * b() supplies an adapter built from MemberProfileWrapperAdapter for the VehicleRegistrationData
 * result, which carries one boolean, vehicleRegister. Instances compare and hash by their two
 * variable values.
 */
package app.graphql;

import java.io.IOException;

import app.graphql.adapter2.MemberProfileWrapperAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class VehicleRegistrationMutation implements i4.n_2<VehicleRegistrationMutation.VehicleRegistrationData> {
    public final String carPlate;
    public final String cardNo;

    public VehicleRegistrationMutation(String carPlate, String cardNo) {
        // Only cardNo is checked; Kotlin's check throws on null cardNo, while a null carPlate is
        // stored as given.
        Intrinsics.checkNotNullParameter(cardNo, "cardNo");
        this.carPlate = carPlate;
        this.cardNo = cardNo;
    }

    @Override
    public String a() {
        // Returns the operation name declared in e(), "VehicleRegistration", which differs from
        // the class name.
        return "VehicleRegistration";
    }

    @Override
    public i4.p_2 b() { return i4.c_2.b(MemberProfileWrapperAdapter.INSTANCE, false); }

    @Override
    public void c(l4.e_2 writer, i4.g_2 customScalarAdapters) throws IOException {
        // Writes each variable as a name followed by its value; the names must match $carPlate and
        // $cardNo in the mutation text.
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        writer.E0("carPlate");
        i4.c_2.a.a(writer, customScalarAdapters, carPlate);

        writer.E0("cardNo");
        i4.c_2.a.a(writer, customScalarAdapters, cardNo);
    }

    @Override
    public String d() { return "f3fa20a56c6870438249eab979597885a309eefe504c1f7e375c5d4708017116"; }
    
    /**
     * cardType is a literal OCTOPUS inside the document, so every request from this class
     * registers with that card type whatever the inputs.
     */
    @Override
    public String e() { return "mutation VehicleRegistration($carPlate: String!, $cardNo: String!) { memberProfile { vehicleRegister(input: { carPlate: $carPlate cardNo: $cardNo cardType: OCTOPUS } ) } }"; }

    /**
     * Root of the mutation result, holding the "memberProfile" selection.
     */
    public static final class VehicleRegistrationData implements i4.n_2.a_2 {
        public final VehicleRegistrationProfile memberProfile;

        public VehicleRegistrationData(VehicleRegistrationProfile memberProfile) {
            this.memberProfile = memberProfile;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof VehicleRegistrationData)) {
                return false;
            }

            VehicleRegistrationData otherObj = (VehicleRegistrationData) other;
            if (!Intrinsics.areEqual(this.memberProfile, otherObj.memberProfile)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            return memberProfile.hashCode();
        }

        @Override
        public String toString() { return "Data(memberProfile=" + memberProfile + ")"; }
    }    

    /**
     * vehicleRegister is a scalar selected directly under memberProfile, held here as a primitive
     * boolean.
     */
    public static final class VehicleRegistrationProfile {
        public final boolean vehicleRegister;

        public VehicleRegistrationProfile(boolean vehicleRegister) {
            this.vehicleRegister = vehicleRegister;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof VehicleRegistrationProfile)) {
                return false;
            }

            VehicleRegistrationProfile otherObj = (VehicleRegistrationProfile) other;
            if (this.vehicleRegister != otherObj.vehicleRegister) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            // 1231 and 1237 are the values Boolean.hashCode uses for true and false, so this
            // matches boxed Boolean hashing.
            return this.vehicleRegister ? 1231 : 1237;
        }

        @Override
        public String toString() { return "MemberProfile(vehicleRegister=" + vehicleRegister + ")"; }
    }    

    /**
     * Two mutations are equal when both variables match null-safely, so equal instances would send
     * identical variables.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VehicleRegistrationMutation)) {
            return false;
        }

        VehicleRegistrationMutation otherObj = (VehicleRegistrationMutation) other;
        if (!Intrinsics.areEqual(this.carPlate, otherObj.carPlate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cardNo, otherObj.cardNo)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Worked example: carPlate "A" (hash 65) and cardNo "B" (hash 66) give 65 * 31 + 66 =
        // 2081.
        int result = carPlate.hashCode();
        result = result * 31 + cardNo.hashCode();
        return result;
    }

    @Override
    public String toString() { return "VehicleRegistrationMutation(carPlate=" + carPlate + ", cardNo=" + cardNo + ")"; }
}
