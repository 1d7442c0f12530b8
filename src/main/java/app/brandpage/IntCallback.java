/*
 * Unboxes its argument with Number.intValue, which narrows a Long or Double, then forwards the
 * result as an Integer to the wrapped callback and returns cf.E_2.a.
 */
package app.brandpage;

public final class IntCallback implements rf.l_2 {
    public final rf.l_2<Integer, cf.E_2> callback;

    public IntCallback(rf.l_2<? super Integer, cf.E_2> callback) {
        this.callback = (rf.l_2<Integer, cf.E_2>) callback;
    }

    @Override
    public final Object m(Object p0) {
        int value = ((Number) p0).intValue();
        this.callback.m(Integer.valueOf(value));
        return cf.E_2.a;
    }
}
