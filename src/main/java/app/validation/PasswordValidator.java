/*
 * Evaluates password form input with static methods that share no state. checkPasswordRules turns
 * a password into five rule results in a fixed order, and allRulesMet checks such a list against
 * the all-PendingState list that a password meeting every rule produces. An empty password gets
 * FailedState in every entry. checkReenterPassword separately compares a confirmation entry with
 * the password.
 */
package app.validation;

import Af.v_2;

import app.iam.PasswordValidationState;
import app.iam.ReenterResult;
import app.iam.ValidationResult;

import df.n_2;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import sf.Intrinsics;

public final class PasswordValidator {
    /**
     * Returns NonCheckingState before any comparison when the password is null or empty, the
     * re-entry is empty, or either skip flag is set; otherwise an exact, case-sensitive equals
     * decides Correct or Incorrect.
     */
    public static ReenterResult checkReenterPassword(String password, String reenterPassword, boolean skipCheck, boolean skipReenterCheck) {
        Intrinsics.checkNotNullParameter(reenterPassword, "reenterPassword");
        if (password == null || password.length() == 0) {
            return ReenterResult.NonCheckingState;
        }
        if (reenterPassword.length() == 0) {
            return ReenterResult.NonCheckingState;
        }
        if (skipCheck || skipReenterCheck) {
            return ReenterResult.NonCheckingState;
        }
        if (reenterPassword.equals(password)) {
            return ReenterResult.Correct;
        }
        return ReenterResult.Incorrect;
    }

