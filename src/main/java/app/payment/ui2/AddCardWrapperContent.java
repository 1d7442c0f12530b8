/*
 * Stores the arguments of one TenantPaymentBottomSheet call. When invoked with a composer, it
 * makes that call again with them. It sets bit 0 of the saved flags before passing them through
 * B7.b_2.C.
 */
package app.payment.ui2;

public final class AddCardWrapperContent implements rf.p_2 {
    /**
     * Holds the navController argument given to the constructor.
     */
    public final androidx.navigation.e_2 backStackEntry;
    public final String title;
    public final String message;
    public final long duration;
    public final int flags;

    public AddCardWrapperContent(androidx.navigation.e_2 navController, String str, String str2, long j, int i) {
        this.backStackEntry = navController;
        this.title = str;
        this.message = str2;
        this.duration = j;
        this.flags = i;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        androidx.compose.runtime.j_2 it = (androidx.compose.runtime.j_2) obj;
        ((Integer) obj2).intValue();
        // The Integer argument is unboxed but not used. Only the saved flags decide the flags that
        // are passed on.
        int changedFlags = B7.b_2.C(this.flags | 1);
        androidx.navigation.e_2 backStackEntry = this.backStackEntry;
        String title = this.title;
        String str = this.message;
        TenantPaymentBottomSheetKt.TenantPaymentBottomSheet(backStackEntry, title, str, this.duration, it, changedFlags);
        return cf.E_2.a;
    }
}
