/*
 * Callback that calls s(false) on the held J0.m_2 sheet state when invoked; every variant value
 * takes the same action, so variant does not change the result.
 */
package accountdeletion;

import cf.E_2;

public final class HideSheetAction implements rf.a_2 {
    public final int variant;
    public final J0.m_2 $sheetState;

    public HideSheetAction(J0.m_2 sheetState, int variant) {
        this.variant = variant;
        $sheetState = sheetState;
    }

    @Override
    public final Object b() {
        switch (variant) {
            case 0:
                $sheetState.s(false);
                return E_2.a;
            default:
                $sheetState.s(false);
                return E_2.a;
        }
    }
}
