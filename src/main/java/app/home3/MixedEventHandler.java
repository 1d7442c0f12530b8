/*
 * Holds three unrelated Function1 bodies selected by kind, and the type of target depends on the
 * kind. Kind 0 reports an index selection to a HomeViewModel, kind 1 navigates to a route built
 * from an encoded string, and any other kind tests ordering against a Pf.l_2 value.
 */
package app.home3;

import com.dalnenia.shkmalls.model.EncodedString;

import home.HomeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import routing.Routes;

public final class MixedEventHandler implements Function1 {
    public final int kind;
    public final java.lang.Object target;

    public MixedEventHandler(int kind, java.lang.Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj) {
        switch (this.kind) {
            case 0:
                ((HomeViewModel) this.target).onEvent(new HomeViewModel.Event.SelectionChanged(new HomeViewModel.Selection.Index(((Integer) obj).intValue())));
                return Unit.INSTANCE;
            case 1:
                String encoded = (String) obj;
                Intrinsics.checkNotNullParameter(encoded, "url");
                // The string is wrapped in EncodedString before Routes.route builds the
                // destination passed with the N2.y_2 target.
                androidx.navigation.e_2.q((N2.y_2) this.target, Routes.route(new EncodedString(encoded)), null, 6);
                return Unit.INSTANCE;
            default:
                Pf.l_2 it = (Pf.l_2) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                // The result is true when the argument orders at or before target: a compareTo
                // result of 0 or -1 gives true, and 1 gives false.
                return Boolean.valueOf(it.compareTo((Pf.l_2) this.target) <= 0);
        }
    }
}
