/*
 * Function1 whose kind selects one of two uses of the same p0_2 state: kind 0 fills a
 * LazyListScope with one entry per record held in the state, and any other kind stores the Boolean
 * argument into that state.
 */
package app.ui.home;

import androidx.compose.runtime.p0_2;

import app.compose.lambda.ComposableLambda;

import app.lazy.LazyListScope;

import app.list.ListItemContentCreator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class LazyListBuilder implements Function1 {
    public final int kind;

    public final p0_2 state;

    public LazyListBuilder(int kind, p0_2 list) {
        this.kind = kind;
        this.state = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                LazyListScope lazyListScope = (LazyListScope) obj;

                p0_2 messageState = state;
                // The list is read once per build, so the count and all three per-item callbacks
                // (ItemKeyLambda, ItemContentLambda of kind 0 and ListItemContent) capture this
                // same records instance; an empty list adds no entries.
                List records = (List) messageState.getValue();
                ListItemContentCreator listItemContentCreator = new ListItemContentCreator(1);
                lazyListScope.items(records.size(), new ItemKeyLambda(listItemContentCreator, records), new ItemContentLambda(0, records), new ComposableLambda(-1091073711, new ListItemContent(records), true));
                return Unit.INSTANCE;

            }
            default: {
                // Non-zero kinds cast the argument to Boolean, so passing any other type throws
                // ClassCastException.
                state.setValue((Boolean) obj);
            }
        }
        return Unit.INSTANCE;
    }
}
