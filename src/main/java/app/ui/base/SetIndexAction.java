/*
 * When invoked, writes valueToSet into field g of the shared valueRef holder and then passes the
 * same boxed Integer to valueToPass, so the holder is already updated when the callback runs.
 */
package app.ui.base;

public final class SetIndexAction implements rf.a_2 {
    public final sf.x_2 $value$delegate;
    public final int $valueToSet;
    public final rf.l_2<Integer, cf.E_2> $valueToPass;

    public SetIndexAction(sf.x_2 valueRef, int valueToSet, rf.l_2<? super Integer, cf.E_2> valueToPass) {
        this.$value$delegate = valueRef;
        this.$valueToSet = valueToSet;
        this.$valueToPass = (rf.l_2<Integer, cf.E_2>) valueToPass;
    }

    @Override
    public final Object b() {
        Integer value = Integer.valueOf(this.$valueToSet);
        this.$value$delegate.g = value;
        this.$valueToPass.m(value);
        return cf.E_2.a;
    }
}
