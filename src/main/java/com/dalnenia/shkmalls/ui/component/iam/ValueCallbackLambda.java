/*
 * A no-argument action that reads the current value of a MutableState and, if it is set, hands it
 * to a callback. Selector 0 treats the value as a RegistrationYear, and every other selector
 * treats it as a BirthMonth.
 */
package com.dalnenia.shkmalls.ui.component.iam;

import androidx.compose.runtime.MutableState;

import app.function.NoArgAction;

import com.dalnenia.shkmalls.share.data.iam.common.RegistrationYear;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import model.parking.BirthMonth;

public final class ValueCallbackLambda implements NoArgAction
{
    public final int selector;
    public final MutableState stateHolder;
    public final Function1 callback;

    public ValueCallbackLambda(final int selector, final MutableState stateHolder, final Function1 callback) {
        this.selector = selector;
        this.stateHolder = stateHolder;
        this.callback = callback;
    }
    
    @Override
    public final Object invoke() {
        switch (this.selector) {
            default: {
                // A null value means nothing has been picked, so the callback is skipped and Unit
                // is still returned; a value of the other type fails this cast.
                final BirthMonth birthMonth = (BirthMonth)this.stateHolder.getValue();
                if (birthMonth != null) {
                    this.callback.invoke((Object)birthMonth);
                }
                return Unit.INSTANCE;
            }
            case 0: {
                // The same rule applies to the year: for example, state holding null returns Unit
                // without any callback call.
                final RegistrationYear registrationYear = (RegistrationYear)this.stateHolder.getValue();
                if (registrationYear != null) {
                    this.callback.invoke((Object)registrationYear);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
