/*
 * Seven dialog functions, a to g, each pass a dismiss callback and content lambdas for buttons,
 * title and text to AlertDialog.show. All follow one sequence. Each opens with composer.x and a
 * fixed key, then builds a dirty bit word from changed by asking the composer about each parameter
 * the caller did not already report. It runs only f() when every parameter reads unchanged and C()
 * is true; otherwise it builds the lambdas and calls show. Finally it gives X()'s result, when not
 * null, a wrapper of the original arguments in its d field.
 */
package app.ui.base;

import app.compose2.ClickForwarder;
import app.compose2.ClickHandler;
import app.parking.autopay.ScreenDispatcher2;
import app.settings.ui.TextComposables;
import app.theme.AppDimens;
import app.theme.ThemeColors;
import callbacks.DismissCallback;
import checks.Intrinsics;
import composelambda.ComposableLambda;
import composelambda.ComposableLambdaFactory;
import core.Unit;
import dialog.AlertDialog;
import functions.Function0;
import functions.Function2;
import resources.StringResourcesKt;

public final class DialogsKt {

    /**
     * Shows a dialog with two text buttons. The confirm slot gets an ActionLabelLambda of
     * onGetNewTicketClick, onDismiss and getNewTicketTitle, the dismiss slot a ClickableLabel of
     * cancelTitle and onDismiss, and title and message fill the title and text slots.
     */
    public static final void a(final String title, final String message, final String getNewTicketTitle, final String cancelTitle, final Function0 onGetNewTicketClick, final Function0 onDismiss, androidx.compose.runtime.j_2 composer, final int changed) {
        // Only the four non-title arguments are checked; title and message pass through unchecked
        // into their content lambdas.
        Intrinsics.checkNotNullParameter(getNewTicketTitle, "getNewTicketTitle");
        Intrinsics.checkNotNullParameter(cancelTitle, "cancelTitle");
        Intrinsics.checkNotNullParameter(onGetNewTicketClick, "onGetNewTicketClick");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        // Every later composer call in this method goes through composerImpl. The key 477221458
        // differs from the key of each other dialog in this class.
        androidx.compose.runtime.k_2 composerImpl = composer.x(477221458);
        int dirty;
        // Parameter i owns bits 3i+1 and 3i+2 of changed, which is mask 6 shifted left by 3i. When
        // the caller left both clear, the composer is asked: a true result from K sets the upper
        // bit (4 for title), false the lower bit (2). When the caller already set either bit, that
        // value is kept as given.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.K(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Same rule for message at bits 4 and 5, giving 32 or 16. Later parameters use masks 384,
        // 3072, 24576 and 196608 in turn.
        if ((changed & 48) == 0) {
            dirty |= composerImpl.K(message) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.K(getNewTicketTitle) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.K(cancelTitle) ? 2048 : 1024;
        }
        // The two callbacks are tested with n instead of the K used for the strings, but they fill
        // their bits the same way.
        if ((changed & 24576) == 0) {
            dirty |= composerImpl.n(onGetNewTicketClick) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirty |= composerImpl.n(onDismiss) ? 131072 : 65536;
        }
        // The mask is bit 0 plus the lower bit of each parameter, and the target is the mask
        // without bit 0. If all six are reported false, the bits sum to 2+16+128+1024+8192+65536 =
        // 74898, so f() runs when C() is true. If K returned true for message, 32 replaces 16,
        // dirty & 74899 becomes 74882, and the dialog is built. A set bit 0 also forces the build.
        if ((dirty & 74899) != 74898 || !composerImpl.C()) {
            // Each slot is made by ComposableLambdaFactory.create with its own fixed key and a
            // holder class that captures only the values it renders or calls.
            ComposableLambda confirmButton = ComposableLambdaFactory.create(-1820215654, new ActionLabelLambda(onGetNewTicketClick, onDismiss, getNewTicketTitle), composerImpl);
            ComposableLambda dismissButton = ComposableLambdaFactory.create(705280028, new ClickableLabel(cancelTitle, onDismiss), composerImpl);
            ComposableLambda titleContent = ComposableLambdaFactory.create(-179455779, new TextContent(title), composerImpl);
            ComposableLambda textContent = ComposableLambdaFactory.create(-1064191586, new LabelContent(message), composerImpl);
            // onDismiss owns bits 16 and 17 here, and show takes it as its first argument, whose
            // slot is bits 1 to 3. Shifting by 15 and masking with 14 moves the bits across. For
            // example, if n reported onDismiss changed, dirty holds 131072, and (131072 >> 15) &
            // 14 = 4.
            AlertDialog.show(onDismiss, confirmButton, null, dismissButton, titleContent, textContent, null, 0L, 0L, null, composerImpl, ((dirty >> 15) & 14) | 224304, 964);
        } else {
            // Only f() runs on this path; no content lambdas are created and show is not called in
            // this pass.
            composerImpl.f();
        }
        // Reached on both paths. X() may return null, and then nothing is stored. Otherwise d gets
        // a ConfirmDialogWrapper with all six arguments and the caller's original changed, not the
        // computed dirty.
        androidx.compose.runtime.F0_2 scope = composerImpl.X();
        if (scope != null) {
            scope.d = new ConfirmDialogWrapper(title, message, getNewTicketTitle, cancelTitle, onGetNewTicketClick, onDismiss, changed);
        }
    }

