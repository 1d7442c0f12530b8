/*
 * Maps GraphQL campaign query results and enums into the app's campaign types. Receipt items are
 * copied field by field, with the amount kept both raw and formatted and the receipt date
 * converted. The provider and requirement enums map through exhaustive when blocks that return
 * null for any value with no app form.
 */
package com.dalnenia.shkmalls.share.data.campaign

import campaign.CampaignAmount
import campaign.CampaignProviderType
import campaign.CampaignReceiptItem
import campaign.CampaignRequirementType
import com.dalnenia.shkmalls.share.CampaignReceiptQuery
import com.dalnenia.shkmalls.share.extension.formatScaled
import com.dalnenia.shkmalls.share.extension.toLocalDate
import com.dalnenia.shkmalls.share.type.GqlCampaignProviderType
import com.dalnenia.shkmalls.share.type.GqlCampaignRequirementType

/**
 * Keeps the list's order and size. CampaignAmount pairs the raw amount with its formatScaled text.
 */
fun List<CampaignReceiptQuery.Item>.toCampaigns() = map {
    CampaignReceiptItem(
        transactionId = it.id,
        shopId = it.shopId,
        shopName = it.shopName,
        mallName = it.mallName,
        amount = CampaignAmount(it.amount, it.amount.formatScaled()),
        receiptDate = it.receiptDate.toLocalDate()
    )
}

/**
 * Internal, so only this module can call it. UNKNOWN__ stands for server values the schema did not
 * list.
 */
internal fun GqlCampaignProviderType.toCampaignProvider(): CampaignProviderType? {
    return when (this) {
        GqlCampaignProviderType.BRAND -> CampaignProviderType.Brand
        GqlCampaignProviderType.MALL -> CampaignProviderType.Mall
        GqlCampaignProviderType.UNKNOWN__ -> null
    }
}

/**
 * The when has no else, so a new schema constant stops compilation until it is handled here.
 */
fun GqlCampaignRequirementType.toRequirementType(): CampaignRequirementType? {
    return when (this) {
        GqlCampaignRequirementType.REQUIRED_ELIGIBLE_SPENDING -> CampaignRequirementType.EligibleSpending
        GqlCampaignRequirementType.SPENDING_IN_SPECIFIC_SHOP -> CampaignRequirementType.SpecificShop
        // Types with no app form here become null, as UNKNOWN__ does.
        GqlCampaignRequirementType.SPECIFIED_SHOP_AMOUNT, GqlCampaignRequirementType.SPEND_OVER,
        GqlCampaignRequirementType.UNKNOWN__ -> null
    }
}
