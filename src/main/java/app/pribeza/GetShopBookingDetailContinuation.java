/*
 * Carries state between calls of QueueRepository.getShopBookingDetail. A stores the value it
 * receives in result, sets the sign bit of label while keeping its lower bits, and then calls that
 * method again with zero, zero, null and this object.
 */
package app.pribeza;

import if_.c_2;
import if_.e_2;

@e_2(c = "com.dalnenia.shkmalls.share.logic.pribeza.QueueingLogic", f = "QueueingLogic.kt", l = {280}, m = "getShopBookingDetail")
public final class GetShopBookingDetailContinuation extends c_2 {
    public Object result;
    public final QueueRepository logic;
    public int label;

    public GetShopBookingDetailContinuation(QueueRepository logic, c_2 continuation) {
        super(continuation);
        this.logic = logic;
    }

    @Override
    public final Object A(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return logic.getShopBookingDetail(0, 0, null, this);
    }
}
