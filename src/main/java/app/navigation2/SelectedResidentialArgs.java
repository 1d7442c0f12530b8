/*
 * Defines a non-nullable navigation argument type for the selected residential. It stores the
 * value in a Bundle as a Parcelable and parses route text as JSON with the shared Gson instance
 * and SelectedResidentialTypeToken.
 */
package app.navigation2;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavType;

import com.dalnenia.shkmalls.model.SelectedResidential;

import json.GsonHolder;
import kotlin.jvm.internal.Intrinsics;

public final class SelectedResidentialArgs {

    public static final NavType selectedResidentialArg = new NavType(false) {
        @Override
        public final String getName() {
            return "selectedResidential";
        }

        @Override
        public final Object get(Bundle bundle, String key) {
            return (SelectedResidential) E0.h.b(bundle, "bundle", key, "key", key);
        }

        @Override
        public final void put(Bundle bundle, String key, Object value) {
            Intrinsics.checkNotNullParameter(key, "key");
            // Rejects null with a NullPointerException, since the type was built with nullable set
            // to false.
            Intrinsics.checkNotNullParameter((SelectedResidential) value, "value");
            bundle.putParcelable(key, (Parcelable) value);
        }

        @Override
        public final Object parseValue(String value) {
            Object parsed = GsonHolder.gson.fromJson(value, new SelectedResidentialTypeToken().getType());
            // Gson may return null, for example for the JSON literal null; this converts that into
            // an exception.
            Intrinsics.checkNotNullExpressionValue(parsed, "fromJson(...)");
            return (SelectedResidential) parsed;
        }
    };
}
