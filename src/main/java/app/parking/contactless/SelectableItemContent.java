/*
 * Composable title for one button. It shows label through ActionTitle, marked selected when
 * expandedState equals index, and gives it a remembered TextLayoutCallback for this index.
 * ItemsListContent creates one per item and passes its indexState as expandedState.
 */
package app.parking.contactless;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.IntState;

import app.ui.base.ActionButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SelectableItemContent implements Function2 {
    public final int index;
    public final String label;
    public final A1.e_2 density;
    public final IntState expandedState;
    public final C0.v_2<A1.i_2> widthState;

    public SelectableItemContent(int index, String label, A1.e_2 density, IntState expandedState, C0.v_2<A1.i_2> widthState) {
        this.index = index;
        this.label = label;
        this.density = density;
        this.expandedState = expandedState;
        this.widthState = widthState;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the flags report no change and the composer may skip, the previous title stays.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Function1 callback;
            boolean selected = this.expandedState.getIntValue() == this.index;
            composer.startReplaceableGroup(-1746271574);
            // The callback is rebuilt only when index or density changes, or when nothing is
            // remembered yet. widthState is not compared, so a different widthState alone keeps
            // the old callback.
            boolean changed = composer.changed(this.index) | composer.changed(this.density);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new TextLayoutCallback(this.widthState, this.index, this.density);
                composer.updateRememberedValue(rememberedValue);
            }
            callback = (Function1) rememberedValue;
            composer.endReplaceableGroup();
            ActionButtonKt.ActionTitle(selected, this.label, callback, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
