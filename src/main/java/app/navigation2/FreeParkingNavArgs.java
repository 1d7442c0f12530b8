/*
 * Defines one route argument, freeParkingEndTime, that moves an EncodedString between a Bundle and
 * JSON. a reads it as a Parcelable by key, and d parses it with FreeParkingEndTimeTypeToken
 * through the shared Gson. e passes the key and value to sf.l_2.f and stores it, and b supplies
 * the name.
 */
package app.navigation2;

import android.os.Bundle;

import app.json.GsonHolder;

import com.dalnenia.shkmalls.model.EncodedString;

public final class FreeParkingNavArgs {
    public static final N2.z_2 freeParkingEndTimeArg = new N2.z_2(false) {
        @Override
        public Object a(Bundle bundle, String key) {
            sf.l_2.f(bundle, "bundle");
            sf.l_2.f(key, "key");
            return (EncodedString) bundle.getParcelable(key);
        }

        @Override
        public Object d(String value) {
            Object objFromJson = GsonHolder.gson.fromJson(value, new FreeParkingEndTimeTypeToken().getType());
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
            return "freeParkingEndTime";
        }
    };
}
