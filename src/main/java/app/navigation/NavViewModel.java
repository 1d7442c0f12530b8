/*
 * Holds screen-level navigation state as observable state holders and event streams. Its only
 * logic shows or clears the member ID page through memberIdPage, which starts out null.
 */
package app.navigation;

import Gf.j0_2;
import Gf.l0_2;
import Gf.t0_2;
import Gf.u0_2;

import java.util.concurrent.atomic.AtomicBoolean;

public final class NavViewModel implements Fg.a_2 {

    public final AtomicBoolean flag = new AtomicBoolean(false);
    public final t0_2 memberIdPage = u0_2.a(null);
    public final j0_2 firstEvents = l0_2.b(1, 0, null, 6);
    public final j0_2 secondEvents = l0_2.b(1, 0, null, 6);
    public final j0_2 thirdEvents = l0_2.b(1, 0, null, 6);
    public final j0_2 fourthEvents = l0_2.b(1, 0, null, 6);
    public final t0_2 firstFloatState = u0_2.a(Float.valueOf(0.0f));
    public final t0_2 firstBooleanState = u0_2.a(Boolean.TRUE);
    public final t0_2 secondFloatState = u0_2.a(Float.valueOf(0.0f));
    public final j0_2 fifthEvents = l0_2.b(1, 0, null, 6);
    public final t0_2 secondBooleanState = u0_2.a(Boolean.FALSE);
    public final t0_2 listState = u0_2.a(df.w_2.g);
    public final t0_2 nullableState = u0_2.a(null);
    public final t0_2 thirdBooleanState = u0_2.a(Boolean.FALSE);

    /**
     * Resets memberIdPage to null, its starting value.
     */
    public final cf.E_2 clearMemberIdPage() {
        memberIdPage.setValue(null);
        return cf.E_2.a;
    }

    public final cf.E_2 showMemberIdPage(String memberId) {
        // A new MemberIdPage is created on each call, but it equals any earlier page with the same
        // memberId.
        MemberIdPage page = new MemberIdPage(memberId);
        memberIdPage.j(null, page);
        return cf.E_2.a;
    }

    @Override
    public final Eg.a_2 h() {
        return Fg.a_2.a_3.a();
    }
}
