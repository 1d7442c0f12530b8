/*
 * Describes one GraphQL query with no variables that fetches the current profile's vehicle
 * validation flags, its car-park auto-pay freeze settings, and the payment means with their
 * default flag and status. Apollo reads the operation's name, id and text from the outer class and
 * writes no variables. It decodes the response through the adapter from adapter() into a Data
 * tree. Data holds MyProfile and Payment; MyProfile holds a list for vehicleList and one
 * CarParkAutoPayStatus; Payment holds a list for myPaymentMean. Each nested class keeps its values
 * in final public fields, and its equals, hashCode and toString cover all of them.
 */
package app.graphql;

import java.util.ArrayList;

import app.graphql.adapter2.ProfilePaymentAdapter2;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.Operation;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import app.gql.input.AutoPayFreezeStatus;
import type.FreezeContactlessStatus;
import app.gql.input.PaymentMeanStatus;

/**
 * Nothing here varies between instances, so any two instances describe the same request.
 */
public final class AutoPayStatusQuery implements Query<AutoPayStatusQuery.Data> {
    @Override
    public String name() {
        return "AutoPayStatusQuery";
    }

    @Override
    public String id() {
        // The same fixed id is returned for every instance, since no variables can change the
        // operation.
        return "46f97b86828d5238a3edab8fb1371eb64cef3b05f8a65191eff300e7e4243ead";
    }

    @Override
    public ObjectAdapter adapter() {
        // Wraps ProfilePaymentAdapter2 as an object adapter with the buffered flag set to false;
        // this adapter turns the response JSON into the Data tree below.
        return Adapters.obj(ProfilePaymentAdapter2.INSTANCE, false);
    }

