/*
 * Non-nullable Navigation argument type for SelectedRewardFilterSelection, parsed from JSON route
 * text with GsonHolder.gson and SelectedRewardFilterTypeToken and carried as a parcelable under
 * the argument key.
 */
package app.navigation2;

import android.os.Bundle;

import androidx.navigation.NavType;
import com.dalnenia.shkmalls.model.reward.SelectedRewardFilterSelection;
import json.GsonHolder;
import kotlin.jvm.internal.Intrinsics;

public final class SelectedRewardFilterNavTypes {
    public static final NavType<SelectedRewardFilterSelection> selectedRewardFilterType = new NavType<SelectedRewardFilterSelection>(false) {
        @Override
        public final SelectedRewardFilterSelection get(Bundle bundle, String key) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            Intrinsics.checkNotNullParameter(key, "key");
            return (SelectedRewardFilterSelection) bundle.getParcelable(key);
        }

        @Override
        public final String getName() {
            // This is the name getName reports for the type; Bundle access uses the key passed in,
            // not this string.
            return "selectedRewardFilterSection";
        }

        @Override
        public final SelectedRewardFilterSelection parseValue(String value) {
            Object fromJson = GsonHolder.gson.fromJson(value, new SelectedRewardFilterTypeToken().getType());
            Intrinsics.checkNotNullExpressionValue(fromJson, "fromJson(...)");
            // The cast happens only after the null check, so a JSON null fails with the fromJson
            // message.
            return (SelectedRewardFilterSelection) fromJson;
        }

        @Override
        public final void put(Bundle bundle, String key, SelectedRewardFilterSelection value) {
            Intrinsics.checkNotNullParameter(key, "key");
            Intrinsics.checkNotNullParameter(value, "value");
            bundle.putParcelable(key, value);
        }
    };
}
