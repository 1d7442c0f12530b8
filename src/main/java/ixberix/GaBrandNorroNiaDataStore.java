/*
 * Keeps a mall string in an e0_2 holder and moves it to and from a BundleAccessor under the key
 * that resolve("", "mall") builds. register reads the current value through mall.b() and df.u_2.K,
 * and writes it only when that result is non-null. fetch reads the same key and hands any non-null
 * string to mall.a. Equality, hash and text form all go through the holder object alone.
 */
package ixberix;

import app.graphql.BundleAccessor;
import app.links.RestoreDataContinuation;
import app.localization.LocalizedTextBase;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

import Gf.e0_2;
import Gf.u0_2;

public final class GaBrandNorroNiaDataStore extends LocalizedTextBase {
    public final e0_2<String> mall;
    public final String eventKey;

    public GaBrandNorroNiaDataStore() {
        this(null);
    }

    /**
     * The argument is ignored. The holder starts from u0_2.a(null), and eventKey is fixed to
     * "GA_BMS", which getLocale returns.
     */
    public GaBrandNorroNiaDataStore(Object unused) {
        this.mall = u0_2.a(null);
        this.eventKey = "GA_BMS";
    }

    @Override
    public final Object fetch(BundleAccessor restorer, RestoreDataContinuation cont) {
        if (restorer != null) {
            String savedMall = (String) restorer.take(this.resolve("", "mall"));

            if (savedMall != null) {
                Object emitResult = this.mall.a(savedMall, cont);

                // When mall.a returns COROUTINE_SUSPENDED, that marker is passed back unchanged so
                // the calling coroutine suspends; otherwise fetch ends with Unit.
                if (emitResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return emitResult;
                }
            }
        }

        return Unit.INSTANCE;
    }

    @Override
    public final void register(BundleAccessor saver) {
        Object mallValue = df.u_2.K(mall.b());
        if (mallValue != null) {
            saver.put(mallValue, this.resolve("", "mall"));
        }
    }

    @Override
    public final String getLocale() {
        return this.eventKey;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof GaBrandNorroNiaDataStore)) {
            return false;
        } else {
            GaBrandNorroNiaDataStore store = (GaBrandNorroNiaDataStore) other;
            return Intrinsics.areEqual(this.mall, store.mall);
        }
    }

    @Override
    public final int hashCode() {
        return this.mall.hashCode();
    }

    @Override
    public final String toString() {
        return "GaBrandNorroNiaDataStore(mall=" + this.mall + ")";
    }
}
