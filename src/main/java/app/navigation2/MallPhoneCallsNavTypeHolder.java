/*
 * Holds one static object that carries MallPhoneCalls values through a Bundle as Parcelable and
 * parses them from JSON with the shared Gson instance, under the name "mallPhoneCalls".
 */
package app.navigation2;

import android.os.Bundle;

import com.dalnenia.shkmalls.model.mall.MallPhoneCalls;

import bundles.ParcelableArgReader;
import json.GsonHolder;
import kotlin.jvm.internal.Intrinsics;

public final class MallPhoneCallsNavTypeHolder {

    public static final N2.z_2 mallPhoneCallsType = new N2.z_2(false) {
        @Override
        public final Object a(Bundle bundle, String key) {
            return (MallPhoneCalls) ParcelableArgReader.getParcelable(bundle, "bundle", key, "key", key);
        }

        @Override
        public final String b() {
            return "mallPhoneCalls";
        }

        @Override
        public final Object d(String value) {
            // MallPhoneCallsTypeToken supplies the target type; a null result from Gson throws
            // instead of being returned.
            Object fromJson = GsonHolder.gson.fromJson(value, new MallPhoneCallsTypeToken().getType());
            Intrinsics.checkNotNullExpressionValue(fromJson, "fromJson(...)");
            return (MallPhoneCalls) fromJson;
        }

        @Override
        public final void e(Bundle bundle, String key, Object value) {
            MallPhoneCalls calls = (MallPhoneCalls) value;
            Intrinsics.checkNotNullParameter(key, "key");
            // A null value fails here, before the bundle is touched.
            Intrinsics.checkNotNullParameter(calls, "value");
            bundle.putParcelable(key, calls);
        }
    };
}
