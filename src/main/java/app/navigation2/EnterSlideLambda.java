/*
 * Builds a content transition from the given scope, using first argument 1 and a tween of 230 and
 * 0. NavGraphBuilderExt shares one instance of it as exitTransition.
 */
package app.navigation2;

import androidx.compose.animation.AnimatedContentTransitionScope;
import animspecs.SpringSpecs;
import functions.Function1;
import intrinsics.Intrinsics;

public final class EnterSlideLambda implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        AnimatedContentTransitionScope contentTransitionScope = (AnimatedContentTransitionScope) obj;
        Intrinsics.checkNotNullParameter(contentTransitionScope, "it");
        return contentTransitionScope.a(1, SpringSpecs.tween(230, 0, null, 6), androidx.compose.animation.f_2.u);
    }
}