    public static ArrayList checkPasswordRules(String password, boolean deferErrors) {
        boolean hasUppercase;
        boolean hasDigit;
        Intrinsics.checkNotNullParameter(password, "password");
        ArrayList arrayList = new ArrayList();
        ValidationResult.InvalidPasswordLength invalidPasswordLength = null;
        // Each of the five rules gives FailedState for an empty password, whatever deferErrors is.
        if (password.length() == 0) {
            invalidPasswordLength = new ValidationResult.InvalidPasswordLength(PasswordValidationState.FailedState.INSTANCE);
        } else {
            // From 8 to 12 characters inclusive gives Pending; outside that range gives Validated,
            // or Failed when deferErrors is true, so a 13-character password never gets Pending.
            boolean lengthInRange = 8 <= password.length() && password.length() < 13;
            if (lengthInRange) {
                invalidPasswordLength = new ValidationResult.InvalidPasswordLength(PasswordValidationState.PendingState.INSTANCE);
            } else if (!lengthInRange && !deferErrors) {
                invalidPasswordLength = new ValidationResult.InvalidPasswordLength(PasswordValidationState.ValidatedState.INSTANCE);
            } else {
                if (lengthInRange || !deferErrors) {
                    throw new IllegalStateException("Should not exist");
                }
                invalidPasswordLength = new ValidationResult.InvalidPasswordLength(PasswordValidationState.FailedState.INSTANCE);
            }
        }
        arrayList.add(invalidPasswordLength);
        ValidationResult.NonEnglishFirstChar nonEnglishFirstChar = null;
        if (password.length() == 0) {
            nonEnglishFirstChar = new ValidationResult.NonEnglishFirstChar(PasswordValidationState.FailedState.INSTANCE);
        } else {
            // Character.isLetter accepts any Unicode letter, not only A to Z; a non-letter gives
            // Validated whatever deferErrors is.
            boolean letter = Character.isLetter(v_2.k0(password));
            if (letter) {
                nonEnglishFirstChar = new ValidationResult.NonEnglishFirstChar(PasswordValidationState.PendingState.INSTANCE);
            } else {
                if (letter) {
                    throw new IllegalStateException("Should not exist");
                }
                nonEnglishFirstChar = new ValidationResult.NonEnglishFirstChar(PasswordValidationState.ValidatedState.INSTANCE);
            }
        }
        arrayList.add(nonEnglishFirstChar);
        ValidationResult.NoUppercaseLetter noUppercaseLetter = null;
        if (password.length() == 0) {
            noUppercaseLetter = new ValidationResult.NoUppercaseLetter(PasswordValidationState.FailedState.INSTANCE);
        } else {
            // The scan stops at the first uppercase character, and Character.isUpperCase also
            // accepts non-ASCII capitals.
            int index = 0;
            while (true) {
                if (index >= password.length()) {
                    hasUppercase = false;
                    break;
                } else if (Character.isUpperCase(password.charAt(index))) {
                    hasUppercase = true;
                    break;
                } else {
                    index++;
                }
            }
            // With no uppercase character the result is Validated, or Failed when deferErrors is
            // true; with one found it is Pending.
            if (!hasUppercase) {
                if (!hasUppercase && !deferErrors) {
                    noUppercaseLetter = new ValidationResult.NoUppercaseLetter(PasswordValidationState.ValidatedState.INSTANCE);
                } else {
                    if (hasUppercase || !deferErrors) {
                        throw new IllegalStateException("Should not exist");
                    }
                    noUppercaseLetter = new ValidationResult.NoUppercaseLetter(PasswordValidationState.FailedState.INSTANCE);
                }
            } else {
                noUppercaseLetter = new ValidationResult.NoUppercaseLetter(PasswordValidationState.PendingState.INSTANCE);
            }
        }
        arrayList.add(noUppercaseLetter);
        ValidationResult.NoDigit noDigit = null;
        if (password.length() == 0) {
            noDigit = new ValidationResult.NoDigit(PasswordValidationState.FailedState.INSTANCE);
        } else {
            int index = 0;
            while (true) {
                if (index >= password.length()) {
                    hasDigit = false;
                    break;
                } else if (Character.isDigit(password.charAt(index))) {
                    hasDigit = true;
                    break;
                } else {
                    index++;
                }
            }
            // The length is positive at this point, so this reduces to: a digit gives Pending, and
            // no digit gives Failed with deferErrors and Validated without it.
            if (password.length() <= 0 || hasDigit || deferErrors) {
                if (!hasDigit) {
                    noDigit = new ValidationResult.NoDigit(PasswordValidationState.FailedState.INSTANCE);
                } else {
                    if (!hasDigit) {
                        throw new IllegalStateException("Should not exist");
                    }
                    noDigit = new ValidationResult.NoDigit(PasswordValidationState.PendingState.INSTANCE);
                }
            } else {
                noDigit = new ValidationResult.NoDigit(PasswordValidationState.ValidatedState.INSTANCE);
            }
        }
        arrayList.add(noDigit);
        ValidationResult.ContainsSymbol containsSymbol = null;
        if (password.length() == 0) {
            containsSymbol = new ValidationResult.ContainsSymbol(PasswordValidationState.FailedState.INSTANCE);
        } else {
            // The pattern must match the whole password, so any character outside ASCII letters
            // and digits gives Validated. Otherwise a length under 8 gives Failed and 8 or more
            // gives Pending, with deferErrors playing no part. For example, "abc!" is Validated,
            // "abc1" is Failed and "abcdefg1" is Pending.
            Pattern pattern = Pattern.compile("[A-Za-z0-9]+");
            Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
            boolean matches = pattern.matcher(password).matches();
            if (!matches) {
                containsSymbol = new ValidationResult.ContainsSymbol(PasswordValidationState.ValidatedState.INSTANCE);
            } else if (!matches || password.length() < 8) {
                int length;
                if (!matches || (length = password.length()) < 0 || length >= 8) {
                    throw new IllegalStateException("Should not exist");
                }
                containsSymbol = new ValidationResult.ContainsSymbol(PasswordValidationState.FailedState.INSTANCE);
            } else {
                containsSymbol = new ValidationResult.ContainsSymbol(PasswordValidationState.PendingState.INSTANCE);
            }
        }
        arrayList.add(containsSymbol);
        // The list holds five entries in the order length, first character, uppercase, digit,
        // symbol; "Abcdefg1" yields Pending in all five.
        return arrayList;
    }

    /**
     * An empty list is rejected at once; any other list must equal, in order, the five Pending
     * entries built with n_2.m, the shape checkPasswordRules returns for a password meeting every
     * rule.
     */
    public static boolean allRulesMet(List list) {
        if (list.isEmpty()) {
            return false;
        }
        PasswordValidationState.PendingState pending;
        return n_2.m(new ValidationResult[]{new ValidationResult.InvalidPasswordLength(pending = PasswordValidationState.PendingState.INSTANCE), new ValidationResult.NonEnglishFirstChar(pending), new ValidationResult.NoUppercaseLetter(pending), new ValidationResult.NoDigit(pending), new ValidationResult.ContainsSymbol(pending)}).equals(list);
    }
}