    /**
     * Shows a one-button dialog. A ClickableLabel2 of getOkTitle and onDismiss fills the confirm
     * slot, title fills the title slot, secondaryTitle the text slot, and the shared
     * ComposableLambdas.pageBarLambda the dismiss slot.
     */
    public static final void b(final String title, final String secondaryTitle, final String getOkTitle, final Function0 onDismiss, androidx.compose.runtime.j_2 composer, final int changed) {
        // As in a, only these two are checked; title and secondaryTitle pass unchecked.
        Intrinsics.checkNotNullParameter(getOkTitle, "getOkTitle");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        androidx.compose.runtime.k_2 composerImpl = composer.x(-1941495960);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.K(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.K(secondaryTitle) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.K(getOkTitle) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.n(onDismiss) ? 2048 : 1024;
        }
        // Four parameters give mask 1+2+16+128+1024 = 1171 and target 1170. A true K result for
        // getOkTitle puts 256 in place of 128, the masked value drops to 1042, and the dialog is
        // built.
        if ((dirty & 1171) != 1170 || !composerImpl.C()) {
            ComposableLambda confirmButton = ComposableLambdaFactory.create(-103217744, new ClickableLabel2(getOkTitle, onDismiss), composerImpl);
            ComposableLambda titleContent = ComposableLambdaFactory.create(1254067, new TextContent2(title), composerImpl);
            ComposableLambda textContent = ComposableLambdaFactory.create(36078004, new TitleTextLambda(secondaryTitle), composerImpl);
            // onDismiss sits at bits 10 and 11 here, so a shift of 9 brings it to show's first
            // slot; for example, 2048 becomes 4.
            AlertDialog.show(onDismiss, confirmButton, null, ComposableLambdas.pageBarLambda, titleContent, textContent, null, 0L, 0L, null, composerImpl, ((dirty >> 9) & 14) | 224304, 964);
        } else {
            composerImpl.f();
        }
        androidx.compose.runtime.F0_2 scope = composerImpl.X();
        if (scope != null) {
            // d receives a ButtonRowWrapper of the four arguments and the original changed.
            scope.d = new ButtonRowWrapper(title, secondaryTitle, getOkTitle, onDismiss, changed);
        }
    }

