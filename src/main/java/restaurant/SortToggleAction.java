/*
 * A callback whose behaviour depends on the id fixed at construction. Id 0 reads
 * $sheetVisible$delegate and returns it as a Boolean. Every other id writes SheetValue.Sorting
 * into the same state and returns Unit.
 */
package restaurant;

import androidx.compose.runtime.MutableState;
import app.carousel.SheetValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SortToggleAction implements Function0 {
    public final int $id;
    public final MutableState $sheetVisible$delegate;

    public SortToggleAction(int i, MutableState mutableState) {
        this.$id = i;
        this.$sheetVisible$delegate = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.$id) {
            case 0: {
                return Boolean.valueOf(((Boolean) this.$sheetVisible$delegate.getValue()).booleanValue());
            }
            default: {
                this.$sheetVisible$delegate.setValue(SheetValue.Sorting);
                return Unit.INSTANCE;
            }
        }
    }
}
