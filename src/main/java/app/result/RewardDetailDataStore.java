/*
 * Keeps a list of RedeemStock entries and moves it in and out of a BundleAccessor as one JSON
 * string under the key "RewardDetail_redeemStockList". register encodes the current list and
 * writes it; fetch reads the same key back, decodes it and replaces the list, or falls back to the
 * empty list the constructor also starts with. Both steps build the serializer from the same
 * expression, so a change to the element type or the JSON setup has to be made in both places.
 */
package app.result;

import app.graphql.BundleAccessor;
import app.links.JsonHelper;
import app.links.RestoreDataContinuation;
import app.localization.TextSource;
import F0.ExceptionMessages;
import cf.Unit;
import df.EmptyList;
import sf.Intrinsics;
import sf.Reflection;

import java.util.List;

public final class RewardDetailDataStore implements TextSource {
    public List<RedeemStock> redeemStockList;

    public RewardDetailDataStore() {
        this(null);
    }

    @Override
    public final void register(BundleAccessor store) {
        // An empty list writes nothing, so the key stays absent and a later fetch ends on the
        // empty-list path.
        if (!this.redeemStockList.isEmpty()) {
            JsonHelper companion = JsonHelper.Companion;
            try {
                String encoded = companion.getJson().a(new Zf.e_2<>(q5.a_2.i(companion.getJson().b, Reflection.a(RedeemStock.class))), this.redeemStockList);
                store.put(encoded, "RewardDetail_redeemStockList");
            } catch (Exception e) {
                store.put(null, "RewardDetail_redeemStockList");
            }
        }
    }

    @Override
    public final Object fetch(BundleAccessor store, RestoreDataContinuation continuation) {
        // With no store the current list is kept as it is, unlike the other failure paths, which
        // reset it.
        if (store == null) {
            return Unit.a;
        }
        // This cast sits outside the try, so a stored value that is not a String throws
        // ClassCastException to the caller.
        String str = (String) store.take("RewardDetail_redeemStockList");
        JsonHelper companion = JsonHelper.Companion;
        if (str != null && !Af.u_2.M(str)) {
            try {
                this.redeemStockList = (List<RedeemStock>) companion.getJson().b(new Zf.e_2<>(q5.a_2.i(companion.getJson().b, Reflection.a(RedeemStock.class))), str);
                return Unit.a;
            } catch (Exception e) {
                // Decode errors are only printed to standard output with a fixed prefix; nothing
                // is rethrown, and control falls through to the reset below.
                String message = ExceptionMessages.prefixedMessage(e, "[KMM] decode exception: ");
                System.out.println(message);
            }
        }
        // A missing, blank or undecodable value reaches this line, so the list is empty after
        // fetch.
        this.redeemStockList = EmptyList.g;
        return Unit.a;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RewardDetailDataStore)) {
            return false;
        }
        RewardDetailDataStore other = (RewardDetailDataStore) o;
        if (!Intrinsics.a(this.redeemStockList, other.redeemStockList)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.redeemStockList.hashCode();
    }

    @Override
    public final String toString() {
        return "RewardDetailDataStore(redeemStockList=" + this.redeemStockList + ")";
    }

    // the argument is ignored; the list always starts empty
    public RewardDetailDataStore(Object unused) {
        EmptyList value = EmptyList.g;
        this.redeemStockList = value;
    }
}
