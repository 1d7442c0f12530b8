/*
 * Gson type token that makes RewardListPhases the target type for fromJson.
 */
package app.navigation2;

import com.google.gson.reflect.TypeToken;
import com.dalnenia.shkmalls.model.reward.RewardListPhases;

public final class RewardListPhasesTypeToken extends TypeToken<RewardListPhases> {
}
