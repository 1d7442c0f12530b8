/*
 * Gives the payment PIN code a MemberDataLogic looked up through getKoin() on first use via
 * LazyFactory.lazy, plus a state holder created by u0_2.a(null).
 */
package app.payment.pin;

import Gf.t0_2;
import Gf.u0_2;

import app.logic.MemberDataLogic;
import app.scope.PaymentScope;
import app.support.LazyFactory;

import sf.A_2;

public final class PaymentPinViewModel extends PaymentScope {
    // Resolved lazily from the dependency container.
    public final Object repository$delegate = LazyFactory.lazy(cf.k_2.SYNCHRONIZED, new rf.a_2() {
        @Override
        public final Object b() {
            return PaymentPinViewModel.this.getKoin().c(null, null, A_2.a(MemberDataLogic.class));
        }
    });
    public final t0_2 state = u0_2.a(null);
}
