/*
 * Renders one lazy-list item that shows the string in valueState as HTML. The text is converted to
 * a Spannable, then to an annotated string using ThemeColors.Background, and drawn through
 * showAnnotatedText. The state is read on each run, so a changed value redraws the text.
 */
package app.deleteaccount;

import android.text.Spannable;

import app.settings.ui.TextComposables;
import app.location.AnnotatedStringKt;
import app.location.HtmlUtils;
import app.theme.ThemeColors;

import androidx.compose.runtime.j_2;
import androidx.compose.runtime.p0_2;

import cf.Unit;

import sf.Intrinsics;

public final class ValueTextContent implements rf.Function3<d0.LazyItemScope, j_2, Integer, Unit> {
    public final p0_2 valueState;

    public ValueTextContent(p0_2 valueState) {
        this.valueState = valueState;
    }

    @Override // rf.Function3
    public final Unit invoke(d0.LazyItemScope lazyItemScope, j_2 composer, Integer num) {
        d0.LazyItemScope item = lazyItemScope;
        Intrinsics.f(item, "$this$item");
        if ((num.intValue() & 17) != 16 || !composer.C()) {
            String str = (String) this.valueState.getValue();
            // A null value is replaced by an empty string, so the HTML conversion always gets a
            // non-null input.
            if (str == null) {
                str = "";
            }
            Spannable spannable = HtmlUtils.htmlToSpannable(str);
            TextComposables.showAnnotatedText$default(null, AnnotatedStringKt.toAnnotatedString(spannable, ThemeColors.Background), 0, 0, 0L, composer, 0, 29);
        } else {
            composer.f();
        }
        return Unit.a;
    }
}
