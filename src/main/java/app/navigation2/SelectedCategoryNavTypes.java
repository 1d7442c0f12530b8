/*
 * Nullable Navigation argument type for EncodedInteger category ids, decoded from JSON route text
 * with GsonHolder.gson and CategoryIdTypeToken and stored in the Bundle as a parcelable.
 */
package app.navigation2;

import android.os.Bundle;

import androidx.navigation.NavType;
import com.dalnenia.shkmalls.model.EncodedInteger;
import json.GsonHolder;
import kotlin.jvm.internal.Intrinsics;

public final class SelectedCategoryNavTypes {
    public static final NavType<EncodedInteger> selectedCategoryType = new NavType<EncodedInteger>(true) {
        @Override
        public final EncodedInteger get(Bundle bundle, String key) {
            // Reads through BundleParcelables, which null-checks bundle and key first.
            return (EncodedInteger) BundleParcelables.getParcelable(bundle, "bundle", key, "key", key);
        }

        @Override
        public final String getName() {
            return "selectedCategoryId";
        }

        @Override
        public final EncodedInteger parseValue(String value) {
            // A null Gson result is returned as-is because this type allows null.
            return (EncodedInteger) GsonHolder.gson.fromJson(value, new CategoryIdTypeToken().getType());
        }

        @Override
        public final void put(Bundle bundle, String key, EncodedInteger value) {
            Intrinsics.checkNotNullParameter(key, "key");
            bundle.putParcelable(key, value);
        }
    };
}
