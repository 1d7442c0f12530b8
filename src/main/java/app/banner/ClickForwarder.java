/*
 * Wraps a no-argument callback as a Function0 that calls it and returns Unit; kind selects a
 * switch branch, and both branches run the same callback.
 */
package app.banner;

import kotlin.Unit;

public final
class ClickForwarder implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function0 onClick;

    public ClickForwarder(int kind, kotlin.jvm.functions.Function0 onClick) {
        this.kind = kind;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.onClick.invoke();
                return Unit.INSTANCE;
            default:
                this.onClick.invoke();
                return Unit.INSTANCE;
        }
    }
}
