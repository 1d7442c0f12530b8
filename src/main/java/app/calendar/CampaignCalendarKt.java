/*
 * Renders a campaign calendar that pages through months. It first finds the page holding the
 * selected day and builds pager state that starts there, or on the last month when there is no
 * match. It then resolves today's day id from a UTC clock reading. One column lays out a header
 * row with a control on each side and a month title, a row of seven weekday initials, the pager
 * and a two-entry legend. Page contents come from a lambda that receives the dates, pager state,
 * click callback, today's id and the remembered selection.
 */
package app.calendar;

import Df.I_2;

import K5.B_2;

import L0.S0_2;
import L0.V_2;
import L0.W0_2;

import Pf.q_2;

import V.U_2;

import androidx.compose.runtime.F0_2;
import androidx.compose.runtime.N_2;
import androidx.compose.runtime.Q_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.l1_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.x0_2;
import androidx.compose.ui.e_2;

import app.parking2.ParkingServiceProvider;
import app.settings.ui.TextComposables;
import app.theme.AppDimens;
import app.theme.ThemeColors;

import app.layout.box.R0_2;
import app.layout.box.U0_2;
import app.layout.box.r_2;

import b1.K_2;

import df.n_2;

import f0.Y_2;

import j$.time.Clock;
import j$.time.Instant;
import j$.time.LocalDateTime;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CampaignCalendarKt {
    public static final void showCampaignCalendar(List<CampaignDate> dates, String selectedDate, rf.l_2 onItemClick, j_2 composer, int $changed) {
        sf.l_2.f(dates, "dates");
        sf.l_2.f(onItemClick, "onItemClick");
        k_2 $composer = composer.x(1883751530);
        // Each parameter owns a pair of bits in $changed and $dirty: dates uses 4/2, selectedDate
        // 32/16 and onItemClick 256/128. A pair is only filled in here when the caller left it at
        // zero.
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= $composer.n(dates) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.K(selectedDate) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.n(onItemClick) ? 256 : 128;
        }
        // Mask 147 keeps bit 0 plus the low bit of each pair (2, 16, 128). The result equals 146
        // only when all three pairs got the low outcome and bit 0 is clear, and even then the body
        // runs unless $composer.C() is true, in which case the else branch calls $composer.f().
        if (($dirty & 147) != 146 || !$composer.C()) {
            // Page of the month that contains the selected day, or -1
            Iterator<CampaignDate> index = dates.iterator();
            int pageIndex = 0;
            // The labelled break leaves both loops on the first matching day and keeps pageIndex
            // at that month's position. With the selected id in the second of three months,
            // pageIndex ends at 1. Months with empty day lists are skipped but still counted.
            search:
            while (true) {
                if (!index.hasNext()) {
                    pageIndex = -1;
                    break;
                }
                ArrayList<CalendarDay> days = index.next().days;
                if (!days.isEmpty()) {
                    Iterator<CalendarDay> it = days.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        } else if (sf.l_2.a(it.next().dayId, selectedDate)) {
                            break search;
                        }
                    }
                }
                pageIndex++;
            }
            Integer selectedStartPage = Integer.valueOf(pageIndex);
            // The -1 sentinel from the search becomes null so the fallback below can pick the
            // page.
            if (pageIndex < 0) {
                selectedStartPage = null;
            }
            // With no match the pager opens on the last month: three months and an unknown
            // selectedDate give initialPage 2.
            int initialPage = selectedStartPage != null ? selectedStartPage.intValue() : dates.size() - 1;
            $composer.L(5004770);
            boolean datesChanged = $composer.n(dates);
            Object pageCountValue = $composer.i();
            j_2.a_2.a empty = j_2.a_2.a;
            // The page-count value stays in the slot and is rebuilt only when dates differ or the
            // slot still holds the empty marker. An unchanged list therefore keeps the same
            // instance across recompositions.
            if (datesChanged || pageCountValue == empty) {
                pageCountValue = new ParkingServiceProvider(2, dates);
                $composer.A(pageCountValue);
            }
            rf.a_2 pageCount = (rf.a_2) pageCountValue;
            $composer.V(false);
            f0.b_2 pagerState = Y_2.b(initialPage, pageCount, $composer, 0, 2);
            // Seven single-letter labels starting with Sunday; the weekday row below gives each
            // one a seventh of its width.
            List<String> weekdayLabels = n_2.m(new String[]{"S", "M", "T", "W", "T", "F", "S"});
            Object scopeValue = $composer.i();
            // Created on first composition only, then read back from the slot on later passes.
            if (scopeValue == empty) {
                N_2 scopeContext = Q_2.a;
                scopeValue = E5.Q_2.f($composer.p(), $composer);
                $composer.A(scopeValue);
            }
            I_2 scope = (I_2) scopeValue;
            $composer.L(1849434622);
            Object selectedValue = $composer.i();
            // Built only while the slot is empty, so a later selectedDate argument does not
            // replace the value held in this state.
            if (selectedValue == empty) {
                selectedValue = l1_2.g(selectedDate);
                $composer.A(selectedValue);
            }
            p0_2 selectedDateState = (p0_2) selectedValue;
            $composer.V(false);
            // Today is read again from the UTC system clock on every pass through this body, then
            // converted through Af.m_2.f before its month and day are used.
            Instant instant = Clock.systemUTC().instant();
            Pf.k_2 now = new Pf.k_2(instant);
            Pf.n_2 currentDate = Af.m_2.f(now, q_2.a_2.a());
            // Day id of today, if today is among the campaign dates
            Iterator<CampaignDate> monthIterator = dates.iterator();
            LocalDateTime today;
            CampaignDate candidate;
            do {
                boolean hasNext = monthIterator.hasNext();
                today = currentDate.g;
                if (!hasNext) {
                    candidate = null;
                    break;
                }
                candidate = monthIterator.next();
            } while (candidate.month != today.getMonthValue());
            CampaignDate currentCalendarDate = candidate;
            String todayDayId = null;
            if (currentCalendarDate != null) {
                Iterator<CalendarDay> dayIterator = currentCalendarDate.days.iterator();
                CalendarDay candidateDay;
                do {
                    if (!dayIterator.hasNext()) {
                        candidateDay = null;
                        break;
                    }
                    candidateDay = dayIterator.next();
                } while (candidateDay.day != today.getDayOfMonth());
                CalendarDay currentDay = candidateDay;
                if (currentDay != null) {
                    todayDayId = currentDay.dayId;
                }
            }
            e_2.a_2 baseModifier = e_2.a_2.g;
            long backgroundColor = ThemeColors.White;
            W0_2.a rectangleShape = W0_2.a;
            e_2 columnModifier = androidx.compose.foundation.a_2.b(baseModifier, backgroundColor, rectangleShape);
            r_2 columnPolicy = b0.q_2.a(b0.d_2.c, E0.e_2.a_2.m, $composer, 0);
            // Each layout node below repeats one sequence: read $composer.P, $composer.R() and the
            // materialized modifier, call B(), then N(factory) when O is set or s() otherwise.
            // After that it applies policy, locals, hash and modifier through B_2.c in that order.
            int columnHash = $composer.P;
            x0_2 columnLocals = $composer.R();
            e_2 columnMaterialized = androidx.compose.ui.c_2.c($composer, columnModifier);
            d1.B_2.a factory = d1.g_2.a_2.b_5;
            $composer.B();
            if ($composer.O) {
                $composer.N(factory);
            } else {
                $composer.s();
            }
            d1.g_2.a_2.d setMeasurePolicy = d1.g_2.a_2.g_4;
            B_2.c($composer, columnPolicy, setMeasurePolicy);
            d1.g_2.a_2.f setLocals = d1.g_2.a_2.f_4;
            B_2.c($composer, columnLocals, setLocals);
            d1.g_2.a_2.a setCompositeKeyHash = d1.g_2.a_2.j;
            // The hash setter runs only when O is set or the value in the slot differs from the
            // hash read above.
            if ($composer.O || !sf.l_2.a($composer.i(), columnHash)) {
                S0_2.q(columnHash, $composer, columnHash, setCompositeKeyHash);
            }
            d1.g_2.a_2.e setModifier = d1.g_2.a_2.d_4;
            B_2.c($composer, columnMaterialized, setModifier);
            // Header row: previous button, month title, next button
            E0.g_2.b_2 centerVertically = E0.e_2.a_2.k;
            app.layout.box.S0_2 headerRowPolicy = R0_2.a(b0.d_2.a, centerVertically, $composer, 48);
            int headerHash = $composer.P;
            x0_2 headerLocals = $composer.R();
            e_2 headerMaterialized = androidx.compose.ui.c_2.c($composer, baseModifier);
            $composer.B();
            if ($composer.O) {
                $composer.N(factory);
            } else {
                $composer.s();
            }
            B_2.c($composer, headerRowPolicy, setMeasurePolicy);
            B_2.c($composer, headerLocals, setLocals);
            if ($composer.O || !sf.l_2.a($composer.i(), headerHash)) {
                S0_2.q(headerHash, $composer, headerHash, setCompositeKeyHash);
            }
            B_2.c($composer, headerMaterialized, setModifier);
            U0_2 rowScope = U0_2.a;
            // On page 0 the previous icon gets an Accent tint; on page dates.size() - 1 the next
            // icon does. Any other page passes null for the tint.
            int currentPage = pagerState.j();
            boolean isFirstPage = currentPage == 0;
            boolean isLastPage = currentPage == dates.size() - 1;
            float controlSize = 32;
            e_2 iconButtonModifier = androidx.compose.foundation.layout.i_2.i(baseModifier, controlSize);
            $composer.L(-1224400529);
            // The handler is rebuilt when scope, the first-page flag, the pager state or the
            // current page differ. Single | instead of || makes every check run on each pass.
            boolean prevInvalid = $composer.n(scope) | $composer.d(isFirstPage) | $composer.K(pagerState) | $composer.k(currentPage);
            Object prevClickValue = $composer.i();
            if (prevInvalid || prevClickValue == empty) {
                prevClickValue = new LaunchedDateEffect(scope, isFirstPage, pagerState, currentPage);
                $composer.A(prevClickValue);
            }
            rf.a_2 onPrevClick = (rf.a_2) prevClickValue;
            $composer.V(false);
            // The click handler is attached through the modifier, so the whole 32-unit box around
            // the 16-unit icon takes the click.
            e_2 buttonLeftModifier = androidx.compose.foundation.d_2.b(7, iconButtonModifier, null, onPrevClick, false);
            E0.g_2 center = E0.e_2.a_2.e;
            K_2 boxMeasurePolicy = b0.h.d(center, false);
            int hash = $composer.P;
            x0_2 leftBoxLocals = $composer.R();
            e_2 leftBoxMaterialized = androidx.compose.ui.c_2.c($composer, buttonLeftModifier);
            $composer.B();
            if ($composer.O) {
                $composer.N(factory);
            } else {
                $composer.s();
            }
            B_2.c($composer, boxMeasurePolicy, setMeasurePolicy);
            B_2.c($composer, leftBoxLocals, setLocals);
            if ($composer.O || !sf.l_2.a($composer.i(), hash)) {
                S0_2.q(hash, $composer, hash, setCompositeKeyHash);
            }
            B_2.c($composer, leftBoxMaterialized, setModifier);
            float iconSize = 16;
            e_2 iconSizeModifier = androidx.compose.foundation.layout.i_2.i(baseModifier, iconSize);
            Q0.c_2 prevPainter = j1.b_2.a(2131231076, $composer, 6);
            U_2.a(prevPainter, "back", iconSizeModifier, center, null, 0.0F, isFirstPage ? new V_2(ThemeColors.Accent, 5) : null, $composer, 3504, 48);
            $composer.V(true);
            // The title joins the current page's month, "月 " and year, so month 3 gives a title
            // starting "3月 ". A page index outside dates would throw here.
            String calendarMonth = dates.get(pagerState.j()).month + "月 " + dates.get(pagerState.j()).year;
            e_2 calendarMonthModifier = rowScope.b(baseModifier, 1.0F, true);
            TextComposables.LabelText(calendarMonthModifier, calendarMonth, 3, 0, 0L, $composer, 0, 24);
            e_2 iconButtonModifier2 = androidx.compose.foundation.layout.i_2.i(baseModifier, controlSize);
            $composer.L(-1224400529);
            // Same caching rule as the previous control, keyed on isLastPage instead of
            // isFirstPage.
            boolean nextInvalid = $composer.n(scope) | $composer.d(isLastPage) | $composer.K(pagerState) | $composer.k(currentPage);
            Object nextClickValue = $composer.i();
            if (nextInvalid || nextClickValue == empty) {
                nextClickValue = new LaunchedMonthEffect(scope, isLastPage, pagerState, currentPage);
                $composer.A(nextClickValue);
            }
            rf.a_2 onNextClick = (rf.a_2) nextClickValue;
            $composer.V(false);
            e_2 buttonRightModifier = androidx.compose.foundation.d_2.b(7, iconButtonModifier2, null, onNextClick, false);
            K_2 boxMeasurePolicy2 = b0.h.d(center, false);
            int hash2 = $composer.P;
            x0_2 rightBoxLocals = $composer.R();
            e_2 rightBoxMaterialized = androidx.compose.ui.c_2.c($composer, buttonRightModifier);
            $composer.B();
            if ($composer.O) {
                $composer.N(factory);
            } else {
                $composer.s();
            }
            B_2.c($composer, boxMeasurePolicy2, setMeasurePolicy);
            B_2.c($composer, rightBoxLocals, setLocals);
            if ($composer.O || !sf.l_2.a($composer.i(), hash2)) {
                S0_2.q(hash2, $composer, hash2, setCompositeKeyHash);
            }
            B_2.c($composer, rightBoxMaterialized, setModifier);
            e_2 iconSizeModifier2 = androidx.compose.foundation.layout.i_2.i(baseModifier, iconSize);
            Q0.c_2 nextPainter = j1.b_2.a(2131231077, $composer, 6);
            U_2.a(nextPainter, "back", iconSizeModifier2, null, null, 0.0F, isLastPage ? new V_2(ThemeColors.Accent, 5) : null, $composer, 432, 56);
            $composer.V(true);
            $composer.V(true);
            // Weekday labels
            e_2 weekdayRowModifier = androidx.compose.foundation.layout.g_2.h(androidx.compose.foundation.layout.i_2.b(androidx.compose.foundation.layout.i_2.a, controlSize), AppDimens.ContentPadding, 0.0F, 2);
            app.layout.box.S0_2 weekdayRowPolicy = R0_2.a(b0.d_2.g(iconSize), E0.e_2.a_2.j, $composer, 6);
            int weekdayRowHash = $composer.P;
            x0_2 weekdayRowLocals = $composer.R();
            e_2 weekdayRowMaterialized = androidx.compose.ui.c_2.c($composer, weekdayRowModifier);
            $composer.B();
            if ($composer.O) {
                $composer.N(factory);
            } else {
                $composer.s();
            }
            B_2.c($composer, weekdayRowPolicy, setMeasurePolicy);
            B_2.c($composer, weekdayRowLocals, setLocals);
            if ($composer.O || !sf.l_2.a($composer.i(), weekdayRowHash)) {
                S0_2.q(weekdayRowHash, $composer, weekdayRowHash, setCompositeKeyHash);
            }
            B_2.c($composer, weekdayRowMaterialized, setModifier);
            $composer.L(1378362384);
            for (String day : weekdayLabels) {
                // Weight 0.14285715 is 1/7, so the seven label boxes split the row equally
                // whatever its width.
                e_2 daysLabelModifier = rowScope.b(androidx.compose.foundation.layout.c_2.a(baseModifier, 1.0F), 0.14285715F, true);
                K_2 boxMeasurePolicy3 = b0.h.d(center, false);
                int hash3 = $composer.P;
                x0_2 labelBoxLocals = $composer.R();
                e_2 labelBoxMaterialized = androidx.compose.ui.c_2.c($composer, daysLabelModifier);
                $composer.B();
                if ($composer.O) {
                    $composer.N(factory);
                } else {
                    $composer.s();
                }
                B_2.c($composer, boxMeasurePolicy3, setMeasurePolicy);
                B_2.c($composer, labelBoxLocals, setLocals);
                if ($composer.O || !sf.l_2.a($composer.i(), hash3)) {
                    S0_2.q(hash3, $composer, hash3, setCompositeKeyHash);
                }
                B_2.c($composer, labelBoxMaterialized, setModifier);
                // Each initial is drawn inside its own box, which centers it within its seventh of
                // the row.
                TextComposables.LabelText(null, day, 3, 0, 0L, $composer, 0, 25);
                $composer.V(true);
            }
            $composer.V(false);
            $composer.V(true);
            // The pager gets pagerState and a content lambda capturing dates, pagerState,
            // onItemClick, todayDayId and selectedDateState. Everything inside a page is composed
            // there, under key 760246177.
            f0.B_2.a(pagerState, null, null, null, 0, 0.0F, null, null, false, false, null, null, null, null,
                    A0.e_2.c(760246177, new CampaignCalendarKt$showCampaignCalendar$1$3$2(dates, pagerState, onItemClick, todayDayId, selectedDateState), $composer),
                    $composer, 100663296, 24576, 16126);
            // Legend
            float contentPadding = AppDimens.ContentPadding;
            e_2 legendModifier = androidx.compose.foundation.layout.g_2.g(baseModifier, AppDimens.ScreenPadding, contentPadding);
            app.layout.box.S0_2 legendRowPolicy = R0_2.a(b0.d_2.a, centerVertically, $composer, 48);
            int legendHash = $composer.P;
            x0_2 legendLocals = $composer.R();
            e_2 legendMaterialized = androidx.compose.ui.c_2.c($composer, legendModifier);
            $composer.B();
            if ($composer.O) {
                $composer.N(factory);
            } else {
                $composer.s();
            }
            B_2.c($composer, legendRowPolicy, setMeasurePolicy);
            B_2.c($composer, legendLocals, setLocals);
            if ($composer.O || !sf.l_2.a($composer.i(), legendHash)) {
                S0_2.q(legendHash, $composer, legendHash, setCompositeKeyHash);
            }
            B_2.c($composer, legendMaterialized, setModifier);
            float dotSize = 12;
            // Each legend entry is a 12-unit square filled with a theme color, followed by a
            // string resource label. This first square uses ThemeColors.Divider and the second
            // uses ThemeColors.Background.
            b0.h.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.i_2.i(baseModifier, dotSize), ThemeColors.Divider, rectangleShape), $composer, 6);
            String intentIcons = C0.m_2.q(2131952046, $composer);
            float itemSpacing = AppDimens.ItemSpacing;
            float legendBottomPadding = 2;
            // The label sits itemSpacing after its square with 2 units below. Weight 1 makes both
            // labels share the width the squares leave.
            e_2 iconsModifier = rowScope.b(androidx.compose.foundation.layout.g_2.j(baseModifier, itemSpacing, 0.0F, 0.0F, legendBottomPadding, 6), 1.0F, true);
            TextComposables.BodyText(iconsModifier, intentIcons, 0, 0, 0L, null, $composer, 0);
            b0.h.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.i_2.i(baseModifier, dotSize), ThemeColors.Background, rectangleShape), $composer, 6);
            String operationIcons = C0.m_2.q(2131952047, $composer);
            e_2 operationIconsModifier = rowScope.b(androidx.compose.foundation.layout.g_2.j(baseModifier, itemSpacing, 0.0F, 0.0F, legendBottomPadding, 6), 1.0F, true);
            TextComposables.BodyText(operationIconsModifier, operationIcons, 0, 0, 0L, null, $composer, 0);
            $composer.V(true);
            $composer.V(true);
        } else {
            $composer.f();
        }
        // When a restart scope comes back, a lambda holding the original arguments and $changed is
        // stored on it. This lets the function run again with the same inputs.
        F0_2 endRestartGroup = $composer.X();
        if (endRestartGroup != null) {
            endRestartGroup.d = new CampaignCalendarKt$showCampaignCalendar$2(dates, selectedDate, onItemClick, $changed, 0);
        }
    }
}
