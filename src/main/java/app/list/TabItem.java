/*
 * Content of one tab button. It shows the tab's title from titles and marks the tab selected when
 * the shared index equals its own position. It also gives ActionTitle a remembered
 * TabWidthMeasure, which stores a width taken from a text layout result at that position.
 */
package app.list;

import app.ui.base.ActionButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;

public final class TabItem implements Function2 {
    public final ArrayList titles;
    public final int index;
    public final MutableIntState selectedIndex;
    public final A1.e_2 density;
    public final C0.v_2<A1.i_2> tabWidths;
    public TabItem(int i, ArrayList arrayList, A1.e_2 alignment, MutableIntState mutableIntState, C0.v_2 pageStateHolder) {
        this.index = i;
        this.titles = arrayList;
        this.density = alignment;
        this.selectedIndex = mutableIntState;
        this.tabWidths = pageStateHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips only when flags & 3 equals 2 and the composer is skipping; for example flags 2 can
        // skip, while 3 (bit 0 set) always redraws.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean z = this.selectedIndex.getIntValue() == this.index;
            // index must be within titles, or get throws IndexOutOfBoundsException.
            String str = (String) this.titles.get(this.index);
            composer.startReplaceGroup(-1746271574);
            // Only index and density are compared, so the measure object is reused across
            // recompositions while both stay the same.
            boolean zChanged = composer.changed(this.index) | composer.changed(this.density);
            Object objRememberedValue = composer.rememberedValue();
            if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new TabWidthMeasure(this.tabWidths, this.index, this.density);
                composer.updateRememberedValue(objRememberedValue);
            }
            Function1 function1 = (Function1) objRememberedValue;
            composer.endReplaceGroup();
            ActionButtonKt.ActionTitle(z, str, function1, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
