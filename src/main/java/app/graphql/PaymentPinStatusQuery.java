/*
 * Defines a GraphQL query without variables that reads the current payment PIN status. Because the
 * query carries no state, c() only checks its adapters argument and writes nothing, every instance
 * equals every other and all share one hash. The adapter from b() builds the response as
 * PaymentPinStatusData, then Payment, then PaymentPin, which holds a single PaymentPinStatusValue.
 */
package app.graphql;

import app.gql.input.PaymentPinStatusValue;
import app.graphql.adapter2.PaymentOptionAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * No fields or constructor are declared, so instances are made with the default constructor and
 * carry no data.
 */
public final class PaymentPinStatusQuery implements i4.s_2<PaymentPinStatusQuery.PaymentPinStatusData> {
    // Operation name
    @Override
    public final String a() {
        return "PaymentPinStatusQuery";
    }

    // Response adapter
    @Override
    public final i4.p_2 b() {
        return i4.c_2.b(PaymentOptionAdapter.INSTANCE, false);
    }

    // This query has no variables to write
    @Override
    public final void c(l4.e_2 writer, i4.g_2 customScalarAdapters) {
        // Only the argument check runs; the document from e() declares no variables, so nothing is
        // written.
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    }

    // Operation id
    @Override
    public final String d() {
        return "2bda580cddd26fbda1ecdc8b7dcd97caa8cfb57b0a9b290003655be970c94492";
    }

    // Operation document
    @Override
    public final String e() {
        return "query PaymentPinStatusQuery { payment { paymentPin { paymentPinStatus } } }";
    }

    public final boolean equals(Object obj) {
        // Any other instance of exactly this class counts as equal, and null or any other class
        // does not. No field comparison is needed because there are no fields.
        if (obj == null || obj.getClass() != PaymentPinStatusQuery.class) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Hashes the Kotlin class object for this class, so every instance gets the same value,
        // consistent with the equals above.
        return Reflection.getOrCreateKotlinClass(PaymentPinStatusQuery.class).hashCode();
    }

    public static final class PaymentPinStatusData implements i4.q_2.a_2 {
        public final Payment payment;

        public PaymentPinStatusData(Payment payment) {
            this.payment = payment;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PaymentPinStatusData)) {
                return false;
            }
            return Intrinsics.areEqual(this.payment, ((PaymentPinStatusData) obj).payment);
        }

        public final int hashCode() {
            return this.payment.hashCode();
        }

        public final String toString() {
            return "Data(payment=" + this.payment + ")";
        }
    }

    public static final class Payment {
        public final PaymentPin paymentPin;

        public Payment(PaymentPin paymentPin) {
            this.paymentPin = paymentPin;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Payment)) {
                return false;
            }
            return Intrinsics.areEqual(this.paymentPin, ((Payment) obj).paymentPin);
        }

        public final int hashCode() {
            // Reaches through to the status's hash, which equals paymentPin.hashCode() because
            // PaymentPin.hashCode returns the same value.
            return this.paymentPin.paymentPinStatus.hashCode();
        }

        public final String toString() {
            return "Payment(paymentPin=" + this.paymentPin + ")";
        }
    }

    public static final class PaymentPin {
        /**
         * Holds the single paymentPinStatus value selected by the document.
         */
        public final PaymentPinStatusValue paymentPinStatus;

        public PaymentPin(PaymentPinStatusValue paymentPinStatus) {
            this.paymentPinStatus = paymentPinStatus;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PaymentPin)) {
                return false;
            }
            // Statuses are compared by identity (==), not by calling equals.
            return this.paymentPinStatus == ((PaymentPin) obj).paymentPinStatus;
        }

        public final int hashCode() {
            return this.paymentPinStatus.hashCode();
        }

        public final String toString() {
            return "PaymentPin(paymentPinStatus=" + this.paymentPinStatus + ")";
        }
    }
}
