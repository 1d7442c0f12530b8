/*
 * The outcome of a status check: the Success or Failure singletons, or OtherStatus wrapping a
 * nullable Integer code. The singletons compare by type and return fixed hash constants.
 * OtherStatus compares its code with null-aware equality and hashes null as 0.
 */
package app.payment;

import checks.Intrinsics;

public abstract class ResultStatus {
    public static final class Success extends ResultStatus {
        public static final ResultStatus.Success INSTANCE = new ResultStatus.Success();

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Equality depends only on type, so any Success instance equals INSTANCE.
            if (!(o instanceof ResultStatus.Success)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -342171699;
        }

        @Override
        public final String toString() {
            return "Success";
        }
    }

    public static final class Failure extends ResultStatus {
        public static final ResultStatus.Failure INSTANCE = new ResultStatus.Failure();

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Equality depends only on type, so any Failure instance equals INSTANCE.
            if (!(o instanceof ResultStatus.Failure)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 438423892;
        }

        @Override
        public final String toString() {
            return "Failure";
        }
    }

    public static final class OtherStatus extends ResultStatus {
        /**
         * May be null, and equals, hashCode and toString all accept that.
         */
        public final Integer status;

        public OtherStatus(Integer status) {
            this.status = status;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ResultStatus.OtherStatus)) {
                return false;
            }
            ResultStatus.OtherStatus other = (ResultStatus.OtherStatus) o;
            // Null-aware, so two OtherStatus objects with null codes are equal.
            if (!Intrinsics.areEqual(status, other.status)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            Integer value = status;
            // Null hashes to 0, and otherwise Integer's hash is the value itself, so a code of 7
            // gives 7.
            return value == null ? 0 : value.hashCode();
        }

        @Override
        public final String toString() {
            // A null code prints as OtherStatus(status=null).
            return "OtherStatus(status=" + status + ")";
        }
    }
}
