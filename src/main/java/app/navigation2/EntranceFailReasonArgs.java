/*
 * Defines the entrance and failReason route arguments. entrance is built with false and stores an
 * EncodedString as a Parcelable, checking both the key and the value in e. failReason is built
 * with true and stores a PaymentMethodType as a Serializable. Its e passes only the key to
 * sf.l_2.f, and its d never calls sf.l_2.e.
 */
package app.navigation2;

import android.os.Bundle;

import app.json.GsonHolder;
import app.points.PaymentMethodType;

import com.dalnenia.shkmalls.model.EncodedString;

import java.io.Serializable;

public final class EntranceFailReasonArgs {
    public static final N2.z_2 entranceArg = new N2.z_2(false) {
        @Override
        public Object a(Bundle bundle, String key) {
            sf.l_2.f(bundle, "bundle");
            sf.l_2.f(key, "key");
            //noinspection deprecation
            return (EncodedString) bundle.getParcelable(key);
        }

        @Override
        public Object d(String value) {
            // EntranceTypeToken2 gives Gson EncodedString as the target type.
            Object objFromJson = GsonHolder.gson.fromJson(value, new EntranceTypeToken2().getType());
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
            return "entrance";
        }
    };
    public static final N2.z_2 failReasonArg = new N2.z_2(true) {
        @Override
        public Object a(Bundle bundle, String key) {
            sf.l_2.f(bundle, "bundle");
            sf.l_2.f(key, "key");
            Serializable serializable = bundle.getSerializable(key);
            // A missing key gives null, and so does a stored Serializable of another type; neither
            // reaches the cast.
            if (serializable instanceof PaymentMethodType) {
                return (PaymentMethodType) serializable;
            }
            return null;
        }

        @Override
        public Object d(String value) {
            // Unlike entranceArg, the Gson result is cast and returned without first going through
            // sf.l_2.e.
            return (PaymentMethodType) GsonHolder.gson.fromJson(value, new FailReasonTypeToken().getType());
        }

        @Override
        public void e(Bundle bundle, String key, Object value) {
            PaymentMethodType reason = (PaymentMethodType) value;
            sf.l_2.f(key, "key");
            bundle.putSerializable(key, reason);
        }

        @Override
        public String b() {
            return "failReason";
        }
    };
}
