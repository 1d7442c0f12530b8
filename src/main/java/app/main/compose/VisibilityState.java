/*
 * Two-case state, Pause or Resume, each carrying a byHidden flag. Each case stores the flag both
 * in the base field and in its own field. getByHidden, equals, hashCode and toString use the
 * case's own copy, so two states are equal only when both the case and the flag match.
 */
package app.main.compose;

import app.support.StringBuilderHelper;

public abstract class VisibilityState {
    public final boolean byHidden;

    public static final class Pause extends VisibilityState {
        /**
         * Always equal to the base byHidden, because the constructor passes the same value to
         * both.
         */
        public final boolean byHidden2;

        public Pause(boolean byHidden) {
            super(byHidden);
            this.byHidden2 = byHidden;
        }

        @Override // app.main.compose.VisibilityState
        public final boolean getByHidden() {
            return this.byHidden2;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // A Resume never equals a Pause, even when the flags match.
            if (!(obj instanceof VisibilityState.Pause)) {
                return false;
            }
            return this.byHidden2 == ((VisibilityState.Pause) obj).byHidden2;
        }

        @Override
        public final int hashCode() {
            // Same values as Boolean.hashCode: 1231 for true and 1237 for false.
            return this.byHidden2 ? 1231 : 1237;
        }

        @Override
        public final String toString() {
            // Pause(true) is rendered from the parts "Pause(byHidden=", true and ")".
            return StringBuilderHelper.append(new StringBuilder("Pause(byHidden="), this.byHidden2, ")");
        }
    }

    public static final class Resume extends VisibilityState {
        public final boolean byHidden3;

        public Resume(boolean byHidden) {
            super(byHidden);
            this.byHidden3 = byHidden;
        }

        @Override // app.main.compose.VisibilityState
        public final boolean getByHidden() {
            return this.byHidden3;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof VisibilityState.Resume)) {
                return false;
            }
            // Resume(false) equals only another Resume(false).
            return this.byHidden3 == ((VisibilityState.Resume) obj).byHidden3;
        }

        @Override
        public final int hashCode() {
            // Equal states give equal hashes, and a Pause and a Resume with the same flag also
            // share one.
            return this.byHidden3 ? 1231 : 1237;
        }

        @Override
        public final String toString() {
            return StringBuilderHelper.append(new StringBuilder("Resume(byHidden="), this.byHidden3, ")");
        }
    }

    public VisibilityState(boolean byHidden) {
        this.byHidden = byHidden;
    }

    /**
     * Both cases override this, so the base field is read only through this method when a subclass
     * does not replace it.
     */
    public boolean getByHidden() {
        return this.byHidden;
    }
}
