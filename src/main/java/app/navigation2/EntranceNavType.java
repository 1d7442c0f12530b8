/*
 * Holds one static object that moves EntranceType values between a Bundle, where they are stored
 * as Serializable, and JSON text parsed with the shared Gson, under the name "entrance";
 * EditFavouriteMallNavGraph uses it for its entrance argument.
 */
package app.navigation2;

import android.os.Bundle;

import java.io.Serializable;

import app.config3.EntranceType;
import helpers.BundleArgReader;
import json.GsonHolder;
import kotlin.jvm.internal.Intrinsics;

public final class EntranceNavType {

    public static final N2.z_2 entranceType = new N2.z_2(true) {
        @Override
        public final Object a(Bundle bundle, String key) {
            Serializable serializable = BundleArgReader.getSerializable(bundle, "bundle", key, "key", key);
            // A missing key or a value of another type reads back as null.
            return serializable instanceof EntranceType ? (EntranceType) serializable : null;
        }

        @Override
        public final String b() {
            return "entrance";
        }

        @Override
        public final Object d(String value) {
            // The parse result is not null-checked, so whatever Gson returns for the string, null
            // included, is passed on.
            return (EntranceType) GsonHolder.gson.fromJson(value, new EntranceTypeToken3().getType());
        }

        @Override
        public final void e(Bundle bundle, String key, Object value) {
            EntranceType entrance = (EntranceType) value;
            Intrinsics.checkNotNullParameter(key, "key");
            bundle.putSerializable(key, entrance);
        }
    };
}
