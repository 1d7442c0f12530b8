/*
 * Re-invokes one of two composables with two stored arguments, chosen by switchField. The value 0
 * calls MallListScreen with a page list and a nav controller. Any other value calls
 * ChatComponents.PageSectionHeader with a modifier and a PageSection.Item. Both paths pass the
 * stored changed value ORed with 1 through B7.b_2.C.
 */
package app.mall3;

import app.components.ChatComponents;
import app.sections.PageSection;

import java.util.ArrayList;

public final class ComposableSwitch implements rf.p_2 {
    public final int $switch_field;
    public final Object $arg1;
    public final Object $arg2;
    public final int $$changed;

    /**
     * The constructor takes changed first, which differs from the field order.
     */
    public ComposableSwitch(int changed, int switchField, Object arg1, Object arg2) {
        this.$switch_field = switchField;
        this.$arg1 = arg1;
        this.$arg2 = arg2;
        this.$$changed = changed;
    }

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        int switchField = this.$switch_field;
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composerArg;
        Integer changedValue = (Integer) changedArg;
        switch (switchField) {
            case 0:
                {
                    // $arg1 and $arg2 are cast without checks; pairing them with the wrong
                    // switchField throws ClassCastException.
                    changedValue.getClass();
                    int flags = B7.b_2.C($$changed | 1);
                    MallListScreenKt.MallListScreen((ArrayList) $arg1, (androidx.navigation.e_2) $arg2, composer, flags);
                    return cf.E_2.a;
                }
            default:
                {
                    changedValue.intValue();
                    // The | 1 sets the low bit before B7.b_2.C converts the flags, the same as in
                    // case 0.
                    int flags = B7.b_2.C($$changed | 1);
                    ChatComponents.PageSectionHeader((androidx.compose.ui.e_2) $arg1, (PageSection.Item) $arg2, composer,
                            flags);
                    return cf.E_2.a;
                }
        }
    }
}
