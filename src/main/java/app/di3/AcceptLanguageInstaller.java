/*
 * Function1 run with a ve.h.a_2 receiver that passes the current language tag to D5.o_2.j under
 * the name "Accept-Language". The language comes from a LanguageDataStore held behind a Lazy, and
 * the call is skipped when the receiver's a.g already returns true for that name.
 */
package app.di3;

import app.settings.LanguageDataStore;
import app.config3.Language;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AcceptLanguageInstaller implements Function1 {
    public final Object prefsLazy;

    public AcceptLanguageInstaller(Lazy lazy) {
        this.prefsLazy = lazy;
    }

    @Override
    public final Object invoke(Object obj) {
        ve.h.a_2 _this_install = (ve.h.a_2) obj;
        Intrinsics.checkNotNullParameter(_this_install, "$this$install");
        // The store's currentLanguage is read on every invoke, so a changed language reaches the
        // next call.
        Language language = ((LanguageDataStore) ((Lazy) this.prefsLazy).getValue()).currentLanguage.getValue();
        if (!_this_install.a.g("Accept-Language") && language != null) {
            D5.o_2.j(_this_install, "Accept-Language", language.getTag());
        }
        return Unit.INSTANCE;
    }
}
