/*
 * Gson type token that makes CampaignType the target type for fromJson.
 */
package app.navigation2;

import com.google.gson.reflect.TypeToken;

import app.campaign.CampaignType;

public final class CampaignTypeTypeToken extends TypeToken<CampaignType> {
}
