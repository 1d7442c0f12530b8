/*
 * One-argument lambda whose behaviour depends on kind: kind 0 treats the target as a List, looks
 * up the item at the given index and returns null, and any other kind builds a TextInputSession
 * from the target AndroidComposeView, its text input service and the CoroutineScope argument.
 */
package app.ui.home;

import androidx.compose.ui.platform.AndroidComposeView;

import app.coroutines.CoroutineScope;

import app.text.TextInputSession;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class ItemContentLambda extends Lambda implements Function1 {

    public final int kind;

    public final Object target;

    public ItemContentLambda(int kind, Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                // An index outside the list makes List.get throw IndexOutOfBoundsException before
                // null can be returned.
                int index = ((Number) obj).intValue();
                ((List) this.target).get(index);
                return null;
            }
            default: {
                CoroutineScope input = (CoroutineScope) obj;
                AndroidComposeView view = (AndroidComposeView) this.target;
                return new TextInputSession(view, view.getTextInputService(), input);
            }
        }
    }
}
