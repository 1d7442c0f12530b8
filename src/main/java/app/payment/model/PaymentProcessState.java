/*
 * Fixed set of payment process states in two groups: finished (failed, succeeded) and pending (by
 * card, by password). Each leaf is a singleton INSTANCE, so callers can test a group with
 * instanceof on ProcessFinished or ProcessPending. No class overrides equals, so states compare by
 * identity.
 */
package app.payment.model;

public abstract class PaymentProcessState {

    public static abstract class ProcessFinished extends PaymentProcessState {

        public static final class ProcessFailed extends ProcessFinished {
            public static final ProcessFailed INSTANCE = new ProcessFailed();
        }

        public static final class ProcessSucceeded extends ProcessFinished {
            public static final ProcessSucceeded INSTANCE = new ProcessSucceeded();
        }
    }

    public static abstract class ProcessPending extends PaymentProcessState {

        public static final class PendingByCard extends ProcessPending {
            public static final PendingByCard INSTANCE = new PendingByCard();
        }

        public static final class PendingByPassword extends ProcessPending {
            public static final PendingByPassword INSTANCE = new PendingByPassword();
        }
    }
}
