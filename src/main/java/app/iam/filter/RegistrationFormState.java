/*
 * Declares the contract of the registration form view model. The UI sends FormAction values that
 * describe each field edit or command, and reads the form's current values through the abstract
 * getters. It follows progress through FormWarning states and through the set of
 * FormValidationWarning values. Field-carrying actions compare by content, while payload-free
 * actions and states are singletons compared by identity. Every getter is left to a subclass, and
 * this class holds no state of its own.
 */
package app.iam.filter;

import Gf.d_2;
import Gf.e0_2;
import Gf.g0_2;
import Gf.i0_2;
import Gf.j0_2;
import Gf.s0_2;
import Gf.t0_2;

import K.u_2;

import app.account.ProfileInput;
import app.bridge.BridgeInput;
import app.bridge.BridgeRequest;
import app.viewmodel3.BaseKmmViewModel;
import registrationform.DistrictSelector;
import registrationform.RegistrationFormTitle;
import registrationform.Residential;
import sf.l_2;

import java.util.List;
import java.util.Set;

public abstract class RegistrationFormState extends BaseKmmViewModel {
    /**
     * Every input the form accepts, passed on as a BridgeInput. Field-change actions carry the new
     * values, while Dismiss, Refresh, Reset and Submit carry none.
     */
    public interface FormAction extends BridgeInput {
        /**
         * Year and month may each be null; the constructor makes no call on either argument.
         */
        final class BirthDateChanged implements FormAction {
            public final Integer birthYear;
            public final Integer birthMonth;

            public BirthDateChanged(Integer num, Integer num2) {
                this.birthYear = num;
                this.birthMonth = num2;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (obj instanceof BirthDateChanged) {
                    BirthDateChanged birthDateChanged = (BirthDateChanged) obj;
                    return l_2.a(this.birthYear, birthDateChanged.birthYear) && l_2.a(this.birthMonth, birthDateChanged.birthMonth);
                }
                return false;
            }

            @Override
            public final int hashCode() {
                Integer num = this.birthYear;
                // A null field hashes as 0, so year 1990 with a null month gives 1990*31 + 0 =
                // 61690.
                int hashCode = (num == null ? 0 : num.hashCode()) * 31;
                Integer num2 = this.birthMonth;
                return hashCode + (num2 != null ? num2.hashCode() : 0);
            }

            @Override
            public final String toString() {
                return "Birth(birthYear=" + this.birthYear + ", birthMonth=" + this.birthMonth + ")";
            }
        }

        final class ChineseNameChanged implements FormAction {
            public final String firstName;
            public final String lastName;

            /**
             * The parameters come in last-name, first-name order even though the fields are
             * declared first name first, so callers must pass the surname first.
             */
            public ChineseNameChanged(String str, String str2) {
                l_2.f(str, "lastName");
                l_2.f(str2, "firstName");
                this.lastName = str;
                this.firstName = str2;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof ChineseNameChanged)) {
                    return false;
                }
                ChineseNameChanged chineseNameChanged = (ChineseNameChanged) obj;
                if (!l_2.a(this.lastName, chineseNameChanged.lastName)) {
                    return false;
                }
                return l_2.a(this.firstName, chineseNameChanged.firstName);
            }

            @Override
            public final int hashCode() {
                // lastName forms the high part, lastName*31 + firstName, matching the order in
                // which equals compares the two fields.
                return this.firstName.hashCode() + (this.lastName.hashCode() * 31);
            }

