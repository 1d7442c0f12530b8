/*
 * Holds a RequiredPayment, two Boolean flags, a ConfirmMethod, a RewardRedeemType and a free-form
 * map, and saves and restores them in a BundleAccessor under fixed "Payment_" keys. register
 * encodes the three typed values as JSON text through JsonHelper's serializers and stores the
 * Booleans as they are. fetch reverses this, and a missing, blank or undecodable entry leaves the
 * current field as it was. toRewardMap picks a fixed set of keys out of the map, chosen by the
 * redeem type. equals, hashCode and toString cover all six fields.
 */
package ixberix;

import app.account.ConfirmMethod;
import app.graphql.BundleAccessor;
import app.links.JsonHelper;
import app.links.RestoreDataContinuation;
import app.localization.TextSource;
import app.result.RequiredPayment;
import app.result.RewardRedeemType;

import util.ExceptionMessages;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

public final class GaPaymentDataStore implements TextSource {
    public RequiredPayment requiredPayment;
    public Boolean isSelectedWeChat;
    public Boolean isBiometricEnable;
    public ConfirmMethod confirmMethod;
    public RewardRedeemType redeemType;
    /**
     * As a LinkedHashMap, the map keeps entries in the order they were first put in.
     */
    public final Map<String, Object> map;

    public GaPaymentDataStore() {
        this(null);
    }

    @Override
    public final void register(BundleAccessor saver) {
        JsonHelper savedData = JsonHelper.instance;
        RequiredPayment payment = this.requiredPayment;
        String encoded = null;
        // An encoding failure is swallowed and leaves encoded null, so null is still stored under
        // the key.
        try {
            ag.c_2 json = savedData.getJson();
            encoded = json.a(Wf.a_2.a(RequiredPayment.Companion.serializer()), payment);
        } catch (Exception e) {
        }

        // The keys are fixed strings, not built with resolve, so fetch must read exactly these
        // names.
        saver.put(encoded, "Payment_requiredPayment");
        // The Booleans are stored directly, null included.
        saver.put(this.isSelectedWeChat, "Payment_isSelectedWeChat");
        saver.put(this.isBiometricEnable, "Payment_isBiometricEnable");
        savedData = JsonHelper.instance;
        ConfirmMethod method = this.confirmMethod;
        String encodedMethod = null;

        try {
            ag.c_2 json = savedData.getJson();
            encodedMethod = json.a(Wf.a_2.a(ConfirmMethod.Companion.serializer()), method);
        } catch (Exception e) {
        }

        saver.put(encodedMethod, "Payment_confirmMethod");
        savedData = JsonHelper.instance;
        RewardRedeemType type = this.redeemType;
        String encodedType = null;

        try {
            ag.c_2 json = savedData.getJson();
            encodedType = json.a(Wf.a_2.a(RewardRedeemType.Companion.serializer()), type);
        } catch (Exception e) {
        }

        saver.put(encodedType, "Payment_redeemType");
        savedData = JsonHelper.instance;

        try {
            // The map holds plain values (strings, numbers, booleans, nested maps and lists).
            saver.put(new JSONObject(this.map).toString(), "Payment_map");
        } catch (Exception e) {
            // On failure, null is stored under the key, and fetch treats that as nothing to
            // restore.
            saver.put(null, "Payment_map");
            return;
        }
    }

    /**
     * Returns the listed keys whose value in map is non-null, as pairs in list order passed to
     * df.F_2.y. Ordinal 0 selects the brand and reward keys, ordinal 1 selects the mall and event
     * keys, and any other ordinal throws cf.l_2. For example, ordinal 0 with map {brand_id=7,
     * reward_id=9, event_title=x} gives the pairs brand_id=7 and reward_id=9, and event_title is
     * dropped because it is not in that list.
     */
    public final Map<String, Object> toRewardMap(RewardRedeemType rewardRedeemType) {
        Intrinsics.checkNotNullParameter(rewardRedeemType, "rewardRedeemType");
        Map result;
        int ordinal = rewardRedeemType.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new cf.l_2(0);
            }

