/*
 * Supplies per-index lookups for the lazy lists, or wraps item content, depending on the variant.
 */
package inbox.ui;

import app.layout.box.f0_2;
import app.layout.box.w_2;

import java.util.List;

import rf.Function1;

import sf.Lambda;

public final class InboxItemLookup extends Lambda implements Function1 {
    /**
     * 0 is used for inbox messages, 1 for offers, and any other value selects the wrapping branch.
     */
    public final int variant;
    public final Object items;

    public InboxItemLookup(int i, Object obj) {
        super(1);
        this.variant = i;
        this.items = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                int index = ((Number) obj).intValue();
                ((List) this.items).get(index);
                return null;
            case 1:
                int index2 = ((Number) obj).intValue();
                ((List) this.items).get(index2);
                return null;
            default:
                f0_2 $this$item = (f0_2) obj;
                // Here items must hold an A0.d_2, which is combined with the f0_2 argument in a
                // w_2 and wrapped in a new A0.d_2.
                return new A0.d_2(-1318130763, new w_2($this$item, (A0.d_2) this.items), true);
        }
    }
}
