/*
 * Resolves FavouriteService and HealthService lazily by their Kotlin class, each through a
 * SYNCHRONIZED Lazy, so each successful lookup happens at most once per locator even when first
 * read from several threads.
 */
package app.pribeza;

import app.health.HealthService;
import app.service.FavouriteService;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public final class ServiceLocator implements Fg.a_2 {
    /**
     * The field is typed as Object although it holds a Lazy, so callers must cast it and call
     * getValue to get the service.
     */
    public final Object lazyFavouriteService;
    public final Object lazyHealthService;

    public ServiceLocator() {
        LazyThreadSafetyMode lazyMode = LazyThreadSafetyMode.SYNCHRONIZED;
        // Each dependency is resolved from the component's own scope if it has one, else from the root scope.
        this.lazyFavouriteService = LazyKt.lazy(lazyMode, new Function0() {
            @Override
            public final Object invoke() {
                ServiceLocator locator = ServiceLocator.this;
                return ((Object) locator instanceof Fg.b_2 ? ((Fg.b_2) (Object) locator).a() : Fg.a_2.a_3.a().c.d)
                        .c(null, null, Reflection.getOrCreateKotlinClass(FavouriteService.class));
            }
        });
        this.lazyHealthService = LazyKt.lazy(lazyMode, new Function0() {
            @Override
            public final Object invoke() {
                ServiceLocator locator = ServiceLocator.this;
                return ((Object) locator instanceof Fg.b_2 ? ((Fg.b_2) (Object) locator).a() : Fg.a_2.a_3.a().c.d)
                        .c(null, null, Reflection.getOrCreateKotlinClass(HealthService.class));
            }
        });
    }

    @Override
    public final Eg.a_2 h() {
        return Fg.a_2.a_3.a();
    }
}
