/*
 * Holds two argument descriptors, convertId and qrCodeContent, and each carries an EncodedString.
 * Each one reads the value from a Bundle as a Parcelable by key in a. In d it parses a JSON string
 * through the shared Gson instance with its own type token. In e it writes the value back, and in
 * b it returns its argument name. Both are built with false, and both pass the key and the value
 * to sf.l_2.f before putParcelable.
 */
package app.navigation2;

import android.os.Bundle;

import app.json.GsonHolder;

import com.dalnenia.shkmalls.model.EncodedString;

public final class ConvertQrNavArgs {
    public static final N2.z_2 convertIdArg = new N2.z_2(false) {
        @Override
        public Object a(Bundle bundle, String key) {
            sf.l_2.f(bundle, "bundle");
            sf.l_2.f(key, "key");
            //noinspection deprecation
            return (EncodedString) bundle.getParcelable(key);
        }

        @Override
        public Object d(String value) {
            // The token subclass gives Gson EncodedString as the target Type. The parsed object
            // goes to sf.l_2.e before the cast.
            Object objFromJson = GsonHolder.gson.fromJson(value, new ConvertIdTypeToken().getType());
            sf.l_2.e(objFromJson, "fromJson(...)");
            return (EncodedString) objFromJson;
        }

        @Override
        public void e(Bundle bundle, String key, Object value) {
            EncodedString encoded = (EncodedString) value;
            sf.l_2.f(key, "key");
            sf.l_2.f(encoded, "value");
            bundle.putParcelable(key, encoded);
        }

        @Override
        public String b() {
            return "convertId";
        }
    };
    public static final N2.z_2 qrCodeContentArg = new N2.z_2(false) {
        @Override
        public Object a(Bundle bundle, String key) {
            sf.l_2.f(bundle, "bundle");
            sf.l_2.f(key, "key");
            // Reads the same way as convertIdArg; only the key name and the JSON token differ.
            return (EncodedString) bundle.getParcelable(key);
        }

        @Override
        public Object d(String value) {
            Object objFromJson = GsonHolder.gson.fromJson(value, new QrCodeContentTypeToken().getType());
            sf.l_2.e(objFromJson, "fromJson(...)");
            return (EncodedString) objFromJson;
        }

        @Override
        public void e(Bundle bundle, String key, Object value) {
            EncodedString encoded = (EncodedString) value;
            sf.l_2.f(key, "key");
            sf.l_2.f(encoded, "value");
            bundle.putParcelable(key, encoded);
        }

        @Override
        public String b() {
            return "qrCodeContent";
        }
    };
}