    /**
     * Shows a two-button dialog whose labels come from the string resources confirmTextRes and
     * dismissTextRes. defaults marks omitted parameters: bit 0 for title, bit 1 for message, bit 6
     * for onCancelClick. An omitted title or message becomes an empty string, and an omitted
     * onCancelClick becomes a remembered ArgumentAction.
     */
    public static final void c(final String title, final String message, final int confirmTextRes, final int dismissTextRes, final Function0<Unit> onDismiss, final Function0<Unit> onConfirmClick, Function0<Unit> onCancelClick, androidx.compose.runtime.j_2 composer, final int changed, final int defaults) {
        // Only these two are checked. Title, message and onCancelClick are not, and each of them
        // has a default bit.
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        Intrinsics.checkNotNullParameter(onConfirmClick, "onConfirmClick");
        androidx.compose.runtime.k_2 composerImpl = composer.x(1608641153);
        // A defaulted title skips the composer query and sets both bits of its slot (6). That
        // includes the lower bit the skip test reads, so an omitted argument never forces a build
        // by itself.
        int titleDefault = defaults & 1;
        int dirty;
        String titleValue;
        if (titleDefault != 0) {
            dirty = changed | 6;
            titleValue = title;
        } else if ((changed & 6) == 0) {
            titleValue = title;
            dirty = (composerImpl.K(title) ? 4 : 2) | changed;
        } else {
            titleValue = title;
            dirty = changed;
        }
        // Same for message: bit 1 of defaults sets 48 in dirty, and K is not asked.
        int messageDefault = defaults & 2;
        String messageValue;
        if (messageDefault != 0) {
            dirty |= 48;
            messageValue = message;
        } else if ((changed & 48) == 0) {
            messageValue = message;
            dirty |= composerImpl.K(message) ? 32 : 16;
        } else {
            messageValue = message;
        }
        // The two resource ids are ints tested with k, filling bits 7-8 and 10-11 as in a.
        if ((changed & 384) == 0) {
            dirty |= composerImpl.k(confirmTextRes) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.k(dismissTextRes) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerImpl.n(onDismiss) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composerImpl.n(onConfirmClick) ? 131072 : 65536;
        }
        // 64 is bit 6 of defaults, matching onCancelClick's place as the seventh parameter. Its
        // slot is bits 19 and 20, so the mask is 1572864 and the probe gives 1048576 or 524288.
        int cancelDefault = defaults & 64;
        Function0 cancelAction;
        if (cancelDefault != 0) {
            dirty |= 1572864;
            cancelAction = onCancelClick;
        } else if ((changed & 1572864) == 0) {
            cancelAction = onCancelClick;
            dirty |= composerImpl.n(onCancelClick) ? 1048576 : 524288;
        } else {
            cancelAction = onCancelClick;
        }
        // Seven parameters give mask 599187 and target 599186. If all seven are reported
        // unchanged, the bits sum to 2+16+128+1024+8192+65536+524288 = 599186, and the body is
        // skipped when C() is true. A defaulted title contributes 6, which still masks to 2, so
        // defaults alone do not block the skip.
        if ((599187 & dirty) != 599186 || !composerImpl.C()) {
            // Defaults are applied only on the build path. When f() runs instead, titleValue and
            // messageValue keep the values passed in.
            if (titleDefault != 0) {
                titleValue = "";
            }
            final String messageText = messageDefault != 0 ? "" : messageValue;
            if (cancelDefault != 0) {
                // The default cancel action is looked up between L(1849434622) and V(false). When
                // i() returns the marker j_2.a_2.a, an ArgumentAction(0) is made and stored with
                // A; otherwise the stored one is reused, with no inputs compared.
                composerImpl.L(1849434622);
                Object remembered = composerImpl.i();
                if (remembered == androidx.compose.runtime.j_2.a_2.a) {
                    remembered = new ArgumentAction(0);
                    composerImpl.A(remembered);
                }
                cancelAction = (Function0) remembered;
                composerImpl.V(false);
            }
            // The confirm label is read from confirmTextRes through stringResource each time this
            // lambda's body runs.
            ComposableLambda confirmButton = ComposableLambdaFactory.create(-1562430775, new Function2() {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    androidx.compose.runtime.j_2 innerComposer = (androidx.compose.runtime.j_2) composerArg;
                    int changedBits = ((Number) changedArg).intValue();
                    // The inner lambdas apply the same test to their own changed value. If the low
                    // two bits are exactly 2 and C() is true, only f() runs.
                    if ((changedBits & 3) == 2 && innerComposer.C()) {
                        innerComposer.f();
                    } else {
                        String label = StringResourcesKt.stringResource(confirmTextRes, innerComposer);
                        androidx.compose.ui.e_2.a_2 modifier = androidx.compose.ui.e_2.a_2.g;
                        innerComposer.L(-1633490746);
                        // Non-short-circuit | runs both K calls on every pass, so their number and
                        // order never depend on the first result. The handler is rebuilt when
                        // either call returns true or when nothing is stored yet.
                        boolean inputsChanged = innerComposer.K(onConfirmClick) | innerComposer.K(onDismiss);
                        Object remembered = innerComposer.i();
                        if (inputsChanged || remembered == androidx.compose.runtime.j_2.a_2.a) {
                            remembered = new ConfirmDismissAction(onConfirmClick, onDismiss, 0);
                            innerComposer.A(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        innerComposer.z();
                        // onClick goes onto the base modifier through d_2.b, and the result is
                        // passed to g_2.f with AppDimens.dialogButtonPadding. The label is drawn
                        // in ThemeColors.Primary.
                        TextComposables.showTextWithDefaultStyle(androidx.compose.foundation.layout.g_2.f(androidx.compose.foundation.d_2.b(7, modifier, null, onClick, false), AppDimens.dialogButtonPadding), label, 0, 0, ThemeColors.Primary, innerComposer, 24576, 12);
                    }
                    return Unit.INSTANCE;
                }
            }, composerImpl);
            // cancelAction is reassigned above, so the anonymous class cannot capture it. This
            // final copy holds the chosen value: either the caller's callback or the remembered
            // default.
            final Function0 cancelHandler = cancelAction;
            ComposableLambda dismissButton = ComposableLambdaFactory.create(-115849909, new Function2() {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    androidx.compose.runtime.j_2 innerComposer = (androidx.compose.runtime.j_2) composerArg;
                    int changedBits = ((Number) changedArg).intValue();
                    if ((changedBits & 3) == 2 && innerComposer.C()) {
                        innerComposer.f();
                    } else {
                        // Mirrors the confirm button, but its label comes from dismissTextRes and
                        // its handler is a CancelDismissAction built from cancelHandler and
                        // onDismiss.
                        String label = StringResourcesKt.stringResource(dismissTextRes, innerComposer);
                        androidx.compose.ui.e_2.a_2 modifier = androidx.compose.ui.e_2.a_2.g;
                        innerComposer.L(-1633490746);
                        boolean inputsChanged = innerComposer.K(cancelHandler) | innerComposer.K(onDismiss);
                        Object remembered = innerComposer.i();
                        if (inputsChanged || remembered == androidx.compose.runtime.j_2.a_2.a) {
                            remembered = new CancelDismissAction(cancelHandler, 0, onDismiss);
                            innerComposer.A(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        innerComposer.z();
                        TextComposables.showTextWithDefaultStyle(androidx.compose.foundation.layout.g_2.f(androidx.compose.foundation.d_2.b(7, modifier, null, onClick, false), AppDimens.dialogButtonPadding), label, 0, 0, ThemeColors.Primary, innerComposer, 24576, 12);
                    }
                    return Unit.INSTANCE;
                }
            }, composerImpl);
            // Final copy of titleValue for the same capture reason; it is already "" when title
            // was defaulted.
            final String titleText = titleValue;
            // Unlike the other dialogs, this call passes i_2.a as show's third argument instead of
            // null, and 960 instead of 964 as the last value. onDismiss moves from bits 13-14 to
            // show's first slot through the shift of 12.
            AlertDialog.show(onDismiss, confirmButton, androidx.compose.foundation.layout.i_2.a, dismissButton, ComposableLambdaFactory.create(607440524, new Function2() {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    androidx.compose.runtime.j_2 innerComposer = (androidx.compose.runtime.j_2) composerArg;
                    int changedBits = ((Number) changedArg).intValue();
                    if ((changedBits & 3) == 2 && innerComposer.C()) {
                        innerComposer.f();
                    } else {
                        TextComposables.showTextWithLineStyle(0, 0, 0, 61, 0L, innerComposer, null, titleText, null);
                    }
                    return Unit.INSTANCE;
                }
            }, composerImpl), ComposableLambdaFactory.create(1330730957, new Function2() {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    androidx.compose.runtime.j_2 innerComposer = (androidx.compose.runtime.j_2) composerArg;
                    int changedBits = ((Number) changedArg).intValue();
                    if ((changedBits & 3) == 2 && innerComposer.C()) {
                        innerComposer.f();
                    } else {
                        TextComposables.showTextWithDefaultStyle(null, messageText, 0, 0, 0L, innerComposer, 0, 29);
                    }
                    return Unit.INSTANCE;
                }
            }, composerImpl), null, 0L, 0L, null, composerImpl, ((dirty >> 12) & 14) | 224688, 960);
            // Set back so the wrapper below stores "" when message was defaulted, matching what
            // was shown.
            messageValue = messageText;
        } else {
            composerImpl.f();
        }
        androidx.compose.runtime.F0_2 scope = composerImpl.X();
        if (scope != null) {
            // The wrapper gets the values after defaulting, including the remembered cancel action
            // when one was used, plus the original changed and defaults.
            scope.d = new TitleTextContent(titleValue, messageValue, confirmTextRes, dismissTextRes, onDismiss, onConfirmClick, cancelAction, changed, defaults);
        }
    }

