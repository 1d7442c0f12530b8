/*
 * Gson TypeToken subclass that captures RewardRedeemType as a runtime Type for JSON parsing.
 */
package app.navigation2;

import com.google.gson.reflect.TypeToken;

import app.result.RewardRedeemType;

public final class RewardRedeemTypeTypeToken extends TypeToken<RewardRedeemType> {
}
