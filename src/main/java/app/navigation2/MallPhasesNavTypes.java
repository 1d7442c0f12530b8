/*
 * Non-nullable Navigation argument type for MallPhases, decoded from route JSON through
 * GsonHolder.gson and MallPhasesTypeToken and carried in the Bundle as a parcelable under the
 * argument key.
 */
package app.navigation2;

import android.os.Bundle;

import androidx.navigation.NavType;
import com.dalnenia.shkmalls.model.mall.MallPhases;
import json.GsonHolder;
import kotlin.jvm.internal.Intrinsics;

public final class MallPhasesNavTypes {
    public static final NavType<MallPhases> phaseListType = new NavType<MallPhases>(false) {
        @Override
        public final MallPhases get(Bundle bundle, String key) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            Intrinsics.checkNotNullParameter(key, "key");
            // Returns null when nothing is stored under key; the non-null checks only cover bundle
            // and key.
            return (MallPhases) bundle.getParcelable(key);
        }

        @Override
        public final String getName() {
            return "phaseList";
        }

        @Override
        public final MallPhases parseValue(String value) {
            // JSON text that Gson turns into null is rejected by the check that follows.
            Object fromJson = GsonHolder.gson.fromJson(value, new MallPhasesTypeToken().getType());
            Intrinsics.checkNotNullExpressionValue(fromJson, "fromJson(...)");
            return (MallPhases) fromJson;
        }

        @Override
        public final void put(Bundle bundle, String key, MallPhases value) {
            Intrinsics.checkNotNullParameter(key, "key");
            Intrinsics.checkNotNullParameter(value, "value");
            bundle.putParcelable(key, value);
        }
    };
}
