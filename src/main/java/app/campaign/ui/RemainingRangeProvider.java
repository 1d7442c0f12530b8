/*
 * Computes TextUnitHelper.create from the position's current index minus offset, and the fixed
 * count.
 */
package app.campaign.ui;

import kotlin.jvm.functions.Function0;
import numbers.TextUnitHelper;
import scroll.ListPosition;

public final class RemainingRangeProvider implements Function0 {
    public final ListPosition position;
    public final int offset;
    public final int count;

    public RemainingRangeProvider(ListPosition position, int offset, int count) {
        this.position = position;
        this.offset = offset;
        this.count = count;
    }

    @Override
    public final Object invoke() {
        // With index 7, offset 2 and count 10 this returns create(5, 10); an index below offset
        // gives a negative first value.
        return TextUnitHelper.create(this.position.index() - this.offset, this.count);
    }
}
