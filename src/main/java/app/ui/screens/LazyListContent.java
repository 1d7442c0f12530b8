/*
 * Fills a lazy column scope with the password form's content in a fixed order: the shared
 * empty-state content, PasswordFieldItem, NewPasswordFieldItem, ParseErrors and
 * ParkingValueAdapter. It holds every state, focus handle and keyboard controller those pieces
 * need and hands each one to the matching constructor. busyState and the model each go to three of
 * the pieces. Only the empty-state content is a shared static lambda; the other four are wrapped
 * in new ComposableLambda objects on each call.
 */
package app.ui.screens;

import androidx.compose.runtime.MutableState;

import app.resetpassword.PasswordViewModel;

import checks.Intrinsics;

import functions.Function1;

import interactionstate.FieldFocus;

import lambda.ComposableLambda;

import lang.Unit;

import lazylist.LazyListScope;

import lists.ListStringUtils;

import widgets.DialogController;
import widgets.KeyboardController;

public final class LazyListContent implements Function1 {
    public final PasswordViewModel model;
    public final FieldFocus currentPasswordFocus;
    public final KeyboardController currentPasswordKeyboard;
    /**
     * Handed to PasswordFieldItem as enabledState, which sets the field's ninth argument and is
     * sent with each typed password.
     */
    public final MutableState currentPasswordToggle;
    /**
     * Shared with three pieces. PasswordFieldItem receives it as checkedState and
     * NewPasswordFieldItem as flagState, and each negates it for the field's fourth argument.
     */
    public final MutableState busyState;
    public final MutableState statusState;
    public final MutableState errorState;
    public final MutableState currentPasswordText;
    public final MutableState pendingState;
    public final FieldFocus newPasswordFocus;
    public final KeyboardController newPasswordKeyboard;
    public final MutableState newPasswordToggle;
    public final MutableState newPasswordText;
    public final MutableState parseState;
    public final DialogController navigator;
    public final MutableState confirmationState;
    public final FieldFocus confirmationFocus;
    public final KeyboardController confirmationKeyboard;
    public final MutableState confirmationToggle;
    public final MutableState confirmationFlag;
    public final MutableState confirmationText;

    /**
     * Most parameters have the type MutableState, so arguments swapped at a call site still
     * compile. The caller's order must match this parameter order exactly.
     */
    public LazyListContent(PasswordViewModel passwordViewModel, FieldFocus fieldFocus, KeyboardController keyboardController, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, FieldFocus fieldFocus2, KeyboardController keyboardController2, MutableState mutableState7, MutableState mutableState8, MutableState mutableState9, DialogController dialogController, MutableState mutableState10, FieldFocus fieldFocus3, KeyboardController keyboardController3, MutableState mutableState11, MutableState mutableState12, MutableState mutableState13) {
        this.model = passwordViewModel;
        this.currentPasswordFocus = fieldFocus;
        this.currentPasswordKeyboard = keyboardController;
        this.currentPasswordToggle = mutableState;
        this.busyState = mutableState2;
        this.statusState = mutableState3;
        this.errorState = mutableState4;
        this.currentPasswordText = mutableState5;
        this.pendingState = mutableState6;
        this.newPasswordFocus = fieldFocus2;
        this.newPasswordKeyboard = keyboardController2;
        this.newPasswordToggle = mutableState7;
        this.newPasswordText = mutableState8;
        this.parseState = mutableState9;
        this.navigator = dialogController;
        this.confirmationState = mutableState10;
        this.confirmationFocus = fieldFocus3;
        this.confirmationKeyboard = keyboardController3;
        this.confirmationToggle = mutableState11;
        this.confirmationFlag = mutableState12;
        this.confirmationText = mutableState13;
    }

    @Override
    public final Object m(Object obj) {
        LazyListScope LazyColumn = (LazyListScope) obj;
        Intrinsics.f(LazyColumn, "$this$LazyColumn");
        ListStringUtils.b(LazyColumn, null, EmptyStateContent.emptyStateContent, 3);
        // Arguments follow PasswordFieldItem's constructor order, not this class's field names:
        // currentPasswordToggle becomes enabledState and busyState becomes checkedState.
        ListStringUtils.b(LazyColumn, null, new ComposableLambda(1641491102, new PasswordFieldItem(this.model, this.currentPasswordFocus, this.currentPasswordKeyboard, this.currentPasswordToggle, this.busyState, this.statusState, this.errorState, this.currentPasswordText), true), 3);
        // NewPasswordFieldItem takes pendingState before its focus and keyboard, and the keyboard
        // controller is stored in its fieldColors field.
        ListStringUtils.b(LazyColumn, null, new ComposableLambda(-705745761, new NewPasswordFieldItem(this.model, this.pendingState, this.newPasswordFocus, this.newPasswordKeyboard, this.newPasswordToggle, this.busyState, this.newPasswordText), true), 3);
        ListStringUtils.b(LazyColumn, null, new ComposableLambda(1241984672, new ParseErrors(this.parseState), true), 3);
        ListStringUtils.b(LazyColumn, null, new ComposableLambda(-1105252191, new ParkingValueAdapter(this.navigator, this.model, this.confirmationState, this.confirmationFocus, this.confirmationKeyboard, this.confirmationToggle, this.confirmationFlag, this.busyState, this.confirmationText), true), 3);
        return Unit.a;
    }
}
