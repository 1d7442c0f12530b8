/*
 * Carries the mall detail fields that QuabeMexDetailLogic returns for display.
 */
package com.dalnenia.shkmalls.share.logic.pribeza

import com.dalnenia.shkmalls.share.data.mallinfodetail.SocialMedia
import app.mall.PhoneCall

/**
 * Text fields may be null; both lists are non-null but can be empty.
 */
data class QuabeMexDetailDisplayModel(
    val bannerURL: String?,
    val mallImageURL: String?,
    val mallName: String?,
    val address: String?,
    val openingHours: String?,
    val introduction: String?,
    val socialMediaList: List<SocialMedia>,
    val phoneCallList: List<PhoneCall>,
    val email: String?
)
