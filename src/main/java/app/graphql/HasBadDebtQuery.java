/*
 * Describes a GraphQL query without variables that reads the current profile's car-park auto-pay
 * status: an outstanding amount, payment and freeze statuses, and a list of outstanding records
 * with car park, plate, drive-out time, mall and receipt fields. b() supplies an adapter built
 * from MyProfileAdapter for the HasBadDebtData result, and c() writes nothing past its null check
 * because the operation takes no arguments. The nested classes mirror the selection set from data
 * through myProfile to each record. As the query object holds no state, any two instances of this
 * class are equal and share one hash.
 */
package app.graphql;

import java.util.ArrayList;

import app.gql.input.FreezeStatus;
import app.gql.input.PaymentStatus;
import app.graphql.adapter2.MyProfileAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * The type argument binds the result to HasBadDebtData; the nested classes must follow the
 * selection in e().
 */
public final class HasBadDebtQuery implements i4.s_2<HasBadDebtQuery.HasBadDebtData> {
    @Override
    public String a() {
        return "HasBadDebtQuery";
    }

    @Override
    public i4.p_2 b() {
        return i4.c_2.b(MyProfileAdapter.INSTANCE, false);
    }

    /**
     * The query declares no variables, so after the Kotlin null check there is nothing to write.
     */
    @Override
    public void c(l4.e_2 writer, i4.g_2 customScalarAdapters) {
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    }

    @Override
    public String d() { return "63044c4ca4930104ca7116e8389f7d00d2b5b58b7e64f7a401980ba17a296ac0"; }
    
    /**
     * No parentheses after the operation name, so the request carries no variables; each selected
     * field has a matching field in the nested classes.
     */
    @Override
    public String e() { return "query HasBadDebtQuery { myProfile { carParkAutoPayStatus { outstandingAmt paymentStatus freezeMember outstandingRecords { carParkId carPlate driveOutTime mallId mallName receiptNo } } } }"; }

    /**
     * Root of the parsed result, holding the "myProfile" selection.
     */
    public static final class HasBadDebtData implements i4.q_2.a_2 {
        public final HasBadDebtProfile myProfile;

        public HasBadDebtData(HasBadDebtProfile myProfile) {
            this.myProfile = myProfile;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof HasBadDebtData)) {
                return false;
            }

            HasBadDebtData otherObj = (HasBadDebtData) other;
            if (!Intrinsics.areEqual(this.myProfile, otherObj.myProfile)) {
                return false;
            }

