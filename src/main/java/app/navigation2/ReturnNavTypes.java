/*
 * Holds two Navigation argument types with the same Bundle and JSON handling as DetailNavTypes but
 * their own type tokens. One is a non-nullable EncodedString redirectUrl carried as a parcelable,
 * and the other is a nullable CardType2 carried as a Serializable. Both parse route text through
 * GsonHolder.gson.
 */
package app.navigation2;

import android.os.Bundle;

import androidx.navigation.NavType;
import app.soldato.CardType2;
import com.dalnenia.shkmalls.model.EncodedString;
import json.GsonHolder;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class ReturnNavTypes {
    /**
     * Declared non-nullable, so parseValue fails on a null Gson result and put rejects a null
     * value.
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
            Object fromJson = GsonHolder.gson.fromJson(value, new ReturnRedirectUrlTypeToken().getType());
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
     * Nullable: parseValue may return null and put stores a null value without complaint.
     */
    public static final NavType<CardType2> cardTypeType = new NavType<CardType2>(true) {
        @Override
        public final CardType2 get(Bundle bundle, String key) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            Intrinsics.checkNotNullParameter(key, "key");
            Serializable serializable = bundle.getSerializable(key);
            // Any stored value that is not a CardType2, or no value at all, gives null rather than
            // a ClassCastException.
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
            // No null check follows the Gson call, unlike redirectUrlType, because this argument
            // may be null.
            return (CardType2) GsonHolder.gson.fromJson(value, new CardTypeToken().getType());
        }

        @Override
        public final void put(Bundle bundle, String key, CardType2 value) {
            Intrinsics.checkNotNullParameter(key, "key");
            bundle.putSerializable(key, value);
        }
    };
}