            // Both key lists share reward_id, expiry_date and redeem_quantity. A key that is
            // absent from map, or that maps to null, adds no pair.
            Iterable keys = (Iterable) df.n_2.m(new String[]{"mall_id", "mall", "reward_id", "event_title", "expiry_date", "event_type_available", "event_date", "event_time", "event_type_selected", "event_cost_cash", "event_cost_point", "redeem_quantity"});
            ArrayList entries = new ArrayList<>();
            for (String key : (Iterable<String>) keys) {
                Object item = map.get(key);
                Pair entry = item != null ? new Pair<>(key, item) : null;
                if (entry != null) {
                    entries.add(entry);
                }
            }
            result = df.F_2.y(entries);
        } else {
            Iterable keys = (Iterable) df.n_2.m(new String[]{"brand_id", "brand", "reward_id", "reward_title", "reward_cat", "expiry_date", "reward_type_available", "reward_type_selected", "redeem_location", "reward_cost_cash", "reward_cost_point", "redeem_quantity"});
            ArrayList entries = new ArrayList<>();
            for (String key : (Iterable<String>) keys) {
                Object item = map.get(key);
                Pair entry = item != null ? new Pair<>(key, item) : null;
                if (entry != null) {
                    entries.add(entry);
                }
            }
            result = df.F_2.y(entries);
        }
        return result;
    }

    @Override
    public final Object fetch(BundleAccessor restorer, RestoreDataContinuation cont) {
        if (restorer != null) {
            // A missing entry, a blank entry and a decode failure all leave decodedPayment null. A
            // failure is only printed to standard output, with a prefix.
            String savedPayment = (String) restorer.take("Payment_requiredPayment");
            JsonHelper helper = JsonHelper.instance;
            Object decodedPayment;

            if (savedPayment != null && !StringsKt.isBlank(savedPayment)) {
                try {
                    ag.c_2 json = helper.getJson();
                    decodedPayment = json.b(Wf.a_2.a(RequiredPayment.Companion.serializer()), savedPayment);
                } catch (Exception ex) {
                    String message = ExceptionMessages.withPrefix(ex, "[KMM] decode exception: ");
                    System.out.println(message);
                    decodedPayment = null;
                }
            } else {
                decodedPayment = null;
            }

            RequiredPayment payment = (RequiredPayment) decodedPayment;
            // A null result keeps the current requiredPayment instead of clearing it.
            if (payment != null) {
                this.requiredPayment = payment;
            }

            // Each take result is cast directly, so an entry of another type throws
            // ClassCastException.
            Boolean selectedWeChat = (Boolean) restorer.take("Payment_isSelectedWeChat");
            if (selectedWeChat != null) {
                this.isSelectedWeChat = selectedWeChat;
            }

            Boolean biometricEnable = (Boolean) restorer.take("Payment_isBiometricEnable");
            if (biometricEnable != null) {
                this.isBiometricEnable = biometricEnable;
            }

            String savedMethod = (String) restorer.take("Payment_confirmMethod");
            helper = JsonHelper.instance;
            Object decodedMethod;
            if (savedMethod != null && !StringsKt.isBlank(savedMethod)) {
                try {
                    ag.c_2 json = helper.getJson();
                    decodedMethod = json.b(Wf.a_2.a(ConfirmMethod.Companion.serializer()), savedMethod);
                } catch (Exception e) {
                    String message = ExceptionMessages.withPrefix(e, "[KMM] decode exception: ");
                    System.out.println(message);
                    decodedMethod = null;
                }
            } else {
                decodedMethod = null;
            }

            ConfirmMethod method = (ConfirmMethod) decodedMethod;
            if (method != null) {
                this.confirmMethod = method;
            }

            String savedType = (String) restorer.take("Payment_redeemType");
            helper = JsonHelper.instance;
            Object decodedType;
            if (savedType != null && !StringsKt.isBlank(savedType)) {
                try {
                    ag.c_2 json = helper.getJson();
                    decodedType = json.b(Wf.a_2.a(RewardRedeemType.Companion.serializer()), savedType);
                } catch (Exception e) {
                    String message = ExceptionMessages.withPrefix(e, "[KMM] decode exception: ");
                    System.out.println(message);
                    decodedType = null;
                }
            } else {
                decodedType = null;
            }

            // As with the two decoded values above, a blank, missing or undecodable entry keeps
            // the current redeemType.
            RewardRedeemType type = (RewardRedeemType) decodedType;
            if (type != null) {
                this.redeemType = type;
            }

            // The saved entries are put into map; a value that does not decode adds none.
            String savedMap = (String) restorer.take("Payment_map");
            helper = JsonHelper.instance;
            if (savedMap != null && !StringsKt.isBlank(savedMap)) {
                try {
                    // putAll overwrites the keys present in the saved map and keeps any other keys
                    // already in map.
                    this.map.putAll(helper.parseMap(savedMap));
                } catch (Exception e) {
                    String message = ExceptionMessages.withPrefix(e, "[KMM] decode exception: ");
                    System.out.println(message);
                }
            }
        }

        return Unit.INSTANCE;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof GaPaymentDataStore)) {
            return false;
        } else {
            GaPaymentDataStore store = (GaPaymentDataStore) other;
            if (!Intrinsics.areEqual(this.requiredPayment, store.requiredPayment)) {
                return false;
            } else if (!Intrinsics.areEqual(this.isSelectedWeChat, store.isSelectedWeChat)) {
                return false;
            } else if (!Intrinsics.areEqual(this.isBiometricEnable, store.isBiometricEnable)) {
                return false;
            } else if (this.confirmMethod != store.confirmMethod) {
                return false;
            } else if (this.redeemType != store.redeemType) {
                return false;
            } else if (!Intrinsics.areEqual(this.map, store.map)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Combines the six fields in equals order with a factor of 31, counting null as 0. For
        // example, if every field is null and map is empty, each step gives 0 * 31 + 0, and the
        // result is the empty map's hash, which is 0.
        int result = this.requiredPayment == null ? 0 : this.requiredPayment.hashCode();
        result = result * 31 + (this.isSelectedWeChat == null ? 0 : this.isSelectedWeChat.hashCode());
        result = result * 31 + (this.isBiometricEnable == null ? 0 : this.isBiometricEnable.hashCode());
        result = result * 31 + (this.confirmMethod == null ? 0 : this.confirmMethod.hashCode());
        result = result * 31 + (this.redeemType == null ? 0 : this.redeemType.hashCode());
        result = result * 31 + this.map.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        RequiredPayment payment = this.requiredPayment;
        Boolean selectedWeChat = this.isSelectedWeChat;
        Boolean biometricEnable = this.isBiometricEnable;
        ConfirmMethod method = this.confirmMethod;
        RewardRedeemType type = this.redeemType;
        Map values = this.map;
        return "GAPaymentDataStore(requiredPayment=" + payment + ", isSelectedWeChat=" + selectedWeChat + ", isBiometricEnable=" + biometricEnable + ", confirmMethod=" + method + ", redeemType=" + type + ", map=" + values + ")";
    }

    /**
     * The argument is ignored. Every field starts null except map, which starts as an empty
     * LinkedHashMap.
     */
    public GaPaymentDataStore(Object unused) {
        LinkedHashMap<String, Object> values = new LinkedHashMap<>();
        this.requiredPayment = null;
        this.isSelectedWeChat = null;
        this.isBiometricEnable = null;
        this.confirmMethod = null;
        this.redeemType = null;
        this.map = values;
    }
}
