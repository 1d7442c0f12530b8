/*
 * Describes a GraphQL query with no variables that reads myProfile's vehicle list, each entry a
 * car plate and a boolean validation status. serializeVariables writes nothing after its null
 * check, and since the operation holds no state, every instance equals every other and all share
 * one hash taken from the class. The response classes Data → MyProfile → VehicleList mirror the
 * selection myProfile → vehicleList → carPlate, validationStatus, and adapter() is built over
 * MyProfileWrapperAdapter.
 */
package app.graphql;

import java.util.ArrayList;

import app.graphql.adapter2.MyProfileWrapperAdapter;
import api.Adapter;
import api.Adapters;
import api.CustomScalarAdapters;
import api.GraphQlOperation;
import api.GraphQlQuery;
import json.JsonWriter;
import runtime.Intrinsics;
import runtime.Reflection;
import listing.ListToStringHelper;

public final class VehicleListQuery implements GraphQlQuery<VehicleListQuery.Data> {

    @Override
    public final String operationName() {
        return "VehicleListQuery";
    }

    @Override
    public final Adapter adapter() {
        return Adapters.objectAdapter(MyProfileWrapperAdapter.INSTANCE, false);
    }

    /**
     * The query text declares no variables, so nothing is written and the writer is left as it
     * was.
     */
    @Override
    public final void serializeVariables(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    }

    @Override
    public final String operationId() {
        // Constant identifier for the query; it is not computed from document(), so editing the
        // text leaves it unchanged.
        return "54d1df20c0448c8d10ece9bd77fd635309e929881f94b9cee241b63d883c8c01";
    }

    @Override
    public final String document() {
        return "query VehicleListQuery { myProfile { vehicleList { carPlate validationStatus } } }";
    }

    @Override
    public final boolean equals(Object other) {
        // Compares classes rather than fields: there are no fields, so any two instances are
        // interchangeable, and null gives false.
        return other != null && other.getClass() == VehicleListQuery.class;
    }

    @Override
    public final int hashCode() {
        // The hash comes from the class object returned by Reflection.getOrCreateKotlinClass, so
        // it is the same for every instance and agrees with equals.
        return Reflection.getOrCreateKotlinClass(VehicleListQuery.class).hashCode();
    }

    public static final class Data implements GraphQlOperation.Data {
        public final MyProfile myProfile;

        public Data(MyProfile myProfile) {
            this.myProfile = myProfile;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Data)) {
                return false;
            }
            Data data = (Data) other;
            if (!Intrinsics.areEqual(this.myProfile, data.myProfile)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Reads through myProfile to the list, equal to myProfile.hashCode(); throws if
            // myProfile is null.
            return this.myProfile.vehicleList.hashCode();
        }

        @Override
        public final String toString() {
            return "Data(myProfile=" + this.myProfile + ")";
        }
    }

    public static final class MyProfile {
        /**
         * Vehicles in the order received; list equality is ordered, so the same vehicles in
         * another order make unequal profiles.
         */
        public final ArrayList<VehicleList> vehicleList;

        public MyProfile(ArrayList<VehicleList> vehicleList) {
            this.vehicleList = vehicleList;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MyProfile)) {
                return false;
            }
            if (!this.vehicleList.equals(((MyProfile) other).vehicleList)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.vehicleList.hashCode();
        }

        @Override
        public final String toString() {
            return ListToStringHelper.appendList(")", new StringBuilder("MyProfile(vehicleList="), this.vehicleList);
        }
    }

    public static final class VehicleList {
        public final String carPlate;
        public final boolean validationStatus;

        public VehicleList(String carPlate, boolean validationStatus) {
            this.carPlate = carPlate;
            this.validationStatus = validationStatus;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof VehicleList)) {
                return false;
            }
            VehicleList vehicleList = (VehicleList) other;
            if (!Intrinsics.areEqual(this.carPlate, vehicleList.carPlate)) {
                return false;
            }
            if (this.validationStatus != vehicleList.validationStatus) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // carPlate's hash times 31 plus 1231 or 1237 for the boolean; a plate whose hash is 10
            // with validationStatus true gives 310 + 1231 = 1541. Throws if carPlate is null.
            return (this.carPlate.hashCode() * 31) + (this.validationStatus ? 1231 : 1237);
        }

        @Override
        public final String toString() {
            return "VehicleList(carPlate=" + this.carPlate + ", validationStatus=" + this.validationStatus + ")";
        }
    }
}
