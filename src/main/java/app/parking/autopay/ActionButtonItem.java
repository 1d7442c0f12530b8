/*
 * Renders one list item: a loading text button that runs the stored onClick callback, with a label
 * looked up by resource id through C0.m_2.q.
 */
package app.parking.autopay;

import app.ui.base.ButtonsKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;

public final class ActionButtonItem implements rf.q_2 {
    public final rf.a_2<cf.E_2> onClick;

    public ActionButtonItem(rf.a_2<cf.E_2> onClick) {
        this.onClick = onClick;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        d0.c_2 $this$item = (d0.c_2) obj;
        Composer $composer = (Composer) obj2;
        int $changed = ((Number) obj3).intValue();
        sf.l_2.f($this$item, "$this$item");
        // The button is not rebuilt only when $changed has bit 16 set and bit 1 clear and
        // composer.C() returns true; then composer.f() is called instead. For example, a $changed
        // of 17 gives 17 & 17 = 17, not 16, so the button is rebuilt.
        if ((17 & $changed) == 16 && $composer.C()) {
            $composer.f();
        } else {
            String str = C0.m_2.q(2131951621, $composer);
            ButtonsKt.LoadingTextButton(SizeKt.a, this.onClick, str, false, 0, null, null, false, $composer, 6, 248);
        }
        return cf.E_2.a;
    }
}
