/*
 * Models each registration-form value a user can pick or enter as its own sealed subtype, so a
 * when over it can route each value to its field.
 */
package com.dalnenia.shkmalls.share.data.iam.common

import com.dalnenia.shkmalls.share.data.iam.registrationform.DistrictSelector
import com.dalnenia.shkmalls.share.data.iam.registrationform.RegistrationFormTitle
import com.dalnenia.shkmalls.share.data.iam.registrationform.Residential

sealed class RegistrationFormSelectedInput {
    data class Title(val name: RegistrationFormTitle): RegistrationFormSelectedInput()
    data class EmailAddress(val address: String): RegistrationFormSelectedInput()
    /**
     * Month and year may each be missing independently of the other.
     */
    data class Birth(val birthMonth: Int?, val birthYear: Int?): RegistrationFormSelectedInput()
    /**
     * Both English name parts may be null, unlike the Chinese name below, whose parts are
     * required.
     */
    data class EnglishName(val lastName: String?, val firstName: String?): RegistrationFormSelectedInput()
    data class ChineseName(val lastName: String, val firstName: String): RegistrationFormSelectedInput()
    data class DistrictSelectorInput(val districtSelector: DistrictSelector): RegistrationFormSelectedInput()
    data class ResidentialInput(val residential: Residential): RegistrationFormSelectedInput()
}
