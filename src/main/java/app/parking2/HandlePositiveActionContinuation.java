/*
 * Holds the re-entry state for MyBookmarkLogic.handlePositiveActionEvent. A keeps its argument in
 * result, sets the sign bit of label, and calls handlePositiveActionEvent with this object,
 * returning whatever comes back.
 */
package app.parking2;

@if_.e_2(c = "com.dalnenia.shkmalls.share.logic.parking.SuperChargeTutorialLogic", f = "SuperChargeTutorialLogic.kt", l = {75, 79, 83, 84, 88}, m = "handlePositiveActionEvent")
public final class HandlePositiveActionContinuation extends if_.c_2 {
    public int label;
    public final MyBookmarkLogic owner;
    public Object result;

    public HandlePositiveActionContinuation(MyBookmarkLogic owner, if_.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object A(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.handlePositiveActionEvent(this);
    }
}
