/*
 * Navigation argument type named "entrance" that carries an EncodedString. It reads the value from
 * a Bundle and writes it back as a Parcelable, and it parses route strings as JSON through the
 * shared Gson instance.
 */
package app.navigation2;

import android.os.Bundle;

import bundles.BundleArgs;

import com.dalnenia.shkmalls.model.EncodedString;

import intrinsics.Intrinsics;

import json.GsonHolder;

import nav.NavType;

public final class EntranceArgs {
    public static final NavType entranceNavType = new NavType(false) {
        @Override
        public final Object get(Bundle bundle, String key) {
            return (EncodedString) BundleArgs.checkAndGet(bundle, "bundle", key, "key", key);
        }

        @Override
        public final String getName() {
            return "entrance";
        }

        @Override
        public final Object parseValue(String value) {
            // Gson returns null for a JSON null, and the next check turns that into an exception
            // instead of a null argument.
            Object entrance = GsonHolder.gson.fromJson(value, new EntranceTokenType().getType());
            Intrinsics.checkNotNullExpressionValue(entrance, "fromJson(...)");
            return (EncodedString) entrance;
        }

        @Override
        public final void put(Bundle bundle, String key, Object value) {
            EncodedString encodedString = (EncodedString) value;
            // key and value must both be non-null; storing the value as a Parcelable lets get read
            // it back.
            Intrinsics.checkNotNullParameter(key, "key");
            Intrinsics.checkNotNullParameter(encodedString, "value");
            bundle.putParcelable(key, encodedString);
        }
    };
}
