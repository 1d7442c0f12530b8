/*
 * Keeps one lazily resolved AppEntry object on a provider that runs before logon. On first read,
 * the block picks a Koin scope to ask and returns that scope's result for AppEntry's class.
 */
package app.devices;

import app.logon.PreLogonProvider;

import app.support.LazyFactory;

import kotlin.LazyThreadSafetyMode;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Reflection;

import org.koin.core.component.KoinScopeComponent;

import org.koin.core.scope.Scope;

import application.AppEntry;

public final class DeviceLinkScope extends PreLogonProvider {
    /**
     * Kotlin's SYNCHRONIZED mode makes concurrent first reads share one run of this block, so the
     * lookup happens once.
     */
    public final Object haService = LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED, new Function0() {
        @Override
        public final Object invoke() {
            DeviceLinkScope owner = DeviceLinkScope.this;
            Scope scope;
            // falls back to the root scope when the owner has no scope of its own
            if ((Object) owner instanceof KoinScopeComponent) {
                scope = ((KoinScopeComponent) (Object) owner).getScope();
            } else {
                scope = Fg.a_2.a_3.a().c.d;
            }

            return scope.c(null, null, Reflection.a(AppEntry.class));
        }
    });
}
