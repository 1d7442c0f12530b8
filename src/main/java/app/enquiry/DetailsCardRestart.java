/*
 * Holds every argument of one EnquiryDetails.detailsCard call so the same card can be drawn again
 * from a stored rf.p_2. k ignores the value of its second argument and re-invokes detailsCard with
 * the saved fields.
 */
package app.enquiry;

import U8.H_2;

import cf.E_2;

public final class DetailsCardRestart implements rf.p_2 {
    public final androidx.compose.ui.e_2 modifier;
    public final H_2 first;
    public final H_2 second;
    public final int count;
    public final rf.a_2 onFirstClick;
    public final rf.a_2 onSecondClick;
    public final rf.a_2 onThirdClick;
    public final long color;
    /**
     * The caller's changed flags from the first call. k sets bit 0 with changed | 1 and passes the
     * result through B7.b_2.C before handing it on, so a value of 6 becomes 7 first.
     */
    public final int changed;

    public DetailsCardRestart(androidx.compose.ui.e_2 modifier, H_2 first, H_2 second, int count, rf.a_2 onFirstClick,
            rf.a_2 onSecondClick, rf.a_2 onThirdClick, long color, int changed) {
        this.modifier = modifier;
        this.first = first;
        this.second = second;
        this.count = count;
        this.onFirstClick = onFirstClick;
        this.onSecondClick = onSecondClick;
        this.onThirdClick = onThirdClick;
        this.color = color;
        this.changed = changed;
    }

    @Override
    public final Object k(Object rawComposer, Object rawChanged) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) rawComposer;
        ((Integer) rawChanged).getClass();
        int updatedFlags = B7.b_2.C(changed | 1);
        rf.a_2 onThirdClick = this.onThirdClick;
        long color = this.color;
        EnquiryDetails.detailsCard(modifier, first, second, count, onFirstClick, onSecondClick, onThirdClick, color,
                composer, updatedFlags);
        return E_2.a;
    }
}
