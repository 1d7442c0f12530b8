/*
 * Provides two unrelated functions chosen by variant. Variant 0 builds a content transition with
 * first argument 0 and a tween of 230 and 0. Any other variant turns a pair of strings into an
 * encoded key, "=" and value joined by ComposeRecomposer.join.
 */
package app.navigation2;

import androidx.compose.animation.AnimatedContentTransitionScope;
import animspecs.SpringSpecs;
import core.Pair;
import encoding.UrlEncoder;
import functions.Function1;
import helpers.ComposeRecomposer;
import intrinsics.Intrinsics;

public final class TransitionSpecLambda implements Function1 {
    public final int variant;

    public TransitionSpecLambda(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                AnimatedContentTransitionScope contentTransitionScope = (AnimatedContentTransitionScope) obj;
                Intrinsics.checkNotNullParameter(contentTransitionScope, "it");
                return contentTransitionScope.c(0, SpringSpecs.tween(230, 0, null, 6), androidx.compose.animation.e_2.u);
            default:
                Pair pair = (Pair) obj;
                Intrinsics.checkNotNullParameter(pair, "it");
                // Both Pair members are cast to String, so a non-String member throws
                // ClassCastException. Each member is encoded separately, with false as the second
                // argument, before the join.
                String encode = UrlEncoder.encode((String) pair.first, false);
                return ComposeRecomposer.join(encode, "=", UrlEncoder.encode((String) pair.second, false));
        }
    }
}
