/*
 * Holds one constant integer resource identifier inside a nested id class; neither class can be
 * instantiated.
 */
package androidx.lifecycle.runtime;

public final class R_2 {

    public static final class id {
        public static final int view_tree_lifecycle_owner = 2131362801;

        private id() {
        }
    }

    private R_2() {
    }
}
