/*
 * Non-nullable Navigation argument type for EncodedString values named params: JSON route text is
 * decoded with GsonHolder.gson and ParamsTypeToken2, and Bundle storage uses parcelables.
 */
package app.navigation2;

import android.os.Bundle;

import androidx.navigation.NavType;
import com.dalnenia.shkmalls.model.EncodedString;
import json.GsonHolder;
import kotlin.jvm.internal.Intrinsics;

public final class ParamsNavTypes {
    public static final NavType<EncodedString> paramsType = new NavType<EncodedString>(false) {
        @Override
        public final EncodedString get(Bundle bundle, String key) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            Intrinsics.checkNotNullParameter(key, "key");
            return (EncodedString) bundle.getParcelable(key);
        }

        @Override
        public final String getName() {
            return "params";
        }

        @Override
        public final EncodedString parseValue(String value) {
            // The type token supplies the full EncodedString type to Gson, and a null result is
            // then rejected before the cast.
            Object fromJson = GsonHolder.gson.fromJson(value, new ParamsTypeToken2().getType());
            Intrinsics.checkNotNullExpressionValue(fromJson, "fromJson(...)");
            return (EncodedString) fromJson;
        }

        @Override
        public final void put(Bundle bundle, String key, EncodedString value) {
            Intrinsics.checkNotNullParameter(key, "key");
            // Rejecting a null value keeps put consistent with the false nullability flag.
            Intrinsics.checkNotNullParameter(value, "value");
            bundle.putParcelable(key, value);
        }
    };
}
