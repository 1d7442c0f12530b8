/*
 * Adapts a value for a delegate rf.l_2 and returns E_2.a. Kind 0 forwards a Boolean unchanged. Any
 * other kind forwards the String in a SelectionEvent's value field.
 */
package app.feedback.ui;

import cf.E_2;

import selection.SelectionEvent;

public final class ValueMapper implements rf.l_2 {
    public final int kind;
    public final rf.l_2 delegate;

    public ValueMapper(int kind, rf.l_2 delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object m(Object value) {
        switch (this.kind) {
            case 0:
                Boolean enabled = (Boolean) value;
                // Unboxing makes a null Boolean throw NullPointerException before the delegate is
                // reached.
                enabled.booleanValue();
                this.delegate.m(enabled);
                return E_2.a;
            default:
                SelectionEvent selectionEvent = (SelectionEvent) value;
                sf.l_2.f(selectionEvent, "it");
                String str = selectionEvent.value;
                this.delegate.m(str);
                return E_2.a;
        }
    }
}
