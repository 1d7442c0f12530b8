package app.navigation2;

import com.google.gson.reflect.TypeToken;
import com.dalnenia.shkmalls.model.setting.feedback.FeedbackTypeListPhases;

/**
 * [FeedbackTypeListPhases] TypeToken used by [FeedbackPhasesNavArgs.PhasesNavType].
 */
public final class FeedbackTypeListPhasesTypeToken extends TypeToken<FeedbackTypeListPhases>
{
}
