/*
 * Models each kind of profile field value as a nested final subclass of one abstract type. Covered
 * kinds are title, English name, Chinese name, district selector, residential address, birth month
 * and year, and e-mail address. Each subclass is an immutable value whose equals, hashCode and
 * toString depend only on its fields. Some constructors reject null arguments with
 * Intrinsics.checkNotNullParameter: title, Chinese name, residential and e-mail. The others accept
 * null: English name, district selector and birth.
 */
package app.account;

import kotlin.jvm.internal.Intrinsics;
import registrationform.DistrictSelector;
import registrationform.RegistrationFormTitle;
import registrationform.Residential;

/**
 * ProfileInput has no state of its own. The concrete subclass alone tells which field an input
 * carries.
 */
public abstract class ProfileInput {

    public static final class TitleInput extends ProfileInput {
        public final RegistrationFormTitle name;

        public TitleInput(RegistrationFormTitle name) {
            // checkNotNullParameter throws, naming the parameter, when name is null. A TitleInput
            // therefore always holds a value, and hashCode can call name.hashCode() directly.
            Intrinsics.checkNotNullParameter(name, "name");
            this.name = name;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof TitleInput) && Intrinsics.areEqual(this.name, ((TitleInput) obj).name);
        }

        public int hashCode() {
            return this.name.hashCode();
        }

        public String toString() {
            return "Title(name=" + this.name + ")";
        }
    }

    public static final class EnglishNameInput extends ProfileInput {
        public final String firstName;
        public final String lastName;

        /**
         * The last name comes before the first name here, and either may be null.
         */
        public EnglishNameInput(String lastName, String firstName) {
            this.lastName = lastName;
            this.firstName = firstName;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof EnglishNameInput)) {
                return false;
            }
            EnglishNameInput englishNameInput = (EnglishNameInput) obj;
            return Intrinsics.areEqual(this.lastName, englishNameInput.lastName)
                    && Intrinsics.areEqual(this.firstName, englishNameInput.firstName);
        }

        public int hashCode() {
            String str = this.lastName;
            int i = 0;
            // A null part counts as 0. For example, lastName null and firstName "A" give 0 * 31 +
            // 65 = 65.
            int hashCode = (str == null ? 0 : str.hashCode()) * 31;
            String str2 = this.firstName;
            if (str2 != null) {
                i = str2.hashCode();
            }
            return hashCode + i;
        }

        public String toString() {
            return "EnglishName(lastName=" + this.lastName + ", firstName=" + this.firstName + ")";
        }
    }

    public static final class ChineseNameInput extends ProfileInput {
        public final String firstName;
        public final String lastName;

        public ChineseNameInput(String lastName, String firstName) {
            // Both names must be non-null. This lets hashCode below combine them without null
            // checks.
            Intrinsics.checkNotNullParameter(lastName, "lastName");
            Intrinsics.checkNotNullParameter(firstName, "firstName");
            this.lastName = lastName;
            this.firstName = firstName;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ChineseNameInput)) {
                return false;
            }
            ChineseNameInput chineseNameInput = (ChineseNameInput) obj;
            return Intrinsics.areEqual(this.lastName, chineseNameInput.lastName)
                    && Intrinsics.areEqual(this.firstName, chineseNameInput.firstName);
        }

        public int hashCode() {
            // The last name's hash is multiplied by 31 and the first name's is added, the same
            // scheme EnglishNameInput uses when both names are present.
            return (this.lastName.hashCode() * 31) + this.firstName.hashCode();
        }

        public String toString() {
            return "ChineseName(lastName=" + this.lastName + ", firstName=" + this.firstName + ")";
        }
    }

    public static final class DistrictSelectorInput extends ProfileInput {
        public final DistrictSelector districtSelector;

        public DistrictSelectorInput(DistrictSelector districtSelector) {
            this.districtSelector = districtSelector;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof DistrictSelectorInput) && Intrinsics.areEqual(this.districtSelector, ((DistrictSelectorInput) obj).districtSelector);
        }

        public int hashCode() {
            return this.districtSelector.hashCode();
        }

        public String toString() {
            return "DistrictSelectorInput(districtSelector=" + this.districtSelector + ")";
        }
    }

    public static final class ResidentialAddressInput extends ProfileInput {
        public final Residential residential;

        public ResidentialAddressInput(Residential residential) {
            // Rejects a null residential, so hashCode can call residential.hashCode() directly.
            Intrinsics.checkNotNullParameter(residential, "residential");
            this.residential = residential;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof ResidentialAddressInput) && Intrinsics.areEqual(this.residential, ((ResidentialAddressInput) obj).residential);
        }

        public int hashCode() {
            return this.residential.hashCode();
        }

        public String toString() {
            return "ResidentialInput(residential=" + this.residential + ")";
        }
    }

    public static final class BirthInput extends ProfileInput {
        public final Integer birthYear;
        public final Integer birthMonth;

        /**
         * The month comes before the year here, and either may be null when that part is not
         * filled in.
         */
        public BirthInput(Integer birthMonth, Integer birthYear) {
            this.birthMonth = birthMonth;
            this.birthYear = birthYear;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof BirthInput)) {
                return false;
            }
            BirthInput birthInput = (BirthInput) obj;
            return Intrinsics.areEqual(this.birthMonth, birthInput.birthMonth)
                    && Intrinsics.areEqual(this.birthYear, birthInput.birthYear);
        }

        public int hashCode() {
            Integer num = this.birthMonth;
            int i = 0;
            // Integer.hashCode is the int value itself. Month 5 and year 1990 give 5 * 31 + 1990 =
            // 2145, and a null part counts as 0.
            int hashCode = (num == null ? 0 : num.hashCode()) * 31;
            Integer num2 = this.birthYear;
            if (num2 != null) {
                i = num2.hashCode();
            }
            return hashCode + i;
        }

        public String toString() {
            return "Birth(birthMonth=" + this.birthMonth + ", birthYear=" + this.birthYear + ")";
        }
    }

    public static final class EmailAddressInput extends ProfileInput {
        public final String address;

        public EmailAddressInput(String address) {
            // Rejects a null address, so equals and hashCode always have a string to work with.
            Intrinsics.checkNotNullParameter(address, "address");
            this.address = address;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof EmailAddressInput) && Intrinsics.areEqual(this.address, ((EmailAddressInput) obj).address);
        }

        public int hashCode() {
            return this.address.hashCode();
        }

        public String toString() {
            return "EmailAddress(address=" + this.address + ")";
        }
    }
}
