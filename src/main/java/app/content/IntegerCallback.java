/*
 * Binds a fixed integer to a one-argument callback, so that a call with no arguments passes that
 * value, boxed as an Integer.
 */
package app.content;

public final class IntegerCallback implements rf.Function0 {
    public final rf.Function1 callback;
    public final int value;

    public IntegerCallback(int i, rf.Function1 function1) {
        this.callback = function1;
        this.value = i;
    }

    @Override // rf.Function0
    public final Object invoke() {
        this.callback.invoke(Integer.valueOf(this.value));
        return cf.Unit.INSTANCE;
    }
}
