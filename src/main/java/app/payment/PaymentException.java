/*
 * Groups payment failures under one abstract checked exception with five concrete kinds, each
 * offering a shared INSTANCE, so callers can catch PaymentException as a whole or tell the kinds
 * apart with instanceof.
 */
package app.payment;

// Payment errors
public abstract class PaymentException extends Exception {
    public static final class PaymentFailureA extends PaymentException {
        /**
         * Built once when the class loads, so its stack trace shows where it was created, not
         * where it is later thrown; new instances can still be made, so instanceof is the
         * dependable test.
         */
        public static final PaymentException.PaymentFailureA INSTANCE = new PaymentException.PaymentFailureA();
    }

    public static final class PaymentFailureB extends PaymentException {
        public static final PaymentException.PaymentFailureB INSTANCE = new PaymentException.PaymentFailureB();
    }

    public static final class PaymentFailureC extends PaymentException {
        public static final PaymentException.PaymentFailureC INSTANCE = new PaymentException.PaymentFailureC();
    }

    public static final class PaymentFailureD extends PaymentException {
        public static final PaymentException.PaymentFailureD INSTANCE = new PaymentException.PaymentFailureD();
    }

    public static final class PaymentFailureE extends PaymentException {
        public static final PaymentException.PaymentFailureE INSTANCE = new PaymentException.PaymentFailureE();
    }
}
