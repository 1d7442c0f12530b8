/*
 * Defines the errorCodeListString and traceId route arguments. Both are built with true, and both
 * are stored in the Bundle as EncodedString Parcelables. Their d methods cast the Gson result
 * without calling sf.l_2.e, and their e methods check only the key before putParcelable.
 */
package app.navigation2;

import android.os.Bundle;

import app.json.GsonHolder;

import com.dalnenia.shkmalls.model.EncodedString;

public final class ErrorNavArgs {
    public static final N2.z_2 errorCodeListArg = new N2.z_2(true) {
        @Override
        public Object a(Bundle bundle, String key) {
            sf.l_2.f(bundle, "bundle");
            sf.l_2.f(key, "key");
            return (EncodedString) bundle.getParcelable(key);
        }

        @Override
        public Object d(String value) {
            // The target type for parsing comes from EncodedStringListTypeToken, and the result is
            // then cast to EncodedString.
            return (EncodedString) GsonHolder.gson.fromJson(value, new EncodedStringListTypeToken().getType());
        }

        @Override
        public void e(Bundle bundle, String key, Object value) {
            EncodedString encoded = (EncodedString) value;
            sf.l_2.f(key, "key");
            bundle.putParcelable(key, encoded);
        }

        @Override
        public String b() {
            // The argument name is errorCodeListString, so routes must use this exact key.
            return "errorCodeListString";
        }
    };
    public static final N2.z_2 traceIdArg = new N2.z_2(true) {
        @Override
        public Object a(Bundle bundle, String key) {
            sf.l_2.f(bundle, "bundle");
            sf.l_2.f(key, "key");
            return (EncodedString) bundle.getParcelable(key);
        }

        @Override
        public Object d(String value) {
            // TraceIdTypeToken gives Gson EncodedString as the target type.
            return (EncodedString) GsonHolder.gson.fromJson(value, new TraceIdTypeToken().getType());
        }

        @Override
        public void e(Bundle bundle, String key, Object value) {
            EncodedString encoded = (EncodedString) value;
            sf.l_2.f(key, "key");
            bundle.putParcelable(key, encoded);
        }

        @Override
        public String b() {
            return "traceId";
        }
    };
}