            return true;
        }

        /**
         * Hashes the status one level down; since HasBadDebtProfile.hashCode returns that same
         * status hash, the result equals myProfile.hashCode(), so equal data still hash alike.
         */
        @Override
        public int hashCode() {
            return this.myProfile.carParkAutoPayStatus.hashCode();
        }

        @Override
        public String toString() {
            return "Data(myProfile=" + this.myProfile + ")";
        }
    }    

    /**
     * Mirrors "myProfile", whose only selected field is carParkAutoPayStatus.
     */
    public static final class HasBadDebtProfile {
        public final CarParkAutoPayStatus carParkAutoPayStatus;

        public HasBadDebtProfile(CarParkAutoPayStatus carParkAutoPayStatus) {
            this.carParkAutoPayStatus = carParkAutoPayStatus;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof HasBadDebtProfile)) {
                return false;
            }

            HasBadDebtProfile otherObj = (HasBadDebtProfile) other;
            if (!Intrinsics.areEqual(this.carParkAutoPayStatus, otherObj.carParkAutoPayStatus)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            return carParkAutoPayStatus.hashCode();
        }

        @Override
        public String toString() {
            return "MyProfile(carParkAutoPayStatus=" + carParkAutoPayStatus + ")";
        }
    }    

    /**
     * Amount owed as a primitive double, the two status enums, and a raw list of outstanding
     * records.
     */
    public static final class CarParkAutoPayStatus {
        public final double outstandingAmt;
        public final PaymentStatus paymentStatus;
        public final FreezeStatus freezeMember;
        public final ArrayList outstandingRecords;

        public CarParkAutoPayStatus(double outstandingAmt, PaymentStatus paymentStatus, FreezeStatus freezeMember, ArrayList outstandingRecords) {
            this.outstandingAmt = outstandingAmt;
            this.paymentStatus = paymentStatus;
            this.freezeMember = freezeMember;
            this.outstandingRecords = outstandingRecords;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CarParkAutoPayStatus)) {
                return false;
            }

            CarParkAutoPayStatus otherObj = (CarParkAutoPayStatus) other;
            // Double.compare, not ==, treats NaN as equal to NaN and 0.0 as different from -0.0,
            // matching the doubleToLongBits hash below, so equal objects hash alike.
            if (Double.compare(this.outstandingAmt, otherObj.outstandingAmt) != 0) {
                return false;
            }
            // Enum constants are singletons, so reference comparison is enough.
            if (this.paymentStatus != otherObj.paymentStatus) {
                return false;
            }
            if (this.freezeMember != otherObj.freezeMember) {
                return false;
            }
            // List equality is element-wise and in order, so the same records in another order
            // make a different value.
            if (!this.outstandingRecords.equals(otherObj.outstandingRecords)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            // Hashes the raw bits of the amount: 0.0 has bits 0 and hashes to 0, and 1.0 (bits
            // 0x3FF0000000000000) folds its high and low halves to 1072693248.
            int result = Long.hashCode(Double.doubleToLongBits(this.outstandingAmt));
            result = result * 31 + (this.paymentStatus.hashCode());
            result = result * 31 + (this.freezeMember.hashCode());
            result = result * 31 + (this.outstandingRecords.hashCode());
            return result;
        }

        @Override
        public String toString() {
            return Lists.ListToStringHelper.joinWithSuffix(")",new StringBuilder("CarParkAutoPayStatus(outstandingAmt=").append(outstandingAmt).append(", paymentStatus=").append(paymentStatus).append(", freezeMember=").append(freezeMember).append(", outstandingRecords="),outstandingRecords);
        }
    }    

    /**
     * One unpaid record; the two ids are ints and driveOutTime is a long, all compared by value.
     */
    public static final class OutstandingRecord {
        public final int carParkId;
        public final String carPlate;
        public final long driveOutTime;
        public final int mallId;
        public final String mallName;
        public final String receiptNo;

        public OutstandingRecord(int carParkId, String carPlate, long driveOutTime, int mallId, String mallName, String receiptNo) {
            this.carParkId = carParkId;
            this.carPlate = carPlate;
            this.driveOutTime = driveOutTime;
            this.mallId = mallId;
            this.mallName = mallName;
            this.receiptNo = receiptNo;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OutstandingRecord)) {
                return false;
            }

            OutstandingRecord otherObj = (OutstandingRecord) other;
            // Primitive fields are compared with != and object fields with null-safe areEqual.
            if (this.carParkId != otherObj.carParkId) {
                return false;
            }
            if (!Intrinsics.areEqual(this.carPlate, otherObj.carPlate)) {
                return false;
            }
            if (this.driveOutTime != otherObj.driveOutTime) {
                return false;
            }
            if (this.mallId != otherObj.mallId) {
                return false;
            }
            if (!Intrinsics.areEqual(this.mallName, otherObj.mallName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.receiptNo, otherObj.receiptNo)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            // Starts from carParkId and folds each later field in as result * 31 + hash, in
            // declaration order; int overflow wraps silently, which is harmless for a hash.
            int result = carParkId;
            result = result * 31 + carPlate.hashCode();
            result = result * 31 + Long.hashCode(driveOutTime);
            result = result * 31 + mallId;
            result = result * 31 + mallName.hashCode();
            result = result * 31 + receiptNo.hashCode();
            return result;
        }

        @Override
        public String toString() {
            return Strings.StringUtils.appendWithSuffix(new StringBuilder("OutstandingRecord(carParkId=").append(carParkId).append(", carPlate=").append(carPlate).append(", driveOutTime=").append(driveOutTime).append(", mallId=").append(mallId).append(", mallName=").append(mallName).append(", receiptNo="), receiptNo, ")");
        }
    }

    /**
     * Compares exact runtime classes; since the query holds no fields, any two instances of this
     * class are equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        return other != null && (other.getClass() == getClass());
    }

    /**
     * Uses the Kotlin class object's hash, which is the same for every instance, consistent with
     * the equals above.
     */
    @Override
    public int hashCode() {
        return Reflection.getOrCreateKotlinClass(getClass()).hashCode();
    }
}
