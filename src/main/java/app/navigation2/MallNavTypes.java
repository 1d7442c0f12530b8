/*
 * Holds two static objects that move values between a Bundle and JSON text: mallIdType for
 * EncodedInteger and displayModelType for EncodedString. Both store values as Parcelable and parse
 * strings with the shared Gson instance, but they differ in null handling, as noted on each.
 */
package app.navigation2;

import android.os.Bundle;

import com.dalnenia.shkmalls.model.EncodedInteger;
import com.dalnenia.shkmalls.model.EncodedString;

import bundles.ParcelableArgReader;
import json.GsonHolder;
import kotlin.jvm.internal.Intrinsics;

public final class MallNavTypes {

    /**
     * Unlike MallIdNavType, which uses the same name, this object reads through
     * NullableParcelableArgReader, and neither its parse nor its write checks the value for null.
     */
    public static final N2.z_2 mallIdType = new N2.z_2(true) {
        @Override
        public final Object a(Bundle bundle, String key) {
            return (EncodedInteger) NullableParcelableArgReader.getParcelable(bundle, "bundle", key, "key", key);
        }

        @Override
        public final String b() {
            return "mallId";
        }

        @Override
        public final Object d(String value) {
            return (EncodedInteger) GsonHolder.gson.fromJson(value, new MallIdTypeToken().getType());
        }

        @Override
        public final void e(Bundle bundle, String key, Object value) {
            EncodedInteger encodedValue = (EncodedInteger) value;
            Intrinsics.checkNotNullParameter(key, "key");
            bundle.putParcelable(key, encodedValue);
        }
    };

    /**
     * displayModelType rejects null both when parsing, via checkNotNullExpressionValue, and when
     * writing, via checkNotNullParameter.
     */
    public static final N2.z_2 displayModelType = new N2.z_2(false) {
        @Override
        public final Object a(Bundle bundle, String key) {
            return (EncodedString) ParcelableArgReader.getParcelable(bundle, "bundle", key, "key", key);
        }

        @Override
        public final String b() {
            return "displayModel";
        }

        @Override
        public final Object d(String value) {
            Object fromJson = GsonHolder.gson.fromJson(value, new DisplayModelTypeToken().getType());
            Intrinsics.checkNotNullExpressionValue(fromJson, "fromJson(...)");
            return (EncodedString) fromJson;
        }

        @Override
        public final void e(Bundle bundle, String key, Object value) {
            EncodedString encodedValue = (EncodedString) value;
            Intrinsics.checkNotNullParameter(key, "key");
            Intrinsics.checkNotNullParameter(encodedValue, "value");
            bundle.putParcelable(key, encodedValue);
        }
    };
}
