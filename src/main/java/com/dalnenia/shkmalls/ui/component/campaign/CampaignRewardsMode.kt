package com.dalnenia.shkmalls.ui.component.campaign

/** What the campaign detail's rewards sheet shows: nothing, every reward, or a reward's shops (with or without a way back to every reward). */
enum class CampaignRewardsMode {
    NotShow,
    AllCampaignRewards,
    SpecificsShopWithBack,
    SpecificsShopNoBack,
}
