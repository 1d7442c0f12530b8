/*
 * Renders one suggestion card's label: the stored hint string goes to
 * TextComposables.showTextWithStyleAndSpacing, with AppDimens.sectionSpacing and
 * AppDimens.itemSpacing passed along with the base modifier.
 */
package app.search;

import app.settings.ui.TextComposables;
import app.theme.AppDimens;

import androidx.compose.runtime.j_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class SearchHintTextLambda implements Function2 {
    public final String hint;

    public SearchHintTextLambda(String str) {
        this.hint = str;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        j_2 composer = (j_2) composerArg;
        // The text call is replaced by composer.f() only when the low two bits of changedArg equal
        // 2 and composer.C() returns true.
        if ((((Number) changedArg).intValue() & 3) != 2 || !composer.C()) {
            TextComposables.showTextWithStyleAndSpacing(androidx.compose.foundation.layout.g_2.g(androidx.compose.ui.e_2.a_2.g, AppDimens.sectionSpacing, AppDimens.itemSpacing), this.hint, 0, 0, null, null, 0L, composer, 6, 124);
        } else {
            composer.f();
        }
        return Unit.INSTANCE;
    }
}
