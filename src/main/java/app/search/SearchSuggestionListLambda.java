/*
 * Emits one clickable card per string in suggestions, in list order, and nothing for an empty
 * list. Each card gets a shape from ErrorColors.rounded with AppDimens.sectionSpacing and a
 * BorderStyle built from ThemeColors.cardBorder. Its click is a PribeZaAction made from
 * onSuggestionClick and the string, and its content is a SearchHintTextLambda for the string.
 */
package app.search;

import app.pribeza.PribeZaAction;
import app.overscroll.BorderStyle;

import androidx.compose.foundation.layout.i_2;
import androidx.compose.runtime.j_2;

import kotlin.Unit;

import com.google.android.gms.internal.measurement.X1_2;

import java.util.List;

import material.MyVehicleListLogic;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.theme.ThemeColors;
import app.theme.AppDimens;
import lambdas.ComposableLambdas;
import shapes.ErrorColors;
import shapes.ErrorColorsHolder;

public final class SearchSuggestionListLambda implements Function2 {
    public final Function1<String, Unit> onSuggestionClick;
    public final List<String> suggestions;

    public SearchSuggestionListLambda(List<String> list, Function1<? super String, Unit> onSuggestionClick) {
        this.suggestions = list;
        this.onSuggestionClick = (Function1<String, Unit>) onSuggestionClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        j_2 composer = (j_2) composerArg;
        // The whole loop is replaced by composer.f() only when the low two bits of changedArg
        // equal 2 and composer.C() is true.
        if ((((Number) changedArg).intValue() & 3) != 2 || !composer.C()) {
            for (String str : this.suggestions) {
                float zeroDp = 0;
                ErrorColorsHolder errorColorsHolder = ErrorColors.rounded(AppDimens.sectionSpacing);
                BorderStyle borderColor = X1_2.a(1, ThemeColors.cardBorder);
                androidx.compose.ui.e_2 height = i_2.m(androidx.compose.ui.e_2.a_2.g, zeroDp, 160);
                composer.L(-1633490746);
                Function1<String, Unit> function1 = this.onSuggestionClick;
                // Both the callback and the suggestion text key the cached click action. A new
                // string or a new callback builds a fresh PribeZaAction instead of reusing one
                // bound to the old text.
                boolean changed = composer.K(function1) | composer.K(str);
                Object itemClick = composer.i();
                if (changed || itemClick == j_2.a_2.a) {
                    itemClick = new PribeZaAction(function1, 2, str);
                    composer.A(itemClick);
                }
                Function0 onClick = (Function0) itemClick;
                composer.z();
                // The click action enters the card through the modifier from
                // androidx.compose.foundation.d_2.b. The label lambda is wrapped by
                // ComposableLambdas.rememberLambda under the fixed key 1327866558 and built around
                // each suggestion string.
                MyVehicleListLogic.card(androidx.compose.foundation.d_2.b(7, height, null, onClick, false), errorColorsHolder, 0L, 0L, borderColor, zeroDp, ComposableLambdas.rememberLambda(1327866558, new SearchHintTextLambda(str), composer), composer, 1794048, 12);
            }
        } else {
            composer.f();
        }
        return Unit.INSTANCE;
    }
}
