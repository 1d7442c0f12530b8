/*
 * Re-invokes PinScreenKt.showConstrainedContent with the stored navigation controller and showBack
 * flag. The stored flags get bit 0 set and are passed through B7.b_2.C first. The second argument
 * is unboxed only; its value is unused.
 */
package app.payment.ui2;

public final class ScreenWrapper implements rf.p_2 {
    public final int flags;
    public final androidx.navigation.e_2 navController;
    public final boolean showBack;

    public ScreenWrapper(int flags, androidx.navigation.e_2 navController, boolean showBack) {
        this.navController = navController;
        this.showBack = showBack;
        this.flags = flags;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj;
        ((Integer) obj2).intValue();
        androidx.navigation.e_2 navController = this.navController;
        boolean showBack = this.showBack;
        int $changed = B7.b_2.C(flags | 1);
        PinScreenKt.showConstrainedContent($changed, composer, navController, showBack);
        return cf.E_2.a;
    }
}
