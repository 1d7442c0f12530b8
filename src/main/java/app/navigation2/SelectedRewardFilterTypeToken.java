/*
 * Gson TypeToken for SelectedRewardFilterSelection, used by SelectedRewardFilterNavTypes when
 * parsing.
 */
package app.navigation2;

import com.google.gson.reflect.TypeToken;
import com.dalnenia.shkmalls.model.reward.SelectedRewardFilterSelection;

public final class SelectedRewardFilterTypeToken extends TypeToken<SelectedRewardFilterSelection> {
}
