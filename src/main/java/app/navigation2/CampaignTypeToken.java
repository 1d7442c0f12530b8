/*
 * Gson TypeToken subclass that captures LocalCampaignTabStatus as its reported type.
 */
package app.navigation2;

import com.google.gson.reflect.TypeToken;

import app.campaign.tab.LocalCampaignTabStatus;

public final class CampaignTypeToken extends TypeToken<LocalCampaignTabStatus>
{
}
