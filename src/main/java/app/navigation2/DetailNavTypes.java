/*
 * Three Navigation argument types that move values between route strings and Bundles. Route text
 * is parsed as JSON through the shared GsonHolder.gson with a matching TypeToken. Bundle storage
 * uses parcelables for EncodedString and Serializable for CardType2. The flag passed to the
 * NavType constructor decides whether null is an allowed argument value, and the put and
 * parseValue checks follow that choice.
 */
package app.navigation2;

import android.os.Bundle;

import androidx.navigation.NavType;
import app.soldato.CardType2;
import com.dalnenia.shkmalls.model.EncodedString;
import json.GsonHolder;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class DetailNavTypes {
    /**
     * Non-nullable (false): parseValue rejects a null Gson result and put rejects a null value.
     */
    public static final NavType<EncodedString> redirectUrlType = new NavType<EncodedString>(false) {
        @Override
        public final EncodedString get(Bundle bundle, String key) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            Intrinsics.checkNotNullParameter(key, "key");
            return (EncodedString) bundle.getParcelable(key);
        }

        @Override
        public final String getName() {
            return "redirectUrl";
        }

        @Override
        public final EncodedString parseValue(String value) {
            Object fromJson = GsonHolder.gson.fromJson(value, new RedirectUrlTypeToken().getType());
            Intrinsics.checkNotNullExpressionValue(fromJson, "fromJson(...)");
            return (EncodedString) fromJson;
        }

        @Override
        public final void put(Bundle bundle, String key, EncodedString value) {
            Intrinsics.checkNotNullParameter(key, "key");
            Intrinsics.checkNotNullParameter(value, "value");
            bundle.putParcelable(key, value);
        }
    };
    /**
     * Nullable (true): put accepts a null value and parseValue returns whatever Gson yields, null
     * included.
     */
    public static final NavType<EncodedString> titleType = new NavType<EncodedString>(true) {
        @Override
        public final EncodedString get(Bundle bundle, String key) {
            // Goes through BundleParcelables, which null-checks bundle and key before reading the
            // parcelable under key.
            return (EncodedString) BundleParcelables.getParcelable(bundle, "bundle", key, "key", key);
        }

        @Override
        public final String getName() {
            return "title";
        }

        @Override
        public final EncodedString parseValue(String value) {
            return (EncodedString) GsonHolder.gson.fromJson(value, new TitleTypeToken3().getType());
        }

        @Override
        public final void put(Bundle bundle, String key, EncodedString value) {
            Intrinsics.checkNotNullParameter(key, "key");
            bundle.putParcelable(key, value);
        }
    };
    /**
     * Nullable CardType2 argument stored as a Serializable rather than a parcelable.
     */
    public static final NavType<CardType2> cardTypeType = new NavType<CardType2>(true) {
        @Override
        public final CardType2 get(Bundle bundle, String key) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            Intrinsics.checkNotNullParameter(key, "key");
            Serializable serializable = bundle.getSerializable(key);
            // The instanceof test makes an absent key, or a value of another Serializable type,
            // come back as null instead of throwing.
            if (serializable instanceof CardType2) {
                return (CardType2) serializable;
            }
            return null;
        }

        @Override
        public final String getName() {
            return "cardType";
        }

        @Override
        public final CardType2 parseValue(String value) {
            return (CardType2) GsonHolder.gson.fromJson(value, new CardTypeTypeToken2().getType());
        }

        @Override
        public final void put(Bundle bundle, String key, CardType2 value) {
            Intrinsics.checkNotNullParameter(key, "key");
            // A null value is stored as-is because this type allows null.
            bundle.putSerializable(key, value);
        }
    };
}
