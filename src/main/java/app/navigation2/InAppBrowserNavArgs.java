/*
 * Defines the title, url and backRoute route arguments for the in-app browser. Each one is an
 * EncodedString kept in a Bundle as a Parcelable and read back by the same key. title and url are
 * built with false: d hands the Gson result to sf.l_2.e, and e passes the value to sf.l_2.f before
 * storing. backRoute is built with true and makes neither call on the value. This matches
 * InAppBrowserArgs, whose hashCode handles backRoute as nullable.
 */
package app.navigation2;

import android.os.Bundle;

import app.json.GsonHolder;

import com.dalnenia.shkmalls.model.EncodedString;

public final class InAppBrowserNavArgs {
    public static final N2.z_2 titleArg = new N2.z_2(false) {
        @Override
        public Object a(Bundle bundle, String key) {
            sf.l_2.f(bundle, "bundle");
            sf.l_2.f(key, "key");
            return (EncodedString) bundle.getParcelable(key);
        }

        @Override
        public Object d(String value) {
            // TitleTypeToken tells Gson to produce an EncodedString from the JSON text.
            Object objFromJson = GsonHolder.gson.fromJson(value, new TitleTypeToken().getType());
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
            return "title";
        }
    };
    public static final N2.z_2 urlArg = new N2.z_2(false) {
        @Override
        public Object a(Bundle bundle, String key) {
            sf.l_2.f(bundle, "bundle");
            sf.l_2.f(key, "key");
            return (EncodedString) bundle.getParcelable(key);
        }

        @Override
        public Object d(String value) {
            // UrlTypeToken2 gives Gson the same EncodedString target for the url value.
            Object objFromJson = GsonHolder.gson.fromJson(value, new UrlTypeToken2().getType());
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
            return "url";
        }
    };
    public static final N2.z_2 backRouteArg = new N2.z_2(true) {
        @Override
        public Object a(Bundle bundle, String key) {
            sf.l_2.f(bundle, "bundle");
            sf.l_2.f(key, "key");
            return (EncodedString) bundle.getParcelable(key);
        }

        @Override
        public Object d(String value) {
            // The cast result is returned as is; BackRouteAction calls s() when backRoute is null.
            return (EncodedString) GsonHolder.gson.fromJson(value, new BackRouteTypeToken2().getType());
        }

        @Override
        public void e(Bundle bundle, String key, Object value) {
            EncodedString encoded = (EncodedString) value;
            sf.l_2.f(key, "key");
            bundle.putParcelable(key, encoded);
        }

        @Override
        public String b() {
            return "backRoute";
        }
    };
}
