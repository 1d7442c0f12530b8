/*
 * Provides a shared dialog shell and three selection dialogs that feed it. ListContentDialog lays
 * out a column with a title and instruction header, a height-bounded list between two
 * LoadingIndicator calls, and a row with cancel then confirm text buttons. EnumSelectionDialog,
 * BirthYearDialog and GenderDialog each keep the current choice in a MutableState that is created
 * only when its composer slot is empty. They wrap their callbacks and list into the forms
 * ListContentDialog takes, and forward only the change-flag slots that still line up. Each
 * function ends by giving the scope from composerImpl.X(), when non-null, an object built from all
 * its arguments and the caller's flags.
 */
package app.pincode.ui;

import C.f0_2;

import E1.F_2;

import android.content.res.Configuration;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.F0_2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.j_2$a_2$a;
import androidx.compose.runtime.l1_2;
import androidx.compose.runtime.x0_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.addcard.LoadAction;
import app.callbacks.DeferredAction;
import app.campaign.ui.ClickActionWrapper;
import app.permissions.ui.DropDownItems;
import app.redeem.ActionLambda;
import app.restaurant.ui.DelegateAction;
import app.restaurant.ui.ItemsSelection;
import app.settings.ui.TextComposables;
import app.theme.AppDimens;
import app.theme.DefaultPadding;
import app.theme.ThemeColors;
import app.ui.base.LoadingIndicatorKt;
import app.ui.page.MultiCaseLambda;
import app.ui.page.StateUpdateAction;

import app.layout.box.N0_2;
import app.layout.box.R0_2;
import app.layout.box.S0_2;

import d0.I_2;

import d1.B_2$a;
import d1.g_2$a_2$a;

import java.util.List;

