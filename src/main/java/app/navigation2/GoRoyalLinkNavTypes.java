/*
 * Defines a non-nullable Navigation argument type for EncodedString: route text is parsed as JSON
 * with GsonHolder.gson and GoRoyalLinkTypeToken, and values travel in the Bundle as parcelables
 * under the argument key.
 */
package app.navigation2;

import android.os.Bundle;

import androidx.navigation.NavType;
import com.dalnenia.shkmalls.model.EncodedString;
import json.GsonHolder;
import kotlin.jvm.internal.Intrinsics;

public final class GoRoyalLinkNavTypes {
    public static final NavType<EncodedString> goRoyalLinkType = new NavType<EncodedString>(false) {
        @Override
        public final EncodedString get(Bundle bundle, String key) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            Intrinsics.checkNotNullParameter(key, "key");
            return (EncodedString) bundle.getParcelable(key);
        }

        @Override
        public final String getName() {
            return "goRoyalLink";
        }

        @Override
        public final EncodedString parseValue(String value) {
            // checkNotNullExpressionValue makes JSON text that Gson maps to null fail here instead
            // of reaching the destination.
            Object fromJson = GsonHolder.gson.fromJson(value, new GoRoyalLinkTypeToken().getType());
            Intrinsics.checkNotNullExpressionValue(fromJson, "fromJson(...)");
            return (EncodedString) fromJson;
        }

        @Override
        public final void put(Bundle bundle, String key, EncodedString value) {
            // Both key and value must be non-null, matching the false nullability flag.
            Intrinsics.checkNotNullParameter(key, "key");
            Intrinsics.checkNotNullParameter(value, "value");
            bundle.putParcelable(key, value);
        }
    };
}
