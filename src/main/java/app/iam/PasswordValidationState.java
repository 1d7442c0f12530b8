/*
 * Three stateless states, each offered as one INSTANCE. The classes declare no equals, so states
 * compare by identity; code holding a ValidationResult can test a state against INSTANCE.
 */
package app.iam;

public abstract class PasswordValidationState {

    public static final class FailedState extends PasswordValidationState {
        public static final FailedState INSTANCE = new FailedState();
    }

    public static final class PendingState extends PasswordValidationState {
        public static final PendingState INSTANCE = new PendingState();
    }

    public static final class ValidatedState extends PasswordValidationState {
        public static final ValidatedState INSTANCE = new ValidatedState();
    }
}
