/*
 * Adapts one of three callbacks to a single Function1, chosen by kind: kind 0 submits text to a
 * HomeViewModel, kind 1 copies a packed value into a MutableIntState, and any other kind calls
 * s(false) on a J0.m_2 target. The target passed to the constructor must have the type that kind
 * expects, or the cast in invoke fails.
 */
package app.home3;

import androidx.compose.runtime.MutableIntState;

import home.HomeViewModel;

import j0.r0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ActionDispatcher implements Function1 {
    public final int kind;
    public final java.lang.Object target;

    public ActionDispatcher(int kind, java.lang.Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj) {
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                // Null and empty strings are dropped, so no TextSubmitted event is sent for them.
                if (str != null && str.length() != 0) {
                    ((HomeViewModel) this.target).onEvent(new HomeViewModel.Event.TextSubmitted(str));
                }
                return Unit.INSTANCE;
            case 1:
                // Keeps the lower 32 bits of the packed value
                ((MutableIntState) this.target).setIntValue((int) (((A1.r_2) obj).a & 4294967295L));
                return Unit.INSTANCE;
            default:
                // Every kind other than 0 or 1 lands here, so kind 2 and any higher value behave
                // the same.
                r0_2 scope = (r0_2) obj;
                Intrinsics.checkNotNullParameter(scope, "$this$KeyboardActions");
                ((J0.m_2) this.target).s(false);
                return Unit.INSTANCE;
        }
    }
}
