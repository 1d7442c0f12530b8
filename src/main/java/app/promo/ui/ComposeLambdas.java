/*
 * Holds a shared ComposableLambda whose body, EmptyComposeLambda, emits nothing and only
 * cooperates with skipping.
 */
package app.promo.ui;

import A0.ComposableLambda;

import rf.Function2;

import cf.Unit;

import androidx.compose.runtime.Composer;

public final class ComposeLambdas {
    public static final ComposableLambda composableLambda = new ComposableLambda(1411854942, EmptyComposeLambda.INSTANCE, false);

    public static final class EmptyComposeLambda implements Function2 {
        public static final EmptyComposeLambda INSTANCE = new EmptyComposeLambda();

        @Override
        public final Object invoke(Object composerArg, Object changedArg) {
            Composer $composer = (Composer) composerArg;
            // With changed = 2, 2 & 3 == 2, so the group is jumped over when the composer is also
            // skipping. Every other path returns Unit without emitting anything.
            if ((((Number) changedArg).intValue() & 3) == 2 && $composer.getSkipping()) {
                $composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
    }
}
