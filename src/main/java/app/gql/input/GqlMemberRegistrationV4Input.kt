/*
 * Carries member registration data as one input object; the non-Optional fields must always be
 * given, while the Optional ones default to absent.
 */
package app.gql.input

import com.apollographql.apollo.api.Optional

/**
 * Optional.absent() leaves a field out of the request entirely, unlike Optional.present(null),
 * which sends an explicit null.
 */
data class GqlMemberRegistrationV4Input(
    val birthMonth: Int,
    val birthYear: Int,
    val checkedMarketConsent: Boolean,
    val checkedPics: Boolean,
    val checkedTnc: Boolean,
    val districtId: Optional<String?> = Optional.absent(),
    val email: String,
    val firstNameChi: Optional<String?> = Optional.absent(),
    val firstNameEn: String,
    val lastNameChi: Optional<String?> = Optional.absent(),
    val lastNameEn: String,
    val memberId: Optional<String?> = Optional.absent(),
    val password: String,
    val phone: GqlPhoneInput,
    val regSrc: String,
    val requestId: String,
    val residentialId: String,
    val titleId: String
)
