/*
 * Holds one static object that moves EncodedInteger mall ids between a Bundle, where they are
 * stored as Parcelable, and JSON text parsed with the shared Gson, under the name "mallId".
 */
package app.navigation2;

import android.os.Bundle;

import com.dalnenia.shkmalls.model.EncodedInteger;

import bundles.ParcelableArgReader;
import json.GsonHolder;
import kotlin.jvm.internal.Intrinsics;

public final class MallIdNavType {

    public static final N2.z_2 mallIdType = new N2.z_2(false) {
        @Override
        public final Object a(Bundle bundle, String key) {
            return (EncodedInteger) ParcelableArgReader.getParcelable(bundle, "bundle", key, "key", key);
        }

        @Override
        public final String b() {
            return "mallId";
        }

        @Override
        public final Object d(String value) {
            // A JSON string that Gson maps to null makes checkNotNullExpressionValue throw, so
            // parsing never yields a null id.
            Object fromJson = GsonHolder.gson.fromJson(value, new EncodedIntegerTypeToken2().getType());
            Intrinsics.checkNotNullExpressionValue(fromJson, "fromJson(...)");
            return (EncodedInteger) fromJson;
        }

        @Override
        public final void e(Bundle bundle, String key, Object value) {
            EncodedInteger encodedValue = (EncodedInteger) value;
            Intrinsics.checkNotNullParameter(key, "key");
            // A null value is rejected before anything is written to the bundle.
            Intrinsics.checkNotNullParameter(encodedValue, "value");
            bundle.putParcelable(key, encodedValue);
        }
    };
}
