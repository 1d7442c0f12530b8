package app.navigation2;

import com.google.gson.reflect.TypeToken;
import com.dalnenia.shkmalls.model.EncodedString;

/**
 * TypeToken for [EncodedString] (rewardId).
 */
public final class RewardIdTypeToken extends TypeToken<EncodedString>
{
}
