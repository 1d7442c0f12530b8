/*
 * Five result types, each pairing one PasswordValidationState with the rule its class names. All
 * five share one shape: the constructor passes its argument to sf.l_2.f, equals needs the same
 * subclass and a matching state, and the hash comes from the state alone.
 */
package app.iam;

public abstract class ValidationResult {

    /**
     * ContainsSymbol(FailedState.INSTANCE) and NoDigit(FailedState.INSTANCE) hash the same,
     * because hashCode uses only the state. They are still unequal, because equals also checks the
     * subclass.
     */
    public static final class ContainsSymbol extends ValidationResult {
        public final PasswordValidationState validationState;

        public ContainsSymbol(PasswordValidationState validationState) {
            // Like each sibling, it passes validationState and the text "validationState" to
            // sf.l_2.f before storing it.
            sf.l_2.f(validationState, "validationState");
            this.validationState = validationState;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Identity is tested first; after that, the other object must be a ContainsSymbol
            // whose state matches under sf.l_2.a.
            return (obj instanceof ContainsSymbol) && sf.l_2.a(this.validationState, ((ContainsSymbol) obj).validationState);
        }

        public int hashCode() {
            // PasswordValidationState and its subclasses declare no hashCode, so this is the
            // identity hash of the state object.
            return this.validationState.hashCode();
        }

        public String toString() {
            return "ContainsSymbol(validationState=" + this.validationState + ")";
        }
    }

    /**
     * Two InvalidPasswordLength values holding the same INSTANCE share one hash, since only the
     * state feeds hashCode.
     */
    public static final class InvalidPasswordLength extends ValidationResult {
        public final PasswordValidationState validationState;

        public InvalidPasswordLength(PasswordValidationState validationState) {
            sf.l_2.f(validationState, "validationState");
            this.validationState = validationState;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // The instanceof test names this class, so a sibling holding the same state is
            // rejected.
            return (obj instanceof InvalidPasswordLength) && sf.l_2.a(this.validationState, ((InvalidPasswordLength) obj).validationState);
        }

        public int hashCode() {
            return this.validationState.hashCode();
        }

        public String toString() {
            return "InvalidPasswordLength(validationState=" + this.validationState + ")";
        }
    }

    /**
     * NoDigit(PendingState.INSTANCE) and NoDigit(ValidatedState.INSTANCE) differ only through
     * their state, which is the one field.
     */
    public static final class NoDigit extends ValidationResult {
        public final PasswordValidationState validationState;

        public NoDigit(PasswordValidationState validationState) {
            sf.l_2.f(validationState, "validationState");
            this.validationState = validationState;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof NoDigit) && sf.l_2.a(this.validationState, ((NoDigit) obj).validationState);
        }

        public int hashCode() {
            return this.validationState.hashCode();
        }

        public String toString() {
            return "NoDigit(validationState=" + this.validationState + ")";
        }
    }

    /**
     * equals rejects a NoDigit that holds the same state even though both hash alike, because
     * instanceof checks this exact class.
     */
    public static final class NoUppercaseLetter extends ValidationResult {
        public final PasswordValidationState validationState;

        public NoUppercaseLetter(PasswordValidationState validationState) {
            sf.l_2.f(validationState, "validationState");
            this.validationState = validationState;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof NoUppercaseLetter) && sf.l_2.a(this.validationState, ((NoUppercaseLetter) obj).validationState);
        }

        public int hashCode() {
            // The hash ignores the class, so it agrees with every sibling that holds the same
            // state object.
            return this.validationState.hashCode();
        }

        public String toString() {
            return "NoUppercaseLetter(validationState=" + this.validationState + ")";
        }
    }

    /**
     * Holds the state for the first-character rule, in the same shape as the other four results.
     */
    public static final class NonEnglishFirstChar extends ValidationResult {
        public final PasswordValidationState validationState;

        public NonEnglishFirstChar(PasswordValidationState validationState) {
            sf.l_2.f(validationState, "validationState");
            this.validationState = validationState;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof NonEnglishFirstChar) && sf.l_2.a(this.validationState, ((NonEnglishFirstChar) obj).validationState);
        }

        public int hashCode() {
            return this.validationState.hashCode();
        }

        public String toString() {
            // Prints NonEnglishletterOnFirstChar, so the log text differs from the class name
            // NonEnglishFirstChar.
            return "NonEnglishletterOnFirstChar(validationState=" + this.validationState + ")";
        }
    }
}
