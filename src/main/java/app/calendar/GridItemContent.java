/*
 * Draws one day cell of the month grid for a given item index. It reads the CalendarDay at that
 * index, decides from the shared selection state whether it is the selected day, and from that
 * picks the cell's shape, background and text color. A DayClickEffect is attached as the click
 * action and reused until one of its tracked inputs reports a change. The cell shows the day
 * number as centered text and adds a dot when the day id equals the highlighted id string and the
 * day belongs to the shown month.
 */
package app.calendar;

import C.f0_2;

import K5.B_2;

import L0.W0_2;

import M0.t_2;

import V.x_2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.j_2$a_2$a;
import androidx.compose.runtime.x0_2;

import app.graphics.DrawLambda;

import app.theme.ColorKt;

import app.settings.ui.TextComposables;

import b1.K_2;

import cf.Unit;

import d1.B_2$a;
import d1.g_2$a_2$a;

import e0.p_2;

import java.util.ArrayList;
import java.util.List;

import rf.Function0;
import rf.Function1;
import rf.Function4;

import sf.Intrinsics;

public final class GridItemContent implements Function4 {
    public final ArrayList<CalendarDay> $days;
    public final f0.b_2 $state;
    /**
     * Shared selection state holding the picked day's id; read here to mark the cell and handed to
     * DayClickEffect, which writes it.
     */
    public final MutableState<String> $this_showCampaignCalendar$inlined;
    public final List<CampaignDate> $this_showCampaignCalendar$inlined1;
    public final Function1<CampaignSelectedDate, Unit> $this_showCampaignCalendar$inlined2;
    /**
     * Id of the day that gets the dot marker, compared against each cell's dayId.
     */
    public final String $this_showCampaignCalendar$inlined3;

