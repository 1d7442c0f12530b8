package application;

import cf.k_2;

import app.settings.LanguageDataStore;

import sf.A_2;

import app.support.LazyFactory;

public final class LazyKoinComponent implements Fg.a_2 {
    // Resolved from the component's own scope when it has one, else from the root scope.
    public final Object locator = LazyFactory.create(k_2.SYNCHRONIZED, new rf.a_2() {
        @Override
        public final Object b() {
            LazyKoinComponent component = LazyKoinComponent.this;
            return ((Object) component instanceof Fg.b_2 ? ((Fg.b_2) (Object) component).a() : Fg.a_2.a_3.a().c.d)
                    .c(null, null, A_2.a(LanguageDataStore.class));
        }
    });

    @Override
    public final Eg.a_2 h() {
        return Fg.a_2.a_3.a();
    }
}
