/*
 * Declares navigation argument types for a required url and an optional jsonData, both held as
 * EncodedString. Each stores its value as a Parcelable in a Bundle and parses route text as JSON
 * with the shared Gson instance, using UrlTypeToken3 and JsonDataTypeToken respectively.
 */
package app.navigation2;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavType;

import com.dalnenia.shkmalls.model.EncodedString;

import json.GsonHolder;
import kotlin.jvm.internal.Intrinsics;

public final class UrlAndJsonDataArgs {

    /**
     * Non-nullable: put throws on a null value, and parseValue throws when Gson yields null.
     */
    public static final NavType urlArg = new NavType(false) {
        @Override
        public final String getName() {
            return "url";
        }

        @Override
        public final Object get(Bundle bundle, String key) {
            return (EncodedString) E0.h.b(bundle, "bundle", key, "key", key);
        }

        @Override
        public final void put(Bundle bundle, String key, Object value) {
            Intrinsics.checkNotNullParameter(key, "key");
            Intrinsics.checkNotNullParameter((EncodedString) value, "value");
            bundle.putParcelable(key, (Parcelable) value);
        }

        @Override
        public final Object parseValue(String value) {
            Object parsed = GsonHolder.gson.fromJson(value, new UrlTypeToken3().getType());
            Intrinsics.checkNotNullExpressionValue(parsed, "fromJson(...)");
            return (EncodedString) parsed;
        }
    };

    // Nullable argument: the stored and parsed values are not checked for null
    public static final NavType jsonDataArg = new NavType(true) {
        @Override
        public final String getName() {
            return "jsonData";
        }

        @Override
        public final Object get(Bundle bundle, String key) {
            return (EncodedString) ParcelableNavArgs.get(bundle, "bundle", key, "key", key);
        }

        @Override
        public final void put(Bundle bundle, String key, Object value) {
            Intrinsics.checkNotNullParameter(key, "key");
            // Null is stored as is, so a later read of this key gives null.
            bundle.putParcelable(key, (EncodedString) value);
        }

        @Override
        public final Object parseValue(String value) {
            // This returns a null Gson result, such as from the JSON literal null, without a
            // check, unlike urlArg.
            return (EncodedString) GsonHolder.gson.fromJson(value, new JsonDataTypeToken().getType());
        }
    };
}