    public GridItemContent(ArrayList<CalendarDay> arrayList, List<CampaignDate> list, f0.b_2 pagerState, Function1<CampaignSelectedDate, Unit> function1, MutableState<String> mutableState, String str) {
        this.$days = arrayList;
        this.$this_showCampaignCalendar$inlined1 = list;
        this.$state = pagerState;
        this.$this_showCampaignCalendar$inlined2 = function1;
        this.$this_showCampaignCalendar$inlined = mutableState;
        this.$this_showCampaignCalendar$inlined3 = str;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        p_2 items = (p_2) obj;
        int index = ((Number) obj2).intValue();
        j_2 $composer = (j_2) obj3;
        int $changed = ((Number) obj4).intValue();
        Intrinsics.checkNotNullParameter(items, "$this$items");
        // The item is skipped when its index is unchanged and the composer allows skipping.
        int $dirty = ($changed & 0x30) == 0 ? $changed | ($composer.k(index) ? 32 : 16) : $changed;
        if ((($dirty & 0x91) != 144 || !$composer.C())) {
            CalendarDay selected = this.$days.get(index);
            MutableState<String> selectedDate = this.$this_showCampaignCalendar$inlined;
            String dayId = selected.dayId;
            // Selection needs both an enabled day and an id match, so a disabled day whose id
            // equals the stored value is still drawn as unselected.
            final boolean isSelected = selected.isEnable && Intrinsics.areEqual(dayId, selectedDate.getValue());
            final i0.d_2 shape = isSelected ? i0.e_2.b(32) : i0.e_2.a;
            final long bgColor = isSelected ? ColorKt.highlightColor : ColorKt.baseColor;
            // Priority runs selected, then enabled, then in range, then muted; for example an
            // enabled unselected day gets highlightColor text on baseColor, while a disabled day
            // inside the range gets inRangeColor text.
            final long textColor = isSelected ? ColorKt.baseColor : selected.isEnable ? ColorKt.highlightColor : selected.isInRange ? ColorKt.inRangeColor : ColorKt.mutedColor;
            androidx.compose.ui.e_2.a_2 modifier = androidx.compose.ui.e_2.a_2.g;
            // The width factor 0.14285715 is one seventh; the modifier is clipped to the chosen
            // shape before the background color is applied.
            androidx.compose.ui.e_2 simpleClick = androidx.compose.foundation.a_2.b(V0.c_2.c(androidx.compose.foundation.layout.c_2.a(t_2.g(modifier, 0.14285715F), 1.0F), shape), bgColor, W0_2.a);
            $composer.L(-1224400529);
            boolean $changed$iv$iv = $composer.K(selected);
            final List<CampaignDate> months = this.$this_showCampaignCalendar$inlined1;
            $changed$iv$iv = $changed$iv$iv | $composer.n(months);
            f0.b_2 $state = this.$state;
            $changed$iv$iv = $changed$iv$iv | $composer.K($state);
            final Function1<CampaignSelectedDate, Unit> function1 = this.$this_showCampaignCalendar$inlined2;
            $changed$iv$iv = $changed$iv$iv | $composer.K(function1);
            Object it$iv$ivx = $composer.i();
            j_2$a_2$a empty = j_2.a_2.a;
            // The click handler is rebuilt only when the day, month list, pager state or callback
            // reports a change, or when the value from $composer.i() equals j_2.a_2.a; the
            // MutableState is not among the checked inputs, and otherwise the earlier object is
            // reused.
            if ($changed$iv$iv || it$iv$ivx == empty) {
                Object objDayClickEffect = new DayClickEffect(selected, months, $state, function1, selectedDate);
                $composer.A(objDayClickEffect);
                it$iv$ivx = objDayClickEffect;
            }
            Function0 clickAction = (Function0) it$iv$ivx;
            $composer.z();
            androidx.compose.ui.e_2 backgroundColorModifier = androidx.compose.foundation.d_2.b(7, simpleClick, null, clickAction, false);
            K_2 measurePolicy = b0.h.d(E0.e_2.a_2.e, false);
            int localMap = $composer.D();
            x0_2 compositionContext = $composer.r();
            androidx.compose.ui.e_2 materializedModifier = androidx.compose.ui.c_2.c($composer, backgroundColorModifier);
            B_2$a factory$iv$iv = d1.g_2.a_2.b_5;
            // If $composer.I() is not an androidx.compose.runtime.d_2, Df.d_2.i() is called and
            // then throw null, which raises a NullPointerException if reached.
            if (!($composer.I() instanceof androidx.compose.runtime.d_2)) {
                Df.d_2.i();
                throw null;
            }
            $composer.B();
            if ($composer.q()) {
                $composer.N(factory$iv$iv);
            } else {
                $composer.s();
            }
            B_2.c($composer, measurePolicy, d1.g_2.a_2.g_4);
            B_2.c($composer, compositionContext, d1.g_2.a_2.f_4);
            final g_2$a_2$a setCompositeKeyHash = d1.g_2.a_2.j;
            // The key hash step runs when $composer.q() is true or when the value from
            // $composer.i() no longer equals localMap.
            if ($composer.q() || !Intrinsics.areEqual($composer.i(), Integer.valueOf(localMap))) {
                f0_2.e(localMap, $composer, localMap, setCompositeKeyHash);
            }
            B_2.c($composer, materializedModifier, d1.g_2.a_2.d_4);
            final androidx.compose.foundation.layout.d_2 boxScope = androidx.compose.foundation.layout.d_2.a;
            TextComposables.showTextCentered(null, String.valueOf(selected.day), 0, 0, textColor, $composer, 0, 13);
            // This L call and the z() after the dot branch enclose the optional dot, just as the
            // earlier L and z enclose the choice of click handler.
            $composer.L(-2119467945);
            // A dot marks the highlighted day when it belongs to the shown month.
            if (Intrinsics.areEqual(this.$this_showCampaignCalendar$inlined3, dayId) && selected.isCurrentMonth) {
                androidx.compose.ui.e_2 $this$dotPositioning = boxScope.a(androidx.compose.foundation.layout.i_2.i(modifier, 6), E0.e_2.a_2.h);
                float f1 = 0;
                androidx.compose.ui.e_2 dotModifier = androidx.compose.foundation.layout.g_2.i($this$dotPositioning, f1, f1, f1, 2);
                $composer.L(1849434622);
                Object it$iv$iv = $composer.i();
                // Created with no input check, so once stored the same DrawLambda(2) is kept for
                // this slot on later calls.
                if (it$iv$iv == empty) {
                    DrawLambda it$iv$iv2 = new DrawLambda(2);
                    $composer.A(it$iv$iv2);
                    it$iv$iv = it$iv$iv2;
                }
                Function1 onDraw = (Function1) it$iv$iv;
                $composer.z();
                x_2.a(dotModifier, onDraw, $composer, 48);
            }
            $composer.z();
            $composer.H();
        } else {
            $composer.f();
        }
        return Unit.INSTANCE;
    }
}
