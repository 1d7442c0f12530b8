/*
 * Tells a campaign tab, which carries an optional nearby status, apart from an e-stamp mission
 * tab.
 */
package com.dalnenia.shkmalls.share.data.campaign

import com.dalnenia.shkmalls.share.data.NearbyStatus

sealed class CampaignTabStatus {
    data class Campaign(val status: NearbyStatus?) : CampaignTabStatus()
    data object EStampMission : CampaignTabStatus()
}
