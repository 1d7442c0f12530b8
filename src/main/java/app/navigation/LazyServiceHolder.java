/*
 * Keeps one TutorialViewModel for the whole process. It is created on first access under
 * synchronized lazy initialization by LazyServiceInitializer, which receives this holder so it can
 * pick the scope to resolve from.
 */
package app.navigation;

import app.support.LazyFactory;

public final class LazyServiceHolder implements Fg.a_2 {

    public static final Object tutorialViewModel;

    static {
        LazyServiceHolder holder = new LazyServiceHolder();
        tutorialViewModel = LazyFactory.lazy(cf.k_2.SYNCHRONIZED, new LazyServiceInitializer(holder));
    }

    @Override
    public final Eg.a_2 h() {
        return Fg.a_2.a_3.a();
    }
}
