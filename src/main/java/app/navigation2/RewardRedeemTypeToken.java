/*
 * Gson type token that makes RewardRedeemType the target type for fromJson.
 */
package app.navigation2;

import app.result.RewardRedeemType;

import com.google.gson.reflect.TypeToken;

public final class RewardRedeemTypeToken extends TypeToken<RewardRedeemType> {
}
