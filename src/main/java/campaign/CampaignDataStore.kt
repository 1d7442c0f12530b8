package campaign

import app.analytics.CampaignGaEntity
import com.dalnenia.shkmalls.share.data.campaign.CampaignType
import kotlinx.coroutines.flow.MutableStateFlow

/**
 *  Holds the data shared by a campaign
 */
data class CampaignDataStore(
    var campaignId: String? = null,
    var campaignType: CampaignType? = null,
    var specifiedShopFilter: CampaignTierRequirementSpecifiedShop? = null,
    val selectedDate: MutableStateFlow<Long?> = MutableStateFlow(null),
    var redeemCampaignTier: CampaignTier? = null,
    var redeemRewardOptionId: String? = null,
    val redeemRequirementList: MutableStateFlow<List<CampaignTierRequirement>?> = MutableStateFlow(null),
    val redeemReceiptList: MutableStateFlow<List<CampaignReceiptDateItem>?> = MutableStateFlow(null),
    var campaignGAEntity: CampaignGaEntity? = null,
    var selectedReceipt: CampaignReceiptItem? = null
)
