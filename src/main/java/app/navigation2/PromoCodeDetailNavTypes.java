/*
 * Non-nullable Navigation argument type that lets a PromoCodeDetail travel as a route argument:
 * parseValue decodes JSON text with GsonHolder.gson and PromoCodeDetailTypeToken, and put and get
 * store and read it as a parcelable.
 */
package app.navigation2;

import android.os.Bundle;

import androidx.navigation.NavType;
import com.dalnenia.shkmalls.model.myProfile.PromoCodeDetail;
import json.GsonHolder;
import kotlin.jvm.internal.Intrinsics;

public final class PromoCodeDetailNavTypes {
    public static final NavType<PromoCodeDetail> promoCodeDetailType = new NavType<PromoCodeDetail>(false) {
        @Override
        public final PromoCodeDetail get(Bundle bundle, String key) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            Intrinsics.checkNotNullParameter(key, "key");
            // A missing key yields null here; only parseValue and put enforce non-null values.
            return (PromoCodeDetail) bundle.getParcelable(key);
        }

        @Override
        public final String getName() {
            return "promoCodeDetail";
        }

        @Override
        public final PromoCodeDetail parseValue(String value) {
            Object fromJson = GsonHolder.gson.fromJson(value, new PromoCodeDetailTypeToken().getType());
            Intrinsics.checkNotNullExpressionValue(fromJson, "fromJson(...)");
            return (PromoCodeDetail) fromJson;
        }

        @Override
        public final void put(Bundle bundle, String key, PromoCodeDetail value) {
            Intrinsics.checkNotNullParameter(key, "key");
            Intrinsics.checkNotNullParameter(value, "value");
            // Key and value are checked first, so no null parcelable is ever written.
            bundle.putParcelable(key, value);
        }
    };
}
