/*
 * Saves and restores a nullable ReferrerInfo as a JSON string in a key-value bundle under one
 * fixed key. register encodes the current referrerInfo with the shared JsonHelper encoder and puts
 * the string into the bundle. fetch takes the string back, decodes it, and replaces referrerInfo
 * only when decoding yields a value. An encoding failure passes null to the bundle, while a
 * decoding failure is printed and leaves the field unchanged.
 */
package app.iam2;

import strings.StringUtils;

import errors.ExceptionMessages;

import app.advertise.ReferrerInfo;

import serialization.DeserializationStrategy;
import serialization.SerializationStrategy;

import app.localization.TextSource;

import serialization.json.JsonDecoder;

import base.Unit;

import app.links.RedeemCampaignContinuation;
import app.links.JsonHelper;

import app.graphql.BundleAccessor;

import serialization.builtins.SerializerFactory;

public final class IamReferrerStore implements TextSource {
    /**
     * register and fetch must use the same key, or a restored bundle never finds the saved value.
     */
    private static final String KEY = "IAM_referrerInfo";

    /**
     * Stays null until it is assigned directly or fetch decodes a non-null value.
     */
    public ReferrerInfo referrerInfo = null;

    public IamReferrerStore() {
        this(0);
    }

    public IamReferrerStore(int unused) {
    }

    @Override
    public final void register(BundleAccessor bundle) {
        JsonHelper helper = JsonHelper.INSTANCE;
        ReferrerInfo info = referrerInfo;
        String referralInfoStr = null;
        try {
            JsonDecoder json = helper.getJson();
            referralInfoStr = json.encodeToString(
                    (SerializationStrategy) SerializerFactory.nullable(ReferrerInfo.Companion.serializer()), info);
        } catch (Exception e) {
            // an encoding failure stores no value
        }
        // If encoding threw, referralInfoStr is still null, and null is what gets put.
        bundle.put(referralInfoStr, KEY);
    }

    @Override
    public final Object fetch(BundleAccessor data, RedeemCampaignContinuation dynamicLinkStore) {
        if (data != null) {
            String stored = (String) data.take(KEY);
            JsonHelper helper = JsonHelper.INSTANCE;
            Object decoded = null;
            // A missing or blank string skips decoding, so decoded stays null and the field is
            // kept.
            if (stored != null && !StringUtils.isBlank(stored)) {
                try {
                    JsonDecoder json = helper.getJson();
                    decoded = json.decodeFromString(
                            (DeserializationStrategy) SerializerFactory.nullable(ReferrerInfo.Companion.serializer()),
                            stored);
                } catch (Exception e) {
                    String message = ExceptionMessages.describe(e, "[KMM] decode exception: ");
                    System.out.println((Object) message);
                }
            }
            ReferrerInfo info = (ReferrerInfo) decoded;
            // keep the previous value when nothing could be decoded
            if (info != null) {
                referrerInfo = info;
            }
        }
        // Returns Unit in every case, including a null bundle, where nothing is read or changed.
        return Unit.INSTANCE;
    }
}
