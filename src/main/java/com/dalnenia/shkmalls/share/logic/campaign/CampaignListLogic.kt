package com.dalnenia.shkmalls.share.logic.campaign

/**
 * The campaign list logic under the name the other version's Koin graph gives it (app/di3 binds
 * CampaignListLogic where this graph binds MyCampaignLogic).
 */
typealias CampaignListLogic = MyCampaignLogic
