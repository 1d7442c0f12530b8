/*
 * Holds one shared composable lambda that renders a single line of text taken from a string
 * resource, wrapped once in a static field so every use refers to the same object.
 */
package app.ads.ui;

import C0.m_2;

import app.settings.ui.TextComposables;

import cf.E_2;

import rf.q_2;

public final class ComposeLambdas {
    public static final A0.d_2 animatedVisibilityLambda;

    // Content shown inside an AnimatedVisibility block: a single text line.
    public static final class AnimatedVisibilityContent implements q_2 {
        public static final AnimatedVisibilityContent INSTANCE = new AnimatedVisibilityContent();

        @Override
        public final Object g(Object scopeArg, Object composerArg, Object changedArg) {
            androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composerArg;
            // The text is resolved from a string resource id through the composer; the scope and
            // changed arguments are not read.
            TextComposables.showTextStyleUpper(androidx.compose.foundation.layout.i_2.a, m_2.q(2131953196, composer), 0, 0, 0L, null, false, composer, 6, 124);
            return E_2.a;
        }
    }

    static {
        AnimatedVisibilityContent content = AnimatedVisibilityContent.INSTANCE;
        // Built once at class load from a fixed key and the shared INSTANCE, so callers reuse one
        // wrapper instead of allocating a new one per composition.
        animatedVisibilityLambda = new A0.d_2(2094308381, content, false);
    }
}
