/*
 * Declares two required navigation argument types, a third-party app name and a formatted callback
 * URL, both held as EncodedString. Each puts its value into a Bundle as a Parcelable and parses
 * route text as JSON with the shared Gson instance and its own type token.
 */
package app.navigation2;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavType;

import com.dalnenia.shkmalls.model.EncodedString;

import json.GsonHolder;
import kotlin.jvm.internal.Intrinsics;

public final class ThirdPartyNavArgs {

    /**
     * Built with nullable false, so put rejects a null value and parseValue rejects a null Gson
     * result, each with a NullPointerException.
     */
    public static final NavType thirdPartyAppNameArg = new NavType(false) {
        @Override
        public final String getName() {
            return "thirdPartyAppName";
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
            Object parsed = GsonHolder.gson.fromJson(value, new ThirdPartyAppNameTypeToken().getType());
            Intrinsics.checkNotNullExpressionValue(parsed, "fromJson(...)");
            return (EncodedString) parsed;
        }
    };

    /**
     * Follows the same rules as thirdPartyAppNameArg; only the name and the type token differ.
     */
    public static final NavType formattedCallbackUrlArg = new NavType(false) {
        @Override
        public final String getName() {
            return "formattedCallbackUrl";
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
            Object parsed = GsonHolder.gson.fromJson(value, new FormattedCallbackUrlTypeToken().getType());
            // Gson returns null for input such as the JSON literal null, which this check turns
            // into an exception.
            Intrinsics.checkNotNullExpressionValue(parsed, "fromJson(...)");
            return (EncodedString) parsed;
        }
    };
}
