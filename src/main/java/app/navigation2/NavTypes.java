/*
 * Defines five NavType instances as static fields, each pairing a route string parser with Bundle
 * reads and writes. parseValue decodes the string as JSON through the shared Gson, using a
 * TypeToken for the target type. put stores the value in the Bundle, and get reads it back under
 * the same key. The three EncodedString types built with false reject a null value in put and
 * null-check the parse result. welmeVoInvalidMsg and backRoute are built with true, accept null in
 * put and return Gson's result unchecked.
 */
package app.navigation2;

import android.os.Bundle;

import app.points.WelmeVoInvalidMessage;
import bundles.BundleHelper;
import com.dalnenia.shkmalls.model.EncodedString;
import helpers.BundleArgReader;
import intrinsics.Intrinsics;
import json.GsonHolder;
import navigation.NavType;

import java.io.Serializable;

/**
 * Custom NavTypes that carry EncodedString and WelmeVoInvalidMessage route arguments through a
 * Bundle. Each getName returns its own distinct name.
 */
public final class NavTypes {
    /**
     * Reads and writes the value as a Parcelable; its parseValue takes the type from UrlTypeToken.
     */
    public static final NavType<EncodedString> titleNavType = new NavType<EncodedString>(false) {
        @Override // navigation.NavType
        public final EncodedString get(Bundle bundle, String key) {
            return (EncodedString) BundleHelper.getParcelable(bundle, "bundle", key, "key", key);
        }

        @Override // navigation.NavType
        public final String getName() {
            return "title";
        }

        @Override // navigation.NavType
        public final EncodedString parseValue(String value) {
            // Gson returns null for an empty string, and the following check is there to stop that
            // null before the cast.
            Object fromJson = GsonHolder.gson.fromJson(value, new UrlTypeToken().getType());
            Intrinsics.checkNotNullExpressionValue(fromJson, "fromJson(...)");
            return (EncodedString) fromJson;
        }

        @Override // navigation.NavType
        public final void put(Bundle bundle, String key, EncodedString value) {
            Intrinsics.checkNotNullParameter(key, "key");
            Intrinsics.checkNotNullParameter(value, "value");
            bundle.putParcelable(key, value);
        }
    };

    /**
     * Uses the same Parcelable storage as titleNavType; parsing goes through
     * EncodedStringTypeToken.
     */
    public static final NavType<EncodedString> urlNavType = new NavType<EncodedString>(false) {
        @Override // navigation.NavType
        public final EncodedString get(Bundle bundle, String key) {
            return (EncodedString) BundleHelper.getParcelable(bundle, "bundle", key, "key", key);
        }

        @Override // navigation.NavType
        public final String getName() {
            return "url";
        }

        @Override // navigation.NavType
        public final EncodedString parseValue(String value) {
            Object fromJson = GsonHolder.gson.fromJson(value, new EncodedStringTypeToken().getType());
            Intrinsics.checkNotNullExpressionValue(fromJson, "fromJson(...)");
            return (EncodedString) fromJson;
        }

        @Override // navigation.NavType
        public final void put(Bundle bundle, String key, EncodedString value) {
            Intrinsics.checkNotNullParameter(key, "key");
            Intrinsics.checkNotNullParameter(value, "value");
            bundle.putParcelable(key, value);
        }
    };

    /**
     * Uses the same Parcelable storage as the two above; parsing goes through EntranceTypeToken.
     */
    public static final NavType<EncodedString> entranceNavType = new NavType<EncodedString>(false) {
        @Override // navigation.NavType
        public final EncodedString get(Bundle bundle, String key) {
            return (EncodedString) BundleHelper.getParcelable(bundle, "bundle", key, "key", key);
        }

        @Override // navigation.NavType
        public final String getName() {
            return "entrance";
        }

        @Override // navigation.NavType
        public final EncodedString parseValue(String value) {
            Object fromJson = GsonHolder.gson.fromJson(value, new EntranceTypeToken().getType());
            Intrinsics.checkNotNullExpressionValue(fromJson, "fromJson(...)");
            return (EncodedString) fromJson;
        }

        @Override // navigation.NavType
        public final void put(Bundle bundle, String key, EncodedString value) {
            Intrinsics.checkNotNullParameter(key, "key");
            Intrinsics.checkNotNullParameter(value, "value");
            bundle.putParcelable(key, value);
        }
    };

    /**
     * Stored as a Serializable rather than a Parcelable, and built with true so a null value can
     * pass through put.
     */
    public static final NavType<WelmeVoInvalidMessage> welmeVoInvalidMsgNavType = new NavType<WelmeVoInvalidMessage>(true) {
        @Override // navigation.NavType
        public final WelmeVoInvalidMessage get(Bundle bundle, String key) {
            Serializable serializable = BundleArgReader.getSerializable(bundle, "bundle", key, "key", key);
            // The instanceof test returns null both for a missing key and for a stored value of
            // another Serializable type, so callers get null instead of a ClassCastException.
            if (serializable instanceof WelmeVoInvalidMessage) {
                return (WelmeVoInvalidMessage) serializable;
            }
            return null;
        }

        @Override // navigation.NavType
        public final String getName() {
            return "welmeVoInvalidMsg";
        }

        @Override // navigation.NavType
        public final WelmeVoInvalidMessage parseValue(String value) {
            // There is no null check here: an empty or "null" JSON string returns null.
            return (WelmeVoInvalidMessage) GsonHolder.gson.fromJson(value, new WelmeVoInvalidMsgTypeToken().getType());
        }

        @Override // navigation.NavType
        public final void put(Bundle bundle, String key, WelmeVoInvalidMessage value) {
            Intrinsics.checkNotNullParameter(key, "key");
            bundle.putSerializable(key, value);
        }
    };

    /**
     * Stored as a Parcelable like the first three but built with true; get reads through
     * BundleParcelables instead of BundleHelper.
     */
    public static final NavType<EncodedString> backRouteNavType = new NavType<EncodedString>(true) {
        @Override // navigation.NavType
        public final EncodedString get(Bundle bundle, String key) {
            return (EncodedString) BundleParcelables.getParcelable(bundle, "bundle", key, "key", key);
        }

        @Override // navigation.NavType
        public final String getName() {
            return "backRoute";
        }

        @Override // navigation.NavType
        public final EncodedString parseValue(String value) {
            return (EncodedString) GsonHolder.gson.fromJson(value, new BackRouteTypeToken().getType());
        }

        @Override // navigation.NavType
        public final void put(Bundle bundle, String key, EncodedString value) {
            Intrinsics.checkNotNullParameter(key, "key");
            // value is not null-checked, so a null backRoute is written to the Bundle as a null
            // Parcelable.
            bundle.putParcelable(key, value);
        }
    };
}
