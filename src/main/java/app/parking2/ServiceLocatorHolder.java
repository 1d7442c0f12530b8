/*
 * Keeps in delegate the result of C3.g_2.k in SYNCHRONIZED mode, built around a callback that
 * resolves ChargerRepository by class. That callback uses the holder's own a() when the holder is
 * an Fg.b_2, and otherwise uses Fg.a_2.a_3.a().c.d. h returns Fg.a_2.a_3.a().
 */
package app.parking2;

import app.repository.ChargerRepository;

public final class ServiceLocatorHolder implements Fg.a_2 {
    public Object delegate;

    public ServiceLocatorHolder() {
        this.delegate = C3.g_2.k(cf.k_2.SYNCHRONIZED, new rf.a_2() {
            @Override
            public final Object b() {
                ServiceLocatorHolder holder = ServiceLocatorHolder.this;
                return ((Object) holder instanceof Fg.b_2 ? ((Fg.b_2) (Object) holder).a() : Fg.a_2.a_3.a().c.d)
                        .c(null, null, sf.A_2.a(ChargerRepository.class));
            }
        });
    }

    @Override
    public final Eg.a_2 h() {
        return Fg.a_2.a_3.a();
    }
}
