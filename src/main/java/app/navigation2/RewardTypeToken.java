/*
 * Gson TypeToken subclass capturing RewardRedeemType as its type argument.
 */
package app.navigation2;

import com.google.gson.reflect.TypeToken;
import app.result.RewardRedeemType;

public final class RewardTypeToken extends TypeToken<RewardRedeemType> {
}
