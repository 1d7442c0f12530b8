/*
 * Holds one member's profile as an immutable value: every field is final and set once by the
 * constructor, so an instance can be compared, hashed and printed but never changed. equals
 * compares all sixteen fields, and hashCode folds them with a multiplier of 31 in the same
 * declaration order, so the two stay consistent. getFullNameChi is the only method that derives a
 * new value, building a display name from the two Chinese name parts.
 */
package app.profile;

import Af.u_2;

import C.f0_2;

import D5.x0_2;

import app.advertise.MemberTierDetailInfo;

import sf.Intrinsics;

public final class ProfileDetail {
    /**
     * birthdayMonth and birthdayYear are plain ints with no range check, so whatever the caller
     * passes is stored as is.
     */
    public final int birthdayMonth;
    public final int birthdayYear;
    public final String districtId;
    public final String email;
    public final String firstNameChi;
    public final String firstNameEn;
    public final String lastNameChi;
    public final String lastNameEn;
    public final String memberId;
    public final String phoneAreaCode;
    public final String phoneNumber;
    public final String residentialId;
    public final String status;
    public final int titleId;
    /**
     * tier is the one reference field that hashCode dereferences without a null guard, so a
     * hashable instance needs a non-null tier; tierDetailInfo may be null.
     */
    public final AffluentBadgeType tier;
    public final MemberTierDetailInfo tierDetailInfo;

    /**
     * Stores each argument unchanged with no validation; null strings stay null and are handled
     * later by equals, hashCode and getFullNameChi.
     */
    public ProfileDetail(int birthdayMonth, int birthdayYear, String districtId, String email, String firstNameChi, String firstNameEn, String lastNameChi, String lastNameEn, String memberId, String phoneAreaCode, String phoneNumber, String residentialId, String status, int titleId, AffluentBadgeType tier, MemberTierDetailInfo tierDetailInfo) {
        this.birthdayMonth = birthdayMonth;
        this.birthdayYear = birthdayYear;
        this.districtId = districtId;
        this.email = email;
        this.firstNameChi = firstNameChi;
        this.firstNameEn = firstNameEn;
        this.lastNameChi = lastNameChi;
        this.lastNameEn = lastNameEn;
        this.memberId = memberId;
        this.phoneAreaCode = phoneAreaCode;
        this.phoneNumber = phoneNumber;
        this.residentialId = residentialId;
        this.status = status;
        this.titleId = titleId;
        this.tier = tier;
        this.tierDetailInfo = tierDetailInfo;
    }

    /**
     * A name part counts as usable only when it is non-null and u_2.M returns false for it. With
     * both parts usable, last name, a space and first name go in that order to f0_2.d; otherwise
     * the single usable part is returned alone, first name checked before last name. If neither
     * part is usable, the initial "" is returned rather than null.
     */
    public final String getFullNameChi() {
        String lastNameChi = this.lastNameChi;
        String firstNameChi = this.firstNameChi;
        String fullName = "";
        if (firstNameChi != null && !u_2.M(firstNameChi) && lastNameChi != null && !u_2.M(lastNameChi)) {
            fullName = f0_2.d(lastNameChi, " ", firstNameChi);
        } else if (!(firstNameChi == null || u_2.M(firstNameChi))) {
            fullName = firstNameChi;
        } else if (!(lastNameChi == null || u_2.M(lastNameChi))) {
            fullName = lastNameChi;
        }
        return fullName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileDetail)) {
            return false;
        }
        ProfileDetail profileDetail = (ProfileDetail) obj;
        // Checks run in declaration order and stop at the first difference found.
        if (this.birthdayMonth != profileDetail.birthdayMonth) {
            return false;
        }
        if (this.birthdayYear != profileDetail.birthdayYear) {
            return false;
        }
        if (!Intrinsics.areEqual(this.districtId, profileDetail.districtId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, profileDetail.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firstNameChi, profileDetail.firstNameChi)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firstNameEn, profileDetail.firstNameEn)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastNameChi, profileDetail.lastNameChi)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastNameEn, profileDetail.lastNameEn)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.memberId, profileDetail.memberId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phoneAreaCode, profileDetail.phoneAreaCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phoneNumber, profileDetail.phoneNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.residentialId, profileDetail.residentialId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, profileDetail.status)) {
            return false;
        }
        if (this.titleId != profileDetail.titleId) {
            return false;
        }
        // tier is compared by reference rather than through Intrinsics.areEqual.
        if (this.tier != profileDetail.tier) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tierDetailInfo, profileDetail.tierDetailInfo)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, birthdayMonth 3 and birthdayYear 1990 give (3*31 + 1990)*31 = 2083*31 =
        // 64573 before districtId is added.
        int result = (this.birthdayMonth * 31 + this.birthdayYear) * 31;
        String districtId = this.districtId;
        // districtId, firstNameChi and lastNameChi get explicit null-to-0 handling here; the
        // neighbouring strings are passed to x0_2.c with the running value and 31.
        result = x0_2.c((result + (districtId == null ? 0 : districtId.hashCode())) * 31, this.email, 31);
        String firstNameChi = this.firstNameChi;
        result = x0_2.c((result + (firstNameChi == null ? 0 : firstNameChi.hashCode())) * 31, this.firstNameEn, 31);
        String lastNameChi = this.lastNameChi;
        result = (x0_2.c(x0_2.c(x0_2.c(x0_2.c(x0_2.c(x0_2.c((result + (lastNameChi == null ? 0 : lastNameChi.hashCode())) * 31, this.lastNameEn, 31),
                this.memberId, 31), this.phoneAreaCode, 31), this.phoneNumber, 31), this.residentialId, 31), this.status, 31) + this.titleId) * 31;
        // tier.hashCode() is called directly, so a null tier makes hashCode throw a
        // NullPointerException.
        result = (this.tier.hashCode() + result) * 31;
        MemberTierDetailInfo memberTierDetailInfo = this.tierDetailInfo;
        return result + (memberTierDetailInfo == null ? 0 : memberTierDetailInfo.hashCode());
    }

    @Override
    public final String toString() {
        // Prints all sixteen fields in declaration order, email and phone number included; the
        // printed prefix is not this class's name.
        return "ShkpMyProfileDetail(birthdayMonth=" + this.birthdayMonth + ", birthdayYear=" + this.birthdayYear
                + ", districtId=" + this.districtId + ", email=" + this.email
                + ", firstNameChi=" + this.firstNameChi + ", firstNameEn=" + this.firstNameEn
                + ", lastNameChi=" + this.lastNameChi + ", lastNameEn=" + this.lastNameEn
                + ", memberId=" + this.memberId + ", phoneAreaCode=" + this.phoneAreaCode
                + ", phoneNumber=" + this.phoneNumber + ", residentialId=" + this.residentialId
                + ", status=" + this.status + ", titleId=" + this.titleId + ", tier=" + this.tier
                + ", tierDetailInfo=" + this.tierDetailInfo + ")";
    }
}