public final class DialogsKt {
    /**
     * onDismiss reaches both the E1.j_2.a container and the cancel button. onConfirmClick goes to
     * the confirm handler together with onDismiss. listContent fills the list through a cached
     * wrapper.
     */
    public static final void ListContentDialog(final rf.Function0<cf.Unit> onDismiss, final rf.Function0<cf.Unit> onConfirmClick, final String title, final String instruction, final String confirmButtonName, final String cancelButtonName, final rf.Function1<? super d0.B_2, cf.Unit> listContent, androidx.compose.runtime.j_2 composer, final int i) {
        // i2 gathers one 3-bit slot per parameter, slot k using bits 3k+1 to 3k+3. A slot left
        // zero in i is filled with the larger value (4, 32, 256 …) when the composer check on that
        // argument is true, and the smaller value otherwise.
        int i2;
        sf.Intrinsics.f(onDismiss, "onDismiss");
        sf.Intrinsics.f(onConfirmClick, "onConfirmClick");
        sf.Intrinsics.f(title, "title");
        sf.Intrinsics.f(instruction, "instruction");
        sf.Intrinsics.f(confirmButtonName, "confirmButtonName");
        sf.Intrinsics.f(cancelButtonName, "cancelButtonName");
        sf.Intrinsics.f(listContent, "listContent");
        androidx.compose.runtime.k_2 composerImpl = composer.x(-71449630);
        // For example, with i = 0, onDismiss's slot becomes 4 or 2. That value is ORed with i, so
        // any bits the caller set in other slots are kept.
        if ((i & 6) == 0) {
            i2 = (composerImpl.n(onDismiss) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.n(onConfirmClick) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            // title takes slot 2 (values 128/256). This is where EnumSelectionDialog and
            // BirthYearDialog place their title slot after shifting.
            i2 |= composerImpl.K(title) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composerImpl.K(instruction) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composerImpl.K(confirmButtonName) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            i2 |= composerImpl.K(cancelButtonName) ? 131072 : 65536;
        }
        if ((1572864 & i) == 0) {
            i2 |= composerImpl.n(listContent) ? 1048576 : 524288;
        }
        // 599186 is 2+16+128+1024+8192+65536+524288, the smaller value in all seven slots. The
        // mask 599187 also requires bit 0 to be clear. Only then, and only if composerImpl.C()
        // holds, is the body replaced by composerImpl.f(); any slot holding its larger value fails
        // the test.
        if ((599187 & i2) == 599186 && composerImpl.C()) {
            composerImpl.f();
        } else {
            // list area takes at most a quarter of the screen height (integer division in dp)
            final float maxListHeight = (float) (((Configuration) composerImpl.h(AndroidCompositionLocals_androidKt.a_5)).screenHeightDp / 4);
            // Only onDismiss's slot (i2 & 14) is forwarded to E1.j_2.a. 432 is 48 + 384, which
            // fills the next two slots with constant bits for the F_2 and the content lambda built
            // here.
            E1.j_2.a(onDismiss, new F_2(0), A0.e_2.c(-617119047, new rf.Function2() {
                @Override
                public final Object k(Object obj, Object obj2) {
                    androidx.compose.runtime.j_2 composer2 = (androidx.compose.runtime.j_2) obj;
                    // The content is skipped only when the flag value masked by 3 is exactly 2 and
                    // composer2.C() holds. A value of 3 gives 3 & 3 = 3 and always composes.
                    if ((((Number) obj2).intValue() & 3) == 2 && composer2.C()) {
                        composer2.f();
                        return cf.Unit.a;
                    }
                    androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.g;
                    // This is the outer column, with a ThemeColors.Chip background and the dialog
                    // insets. It contains the header, list and button row, and it is closed by the
                    // last composer2.H().
                    androidx.compose.ui.e_2 backgroundModifier = androidx.compose.foundation.a_2.b(companion, ThemeColors.Chip, DefaultPadding.Insets.dialog);
                    b0.r_2 columnPolicy = b0.q_2.a(b0.d_2.c, E0.e_2.a_2.m, composer2, 0);
                    int outerHash = composer2.D();
                    x0_2 outerLocals = composer2.r();
                    androidx.compose.ui.e_2 outerModifier = androidx.compose.ui.c_2.c(composer2, backgroundModifier);
                    B_2$a nodeFactory = d1.g_2.a_2.b_5;
                    // The same guard precedes each node emitted below. A composer2.I() that is not
                    // a d_2 leads to Df.d_2.i() and a throw.
                    if (!(composer2.I() instanceof androidx.compose.runtime.d_2)) {
                        Df.d_2.i();
                        throw null;
                    }
                    composer2.B();
                    if (composer2.q()) {
                        composer2.N(nodeFactory);
                    } else {
                        composer2.s();
                    }
                    K5.B_2.c(composer2, columnPolicy, d1.g_2.a_2.g_4);
                    K5.B_2.c(composer2, outerLocals, d1.g_2.a_2.f_4);
                    g_2$a_2$a compositeHashSetter = d1.g_2.a_2.j;
                    // The composite hash is written only on insertion (q()) or when the stored
                    // slot value no longer equals outerHash.
                    if (composer2.q() || !sf.Intrinsics.a(composer2.i(), Integer.valueOf(outerHash))) {
                        f0_2.e(outerHash, composer2, outerHash, compositeHashSetter);
                    }
                    K5.B_2.c(composer2, outerModifier, d1.g_2.a_2.d_4);
                    // fillMaxWidth is reused by the header, its two texts, both LoadingIndicator
                    // calls and the button row.
                    FillElement fillMaxWidth = androidx.compose.foundation.layout.i_2.a;
                    // The header column holds only the title and instruction, and it is closed
                    // before the list is emitted.
                    androidx.compose.ui.e_2 headerModifier = androidx.compose.foundation.layout.g_2.f(androidx.compose.foundation.layout.i_2.o(fillMaxWidth, null, 3), AppDimens.contentPadding);
                    b0.r_2 headerPolicy = b0.q_2.a(b0.d_2.c, E0.e_2.a_2.m, composer2, 0);
                    int headerHash = composer2.D();
                    x0_2 headerLocals = composer2.r();
                    androidx.compose.ui.e_2 headerMaterialized = androidx.compose.ui.c_2.c(composer2, headerModifier);
                    if (!(composer2.I() instanceof androidx.compose.runtime.d_2)) {
                        Df.d_2.i();
                        throw null;
                    }
                    composer2.B();
                    if (composer2.q()) {
                        composer2.N(nodeFactory);
                    } else {
                        composer2.s();
                    }
                    K5.B_2.c(composer2, headerPolicy, d1.g_2.a_2.g_4);
                    K5.B_2.c(composer2, headerLocals, d1.g_2.a_2.f_4);
                    if (composer2.q() || !sf.Intrinsics.a(composer2.i(), Integer.valueOf(headerHash))) {
                        f0_2.e(headerHash, composer2, headerHash, compositeHashSetter);
                    }
                    K5.B_2.c(composer2, headerMaterialized, d1.g_2.a_2.d_4);
                    TextComposables.showTextPlain(androidx.compose.foundation.layout.g_2.i(fillMaxWidth, AppDimens.contentPadding, AppDimens.contentPadding, AppDimens.contentPadding, AppDimens.itemPadding), title, 3, 0, 0L, composer2, 6, 24);
                    TextComposables.showTextFull(androidx.compose.foundation.layout.g_2.g(fillMaxWidth, 0, AppDimens.itemPadding), instruction, 3, null, null, null, 0, 0L, composer2, 6, 248);
                    // Closes the header. The LoadingIndicator, list and button row that follow are
                    // therefore direct children of the outer column.
                    composer2.H();
                    LoadingIndicatorKt.LoadingIndicator(0.0f, 6, 6, 0L, composer2, androidx.compose.foundation.layout.i_2.b(fillMaxWidth, 1.0f));
                    androidx.compose.ui.e_2 listModifier = androidx.compose.foundation.layout.i_2.c(androidx.compose.foundation.layout.i_2.q(companion), 0, maxListHeight);
                    d0.E_2 listState = I_2.a(composer2);
                    N0_2 listPadding = androidx.compose.foundation.layout.g_2.a(0.0f, AppDimens.contentPadding, 1);
                    composer2.L(5004770);
                    // The list's item builder wraps listContent and is cached. It is rebuilt only
                    // when composer2.K reports listContent as different, or when the slot still
                    // holds the sentinel.
                    boolean listContentChanged = composer2.K(listContent);
                    Object listCached = composer2.i();
                    if (listContentChanged || listCached == androidx.compose.runtime.j_2.a_2.a) {
                        listCached = new app.restaurant.ui.ActionLambda(2, listContent);
                        composer2.A(listCached);
                    }
                    composer2.z();
                    // listCached becomes the list's item builder. listState comes from I_2.a for
                    // this composer, and listPadding is built from contentPadding.
                    d0.b_2.a(listModifier, listState, listPadding, false, null, null, null, false, null, (rf.Function1) listCached, composer2, 384, 504);
                    LoadingIndicatorKt.LoadingIndicator(0.0f, 6, 6, 0L, composer2, androidx.compose.foundation.layout.i_2.b(fillMaxWidth, 1.0f));
                    androidx.compose.ui.e_2 buttonRowModifier = androidx.compose.foundation.layout.g_2.h(fillMaxWidth, AppDimens.contentPadding, 0.0f, 2);
                    S0_2 rowPolicy = R0_2.a(b0.d_2.b, E0.e_2.a_2.k, composer2, 54);
                    int rowHash = composer2.D();
                    x0_2 rowLocals = composer2.r();
                    androidx.compose.ui.e_2 rowMaterialized = androidx.compose.ui.c_2.c(composer2, buttonRowModifier);
                    if (!(composer2.I() instanceof androidx.compose.runtime.d_2)) {
                        Df.d_2.i();
                        throw null;
                    }
                    composer2.B();
                    if (composer2.q()) {
                        composer2.N(nodeFactory);
                    } else {
                        composer2.s();
                    }
                    K5.B_2.c(composer2, rowPolicy, d1.g_2.a_2.g_4);
                    K5.B_2.c(composer2, rowLocals, d1.g_2.a_2.f_4);
                    if (composer2.q() || !sf.Intrinsics.a(composer2.i(), Integer.valueOf(rowHash))) {
                        f0_2.e(rowHash, composer2, rowHash, compositeHashSetter);
                    }
                    K5.B_2.c(composer2, rowMaterialized, d1.g_2.a_2.d_4);
                    // The cancel handler wraps onDismiss alone and is keyed on it.
                    composer2.L(5004770);
                    rf.Function0<cf.Unit> function0 = onDismiss;
                    boolean dismissChanged = composer2.K(function0);
                    Object cancelCached = composer2.i();
                    if (dismissChanged || cancelCached == androidx.compose.runtime.j_2.a_2.a) {
                        cancelCached = new ClickActionWrapper(1, function0);
                        composer2.A(cancelCached);
                    }
                    composer2.z();
                    // Cancel is emitted before confirm, so it comes first in the row. Both labels
                    // use ThemeColors.Primary.
                    TextComposables.showTextWithDefaultStyle(androidx.compose.foundation.layout.g_2.f(androidx.compose.foundation.d_2.b(7, companion, null, (rf.Function0) cancelCached, false), AppDimens.contentPadding), cancelButtonName, 0, 0, ThemeColors.Primary, composer2, 24576, 12);
                    composer2.L(-1633490746);
                    rf.Function0<cf.Unit> function02 = onConfirmClick;
                    // The confirm handler captures both onConfirmClick and onDismiss, so it is
                    // keyed on both. Replacing either callback rebuilds it.
                    boolean confirmChanged = composer2.K(function02) | composer2.K(function0);
                    Object confirmCached = composer2.i();
                    if (confirmChanged || confirmCached == androidx.compose.runtime.j_2.a_2.a) {
                        confirmCached = new app.ui.page.DeferredAction(function02, 1, function0);
                        composer2.A(confirmCached);
                    }
                    composer2.z();
                    TextComposables.showTextWithDefaultStyle(androidx.compose.foundation.layout.g_2.f(androidx.compose.foundation.d_2.b(7, companion, null, (rf.Function0) confirmCached, false), AppDimens.contentPadding), confirmButtonName, 0, 0, ThemeColors.Primary, composer2, 24576, 12);
                    // Closes the button row; the next H() closes the outer column. The H() calls
                    // mirror the order of the composer2.B() calls.
                    composer2.H();
                    composer2.H();
                    return cf.Unit.a;
                }
            }, composerImpl), composerImpl, (i2 & 14) | 432);
        }
        // This runs on both branches. The scope's d field gets every argument and the original i,
        // not the computed i2.
        F0_2 scope = composerImpl.X();
        if (scope != null) {
            scope.d = new ListContentDialogRecompose(onDismiss, onConfirmClick, title, instruction, confirmButtonName, cancelButtonName, listContent, i);
        }
    }

    /**
     * Adapts a list of app.options.EnumOption to ListContentDialog. enumOption seeds a
     * MutableState that the row builder and the confirm handler share. onDismiss takes a Boolean,
     * so it is wrapped into the zero-argument callback the shell expects.
     */
    public static final void EnumSelectionDialog(final rf.Function1<? super Boolean, cf.Unit> onDismiss, final rf.Function1<? super app.options.EnumOption, cf.Unit> onConfirmClick, final List<? extends app.options.EnumOption> options, final app.options.EnumOption enumOption, final String title, final String instruction, final String confirmButtonName, final String cancelButtonName, androidx.compose.runtime.j_2 composer, final int i) {
        int i2;
        sf.Intrinsics.f(onDismiss, "onDismiss");
        sf.Intrinsics.f(onConfirmClick, "onConfirmClick");
        sf.Intrinsics.f(title, "title");
        sf.Intrinsics.f(instruction, "instruction");
        sf.Intrinsics.f(confirmButtonName, "confirmButtonName");
        sf.Intrinsics.f(cancelButtonName, "cancelButtonName");
        androidx.compose.runtime.k_2 composerImpl = composer.x(364546970);
        if ((i & 6) == 0) {
            i2 = (composerImpl.n(onDismiss) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.n(onConfirmClick) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerImpl.n(options) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            // The enum is keyed by ordinal, with -1 for null, so no selection and each constant
            // give distinct values.
            i2 |= composerImpl.k(enumOption != null ? enumOption.ordinal() : -1) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composerImpl.K(title) ? 16384 : 8192;
        }
        if ((i & 196608) == 0) {
            i2 |= composerImpl.K(instruction) ? 131072 : 65536;
        }
        if ((i & 1572864) == 0) {
            i2 |= composerImpl.K(confirmButtonName) ? 1048576 : 524288;
        }
        if ((i & 12582912) == 0) {
            i2 |= composerImpl.K(cancelButtonName) ? 8388608 : 4194304;
        }
        // 4793490 is the seven-slot pattern 599186 plus 4194304 for the eighth slot,
        // cancelButtonName.
        if ((4793491 & i2) == 4793490 && composerImpl.C()) {
            composerImpl.f();
        } else {
            composerImpl.L(1849434622);
            Object stateCached = composerImpl.i();
            j_2$a_2$a empty = androidx.compose.runtime.j_2.a_2.a;
            // The state is created only while the slot is empty, seeded with enumOption. A later
            // call with a different enumOption leaves the held value unchanged.
            if (stateCached == empty) {
                stateCached = l1_2.g(enumOption);
                composerImpl.A(stateCached);
            }
            final MutableState mutableState = (MutableState) stateCached;
            composerImpl.V(false);
            composerImpl.L(-1633490746);
            // The wrapper is rebuilt only when onDismiss's slot is exactly 4. A slot of 2, or
            // caller-supplied bits such as 6, reuses the cached wrapper.
            boolean dismissChanged = (i2 & 14) == 4;
            Object dismissCached = composerImpl.i();
            if (dismissChanged || dismissCached == empty) {
                dismissCached = new ActionLambda(5, onDismiss);
                composerImpl.A(dismissCached);
            }
            rf.Function0 function0 = (rf.Function0) dismissCached;
            composerImpl.V(false);
            composerImpl.L(-1633490746);
            // This is keyed on onConfirmClick's slot only. mutableState comes from the slot above
            // and stays the same instance across passes.
            boolean confirmChanged = (i2 & 112) == 32;
            Object confirmCached = composerImpl.i();
            if (confirmChanged || confirmCached == empty) {
                confirmCached = new app.payment.ui.ActionLambda(mutableState, 1, onConfirmClick);
                composerImpl.A(confirmCached);
            }
            rf.Function0 function02 = (rf.Function0) confirmCached;
            composerImpl.V(false);
            composerImpl.L(-1633490746);
            // The row builder is keyed on options, and it captures mutableState so that the rows
            // and confirm read one selection.
            boolean optionsChanged = composerImpl.n(options);
            Object listCached = composerImpl.i();
            if (optionsChanged || listCached == empty) {
                listCached = new MultiCaseLambda(options, 3, mutableState);
                composerImpl.A(listCached);
            }
            rf.Function1 function1 = (rf.Function1) listCached;
            composerImpl.V(false);
            // (i2 >> 6) & 524160 moves title through cancelButtonName from slots 4–7 here into
            // slots 2–5 of ListContentDialog and clears everything else. For example, a title
            // value of 16384 becomes 256. The three lambdas built here get zero slots, which
            // leaves their checks to ListContentDialog.
            ListContentDialog(function0, function02, title, instruction, confirmButtonName, cancelButtonName, function1, composerImpl, (i2 >> 6) & 524160);
        }
        F0_2 scope = composerImpl.X();
        if (scope != null) {
            scope.d = new EnumSelectionDialogRecompose(onDismiss, onConfirmClick, options, enumOption, title, instruction, confirmButtonName, cancelButtonName, i);
        }
    }

    /**
     * Same shape as EnumSelectionDialog, but for RegistrationYear values. The selection is checked
     * with composerImpl.n on the object rather than by ordinal, and the row builder is
     * DropDownItems.
     */
    public static final void BirthYearDialog(final rf.Function1<? super Boolean, cf.Unit> onDismiss, final rf.Function1<? super app.account.RegistrationYear, cf.Unit> onConfirmClick, final List<app.account.RegistrationYear> birthYearList, final app.account.RegistrationYear registrationYear, final String title, final String instruction, final String confirmButtonName, final String cancelButtonName, androidx.compose.runtime.j_2 composer, final int i) {
        int i2;
        sf.Intrinsics.f(onDismiss, "onDismiss");
        sf.Intrinsics.f(onConfirmClick, "onConfirmClick");
        sf.Intrinsics.f(birthYearList, "birthYearList");
        sf.Intrinsics.f(title, "title");
        sf.Intrinsics.f(instruction, "instruction");
        sf.Intrinsics.f(confirmButtonName, "confirmButtonName");
        sf.Intrinsics.f(cancelButtonName, "cancelButtonName");
        androidx.compose.runtime.k_2 composerImpl = composer.x(-558826362);
        if ((i & 6) == 0) {
            i2 = (composerImpl.n(onDismiss) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.n(onConfirmClick) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerImpl.n(birthYearList) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composerImpl.n(registrationYear) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composerImpl.K(title) ? 16384 : 8192;
        }
        if ((i & 196608) == 0) {
            i2 |= composerImpl.K(instruction) ? 131072 : 65536;
        }
        if ((i & 1572864) == 0) {
            i2 |= composerImpl.K(confirmButtonName) ? 1048576 : 524288;
        }
        if ((i & 12582912) == 0) {
            i2 |= composerImpl.K(cancelButtonName) ? 8388608 : 4194304;
        }
        // Same eight-slot skip test as EnumSelectionDialog, since the parameters occupy the same
        // positions.
        if ((4793491 & i2) == 4793490 && composerImpl.C()) {
            composerImpl.f();
        } else {
            composerImpl.L(1849434622);
            Object stateCached = composerImpl.i();
            j_2$a_2$a empty = androidx.compose.runtime.j_2.a_2.a;
            if (stateCached == empty) {
                // Seeded only once, from the first registrationYear seen while the slot was empty.
                stateCached = l1_2.g(registrationYear);
                composerImpl.A(stateCached);
            }
            final MutableState mutableState = (MutableState) stateCached;
            composerImpl.V(false);
            composerImpl.L(-1633490746);
            boolean dismissChanged = (i2 & 14) == 4;
            Object dismissCached = composerImpl.i();
            if (dismissChanged || dismissCached == empty) {
                // Turns the one-argument onDismiss into a zero-argument callback. It is rebuilt
                // only when onDismiss's slot is exactly 4.
                dismissCached = new LoadAction(3, onDismiss);
                composerImpl.A(dismissCached);
            }
            rf.Function0 function0 = (rf.Function0) dismissCached;
            composerImpl.V(false);
            composerImpl.L(-1633490746);
            boolean confirmChanged = (i2 & 112) == 32;
            Object confirmCached = composerImpl.i();
            if (confirmChanged || confirmCached == empty) {
                // Captures mutableState and onConfirmClick, and is keyed only on the latter's
                // slot.
                confirmCached = new StateUpdateAction(mutableState, onConfirmClick, 2);
                composerImpl.A(confirmCached);
            }
            rf.Function0 function02 = (rf.Function0) confirmCached;
            composerImpl.V(false);
            composerImpl.L(-1633490746);
            boolean listChanged = composerImpl.n(birthYearList);
            Object listCached = composerImpl.i();
            if (listChanged || listCached == empty) {
                listCached = new DropDownItems(birthYearList, mutableState, 1);
                composerImpl.A(listCached);
            }
            rf.Function1 function1 = (rf.Function1) listCached;
            composerImpl.V(false);
            // Uses the same shift and mask as EnumSelectionDialog, because title through
            // cancelButtonName sit in the same slots in both functions.
            ListContentDialog(function0, function02, title, instruction, confirmButtonName, cancelButtonName, function1, composerImpl, (i2 >> 6) & 524160);
        }
        F0_2 scope = composerImpl.X();
        if (scope != null) {
            scope.d = new BirthYearDialogRecompose(onDismiss, onConfirmClick, birthYearList, registrationYear, title, instruction, confirmButtonName, cancelButtonName, i);
        }
    }

    /**
     * A variant with fixed text: title and instruction come from C0.m_2.q with resource ids rather
     * than from parameters. The state is reached through an sf.ObjectRef, which the confirm
     * handler and the row builder both receive.
     */
    public static final void GenderDialog(rf.Function0<cf.Unit> onDismiss, rf.Function1<? super otp.datastore.PhoneInput, cf.Unit> onConfirmClick, List<? extends otp.datastore.PhoneInput> genders, otp.datastore.PhoneInput phoneInput, String confirmButtonName, String cancelButtonName, androidx.compose.runtime.j_2 composer, final int i) {
        int i2;
        sf.Intrinsics.f(onDismiss, "onDismiss");
        sf.Intrinsics.f(onConfirmClick, "onConfirmClick");
        sf.Intrinsics.f(confirmButtonName, "confirmButtonName");
        sf.Intrinsics.f(cancelButtonName, "cancelButtonName");
        androidx.compose.runtime.k_2 composerImpl = composer.x(-1422873797);
        if ((i & 6) == 0) {
            i2 = (composerImpl.n(onDismiss) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.n(onConfirmClick) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerImpl.n(genders) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composerImpl.k(phoneInput != null ? phoneInput.ordinal() : -1) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composerImpl.K(confirmButtonName) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            i2 |= composerImpl.K(cancelButtonName) ? 131072 : 65536;
        }
        // 74898 is the six-slot pattern 2+16+128+1024+8192+65536, because this function has two
        // fewer parameters than its siblings.
        if ((i2 & 74899) == 74898 && composerImpl.C()) {
            composerImpl.f();
        } else {
            // A new ObjectRef is made on every pass, but its g is set to the same slot-held
            // MutableState. The holder changes from pass to pass while the state it points to does
            // not.
            final sf.ObjectRef objectRef = new sf.ObjectRef();
            composerImpl.L(1849434622);
            Object stateCached = composerImpl.i();
            j_2$a_2$a empty = androidx.compose.runtime.j_2.a_2.a;
            if (stateCached == empty) {
                stateCached = l1_2.g(phoneInput);
                composerImpl.A(stateCached);
            }
            MutableState mutableState = (MutableState) stateCached;
            composerImpl.V(false);
            // g must be set before ListContentDialog is called, since the confirm handler and row
            // builder are handed objectRef rather than the state itself.
            objectRef.g = mutableState;
            composerImpl.L(5004770);
            boolean dismissChanged = (i2 & 14) == 4;
            Object dismissCached = composerImpl.i();
            if (dismissChanged || dismissCached == empty) {
                dismissCached = new DelegateAction(3, onDismiss);
                composerImpl.A(dismissCached);
            }
            rf.Function0 function0 = (rf.Function0) dismissCached;
            composerImpl.V(false);
            // Only bits 13–18 (mask 516096), the button-name slots, are forwarded, unshifted,
            // because both names sit at the same positions here and in ListContentDialog. The
            // confirm handler and the ItemsSelection builder are created anew on every pass
            // without slot caching, and the resource strings get zero slots.
            ListContentDialog(function0, new DeferredAction(onConfirmClick, 3, objectRef), C0.m_2.q(2131952505, composerImpl), C0.m_2.q(2131952504, composerImpl), confirmButtonName, cancelButtonName, new ItemsSelection(genders, 1, objectRef), composerImpl, i2 & 516096);
        }
        // As in the other dialogs, the scope receives the raw arguments and the caller's i.
        F0_2 scope = composerImpl.X();
        if (scope != null) {
            scope.d = new GenderDialogRecompose(onDismiss, onConfirmClick, genders, phoneInput, confirmButtonName, cancelButtonName, i);
        }
    }
}
