/*
 * Re-invokes ContentScreen with the arguments it captured, for use as a restart callback. The
 * integer that the caller passes in is unboxed and ignored. The flags come from the captured state
 * with bit 0 forced on: a state of 4 becomes 5 before B7.b_2.C.
 */
package app.home;

import androidx.compose.runtime.MutableState;

import app.logic.ContentItem;

import cf.Unit;

import rf.Function2;

public final class ContentWrapper implements Function2 {
    /**
     * The field names do not match their types. navController holds a ContentItem, visible holds a
     * navigation e_2, viewModel holds a MutableState and state holds the original int flags.
     */
    public final ContentItem navController;
    public final androidx.navigation.e_2 visible;
    public final MutableState viewModel;
    public final int state;

    public ContentWrapper(ContentItem navController, androidx.navigation.e_2 visible, MutableState viewModel, int state) {
        this.navController = navController;
        this.visible = visible;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) o;
        ((Integer) o1).intValue();
        // OR-ing 1 guarantees bit 0 is set before conversion, whatever value state held.
        int flags = B7.b_2.C(state | 1);
        ContentScreenKt.ContentScreen(navController, visible, viewModel, composer, flags);
        return Unit.INSTANCE;
    }
}