    @Override
    public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) {
        // The query has no variables.
    }

    @Override
    public String document() {
        // The field names and nesting must match the Data classes: myProfile maps to MyProfile
        // with vehicleList and carParkAutoPayStatus, and payment maps to Payment with
        // myPaymentMean. Adding a field to the selection needs a matching field in the class that
        // holds it.
        return "query AutoPayStatusQuery { myProfile { vehicleList { validationStatus } carParkAutoPayStatus { freezeAutoPay freezeContactless } } payment { myPaymentMean { isDefault status } } }";
    }

    @Override
    public boolean equals(Object obj) {
        // Equality depends only on the exact runtime class, so any two AutoPayStatusQuery
        // instances are equal, and null or any other class gives false.
        return obj != null && obj.getClass() == AutoPayStatusQuery.class;
    }

    @Override
    public int hashCode() {
        // Every instance yields the same value, the hash of the Kotlin class object, which keeps
        // hashCode in line with the class-only equals.
        return Reflection.getOrCreateKotlinClass(AutoPayStatusQuery.class).hashCode();
    }

    /**
     * One entry of the vehicleList selection, carrying only the validation flag.
     */
    public static final class VehicleList {

        public final boolean validationStatus;

        public VehicleList(boolean validationStatus) {
            this.validationStatus = validationStatus;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof VehicleList)) {
                return false;
            }
            return this.validationStatus == ((VehicleList) obj).validationStatus;
        }

        @Override
        public int hashCode() {
            // Same values as Boolean.hashCode: true gives 1231 and false gives 1237.
            return this.validationStatus ? 1231 : 1237;
        }

        @Override
        public String toString() {
            return "VehicleList(validationStatus=" + this.validationStatus + ")";
        }
    }

    public static final class MyProfile {

        /**
         * Raw list for the vehicleList selection. ArrayList.equals compares it element by element
         * in order, so the same vehicles in another order are not equal.
         */
        public final ArrayList vehicleList;

        public final CarParkAutoPayStatus carParkAutoPayStatus;

        public MyProfile(ArrayList vehicleList, CarParkAutoPayStatus carParkAutoPayStatus) {
            this.vehicleList = vehicleList;
            this.carParkAutoPayStatus = carParkAutoPayStatus;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof MyProfile)) {
                return false;
            }
            MyProfile myProfile = (MyProfile) obj;
            if (!this.vehicleList.equals(myProfile.vehicleList)) {
                return false;
            }
            return this.carParkAutoPayStatus.equals(myProfile.carParkAutoPayStatus);
        }

        @Override
        public int hashCode() {
            // Uses the 31-based combination with vehicleList first: 31 times the list hash plus
            // the status hash.
            return this.carParkAutoPayStatus.hashCode() + (this.vehicleList.hashCode() * 31);
        }

        @Override
        public String toString() {
            return "MyProfile(vehicleList=" + this.vehicleList + ", carParkAutoPayStatus=" + this.carParkAutoPayStatus + ")";
        }
    }

    public static final class CarParkAutoPayStatus {

        public final AutoPayFreezeStatus freezeAutoPay;

        public final FreezeContactlessStatus freezeContactless;

        public CarParkAutoPayStatus(AutoPayFreezeStatus freezeAutoPay, FreezeContactlessStatus freezeContactless) {
            this.freezeAutoPay = freezeAutoPay;
            this.freezeContactless = freezeContactless;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CarParkAutoPayStatus)) {
                return false;
            }
            CarParkAutoPayStatus carParkAutoPayStatus = (CarParkAutoPayStatus) obj;
            // Both status fields are compared with ==, that is by reference, not with equals.
            if (this.freezeAutoPay != carParkAutoPayStatus.freezeAutoPay) {
                return false;
            }
            return this.freezeContactless == carParkAutoPayStatus.freezeContactless;
        }

        @Override
        public int hashCode() {
            // With a freezeAutoPay hash a and a freezeContactless hash c, the result is 31a + c.
            return this.freezeContactless.hashCode() + (this.freezeAutoPay.hashCode() * 31);
        }

        @Override
        public String toString() {
            return "CarParkAutoPayStatus(freezeAutoPay=" + this.freezeAutoPay + ", freezeContactless=" + this.freezeContactless + ")";
        }
    }

    public static final class Data implements Query.Data {

        public final MyProfile myProfile;

        public final Payment payment;

        public Data(MyProfile myProfile, Payment payment) {
            this.myProfile = myProfile;
            this.payment = payment;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Data)) {
                return false;
            }
            Data data = (Data) obj;
            // Intrinsics.areEqual tolerates null, so two null children compare as equal.
            if (!Intrinsics.areEqual(this.myProfile, data.myProfile)) {
                return false;
            }
            return Intrinsics.areEqual(this.payment, data.payment);
        }

        @Override
        public int hashCode() {
            // Payment.hashCode is just the hash of myPaymentMean, so reading the list directly
            // gives the same value as hashing payment: 31 times the profile hash plus the payment
            // hash.
            return this.payment.myPaymentMean.hashCode() + (this.myProfile.hashCode() * 31);
        }

        @Override
        public String toString() {
            return "Data(myProfile=" + this.myProfile + ", payment=" + this.payment + ")";
        }
    }

    public static final class Payment {

        /**
         * Raw list for the myPaymentMean selection, compared element by element in order.
         */
        public final ArrayList myPaymentMean;

        public Payment(ArrayList myPaymentMean) {
            this.myPaymentMean = myPaymentMean;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if ((obj instanceof Payment) && this.myPaymentMean.equals(((Payment) obj).myPaymentMean)) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            return this.myPaymentMean.hashCode();
        }

        @Override
        public String toString() {
            return "Payment(myPaymentMean=" + this.myPaymentMean + ")";
        }
    }

    public static final class MyPaymentMean {

        public final boolean isDefault;

        public final PaymentMeanStatus status;

        /**
         * Arguments come as status and then isDefault, the reverse of the field order and of the
         * query's selection order, so callers must pass them in this order.
         */
        public MyPaymentMean(PaymentMeanStatus status, boolean isDefault) {
            this.isDefault = isDefault;
            this.status = status;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof MyPaymentMean)) {
                return false;
            }
            MyPaymentMean myPaymentMean = (MyPaymentMean) obj;
            if (this.isDefault != myPaymentMean.isDefault) {
                return false;
            }
            return this.status == myPaymentMean.status;
        }

        @Override
        public int hashCode() {
            // Folds isDefault first and then status. With isDefault true the boolean part is 1231
            // × 31 = 38161, and with false it is 1237 × 31 = 38347; the status hash is then added.
            // The + 0 adds nothing.
            return this.status.hashCode() + (((this.isDefault ? 1231 : 1237) * 31) + 0);
        }

        @Override
        public String toString() {
            return "MyPaymentMean(isDefault=" + this.isDefault + ", status=" + this.status + ")";
        }
    }
}
