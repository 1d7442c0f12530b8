/*
 * Holds one NavType for Selection route arguments. parseValue decodes JSON with Gson and
 * SelectionTypeToken, and put and get keep the value as a Serializable under the given key.
 */
package app.navigation2;

import android.os.Bundle;

import app.result.Selection;
import helpers.BundleArgReader;
import intrinsics.Intrinsics;
import json.GsonHolder;
import navigation.NavType;

import java.io.Serializable;

public final class SelectionNavTypes {
    public static final NavType<Selection> selectionNavType = new NavType<Selection>(true) {
        @Override // navigation.NavType
        public final Selection get(Bundle bundle, String key) {
            Serializable serializable = BundleArgReader.getSerializable(bundle, "bundle", key, "key", key);
            // Returns null for a missing key or for a stored value of another type, rather than
            // failing the cast.
            if (serializable instanceof Selection) {
                return (Selection) serializable;
            }
            return null;
        }

        @Override // navigation.NavType
        public final String getName() {
            return "selection";
        }

        @Override // navigation.NavType
        public final Selection parseValue(String value) {
            return (Selection) GsonHolder.gson.fromJson(value, new SelectionTypeToken().getType());
        }

        @Override // navigation.NavType
        public final void put(Bundle bundle, String key, Selection value) {
            Intrinsics.checkNotNullParameter(key, "key");
            // value is not null-checked; the type is built with true, and a null Selection is
            // stored as is.
            bundle.putSerializable(key, value);
        }
    };
}
