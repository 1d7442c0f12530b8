/*
 * Subclassing TypeToken captures CampaignRewardsSelection as the type used by
 * selectionNavType.parseValue.
 */
package com.dalnenia.shkmalls.navigation

import com.google.gson.reflect.TypeToken
import com.dalnenia.shkmalls.model.campaign.CampaignRewardsSelection

internal class SelectionTypeToken : TypeToken<CampaignRewardsSelection>()
