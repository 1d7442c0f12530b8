/*
 * Campaign error codes in the CAMP section, where each object fixes one number, so
 * CampaignIdNotFound prints as FCAMP1001 through ErrorCode.toString.
 */
package com.dalnenia.shkmalls.share.data.errors.frontend

open class CampaignSectionErrorCode(
    private val errorCode: String
) : ErrorCode(section = "CAMP") {

    object CampaignIdNotFound: CampaignSectionErrorCode(errorCode = "1001")

    object OptionIdNotFound: CampaignSectionErrorCode(errorCode = "1002")

    object RewardLocationNotFound: CampaignSectionErrorCode(errorCode = "1003")

    object CampaignTierNotFound: CampaignSectionErrorCode(errorCode = "1004")

    /**
     * Returns the number given to the constructor, without the section prefix.
     */
    override val code: String
        get() = errorCode
}
