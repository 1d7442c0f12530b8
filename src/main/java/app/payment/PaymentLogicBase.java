/*
 * Gives payment logic subclasses a ParkingRepository through getParkingRepository and an object
 * through h(), and leaves processPayment, which takes a credential, a method, two strings and a
 * continuation, to them.
 */
package app.payment;

import app.payment.model.PaymentCredential;
import app.payment.model.PaymentMethod;
import app.repository.ParkingRepository;

public abstract class PaymentLogicBase implements Fg.a_2 {
    // Resolved lazily from the component's scope, or from the root scope otherwise
    public final Object lazyParkingRepository = C3.g_2.k(cf.k_2.SYNCHRONIZED, new rf.a_2() {
        @Override
        public final Object b() {
            PaymentLogicBase logic = PaymentLogicBase.this;
            // The fallback starts from the same Fg.a_2.a_3.a() call whose result h() returns; in
            // both branches the lookup is keyed by the ParkingRepository class.
            return (logic instanceof Fg.b_2 ? ((Fg.b_2) logic).a() : Fg.a_2.a_3.a().c.d).c(null, null, sf.A_2.a(ParkingRepository.class));
        }
    });

    public final ParkingRepository getParkingRepository() {
        // Every call reads the same holder field; the cast throws ClassCastException if the held
        // value is not a ParkingRepository.
        return (ParkingRepository) ((cf.j_2) lazyParkingRepository).getValue();
    }

    @Override
    public final Eg.a_2 h() {
        return Fg.a_2.a_3.a();
    }

    public abstract Object processPayment(PaymentCredential credential, PaymentMethod method, String firstText, String secondText, if_.c_2 continuation);
}
