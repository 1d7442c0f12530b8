/*
 * Holds one static object that carries EncodedString values through a Bundle as Parcelable and
 * parses them from JSON with the shared Gson and UniqueCodeTypeToken, under the name "uniqueCode".
 */
package app.navigation2;

import android.os.Bundle;

import com.dalnenia.shkmalls.model.EncodedString;

import bundles.ParcelableArgReader;
import json.GsonHolder;
import kotlin.jvm.internal.Intrinsics;

public final class UniqueCodeNavType {

    public static final N2.z_2 uniqueCodeType = new N2.z_2(false) {
        @Override
        public final Object a(Bundle bundle, String key) {
            return (EncodedString) ParcelableArgReader.getParcelable(bundle, "bundle", key, "key", key);
        }

        @Override
        public final String b() {
            return "uniqueCode";
        }

        @Override
        public final Object d(String value) {
            // A null result from Gson throws here rather than being returned.
            Object fromJson = GsonHolder.gson.fromJson(value, new UniqueCodeTypeToken().getType());
            Intrinsics.checkNotNullExpressionValue(fromJson, "fromJson(...)");
            return (EncodedString) fromJson;
        }

        @Override
        public final void e(Bundle bundle, String key, Object value) {
            EncodedString encodedValue = (EncodedString) value;
            Intrinsics.checkNotNullParameter(key, "key");
            // A null value is refused before putParcelable, so this writer never stores null under
            // the key.
            Intrinsics.checkNotNullParameter(encodedValue, "value");
            bundle.putParcelable(key, encodedValue);
        }
    };
}
