package app.ui.error;

import app.home.ui2.SimpleQueueScreen;

import androidx.compose.runtime.j_2;
import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import recompose.ChangedBitsHelper;

/**
 * Restart callback that calls a fragment's composable content again with
 * updated change flags.
 */
public final class FragmentContentAdapter implements Function2 {

    /**
     * Selects which fragment's content is called.
     */
    public final int kind;

    /**
     * Fragment providing the composable content.
     */
    public final Fragment fragment;

    /**
     * Change flags of the original call.
     */
    public final int flags;

    public FragmentContentAdapter(int flags, int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is cast only for its type check; a value that is not an Integer
        // throws ClassCastException.
        int kind = this.kind;
        j_2 j_2Var = (j_2) obj;
        ((Integer) obj2).intValue();
        switch (kind) {
            case 0: {
                // ORing 1 sets the lowest flag bit before the flags are recomputed; flags 4 become
                // 5.
                int b = ChangedBitsHelper.updateChangedFlags(this.flags | 1);
                ((MaintenanceFragment) this.fragment).Content(b, j_2Var);
                return Unit.INSTANCE;
            }
            // Every kind other than 0 casts the fragment to SimpleQueueScreen; a different
            // fragment fails with ClassCastException.
            default: {
                int b = ChangedBitsHelper.updateChangedFlags(this.flags | 1);
                ((SimpleQueueScreen) this.fragment).ContentView(b, j_2Var);
                return Unit.INSTANCE;
            }
        }
    }
}
