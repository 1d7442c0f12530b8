/*
 * Carries state between calls of QueueRepository.isShopEnableQueueing. A saves its argument in
 * result and sets the sign bit of label, so a label of 1 becomes 0x80000001, then calls that
 * method again with this object last.
 */
package app.pribeza;

import if_.c_2;
import if_.e_2;

@e_2(c = "com.dalnenia.shkmalls.share.logic.pribeza.QueueingLogic", f = "QueueingLogic.kt", l = {256, 263}, m = "isShopEnableQueueing")
public final class IsShopEnableQueueingContinuation extends c_2 {
    public Object result;
    public final QueueRepository logic;
    public Integer boxedShopId;
    public int label;

    public IsShopEnableQueueingContinuation(QueueRepository logic, c_2 continuation) {
        super(continuation);
        this.logic = logic;
    }

    @Override
    public final Object A(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return logic.isShopEnableQueueing(0, null, null, null, this);
    }
}
