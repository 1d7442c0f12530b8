/*
 * Gson type token for CampaignRewardsSelection; SelectionNavArgs uses it to parse selection JSON.
 */
package app.navigation2;

import com.google.gson.reflect.TypeToken;
import com.dalnenia.shkmalls.model.campaign.CampaignRewardsSelection;

public final class CampaignRewardsSelectionTypeToken extends TypeToken<CampaignRewardsSelection> {
}
