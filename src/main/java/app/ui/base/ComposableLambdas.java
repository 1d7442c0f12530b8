/*
 * Five stateless singleton composable bodies are each wrapped, together with a fixed integer key
 * and false, in a shared static A0.d_2 field. Every body first checks the change flags and skips
 * to the group end when the low two bits equal 2 and the composer is skipping. The field names do
 * not match the bodies they hold, so a maintainer must look up a field's body before reusing it.
 */
package app.ui.base;

import androidx.compose.runtime.Composer;
import app.settings.ui.TextComposables;

public final class ComposableLambdas {

    /**
     * Shows one string resource, looked up through C0.m_2.q, with TextComposables' default style
     * and no modifier.
     */
    public static final class BackButtonContent implements rf.p_2 {
        public static final BackButtonContent INSTANCE = new BackButtonContent();

        @Override
        public final Object k(Object p1, Object p2) {
            Composer $composer = (Composer) p1;
            int $changed = ((Number) p2).intValue();
            // $changed of 2 or 6 with skipping on skips the body; 0, 1 or 3 always draws.
            if (($changed & 3) == 2 && $composer.getSkipping()) {
                $composer.skipToGroupEnd();
            } else {
                TextComposables.showTextWithDefaultStyle(null, C0.m_2.q(2131952265, $composer), 0, 0, 0L, $composer, 0, 29);
            }
            return cf.E_2.a;
        }
    }

    /**
     * Same shape as BackButtonContent, but with a different resource id.
     */
    public static final class CloseButtonContent implements rf.p_2 {
        public static final CloseButtonContent INSTANCE = new CloseButtonContent();

        @Override
        public final Object k(Object p1, Object p2) {
            Composer $composer = (Composer) p1;
            int $changed = ((Number) p2).intValue();
            if (($changed & 3) == 2 && $composer.getSkipping()) {
                $composer.skipToGroupEnd();
            } else {
                TextComposables.showTextWithDefaultStyle(null, C0.m_2.q(2131952783, $composer), 0, 0, 0L, $composer, 0, 29);
            }
            return cf.E_2.a;
        }
    }

    /**
     * Draws nothing in either branch; the skip check only keeps the composer's group handling in
     * line with the other bodies.
     */
    public static final class EmptyContent implements rf.p_2 {
        public static final EmptyContent INSTANCE = new EmptyContent();

        @Override
        public final Object k(Object p1, Object p2) {
            Composer $composer = (Composer) p1;
            int $changed = ((Number) p2).intValue();
            if (($changed & 3) == 2 && $composer.getSkipping()) {
                $composer.skipToGroupEnd();
            }
            return cf.E_2.a;
        }
    }

    /**
     * Uses TextComposables.showText instead of the default-style helper; the string resource is
     * resolved on each draw through C0.m_2.q.
     */
    public static final class ErrorContent implements rf.p_2 {
        public static final ErrorContent INSTANCE = new ErrorContent();

        @Override
        public final Object k(Object p1, Object p2) {
            Composer $composer = (Composer) p1;
            int $changed = ((Number) p2).intValue();
            if (($changed & 3) == 2 && $composer.getSkipping()) {
                $composer.skipToGroupEnd();
            } else {
                TextComposables.showText(0, 0, 0, 61, 0L, $composer, null, C0.m_2.q(2131952268, $composer), null);
            }
            return cf.E_2.a;
        }
    }

    /**
     * Same call shape as ErrorContent, differing only in the resource id.
     */
    public static final class RetryContent implements rf.p_2 {
        public static final RetryContent INSTANCE = new RetryContent();

        @Override
        public final Object k(Object p1, Object p2) {
            Composer $composer = (Composer) p1;
            int $changed = ((Number) p2).intValue();
            if (($changed & 3) == 2 && $composer.getSkipping()) {
                $composer.skipToGroupEnd();
            } else {
                TextComposables.showText(0, 0, 0, 61, 0L, $composer, null, C0.m_2.q(2131952784, $composer), null);
            }
            return cf.E_2.a;
        }
    }

    /**
     * Despite its name, this field wraps CloseButtonContent, so it shows text rather than nothing.
     */
    public static final A0.d_2 emptyLambda = new A0.d_2(-1509604658, CloseButtonContent.INSTANCE, false);
    /**
     * Wraps EmptyContent, the body that emits nothing.
     */
    public static final A0.d_2 pageBarLambda = new A0.d_2(-33569870, EmptyContent.INSTANCE, false);
    public static final A0.d_2 errorLambda = new A0.d_2(-508348803, ErrorContent.INSTANCE, false);
    /**
     * Wraps BackButtonContent.
     */
    public static final A0.d_2 backLambda = new A0.d_2(-1149434946, BackButtonContent.INSTANCE, false);
    /**
     * Wraps RetryContent.
     */
    public static final A0.d_2 sheetLambda = new A0.d_2(-868518515, RetryContent.INSTANCE, false);
}
