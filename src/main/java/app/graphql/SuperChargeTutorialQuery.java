/*
 * Describes a GraphQL query with no variables that fetches two things in one request. The first is
 * the validation status of each vehicle in the user's profile plus the car park auto-pay freeze
 * status. The second is the default flag and status of each saved payment mean. The reply is
 * modelled as Data holding MyProfile and Payment, with VehicleList, CarParkAutoPayStatus and
 * MyPaymentMean as leaf value classes. Because the query has no state, c writes no variables, all
 * instances are equal, and they share one hash.
 */
package app.graphql;

import java.util.ArrayList;

import app.graphql.adapter2.ProfilePaymentAdapter;

public final class SuperChargeTutorialQuery implements i4.s_2<SuperChargeTutorialQuery.Data> {

    /**
     * No fields, so every instance sends the identical request.
     */
    public SuperChargeTutorialQuery() {
    }

    public static final class CarParkAutoPayStatus {
        public final app.gql.input.AutoPayFreezeStatus freezeAutoPay;

        public CarParkAutoPayStatus(app.gql.input.AutoPayFreezeStatus freezeAutoPay) {
            this.freezeAutoPay = freezeAutoPay;
        }

        public String toString() {
            return "CarParkAutoPayStatus(freezeAutoPay=" + this.freezeAutoPay + ")";
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof CarParkAutoPayStatus) && this.freezeAutoPay == ((CarParkAutoPayStatus) obj).freezeAutoPay;
        }

        @Override
        public int hashCode() {
            // freezeAutoPay is dereferenced, so a null status throws here.
            return this.freezeAutoPay.hashCode();
        }
    }

    public static final class MyProfile {
        public final CarParkAutoPayStatus carParkAutoPayStatus;
        /**
         * A raw list of VehicleList entries, compared element by element through ArrayList.equals.
         */
        public final ArrayList vehicleList;

        public MyProfile(ArrayList vehicleList, CarParkAutoPayStatus carParkAutoPayStatus) {
            this.vehicleList = vehicleList;
            this.carParkAutoPayStatus = carParkAutoPayStatus;
        }

        public String toString() {
            return "MyProfile(vehicleList=" + this.vehicleList + ", carParkAutoPayStatus=" + this.carParkAutoPayStatus + ")";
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
            // Both fields of this instance are dereferenced directly, so each must be non-null for
            // equals to return normally.
            if (this.vehicleList.equals(myProfile.vehicleList) && this.carParkAutoPayStatus.equals(myProfile.carParkAutoPayStatus)) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            return this.carParkAutoPayStatus.hashCode() + (this.vehicleList.hashCode() * 31);
        }
    }

    public static final class MyPaymentMean {
        public final boolean isDefault;
        public final app.gql.input.PaymentMeanStatus status;

        public MyPaymentMean(app.gql.input.PaymentMeanStatus status, boolean isDefault) {
            this.isDefault = isDefault;
            this.status = status;
        }

        public String toString() {
            return "MyPaymentMean(isDefault=" + this.isDefault + ", status=" + this.status + ")";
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
            if (this.isDefault == myPaymentMean.isDefault && this.status == myPaymentMean.status) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Example: with isDefault true and a status whose hash is h, the result is 1237-free
            // 1231*31 + h = 38161 + h.
            return this.status.hashCode() + ((this.isDefault ? 1231 : 1237) * 31);
        }
    }

    public static final class Payment {
        /**
         * A raw list of MyPaymentMean entries. Equality depends on ArrayList.equals and
         * MyPaymentMean.equals.
         */
        public final ArrayList myPaymentMean;

        public Payment(ArrayList myPaymentMean) {
            this.myPaymentMean = myPaymentMean;
        }

        public String toString() {
            return G.c_2.b(")", new StringBuilder("Payment(myPaymentMean="), this.myPaymentMean);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof Payment) && this.myPaymentMean.equals(((Payment) obj).myPaymentMean);
        }

        @Override
        public int hashCode() {
            return this.myPaymentMean.hashCode();
        }
    }

    public static final class VehicleList {
        public final boolean validationStatus;

        public VehicleList(boolean validationStatus) {
            this.validationStatus = validationStatus;
        }

        public String toString() {
            return E5.g_2.i(new StringBuilder("VehicleList(validationStatus="), this.validationStatus, ")");
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof VehicleList) && this.validationStatus == ((VehicleList) obj).validationStatus;
        }

        @Override
        public int hashCode() {
            // These are the Boolean.hashCode values for true and false.
            return this.validationStatus ? 1231 : 1237;
        }
    }

    public static final class Data implements i4.q_2.a_2 {
        public final MyProfile myProfile;
        public final Payment payment;

        public Data(MyProfile myProfile, Payment payment) {
            this.myProfile = myProfile;
            this.payment = payment;
        }

        public String toString() {
            return "Data(myProfile=" + this.myProfile + ", payment=" + this.payment + ")";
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
            if (sf.l_2.a(this.myProfile, data.myProfile) && sf.l_2.a(this.payment, data.payment)) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // The payment term equals payment.hashCode(), because that method returns
            // myPaymentMean.hashCode(). Both fields must be non-null.
            return this.payment.myPaymentMean.hashCode() + (this.myProfile.hashCode() * 31);
        }
    }

    @Override
    public i4.p_2 b() {
        // Response parsing starts at ProfilePaymentAdapter, which builds the Data tree above.
        return i4.c_2.b(ProfilePaymentAdapter.INSTANCE, false);
    }

    @Override
    public String e() {
        // Declares no variables, which is why c writes nothing.
        return "query SuperChargeTutorialQuery { myProfile { vehicleList { validationStatus } carParkAutoPayStatus { freezeAutoPay } } payment { myPaymentMean { isDefault status } } }";
    }

    @Override
    public boolean equals(Object obj) {
        // Any non-null object of exactly this class counts as equal, since there are no fields to
        // compare. The class is final, so no subclass can take part.
        return obj != null && sf.l_2.a(SuperChargeTutorialQuery.class, obj.getClass());
    }

    @Override
    public int hashCode() {
        // The hash depends only on the class, which keeps it consistent with equals.
        return sf.A_2.a(SuperChargeTutorialQuery.class).hashCode();
    }

    @Override
    public String a() {
        return "SuperChargeTutorialQuery";
    }

    @Override
    public void c(l4.e_2 jsonWriter, i4.g_2 customScalarAdapters) {
        // With no variables, nothing is written to jsonWriter. The only step is the sf.l_2.f call
        // on the adapters argument.
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
    }

    @Override
    public String d() {
        // Fixed 64-character hex identifier, returned unchanged.
        return "059967efb5aaaa74f38cf648e5f8abb2f9ac68fe78da3b5d295adee4ae2f329f";
    }
}
