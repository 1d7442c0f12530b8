/*
 * Composable wrapper with two constructors that each fix kind: the first (kind 0) stores a
 * QueueTicket and a route for QueueDetailScreen, and the second (kind 1) stores a modifier and a
 * string for SectionsKt.NumberRow. The shared Object fields modifier and title hold different
 * types for each kind and are cast back in invoke, so each constructor's kind matches what it
 * stored.
 */
package app.ui.home;

import androidx.compose.runtime.j_2;

import app.compose.ComposeRecomposer;

import app.queue.QueueTicket;

import app.sections.SectionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenRouteContent implements Function2 {
    public final int kind;

    public final Object modifier;

    public final int padding;

    public final Object title;

    public final int changedFlags;

    /**
     * In this constructor padding takes i and changedFlags takes i2, while modifier holds the
     * ticket and title holds the route, whatever their names suggest.
     */
    public ScreenRouteContent(int i, QueueTicket record, androidx.navigation.e_2 route, int i2) {
        this.kind = 0;
        this.padding = i;
        this.modifier = record;
        this.title = route;
        this.changedFlags = i2;
    }

    public ScreenRouteContent(int i, int i2, androidx.compose.ui.e_2 companion, String str) {
        this.kind = 1;
        this.modifier = companion;
        this.padding = i;
        this.title = str;
        this.changedFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        j_2 composer = (j_2) obj;
        switch (this.kind) {
            case 0: {
                int recomposed4 = ComposeRecomposer.updateChangedFlags(this.changedFlags | 1);

                QueueDetailScreen.QueueDetailScreen(this.padding, (QueueTicket) this.modifier, (androidx.navigation.e_2) this.title, composer, recomposed4);
                return Unit.INSTANCE;
            }
            default: {
                // As in kind 0, the flags with bit 1 set pass through updateChangedFlags, and the
                // result goes to NumberRow as its second argument.
                int i3 = ComposeRecomposer.updateChangedFlags(this.changedFlags | 1);

                androidx.compose.ui.e_2 value = (androidx.compose.ui.e_2) this.modifier;

                SectionsKt.NumberRow(this.padding, i3, composer, value, (String) this.title);
                return Unit.INSTANCE;
            }
        }
    }
}