    /**
     * Shows a dialog with one confirm button labelled confirmButtonTitle, whose click handler is a
     * ClickHandler built from onDismiss. Bits 0 and 1 of defaults replace an omitted title or
     * message with "". The dismiss slot is left null.
     */
    public static final void d(final String title, final String message, final String confirmButtonTitle, final Function0<Unit> onDismiss, androidx.compose.runtime.j_2 composer, final int changed, final int defaults) {
        Intrinsics.checkNotNullParameter(confirmButtonTitle, "confirmButtonTitle");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        androidx.compose.runtime.k_2 composerImpl = composer.x(-1240187499);
        int titleDefault = defaults & 1;
        int dirty;
        String titleValue;
        if (titleDefault != 0) {
            dirty = changed | 6;
            titleValue = title;
        } else if ((changed & 6) == 0) {
            titleValue = title;
            dirty = (composerImpl.K(title) ? 4 : 2) | changed;
        } else {
            titleValue = title;
            dirty = changed;
        }
        int messageDefault = defaults & 2;
        String messageValue;
        if (messageDefault != 0) {
            dirty |= 48;
            messageValue = message;
        } else if ((changed & 48) == 0) {
            messageValue = message;
            dirty |= composerImpl.K(message) ? 32 : 16;
        } else {
            messageValue = message;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.K(confirmButtonTitle) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.n(onDismiss) ? 2048 : 1024;
        }
        // Same four-parameter test as b: all reported unchanged gives 2+16+128+1024 = 1170. A
        // defaulted title or message contributes 6 or 48, which still matches.
        if ((dirty & 1171) != 1170 || !composerImpl.C()) {
            if (titleDefault != 0) {
                titleValue = "";
            }
            if (messageDefault != 0) {
                messageValue = "";
            }
            ComposableLambda confirmButton = ComposableLambdaFactory.create(-856364067, new Function2() {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    androidx.compose.runtime.j_2 innerComposer = (androidx.compose.runtime.j_2) composerArg;
                    int changedBits = ((Number) changedArg).intValue();
                    if ((changedBits & 3) == 2 && innerComposer.C()) {
                        innerComposer.f();
                    } else {
                        // Here g_2.f with the padding is applied first and d_2.b wraps its result,
                        // the reverse of the order the other dialogs' buttons use.
                        androidx.compose.ui.e_2 paddedModifier = androidx.compose.foundation.layout.g_2.f(androidx.compose.ui.e_2.a_2.g, AppDimens.dialogButtonPadding);
                        innerComposer.L(5004770);
                        boolean inputsChanged = innerComposer.K(onDismiss);
                        Object remembered = innerComposer.i();
                        if (inputsChanged || remembered == androidx.compose.runtime.j_2.a_2.a) {
                            remembered = new ClickHandler(1, onDismiss);
                            innerComposer.A(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        innerComposer.z();
                        TextComposables.showTextWithDefaultStyle(androidx.compose.foundation.d_2.b(7, paddedModifier, null, onClick, false), confirmButtonTitle, 0, 0, ThemeColors.Primary, innerComposer, 24576, 12);
                    }
                    return Unit.INSTANCE;
                }
            }, composerImpl);
            // Final copy of titleValue for the lambda; it is already "" when bit 0 of defaults was
            // set.
            final String titleText = titleValue;
            ComposableLambda titleContent = ComposableLambdaFactory.create(2016525280, new Function2() {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    androidx.compose.runtime.j_2 innerComposer = (androidx.compose.runtime.j_2) composerArg;
                    int changedBits = ((Number) changedArg).intValue();
                    if ((changedBits & 3) == 2 && innerComposer.C()) {
                        innerComposer.f();
                    } else if (titleText.length() > 0) {
                        // The title is only shown when it is not empty
                        TextComposables.showTextWithLineStyle(0, 0, 0, 61, 0L, innerComposer, null, titleText, null);
                    }
                    return Unit.INSTANCE;
                }
            }, composerImpl);
            final String messageText = messageValue;
            // Only the confirm slot holds a button, since dismiss is null. onDismiss reaches
            // show's first slot from bits 10-11 through the shift of 9.
            AlertDialog.show(onDismiss, confirmButton, null, null, titleContent, ComposableLambdaFactory.create(1542499297, new Function2() {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    androidx.compose.runtime.j_2 innerComposer = (androidx.compose.runtime.j_2) composerArg;
                    int changedBits = ((Number) changedArg).intValue();
                    if ((changedBits & 3) == 2 && innerComposer.C()) {
                        innerComposer.f();
                    } else {
                        TextComposables.showTextWithDefaultStyle(null, messageText, 0, 0, 0L, innerComposer, 0, 29);
                    }
                    return Unit.INSTANCE;
                }
            }, composerImpl), null, 0L, 0L, null, composerImpl, ((dirty >> 9) & 14) | 221232, 972);
        } else {
            composerImpl.f();
        }
        androidx.compose.runtime.F0_2 scope = composerImpl.X();
        if (scope != null) {
            // Stores a RowWrapper of the values after defaulting, plus the original changed and
            // defaults.
            scope.d = new RowWrapper(titleValue, messageValue, confirmButtonTitle, onDismiss, changed, defaults);
        }
    }

    /**
     * Shows a dialog whose title and text are the shared ComposableLambdas.errorLambda and
     * backLambda. Its single button is labelled from a fixed string resource, and its click
     * handler is a MultiActionRunner built from onLoginClick and onDismiss.
     */
    public static final void e(final Function0<Unit> onLoginClick, final Function0<Unit> onDismiss, androidx.compose.runtime.j_2 composer, final int changed) {
        Intrinsics.checkNotNullParameter(onLoginClick, "onLoginClick");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        androidx.compose.runtime.k_2 composerImpl = composer.x(1516594802);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.n(onLoginClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.n(onDismiss) ? 32 : 16;
        }
        // Mask 19 is bit 0 plus 2 and 16. If both callbacks are reported unchanged, dirty is 18
        // and the body is skipped when C() is true. If n returns true for onLoginClick, dirty is 4
        // + 16 = 20, 20 & 19 = 16, and the dialog is built.
        if ((dirty & 19) != 18 || !composerImpl.C()) {
            // The dialog's own dismiss request gets a remembered callback instead of onDismiss
            composerImpl.L(1849434622);
            Object remembered = composerImpl.i();
            // Nothing is compared before reuse here. The DismissCallback is made only when i()
            // returns the j_2.a_2.a marker, unlike the button handler below, which is rebuilt
            // whenever K reports either callback changed.
            if (remembered == androidx.compose.runtime.j_2.a_2.a) {
                remembered = new DismissCallback(1);
                composerImpl.A(remembered);
            }
            Function0 dismissRequest = (Function0) remembered;
            composerImpl.V(false);
            ComposableLambda confirmButton = ComposableLambdaFactory.create(1414909626, new Function2() {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    androidx.compose.runtime.j_2 innerComposer = (androidx.compose.runtime.j_2) composerArg;
                    int changedBits = ((Number) changedArg).intValue();
                    if ((changedBits & 3) == 2 && innerComposer.C()) {
                        innerComposer.f();
                    } else {
                        String label = StringResourcesKt.stringResource(2131952267, innerComposer);
                        androidx.compose.ui.e_2.a_2 modifier = androidx.compose.ui.e_2.a_2.g;
                        innerComposer.L(-1633490746);
                        // As in c, | runs both K calls on every pass.
                        boolean inputsChanged = innerComposer.K(onLoginClick) | innerComposer.K(onDismiss);
                        Object rememberedClick = innerComposer.i();
                        if (inputsChanged || rememberedClick == androidx.compose.runtime.j_2.a_2.a) {
                            rememberedClick = new MultiActionRunner(onLoginClick, 0, onDismiss);
                            innerComposer.A(rememberedClick);
                        }
                        Function0 onClick = (Function0) rememberedClick;
                        innerComposer.z();
                        TextComposables.showTextWithDefaultStyle(androidx.compose.foundation.layout.g_2.f(androidx.compose.foundation.d_2.b(7, modifier, null, onClick, false), AppDimens.dialogButtonPadding), label, 0, 0, ThemeColors.Primary, innerComposer, 24576, 12);
                    }
                    return Unit.INSTANCE;
                }
            }, composerImpl);
            // The flags word is the constant 221238, with no bits taken from dirty, because the
            // first argument is the remembered dismissRequest rather than a parameter.
            AlertDialog.show(dismissRequest, confirmButton, null, null, ComposableLambdas.errorLambda, ComposableLambdas.backLambda, null, 0L, 0L, null, composerImpl, 221238, 972);
        } else {
            composerImpl.f();
        }
        androidx.compose.runtime.F0_2 scope = composerImpl.X();
        if (scope != null) {
            // SectionWrapper takes changed first, then the two callbacks.
            scope.d = new SectionWrapper(changed, onLoginClick, onDismiss);
        }
    }

    /**
     * Shows a two-button dialog like c, but without defaults. The confirm button is a
     * LabelledButtonRenderer of confirmTextRes, onConfirmClick and onDismiss. The dismiss button
     * is a LabeledButton of dismissTextRes and onDismiss.
     */
    public static final void f(final String message, final String title, final int confirmTextRes, final int dismissTextRes, final Function0 onDismiss, final Function0 onConfirmClick, androidx.compose.runtime.j_2 composer, final int changed) {
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        Intrinsics.checkNotNullParameter(onConfirmClick, "onConfirmClick");
        androidx.compose.runtime.k_2 composerImpl = composer.x(1623983292);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.K(message) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.K(title) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.k(confirmTextRes) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.k(dismissTextRes) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerImpl.n(onDismiss) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirty |= composerImpl.n(onConfirmClick) ? 131072 : 65536;
        }
        // Same six-parameter test as a: all reported unchanged sums to 74898.
        if ((dirty & 74899) != 74898 || !composerImpl.C()) {
            ComposableLambda confirmButton = ComposableLambdaFactory.create(638103812, new LabelledButtonRenderer(confirmTextRes, onConfirmClick, onDismiss), composerImpl);
            ComposableLambda dismissButton = ComposableLambdaFactory.create(-1725737850, new LabeledButton(dismissTextRes, onDismiss), composerImpl);
            // message, the first parameter, goes to the title slot through MessageText, while
            // title goes to the text slot through TitleTextContent2.
            ComposableLambda titleContent = ComposableLambdaFactory.create(-760175033, new MessageText(message), composerImpl);
            ComposableLambda textContent = ComposableLambdaFactory.create(205387784, new TitleTextContent2(title), composerImpl);
            // onDismiss is the fifth parameter at bits 13 and 14, so the shift is 12, as in c.
            AlertDialog.show(onDismiss, confirmButton, null, dismissButton, titleContent, textContent, null, 0L, 0L, null, composerImpl, ((dirty >> 12) & 14) | 224304, 964);
        } else {
            composerImpl.f();
        }
        androidx.compose.runtime.F0_2 scope = composerImpl.X();
        if (scope != null) {
            // NamedActionLambda receives the six arguments in parameter order, plus the original
            // changed.
            scope.d = new NamedActionLambda(message, title, confirmTextRes, dismissTextRes, onDismiss, onConfirmClick, changed);
        }
    }

    /**
     * Shows a one-button dialog. It passes onDismiss to show and builds the button's click
     * handler, a remembered ClickForwarder, from onDismiss. Title and text come from
     * ComposableLambdas.sheetLambda and emptyLambda.
     */
    public static final void g(final Function0<Unit> onDismiss, androidx.compose.runtime.j_2 composer, final int changed) {
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        androidx.compose.runtime.k_2 composerImpl = composer.x(1156425090);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.n(onDismiss) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // With one parameter the mask is 3. A dirty value of 2 (reported unchanged) skips when C()
        // is true; a value of 4, or anything with bit 0 set, builds the dialog.
        if ((dirty & 3) != 2 || !composerImpl.C()) {
            ComposableLambda confirmButton = ComposableLambdaFactory.create(1054739914, new Function2() {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    androidx.compose.runtime.j_2 innerComposer = (androidx.compose.runtime.j_2) composerArg;
                    int changedBits = ((Number) changedArg).intValue();
                    if ((changedBits & 3) == 2 && innerComposer.C()) {
                        innerComposer.f();
                    } else {
                        String label = StringResourcesKt.stringResource(2131952782, innerComposer);
                        androidx.compose.ui.e_2.a_2 modifier = androidx.compose.ui.e_2.a_2.g;
                        innerComposer.L(5004770);
                        // Only onDismiss is compared, under key 5004770, the same key d uses for
                        // its single-callback handler.
                        boolean inputsChanged = innerComposer.K(onDismiss);
                        Object remembered = innerComposer.i();
                        if (inputsChanged || remembered == androidx.compose.runtime.j_2.a_2.a) {
                            remembered = new ClickForwarder(1, onDismiss);
                            innerComposer.A(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        innerComposer.z();
                        TextComposables.showTextWithDefaultStyle(androidx.compose.foundation.layout.g_2.f(androidx.compose.foundation.d_2.b(7, modifier, null, onClick, false), AppDimens.dialogButtonPadding), label, 0, 0, ThemeColors.Primary, innerComposer, 24576, 12);
                    }
                    return Unit.INSTANCE;
                }
            }, composerImpl);
            // onDismiss already sits in bits 1-2, the slot of show's first argument, so dirty & 14
            // passes it through without a shift.
            AlertDialog.show(onDismiss, confirmButton, null, null, ComposableLambdas.sheetLambda, ComposableLambdas.emptyLambda, null, 0L, 0L, null, composerImpl, (dirty & 14) | 221232, 972);
        } else {
            composerImpl.f();
        }
        androidx.compose.runtime.F0_2 scope = composerImpl.X();
        if (scope != null) {
            // ScreenDispatcher2 takes changed, the constant 1 and onDismiss.
            scope.d = new ScreenDispatcher2(changed, 1, onDismiss);
        }
    }
}
