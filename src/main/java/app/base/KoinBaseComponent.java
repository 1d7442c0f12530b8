/*
 * Lazily resolves a c_2 instance, from the component's own scope when it implements Fg.b_2 and
 * otherwise from the global container, and reads the "x-tp-trace-id" header from recognised
 * exception types.
 */
package app.base;

import app.support.LazyFactory;

import ag.c_2;

import cf.k_2;

import sf.A_2;

import ve.T_2;
import ve.Z_2;
import ve.d0_2;

public abstract class KoinBaseComponent implements Fg.a_2 {
    /**
     * SYNCHRONIZED mode runs the resolver at most once, even when several threads read it first at
     * the same time.
     */
    public final Object lazyResolver = LazyFactory.lazy(k_2.SYNCHRONIZED, new rf.a_2() {
        @Override
        public final Object b() {
            KoinBaseComponent component = KoinBaseComponent.this;
            return (component instanceof Fg.b_2 ? ((Fg.b_2) component).a() : Fg.a_2.a_3.a().c.d).c(null, null, A_2.a(c_2.class));
        }
    });

    /**
     * Each matched branch reads the header through a Z_2 cast; any other exception type yields
     * null.
     */
    public static String getTraceId(Exception e) {
        return e instanceof T_2 ? ((Z_2) e).g.a().a("x-tp-trace-id")
                : e instanceof d0_2 ? ((Z_2) e).g.a().a("x-tp-trace-id")
                : e instanceof Z_2 ? ((Z_2) e).g.a().a("x-tp-trace-id")
                : e instanceof ve.g_2 ? ((Z_2) e).g.a().a("x-tp-trace-id") : null;
    }

    @Override
    public final Eg.a_2 h() {
        return Fg.a_2.a_3.a();
    }
}
