/*
 * Renders one lazy-list item as a close button filling its space. The button's callback is a
 * QueueingUpdateAction of kind 1 built over labelsState and title. The callback is stored in the
 * composer and rebuilt only when title changes or nothing is stored yet.
 */
package app.ui.page;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.i_2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.j_2;

import app.base.Unit;

import app.enquiry.CloseButtonKt;

import app.functions.Function0;
import app.functions.Function3;

import app.intrinsics.Intrinsics;

import app.lazy.LazyItemScope;

import app.pribeza.QueueingUpdateAction;

import java.util.List;

public final class LabelSection implements Function3 {
    public final String title;
    public final MutableState<List<String>> labelsState;

    public LabelSection(String title, MutableState<List<String>> labelsState) {
        this.title = title;
        this.labelsState = labelsState;
    }

    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object flagsObj) {
        LazyItemScope scope = (LazyItemScope) scopeObj;
        j_2 composer = (j_2) composerObj;
        int intValue = ((Number) flagsObj).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$item");
        if ((intValue & 0x11) == 16 && composer.C()) {
            composer.f();
        } else {
            FillElement fill = i_2.a;
            composer.L(-1633490746);
            String title = this.title;
            // Only title is compared here; labelsState is not. A stored action therefore keeps the
            // labelsState it was built with for as long as title stays the same.
            boolean changed = composer.K(title);
            Object rememberedValue = composer.i();
            // The j_2.a_2.a sentinel returned by composer.i() marks that no action is stored yet.
            if (changed || rememberedValue == j_2.a_2.a) {
                rememberedValue = new QueueingUpdateAction(labelsState, 1, title);
                composer.A(rememberedValue);
            }
            Function0 onAction = (Function0) rememberedValue;
            composer.z();
            CloseButtonKt.CloseButton(6, composer, fill, onAction);
        }
        return Unit.INSTANCE;
    }
}
