package app.navigation2;

import com.google.gson.reflect.TypeToken;
import com.dalnenia.shkmalls.model.reward.RewardListPhases;

/**
 * [RewardListPhases] TypeToken used by [RewardNavArgs.RewardListPhasesNavType].
 */
public final class RewardListPhasesTypeToken2 extends TypeToken<RewardListPhases>
{
}