            @Override
            public final String toString() {
                return u_2.g(new StringBuilder("ChineseName(lastName=").append(this.lastName).append(", firstName="), this.firstName, ")");
            }
        }

        final class DistrictSelected implements FormAction {
            /**
             * May be null; hashCode maps a null selector to 0.
             */
            public final DistrictSelector districtSelector;

            public DistrictSelected(DistrictSelector districtSelector) {
                this.districtSelector = districtSelector;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof DistrictSelected)) {
                    return false;
                }
                return l_2.a(this.districtSelector, ((DistrictSelected) obj).districtSelector);
            }

            @Override
            public final int hashCode() {
                DistrictSelector districtSelector = this.districtSelector;
                return districtSelector == null ? 0 : districtSelector.hashCode();
            }

            @Override
            public final String toString() {
                return "DistrictSelectorData(districtSelector=" + this.districtSelector + ")";
            }
        }

        final class Dismiss implements FormAction {
            /**
             * Has no fields and no equals override, so it compares by identity; use INSTANCE
             * rather than creating a new object.
             */
            public static final FormAction.Dismiss INSTANCE = new FormAction.Dismiss();
        }

        final class EmailChanged implements FormAction {
            public final String addressInput;
            /**
             * The flag is part of equality, so the same address with a different focus flag counts
             * as a distinct action.
             */
            public final boolean isFocus;

            public EmailChanged(String str, boolean z) {
                l_2.f(str, "addressInput");
                this.addressInput = str;
                this.isFocus = z;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof EmailChanged)) {
                    return false;
                }
                EmailChanged emailChanged = (EmailChanged) obj;
                if (!l_2.a(this.addressInput, emailChanged.addressInput)) {
                    return false;
                }
                return this.isFocus == emailChanged.isFocus;
            }

            @Override
            public final int hashCode() {
                // The boolean adds 1231 for true and 1237 for false, as Boolean.hashCode does; an
                // empty address with focus gives 0*31 + 1231 = 1231.
                return (this.addressInput.hashCode() * 31) + (this.isFocus ? 1231 : 1237);
            }

            @Override
            public final String toString() {
                return "EmailAddress(addressInput=" + this.addressInput + ", isFocus=" + this.isFocus + ")";
            }
        }

        final class EnglishNameChanged implements FormAction {
            public final String lastName;
            public final String firstName;

            /**
             * Unlike ChineseNameChanged, no call is made on either argument here, and hashCode
             * maps null names to 0, so both names may be null.
             */
            public EnglishNameChanged(String str, String str2) {
                this.lastName = str;
                this.firstName = str2;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof EnglishNameChanged)) {
                    return false;
                }
                EnglishNameChanged englishNameChanged = (EnglishNameChanged) obj;
                if (!l_2.a(this.lastName, englishNameChanged.lastName)) {
                    return false;
                }
                return l_2.a(this.firstName, englishNameChanged.firstName);
            }

            @Override
            public final int hashCode() {
                String str = this.lastName;
                int hashCode = (str == null ? 0 : str.hashCode()) * 31;
                String str2 = this.firstName;
                return hashCode + (str2 != null ? str2.hashCode() : 0);
            }

            @Override
            public final String toString() {
                return u_2.g(new StringBuilder("EnglishName(lastName=").append(this.lastName).append(", firstName="), this.firstName, ")");
            }
        }

        final class Refresh implements FormAction {
            /**
             * Like Dismiss, this is a field-less singleton compared by identity.
             */
            public static final FormAction.Refresh INSTANCE = new FormAction.Refresh();
        }

        /**
         * Equality and hashing defer to the wrapped Residential, so Residential's own equals
         * decides when two of these actions match.
         */
        final class ResidentialChanged implements FormAction {
            public final Residential residential;

            public ResidentialChanged(Residential residential) {
                l_2.f(residential, "residential");
                this.residential = residential;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof ResidentialChanged)) {
                    return false;
                }
                return l_2.a(this.residential, ((ResidentialChanged) obj).residential);
            }

            @Override
            public final int hashCode() {
                return this.residential.hashCode();
            }

            @Override
            public final String toString() {
                return "ResidentialData(residential=" + this.residential + ")";
            }
        }

        final class Reset implements FormAction {
            /**
             * A payload-free singleton; without an equals override, an instance matches only
             * itself.
             */
            public static final FormAction.Reset INSTANCE = new FormAction.Reset();
        }

        final class Submit implements FormAction {
            /**
             * A payload-free singleton compared by identity, like Reset.
             */
            public static final FormAction.Submit INSTANCE = new FormAction.Submit();
        }

        final class TitleChanged implements FormAction {
            /**
             * Carries the chosen RegistrationFormTitle, and its hash comes straight from that
             * title.
             */
            public final RegistrationFormTitle title;

            public TitleChanged(RegistrationFormTitle registrationFormTitle) {
                l_2.f(registrationFormTitle, "title");
                this.title = registrationFormTitle;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof TitleChanged)) {
                    return false;
                }
                return l_2.a(this.title, ((TitleChanged) obj).title);
            }

            @Override
            public final int hashCode() {
                return this.title.hashCode();
            }

            @Override
            public final String toString() {
                return "Title(title=" + this.title + ")";
            }
        }
    }

    /**
     * Progress states of the form, sent as BridgeRequest values. All four nested states are
     * field-less singletons compared by identity, so test them with instanceof or with == against
     * their INSTANCE fields.
     */
    public interface FormWarning extends BridgeRequest {
        final class CompletedState implements FormWarning {
            public static final FormWarning.CompletedState INSTANCE = new FormWarning.CompletedState();
        }

        final class IdleState implements FormWarning {
            public static final FormWarning.IdleState INSTANCE = new FormWarning.IdleState();
        }

        final class SubmittingState implements FormWarning {
            public static final FormWarning.SubmittingState INSTANCE = new FormWarning.SubmittingState();
        }

        final class ValidatingState implements FormWarning {
            public static final FormWarning.ValidatingState INSTANCE = new FormWarning.ValidatingState();
        }
    }

    /**
     * Returns a plain java.util.List of years rather than one of the types the other getters
     * return.
     */
    public abstract List<Integer> getBirthYears();

    public abstract j0_2 getDistrictSelector();

    public abstract t0_2 getChineseName();

    public abstract t0_2 getResidential();

    public abstract e0_2 getTitle();

    public abstract e0_2 getFirstNameField();

    public abstract e0_2 getEnglishName();

    public abstract t0_2 getBirthday();

    public abstract g0_2 getNameInput();

    public abstract e0_2 getLastNameField();

    /**
     * Only this getter, getInvalidNames and getWarningEvents state a type argument; the other
     * getters return their types raw.
     */
    public abstract s0_2<ProfileInput.TitleInput> getSelectedStatus();

    public abstract t0_2 getAddress();

    public abstract g0_2 getPhone();

    /**
     * Because this holds a Set, warnings that are equal under FormValidationWarning's equals and
     * hashCode appear once; two English-name warnings with the same message and list occupy a
     * single entry.
     */
    public abstract i0_2<Set<FormValidationWarning>> getInvalidNames();

    public abstract e0_2 getSubmitEnabled();

    public abstract g0_2 getSubmitInProgress();

    /**
     * Typed over FormWarning, so its values are FormWarning states such as
     * SubmittingState.INSTANCE.
     */
    public abstract d_2<FormWarning> getWarningEvents();

    public abstract e0_2 getEmailAddress();
}
