/*
 * Draws one of three screens chosen by kind, casting target to match. Kind 0 shows CloseableScreen
 * with target as its Function0, kind 1 calls ComposeContent on a MainV2Fragment, and any other
 * kind shows RouteScreen for a navigation controller. Every branch passes the stored changedFlags,
 * with the lowest bit set, through B7.b_2.C; the flags given at call time are never used.
 */
package app.parking.autopay;

import com.dalnenia.shkmalls.fragment.MainV2Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import screens.RouteScreenKt;

public final class ScreenDispatcher implements Function2 {
    public final int kind;
    public final Object target;
    public final int changedFlags;

    /**
     * The constructor takes flags first, then kind, then target. A target whose type does not
     * match kind only fails, with ClassCastException, when invoke runs.
     */
    public ScreenDispatcher(int changedFlags, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composerArg;
        ((Integer) changedArg).intValue();
        switch (kind) {
            case 0:
                int flags = B7.b_2.C(this.changedFlags | 1);
                CloseableScreen.show((Function0) this.target, composer, flags);
                return Unit.INSTANCE;
            case 1:
                int fragmentFlags = B7.b_2.C(this.changedFlags | 1);
                ((MainV2Fragment) this.target).ComposeContent(fragmentFlags, composer);
                return Unit.INSTANCE;
            default:
                int routeFlags = B7.b_2.C(this.changedFlags | 1);
                RouteScreenKt.RouteScreen((androidx.navigation.e_2) this.target, composer, routeFlags);
                return Unit.INSTANCE;
        }
    }
}
