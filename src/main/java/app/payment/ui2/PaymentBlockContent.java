/*
 * Draws the payment action button, but only after the isLoading state turns false. Its fourth
 * argument comes from the showError state and its label from a string resource. The click modifier
 * gets a DefaultActions(3) handler that the composer caches once. The submit handler,
 * NavigateToQueueingAction, captures the queue state, nav controller and order id.
 */
package app.payment.ui2;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$a_2$a;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavController;

import app.common.DefaultActions;
import app.ui.base.ButtonsKt;

public final class PaymentBlockContent implements rf.p_2 {
    public final MutableState $queueState$delegate;
    public final NavController $navController;
    public final String $orderId;
    public final MutableState<Boolean> $isLoading$delegate;
    public final MutableState $showError$delegate;

    public PaymentBlockContent(MutableState queueState, NavController navController, String orderId, MutableState isLoading,
            MutableState showError) {
        this.$queueState$delegate = queueState;
        this.$navController = navController;
        this.$orderId = orderId;
        this.$isLoading$delegate = isLoading;
        this.$showError$delegate = showError;
    }

    @Override
    public final Object k(Object o, Object o1) {
        Composer composer = (Composer) o;
        // (o1 & 3) == 2 holds only when bit 2 is set and bit 1 is clear; for example 2 matches,
        // while 3 and 0 do not.
        if ((((Number) o1).intValue() & 3) == 2 && composer.C()) {
            composer.f();
        } else if (!this.$isLoading$delegate.getValue().booleanValue()) {
            // The showError state must hold a non-null Boolean, because unboxing a null here
            // throws NullPointerException.
            boolean zBooleanValue = (Boolean) this.$showError$delegate.getValue();
            String string2 = C0.m_2.q(2131952907, composer);
            Modifier paddedModifier = PaddingKt.f(SizeKt.a, 16);
            composer.L(1849434622);
            Object objP = composer.i();
            Composer$a_2$a empty = Composer.a_2.a;
            // DefaultActions(3) is created only while the cached slot still holds the empty
            // marker, and the stored object is reused afterwards.
            if (objP == empty) {
                objP = new DefaultActions(3);
                composer.A(objP);
            }
            rf.a_2 onClick = (rf.a_2) objP;
            composer.z();
            Modifier clickableModifier = androidx.compose.foundation.d_2.b(7, paddedModifier, null, onClick, false);
            composer.L(-1746271574);
            MutableState queueState = this.$queueState$delegate;
            // The checks are joined with the non-short-circuit |, so all three run on every pass,
            // even after one returns true.
            boolean zChanged = composer.K(queueState);
            NavController navController = this.$navController;
            boolean zChanged1 = zChanged | composer.n(navController);
            String orderId = this.$orderId;
            boolean zChanged2 = zChanged1 | composer.K(orderId);
            Object objP2 = composer.i();
            // A new NavigateToQueueingAction replaces the cached one when any check returned true
            // or the slot is still empty, so it always captures the current three values.
            if (zChanged2 || objP2 == empty) {
                objP2 = new NavigateToQueueingAction(queueState, navController, orderId);
                composer.A(objP2);
            }
            rf.a_2 onSubmit = (rf.a_2) objP2;
            composer.z();
            ButtonsKt.actionButton(clickableModifier, onSubmit, string2, zBooleanValue, 0, null, null, false, composer, 0, 240);
        }
        return cf.E_2.a;
    }
}
