/*
 * Defines the non-nullable navigation argument type for an inbox message. Values are stored in a
 * Bundle as a Parcelable and, when they arrive as route text, are parsed from JSON with the shared
 * Gson instance.
 */
package app.navigation2;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavType;

import com.dalnenia.shkmalls.model.inbox.InBoxMessageDetail;

import json.GsonHolder;
import kotlin.jvm.internal.Intrinsics;

public final class InboxMessageNavArgs {

    public static final NavType messageArg = new NavType(false) {
        @Override
        public final String getName() {
            return "message";
        }

        @Override
        public final Object get(Bundle bundle, String key) {
            return (InBoxMessageDetail) E0.h.b(bundle, "bundle", key, "key", key);
        }

        @Override
        public final void put(Bundle bundle, String key, Object value) {
            Intrinsics.checkNotNullParameter(key, "key");
            // Throws NullPointerException for a null value, since the type was built with nullable
            // set to false.
            Intrinsics.checkNotNullParameter((InBoxMessageDetail) value, "value");
            bundle.putParcelable(key, (Parcelable) value);
        }

        @Override
        public final Object parseValue(String value) {
            Object parsed = GsonHolder.gson.fromJson(value, new InBoxMessageDetailTypeToken().getType());
            // Gson returns null for input such as the JSON literal null; this check turns that
            // into a NullPointerException.
            Intrinsics.checkNotNullExpressionValue(parsed, "fromJson(...)");
            return (InBoxMessageDetail) parsed;
        }
    };
}
