/*
 * Exposes a Koin scope held in a synchronized lazy value seeded with RedeemActions and this
 * object. It reads the entrance string from the GaEntranceDataStore that this scope supplies.
 */
package app.scope;

import app.compose.RedeemActions;

import app.support.LazyFactory;

import cf.s_2;

import ixberix.GaEntranceDataStore;

import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

public class ContextScope extends ScopeBase implements Fg.a_2 {
    public final s_2 scope = LazyFactory.createSynchronized(new RedeemActions(9, ContextScope.this));

    @Override
    public final Scope getScope() {
        return (Scope) this.scope.getValue();
    }

    public final String getStoredId() {
        // Each call repeats the store lookup instead of caching it. The returned entrance may be
        // whatever the store currently holds.
        GaEntranceDataStore store = (GaEntranceDataStore) getScope().c(null, null, Reflection.a(GaEntranceDataStore.class));
        return store.entrance;
    }
}
