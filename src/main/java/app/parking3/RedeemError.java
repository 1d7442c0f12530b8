/*
 * Models the failures of a parking redeem as nested subclasses of one abstract type, each holding
 * error codes and a trace id that may be null. Every subclass except UnknownError wraps its one
 * code with AppUtils.listOf and passes that up, so callers can read getErrorCodes from any
 * subclass. UnknownError takes a whole list, which may be null. Equality, hashing and the text
 * form are written per subclass over its own two fields.
 */
package app.parking3;

import app.text.StringUtils;
import app.util2.AppUtils;

import java.util.List;

import sf.Intrinsics;

public abstract class RedeemError {
    /**
     * Set once by the constructor from the list each subclass passes; it is what getErrorCodes
     * returns unless a subclass overrides that.
     */
    public final List<String> errorCodes;

    /**
     * Hashing calls errorCode.hashCode() without a null guard, so a null code throws
     * NullPointerException there while a null trace id is allowed; this holds for every subclass
     * except UnknownError.
     */
    public static final class CarNotParkedError extends RedeemError {
        public final String errorCode;
        public final String traceId;

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CarNotParkedError)) {
                return false;
            }
            CarNotParkedError carNotParkedError = (CarNotParkedError) obj;
            if (!Intrinsics.areEqual(this.errorCode, carNotParkedError.errorCode) || !Intrinsics.areEqual(this.traceId, carNotParkedError.traceId)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            // For code "A" (hash 65) and no trace id, the result is 65 * 31 + 0 = 2015.
            int hashCode = this.errorCode.hashCode() * 31;
            String str = this.traceId;
            return hashCode + (str == null ? 0 : str.hashCode());
        }

        public final String toString() {
            // The text form uses the label CarNotParked, without the Error suffix;
            // StringUtils.appendAndBuild is given the trace id and the closing parenthesis to
            // finish it.
            StringBuilder builder = new StringBuilder("CarNotParked(errorCode=");
            builder.append(this.errorCode);
            builder.append(", traceId=");
            return StringUtils.appendAndBuild(builder, this.traceId, ")");
        }

        /**
         * Overrides the abstract base method, and this field is the only place the trace id is
         * stored.
         */
        @Override
        public final String getTraceId() {
            return this.traceId;
        }

        public CarNotParkedError(String str, String str2) {
            // The same code goes both into the base list and into errorCode, so getErrorCodes and
            // errorCode agree.
            super(AppUtils.listOf(str), str2);
            this.errorCode = str;
            this.traceId = str2;
        }
    }

    /**
     * Same shape as CarNotParkedError; only the type and the text label DriveInTimeNotAllowed
     * differ, so equals never matches a CarNotParkedError with identical fields.
     */
    public static final class DriveInTimeNotAllowedError extends RedeemError {
        public final String errorCode;
        public final String traceId;

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DriveInTimeNotAllowedError)) {
                return false;
            }
            DriveInTimeNotAllowedError driveInTimeNotAllowedError = (DriveInTimeNotAllowedError) obj;
            if (!Intrinsics.areEqual(this.errorCode, driveInTimeNotAllowedError.errorCode) || !Intrinsics.areEqual(this.traceId, driveInTimeNotAllowedError.traceId)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            // With code "B" (66) and trace id "C" (67), this gives 66 * 31 + 67 = 2113.
            int hashCode = this.errorCode.hashCode() * 31;
            String str = this.traceId;
            return hashCode + (str == null ? 0 : str.hashCode());
        }

        public final String toString() {
            StringBuilder builder = new StringBuilder("DriveInTimeNotAllowed(errorCode=");
            builder.append(this.errorCode);
            builder.append(", traceId=");
            return StringUtils.appendAndBuild(builder, this.traceId, ")");
        }

        @Override
        public final String getTraceId() {
            return this.traceId;
        }

        public DriveInTimeNotAllowedError(String str, String str2) {
            super(AppUtils.listOf(str), str2);
            this.errorCode = str;
            this.traceId = str2;
        }
    }

    /**
     * Same two-field shape; the text label is DuplicateRedeemOfFreeParking.
     */
    public static final class DuplicateRedeemOfFreeParkingError extends RedeemError {
        public final String errorCode;
        public final String traceId;

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // This instanceof test on the exact type is what keeps different failure kinds
            // unequal.
            if (!(obj instanceof DuplicateRedeemOfFreeParkingError)) {
                return false;
            }
            DuplicateRedeemOfFreeParkingError duplicateRedeemOfFreeParkingError = (DuplicateRedeemOfFreeParkingError) obj;
            if (!Intrinsics.areEqual(this.errorCode, duplicateRedeemOfFreeParkingError.errorCode) || !Intrinsics.areEqual(this.traceId, duplicateRedeemOfFreeParkingError.traceId)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            int hashCode = this.errorCode.hashCode() * 31;
            String str = this.traceId;
            return hashCode + (str == null ? 0 : str.hashCode());
        }

        public final String toString() {
            StringBuilder builder = new StringBuilder("DuplicateRedeemOfFreeParking(errorCode=");
            builder.append(this.errorCode);
            builder.append(", traceId=");
            return StringUtils.appendAndBuild(builder, this.traceId, ")");
        }

        @Override
        public final String getTraceId() {
            return this.traceId;
        }

        public DuplicateRedeemOfFreeParkingError(String str, String str2) {
            super(AppUtils.listOf(str), str2);
            this.errorCode = str;
            this.traceId = str2;
        }
    }

    /**
     * Same shape; its text label is FreeParkingHoursHitCeiling.
     */
    public static final class FreeParkingHoursHitCeilingError extends RedeemError {
        public final String errorCode;
        public final String traceId;

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FreeParkingHoursHitCeilingError)) {
                return false;
            }
            // Equal only to another FreeParkingHoursHitCeilingError whose code and trace id both
            // match; a null trace id equals only a null trace id.
            FreeParkingHoursHitCeilingError freeParkingHoursHitCeilingError = (FreeParkingHoursHitCeilingError) obj;
            if (!Intrinsics.areEqual(this.errorCode, freeParkingHoursHitCeilingError.errorCode) || !Intrinsics.areEqual(this.traceId, freeParkingHoursHitCeilingError.traceId)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            int hashCode = this.errorCode.hashCode() * 31;
            String str = this.traceId;
            return hashCode + (str == null ? 0 : str.hashCode());
        }

        public final String toString() {
            StringBuilder builder = new StringBuilder("FreeParkingHoursHitCeiling(errorCode=");
            builder.append(this.errorCode);
            builder.append(", traceId=");
            return StringUtils.appendAndBuild(builder, this.traceId, ")");
        }

        @Override
        public final String getTraceId() {
            return this.traceId;
        }

        public FreeParkingHoursHitCeilingError(String str, String str2) {
            super(AppUtils.listOf(str), str2);
            this.errorCode = str;
            this.traceId = str2;
        }
    }

    /**
     * Same shape; its text label is InvalidParameters.
     */
    public static final class InvalidParametersError extends RedeemError {
        public final String errorCode;
        public final String traceId;

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof InvalidParametersError)) {
                return false;
            }
            InvalidParametersError invalidParametersError = (InvalidParametersError) obj;
            if (!Intrinsics.areEqual(this.errorCode, invalidParametersError.errorCode) || !Intrinsics.areEqual(this.traceId, invalidParametersError.traceId)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            int hashCode = this.errorCode.hashCode() * 31;
            String str = this.traceId;
            return hashCode + (str == null ? 0 : str.hashCode());
        }

        public final String toString() {
            StringBuilder builder = new StringBuilder("InvalidParameters(errorCode=");
            builder.append(this.errorCode);
            builder.append(", traceId=");
            return StringUtils.appendAndBuild(builder, this.traceId, ")");
        }

        @Override
        public final String getTraceId() {
            return this.traceId;
        }

        /**
         * As with the other single-code errors, a null code is stored here without complaint and
         * only fails later in hashCode.
         */
        public InvalidParametersError(String str, String str2) {
            super(AppUtils.listOf(str), str2);
            this.errorCode = str;
            this.traceId = str2;
        }
    }

    /**
     * Same shape; its text label is MemberDoesNotOwnVehicle.
     */
    public static final class MemberDoesNotOwnVehicleError extends RedeemError {
        public final String errorCode;
        public final String traceId;

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof MemberDoesNotOwnVehicleError)) {
                return false;
            }
            MemberDoesNotOwnVehicleError memberDoesNotOwnVehicleError = (MemberDoesNotOwnVehicleError) obj;
            if (!Intrinsics.areEqual(this.errorCode, memberDoesNotOwnVehicleError.errorCode) || !Intrinsics.areEqual(this.traceId, memberDoesNotOwnVehicleError.traceId)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            int hashCode = this.errorCode.hashCode() * 31;
            String str = this.traceId;
            return hashCode + (str == null ? 0 : str.hashCode());
        }

        public final String toString() {
            StringBuilder builder = new StringBuilder("MemberDoesNotOwnVehicle(errorCode=");
            builder.append(this.errorCode);
            builder.append(", traceId=");
            return StringUtils.appendAndBuild(builder, this.traceId, ")");
        }

        @Override
        public final String getTraceId() {
            return this.traceId;
        }

        public MemberDoesNotOwnVehicleError(String str, String str2) {
            super(AppUtils.listOf(str), str2);
            this.errorCode = str;
            this.traceId = str2;
        }
    }

    /**
     * Same shape as the other single-code errors, but its text form begins with the plural
     * OtherErrors, so log searches must use that label.
     */
    public static final class OtherError extends RedeemError {
        public final String errorCode;
        public final String traceId;

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OtherError)) {
                return false;
            }
            OtherError otherError = (OtherError) obj;
            if (!Intrinsics.areEqual(this.errorCode, otherError.errorCode) || !Intrinsics.areEqual(this.traceId, otherError.traceId)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            int hashCode = this.errorCode.hashCode() * 31;
            String str = this.traceId;
            return hashCode + (str == null ? 0 : str.hashCode());
        }

        public final String toString() {
            StringBuilder builder = new StringBuilder("OtherErrors(errorCode=");
            builder.append(this.errorCode);
            builder.append(", traceId=");
            return StringUtils.appendAndBuild(builder, this.traceId, ")");
        }

        @Override
        public final String getTraceId() {
            return this.traceId;
        }

        public OtherError(String str, String str2) {
            super(AppUtils.listOf(str), str2);
            this.errorCode = str;
            this.traceId = str2;
        }
    }

    /**
     * Same shape; its text label is PaymentHasBeenMade.
     */
    public static final class PaymentHasBeenMadeError extends RedeemError {
        public final String errorCode;
        public final String traceId;

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PaymentHasBeenMadeError)) {
                return false;
            }
            PaymentHasBeenMadeError paymentHasBeenMadeError = (PaymentHasBeenMadeError) obj;
            if (!Intrinsics.areEqual(this.errorCode, paymentHasBeenMadeError.errorCode) || !Intrinsics.areEqual(this.traceId, paymentHasBeenMadeError.traceId)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            int hashCode = this.errorCode.hashCode() * 31;
            String str = this.traceId;
            return hashCode + (str == null ? 0 : str.hashCode());
        }

        public final String toString() {
            StringBuilder builder = new StringBuilder("PaymentHasBeenMade(errorCode=");
            builder.append(this.errorCode);
            builder.append(", traceId=");
            return StringUtils.appendAndBuild(builder, this.traceId, ")");
        }

        @Override
        public final String getTraceId() {
            return this.traceId;
        }

        public PaymentHasBeenMadeError(String str, String str2) {
            super(AppUtils.listOf(str), str2);
            this.errorCode = str;
            this.traceId = str2;
        }
    }

    /**
     * Keeps the whole code list instead of one code, and both fields may be null; hashCode maps
     * each null to 0, so an UnknownError with no list and no trace id hashes to 0.
     */
    public static final class UnknownError extends RedeemError {
        public final List<String> errorCodes;
        public final String traceId;

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UnknownError)) {
                return false;
            }
            UnknownError unknownError = (UnknownError) obj;
            // Compares the lists with their own equals, which for java.util.List goes element by
            // element in order, so the same codes in another order make two errors unequal.
            if (!Intrinsics.areEqual(this.errorCodes, unknownError.errorCodes) || !Intrinsics.areEqual(this.traceId, unknownError.traceId)) {
                return false;
            }
            return true;
        }

        @Override
        public final List<String> getErrorCodes() {
            return this.errorCodes;
        }

        @Override
        public final String getTraceId() {
            return this.traceId;
        }

        public final int hashCode() {
            List<String> list = this.errorCodes;
            int hashCode = (list == null ? 0 : list.hashCode()) * 31;
            String str = this.traceId;
            return hashCode + (str == null ? 0 : str.hashCode());
        }

        public final String toString() {
            // Unlike the other subclasses, it builds its text with plain concatenation, printing
            // the list as its own toString renders it, or null.
            return "Unknown(errorCodes=" + this.errorCodes + ", traceId=" + this.traceId + ")";
        }

        /**
         * The same list reference goes into the base field and into this class's field, so
         * getErrorCodes returns that one list whichever way it is reached.
         */
        public UnknownError(List<String> list, String str) {
            super(list, str);
            this.errorCodes = list;
            this.traceId = str;
        }
    }

    /**
     * Overridden only by UnknownError; the other subclasses rely on this base field, filled from
     * their single code.
     */
    public List<String> getErrorCodes() {
        return this.errorCodes;
    }

    public abstract String getTraceId();

    /**
     * Subclasses pass their trace id as the second argument, but it is not stored here, which is
     * why getTraceId is abstract.
     */
    public RedeemError(List list, String str) {
        this.errorCodes = list;
    }
}
