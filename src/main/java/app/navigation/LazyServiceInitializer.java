package app.navigation;

import app.tutorial.TutorialViewModel;

/**
 * One instance is created per holder and handed to the lazy factory. Each call to b() performs a
 * fresh lookup of TutorialViewModel.
 */
public final class LazyServiceInitializer implements rf.a_2 {

    public final LazyServiceHolder holder;

    public LazyServiceInitializer(LazyServiceHolder lazyServiceHolder) {
        this.holder = lazyServiceHolder;
    }

    // Resolves the view model from the holder's own scope if it has one, else from the default root scope.
    @Override
    public final Object b() {
        LazyServiceHolder lazyServiceHolder = this.holder;
        return ((Object) lazyServiceHolder instanceof Fg.b_2 ? ((Fg.b_2) (Object) lazyServiceHolder).a() : Fg.a_2.a_3.a().c.d)
                .c(null, null, sf.A_2.a(TutorialViewModel.class));
    }
}
