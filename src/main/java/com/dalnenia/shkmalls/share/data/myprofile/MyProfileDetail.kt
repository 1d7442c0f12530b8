/*
 * Holds one member's profile and tier data, and builds a Chinese display name from whichever
 * Chinese name parts are present.
 */
package com.dalnenia.shkmalls.share.data.myprofile

import com.dalnenia.shkmalls.share.data.home.MemberTierDetailInfo

data class MyProfileDetail(
    val birthdayMonth: Int,
    val birthdayYear: Int,
    val districtId: String?,
    val email: String,
    val firstNameChi: String?,
    val firstNameEn: String,
    val lastNameChi: String?,
    val lastNameEn: String,
    val memberId: String,
    val phoneAreaCode: String,
    val phoneNumber: String,
    val residentialId: String,
    val status: String,
    val titleId: Int,
    val tier: MemberTier,
    val tierDetailInfo: MemberTierDetailInfo?
) {
    /**
     * Joins the Chinese last and first names with a space when both are non-blank, otherwise
     * returns whichever one is non-blank, and otherwise returns an empty string; e.g. last "A" and
     * first "B" give "A B", while a blank last and first "B" give "B".
     */
    fun getFullNameChi(): String {
        var fullName = ""
        if (!lastNameChi.isNullOrBlank() && !firstNameChi.isNullOrBlank()) {
            fullName = "$lastNameChi $firstNameChi"
        } else if (!firstNameChi.isNullOrBlank()) {
            fullName = firstNameChi
        } else if (!lastNameChi.isNullOrBlank()) {
            fullName = lastNameChi
        }
        return fullName
    }

    /**
     * Lists every constructor property, including email and phone number, in a fixed order under
     * its own label.
     */
    override fun toString(): String {
        return "ShkpMyProfileDetail(birthdayMonth=$birthdayMonth, birthdayYear=$birthdayYear, districtId=$districtId, " +
            "email=$email, firstNameChi=$firstNameChi, firstNameEn=$firstNameEn, lastNameChi=$lastNameChi, " +
            "lastNameEn=$lastNameEn, memberId=$memberId, phoneAreaCode=$phoneAreaCode, phoneNumber=$phoneNumber, " +
            "residentialId=$residentialId, status=$status, titleId=$titleId, tier=$tier, tierDetailInfo=$tierDetailInfo)"
    }
}
