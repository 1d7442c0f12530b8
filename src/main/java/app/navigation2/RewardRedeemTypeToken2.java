/*
 * Gson type token that also targets RewardRedeemType when parsing with fromJson.
 */
package app.navigation2;

import app.result.RewardRedeemType;

import com.google.gson.reflect.TypeToken;

public final class RewardRedeemTypeToken2 extends TypeToken<RewardRedeemType> {
}
