/*
 * Forwards a single call to an object captured at construction. b() casts it by variant, then
 * either returns its result (variants 0 and 1) or invokes a method and returns cf.E_2.a. A
 * captured object whose type does not match the variant fails with ClassCastException.
 */
package app.parking.contactless;

import app.reward.coupon.ScanInitBase;
import app.reward.coupon.UseCouponSuccessViewModelImpl;

public final class DelegateAction implements rf.a_2 {

    public final int variant;

    public final Object captured;

    public DelegateAction(int variant, Object captured) {
        this.variant = variant;
        this.captured = captured;
    }

    @Override
    public final Object b() {
        switch (this.variant) {
            case 0:
                return ((d0.E_2) this.captured).h();
            case 1:
                // Here the captured object must be an Object[] array, passed whole to Ie.h.j.
                return Ie.h.j((Object[]) this.captured);
            case 2:
                ((J0.m_2) this.captured).s(false);
                return cf.E_2.a;
            case 3:
                ((androidx.navigation.e_2) this.captured).s();
                return cf.E_2.a;
            case 4:
                ((N2.y_2) this.captured).s();
                return cf.E_2.a;
            default:
                ((UseCouponSuccessViewModelImpl) ((ScanInitBase) this.captured)).onRequest(ScanInitBase.ScanEvent.ScanDoneEventImpl.instance);
                return cf.E_2.a;
        }
    }
}
