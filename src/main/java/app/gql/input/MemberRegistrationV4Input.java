/*
 * Holds a member registration request: birth month and year, three consent flags, English names
 * and optional Chinese names, an optional district, email, password, phone, registration source,
 * request id, residential id and title id. The seventeen-argument constructor fills eighteen
 * fields, because memberId has no parameter and is always OptionalInput.Absent.INSTANCE. equals
 * compares all eighteen fields, and hashCode folds them in declaration order with multiplier 31.
 */
package app.gql.input;

import graphql.OptionalInput;
import hashing.HashUtils;
import kotlin.jvm.internal.Intrinsics;
import objects.ObjectHashHelper;
import text.StringUtils;

public final class MemberRegistrationV4Input {
    public final int birthMonth;
    public final int birthYear;
    public final boolean checkedMarketConsent;
    public final boolean checkedPics;
    public final boolean checkedTnc;
    public final OptionalInput<String> districtId;
    public final String email;
    public final OptionalInput<String> firstNameChi;
    public final String firstNameEn;
    public final OptionalInput<String> lastNameChi;
    public final String lastNameEn;
    public final OptionalInput<String> memberId;
    public final String password;
    public final PhoneInput phone;
    public final String regSrc;
    public final String requestId;
    public final String residentialId;
    public final String titleId;

