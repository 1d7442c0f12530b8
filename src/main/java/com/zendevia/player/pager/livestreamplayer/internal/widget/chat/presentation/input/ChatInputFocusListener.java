/*
 * Receives focus changes for an input and dispatches them by kind to one of five targets held in
 * the untyped mode field, casting that field to the type each branch expects. The constructor
 * pairs the target with its kind, and the two must agree or the cast fails on the first focus
 * change.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.chat.presentation.input;

import android.view.View;
import android.widget.EditText;

import com.google.android.material.datepicker.d_2;
import com.google.android.material.textfield.b_2;
import com.google.android.material.textfield.e_2;

public final class ChatInputFocusListener implements View.OnFocusChangeListener {
    // Selects which handler this instance runs.
    public final int kind;
    public final Object mode;

    public ChatInputFocusListener(Object mode, int kind) {
        this.kind = kind;
        this.mode = mode;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.kind) {
            case 0:
                ChatInputView.onInputFocusChanged((ChatInputView) this.mode, view, hasFocus);
                return;
            case 1:
                ChatInputViewV2.onInputFocusChanged((ChatInputViewV2) this.mode, view, hasFocus);
                return;
            case 2:
                // Kind 2 passes an array of EditText fields, the changed view and its new focus
                // state to d_2.a.
                d_2.a((EditText[]) this.mode, view, hasFocus);
                return;
            case 3:
                b_2 delegate = (b_2) this.mode;
                delegate.t(delegate.u());
                return;
            default:
                e_2 focusDelegate = (e_2) this.mode;
                // The new focus state is stored before q() runs. Losing focus then calls t(false)
                // and clears m, while gaining focus stops after q().
                focusDelegate.l = hasFocus;
                focusDelegate.q();
                if (!hasFocus) {
                    focusDelegate.t(false);
                    focusDelegate.m = false;
                    return;
                }
                return;
        }
    }
}
