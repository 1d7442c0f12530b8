/*
 * When invoked, returns either the wrapped list's size boxed as an Integer (kinds 0, 1 and 2) or a
 * trimmed sublist of it (any other kind).
 */
package com.dalnenia.shkmalls.ui.component.eCoupon;

import app.function.NoArgAction;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.collections.o;
import kotlin.collections.w_2;

public final class EcouponListSupplier implements NoArgAction {
    public final int kind;
    public final List list;

    public EcouponListSupplier(List list, int kind) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Integer.valueOf(this.list.size());
            case 1:
                return Integer.valueOf(this.list.size());
            case 2:
                return Integer.valueOf(this.list.size());
            default:
                // Drops a leading empty entry (when more follow) and a trailing empty entry.
                List list = this.list;
                if (list.isEmpty()) {
                    return EmptyList.INSTANCE;
                }
                // Elements must be CharSequence or the casts throw. A list holding one empty
                // string keeps start index 0. subList returns a view backed by this.list, not a
                // copy.
                return list.subList((((CharSequence) w_2.P(list)).length() == 0 && list.size() > 1) ? 1 : 0, ((CharSequence) w_2.X(list)).length() == 0 ? o.i(list) : o.i(list) + 1);
        }
    }
}