    /**
     * The OptionalInput parameters are raw types, so the compiler does not check that they wrap
     * strings. regSrc is the only reference parameter stored without a null check.
     */
    public MemberRegistrationV4Input(int birthMonth, int birthYear, boolean checkedMarketConsent, boolean checkedPics, boolean checkedTnc, OptionalInput districtId, String email, OptionalInput firstNameChi, String firstNameEn, OptionalInput lastNameChi, String lastNameEn, String password, PhoneInput phone, String regSrc, String requestId, String residentialId, String titleId) {
        // memberId is fixed to Absent here, so the null check made under the name memberId runs on
        // this constant, not on caller input.
        OptionalInput.Absent absent = OptionalInput.Absent.INSTANCE;
        Intrinsics.checkNotNullParameter(districtId, "districtId");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(firstNameChi, "firstNameChi");
        Intrinsics.checkNotNullParameter(firstNameEn, "firstNameEn");
        Intrinsics.checkNotNullParameter(lastNameChi, "lastNameChi");
        Intrinsics.checkNotNullParameter(lastNameEn, "lastNameEn");
        Intrinsics.checkNotNullParameter(absent, "memberId");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(requestId, "requestId");
        Intrinsics.checkNotNullParameter(residentialId, "residentialId");
        Intrinsics.checkNotNullParameter(titleId, "titleId");
        this.birthMonth = birthMonth;
        this.birthYear = birthYear;
        this.checkedMarketConsent = checkedMarketConsent;
        this.checkedPics = checkedPics;
        this.checkedTnc = checkedTnc;
        this.districtId = districtId;
        this.email = email;
        this.firstNameChi = firstNameChi;
        this.firstNameEn = firstNameEn;
        this.lastNameChi = lastNameChi;
        this.lastNameEn = lastNameEn;
        // Every instance built this way has memberId absent, so that field never separates two
        // registrations in equals or hashCode.
        this.memberId = absent;
        this.password = password;
        this.phone = phone;
        this.regSrc = regSrc;
        this.requestId = requestId;
        this.residentialId = residentialId;
        this.titleId = titleId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MemberRegistrationV4Input)) {
            return false;
        }
        MemberRegistrationV4Input otherInput = (MemberRegistrationV4Input) other;
        // Ints and booleans are compared with !=, and every reference field, including the
        // OptionalInput wrappers, with areEqual. The first mismatch returns false.
        if (this.birthMonth != otherInput.birthMonth || this.birthYear != otherInput.birthYear || this.checkedMarketConsent != otherInput.checkedMarketConsent || this.checkedPics != otherInput.checkedPics || this.checkedTnc != otherInput.checkedTnc || !Intrinsics.areEqual(this.districtId, otherInput.districtId) || !Intrinsics.areEqual(this.email, otherInput.email) || !Intrinsics.areEqual(this.firstNameChi, otherInput.firstNameChi) || !Intrinsics.areEqual(this.firstNameEn, otherInput.firstNameEn) || !Intrinsics.areEqual(this.lastNameChi, otherInput.lastNameChi) || !Intrinsics.areEqual(this.lastNameEn, otherInput.lastNameEn) || !Intrinsics.areEqual(this.memberId, otherInput.memberId) || !Intrinsics.areEqual(this.password, otherInput.password) || !Intrinsics.areEqual(this.phone, otherInput.phone) || !Intrinsics.areEqual(this.regSrc, otherInput.regSrc) || !Intrinsics.areEqual(this.requestId, otherInput.requestId) || !Intrinsics.areEqual(this.residentialId, otherInput.residentialId) || !Intrinsics.areEqual(this.titleId, otherInput.titleId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are what Boolean.hashCode returns for true and false. Starting from
        // birthMonth, birthYear and the three flags are each added after a multiply by 31, then
        // the sum is multiplied once more for districtId. Example: month 1, year 2000, all flags
        // true: 2031, 62961, 64192, 1989952, 1991183, 61726673, 61727904, then 1913565024.
        int result = ((((((((this.birthMonth * 31) + this.birthYear) * 31) + (this.checkedMarketConsent ? 1231 : 1237)) * 31) + (this.checkedPics ? 1231 : 1237)) * 31) + (this.checkedTnc ? 1231 : 1237)) * 31;
        // Each step folds an OptionalInput field through ObjectHashHelper.hashCombine and the
        // String after it through HashUtils.combine, both with multiplier 31. The next three
        // statements repeat this for the name pairs and for memberId with password.
        int result2 = HashUtils.combine(ObjectHashHelper.hashCombine(this.districtId, result, 31), this.email, 31);
        int result3 = HashUtils.combine(ObjectHashHelper.hashCombine(this.firstNameChi, result2, 31), this.firstNameEn, 31);
        int result4 = HashUtils.combine(ObjectHashHelper.hashCombine(this.lastNameChi, result3, 31), this.lastNameEn, 31);
        int result5 = HashUtils.combine(ObjectHashHelper.hashCombine(this.memberId, result4, 31), this.password, 31);
        // phone's hash is added to the running value before a multiply by 31. regSrc, requestId
        // and residentialId then pass through HashUtils.combine in turn.
        int result6 = HashUtils.combine(HashUtils.combine(HashUtils.combine((this.phone.hashCode() + result5) * 31, this.regSrc, 31), this.requestId, 31), this.residentialId, 31);
        // titleId's hash is added last with no further multiply.
        return this.titleId.hashCode() + result6;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GqlMemberRegistrationV4Input(birthMonth=");
        sb.append(this.birthMonth);
        sb.append(", birthYear=");
        sb.append(this.birthYear);
        sb.append(", checkedMarketConsent=");
        sb.append(this.checkedMarketConsent);
        sb.append(", checkedPics=");
        sb.append(this.checkedPics);
        sb.append(", checkedTnc=");
        sb.append(this.checkedTnc);
        sb.append(", districtId=");
        sb.append(this.districtId);
        sb.append(", email=");
        sb.append(this.email);
        sb.append(", firstNameChi=");
        sb.append(this.firstNameChi);
        sb.append(", firstNameEn=");
        sb.append(this.firstNameEn);
        sb.append(", lastNameChi=");
        sb.append(this.lastNameChi);
        sb.append(", lastNameEn=");
        sb.append(this.lastNameEn);
        sb.append(", memberId=");
        sb.append(this.memberId);
        sb.append(", password=");
        sb.append(this.password);
        sb.append(", phone=");
        sb.append(this.phone);
        sb.append(", regSrc=");
        sb.append(this.regSrc);
        sb.append(", requestId=");
        sb.append(this.requestId);
        sb.append(", residentialId=");
        sb.append(this.residentialId);
        sb.append(", titleId=");
        return StringUtils.appendWithSuffix(sb, this.titleId, ")");
    }

    // Always throws a NullPointerException.
    public MemberRegistrationV4Input() {
        throw null;
    }
}
