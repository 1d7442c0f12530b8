/*
 * Describes a GraphQL mutation that removes a car plate from the member profile. The constructor
 * rejects a null plate, c() writes it as the single $carPlate variable, and b() supplies an
 * adapter built from MemberProfileAdapter4 for the VehicleRemoveData result, whose one boolean is
 * vehicleRemove. Instances compare, hash and print by the plate alone.
 */
package app.graphql;

import java.io.IOException;

import app.graphql.adapter2.MemberProfileAdapter4;
import kotlin.jvm.internal.Intrinsics;

public final class VehicleRemoveMutation implements i4.n_2<VehicleRemoveMutation.VehicleRemoveData> {
    public final String carPlate;

    public VehicleRemoveMutation(String carPlate) {
        // Kotlin's check throws on a null plate, so c(), hashCode() and toString() can rely on it
        // being set.
        Intrinsics.checkNotNullParameter(carPlate, "carPlate");
        this.carPlate = carPlate;
    }

    @Override
    public String a() {
        // Must match the operation name in e(), which here matches the class name.
        return "VehicleRemoveMutation";
    }

    @Override
    public i4.p_2 b() { return i4.c_2.b(MemberProfileAdapter4.INSTANCE, false); }

    @Override
    public void c(l4.e_2 writer, i4.g_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // The name goes out before its value and must match $carPlate in the mutation text.
        writer.E0("carPlate");
        i4.c_2.a.a(writer, customScalarAdapters, carPlate);
    }

    @Override
    public String d() { return "c511433c72b810f5e627dbdaa8f3f88e7da40f53f0ab478490f21d99e9e4959e"; }
    
    /**
     * Passes the plate straight as the vehicleRemove argument; the response holds only the scalar
     * result.
     */
    @Override
    public String e() { return "mutation VehicleRemoveMutation($carPlate: String!) { memberProfile { vehicleRemove(carPlate: $carPlate) } }"; }

    public static final class VehicleRemoveData implements i4.n_2.a_2 {
        public final VehicleRemoveProfile memberProfile;

        public VehicleRemoveData(VehicleRemoveProfile memberProfile) {
            this.memberProfile = memberProfile;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof VehicleRemoveData)) {
                return false;
            }

            VehicleRemoveData otherObj = (VehicleRemoveData) other;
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
     * Holds the boolean vehicleRemove result from under memberProfile.
     */
    public static final class VehicleRemoveProfile {
        public final boolean vehicleRemove;

        public VehicleRemoveProfile(boolean vehicleRemove) {
            this.vehicleRemove = vehicleRemove;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof VehicleRemoveProfile)) {
                return false;
            }

            VehicleRemoveProfile otherObj = (VehicleRemoveProfile) other;
            if (this.vehicleRemove != otherObj.vehicleRemove) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            // Same values Boolean.hashCode uses for true and false.
            return this.vehicleRemove ? 1231 : 1237;
        }

        @Override
        public String toString() { return "MemberProfile(vehicleRemove=" + vehicleRemove + ")"; }
    }

    /**
     * Equal exactly when the plates are equal, so two instances that would send the same variable
     * compare equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VehicleRemoveMutation)) {
            return false;
        }

        VehicleRemoveMutation otherObj = (VehicleRemoveMutation) other;
        if (!Intrinsics.areEqual(this.carPlate, otherObj.carPlate)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Hashes only the plate, consistent with equals comparing only the plate.
        return carPlate.hashCode();
    }

    @Override
    public String toString() { return Strings.StringUtils.appendWithSuffix(new StringBuilder("VehicleRemoveMutation(carPlate="), carPlate, ")"); }
}
