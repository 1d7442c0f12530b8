/*
 * Draws the body of a full-page loading box, choosing what to show from the BlockLoadState held in
 * uiState. A forgot-password error and a plain error each draw their own error box. A null state
 * draws a column with one row per PaymentPreferenceState from itemsState. Any other state draws
 * nothing. Rows read their data from the item, and their click and checkbox callbacks are
 * remembered lambdas built from the constructor fields, so state changes reach this code only
 * through the getValue calls on the two p0_2 holders.
 */
package app.payment.ui3;

import C.f0_2;

import app.ui.base.ErrorBoxKt;
import app.ui.base.CheckboxKt;

import Q6.Q_2;

import V.U_2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.p0_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import app.layout.box.M0_2;
import app.layout.box.R0_2;
import app.layout.box.S0_2;

import o0.V0_2;

import app.settings.ui.TextComposables;

import app.payment.model.PaymentMode;

import app.theme.ThemeColors;

import app.callbacks.DeferredAction;
import app.ui.page.ServiceLazyAction;
import app.permissions.ui.ActionLambda;

import app.fenlatro.PaymentPinViewModel;
import app.fenlatro.PaymentPreferenceState;
import app.fenlatro.PaymentPreferenceStatus;

import loading.BlockLoadState;

import pin.PinStateHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Implemented as a Function3 so it can be passed as scoped content. invoke receives the scope, the
 * Composer and the changed flags, in that order, and is run again on every recomposition.
 */
public final class FullPageBlockLoadingContent implements Function3 {
    public final M0_2 modifier;
    /**
     * Read through getValue and cast to BlockLoadState. Null here is a real value: it selects the
     * list view, not an empty screen.
     */
    public final p0_2 uiState;
    /**
     * Read only in the null-state branch and cast to a list of PaymentPreferenceState. A null list
     * draws no rows, but the trailing V0_2.a call still runs.
     */
    public final p0_2 itemsState;
    /**
     * Passed with i_2.a to i_2.b to build the base modifier of every row, whatever kind the row
     * is.
     */
    public final float spacing;
    /**
     * Captured by the click lambdas of PIN and preference rows and used as a remember key for
     * them, so a different instance rebuilds those lambdas.
     */
    public final PaymentPinViewModel actions;
    /**
     * Together with pinCallback, this is a key for the remembered checkbox callback of enabled
     * biometric rows. A change to either one replaces that callback.
     */
    public final PinStateHolder pinState;
    public final PinStateHolder.PinCallback pinCallback;
    /**
     * Passed into the enabled-row callback but never checked as a key, so replacing only this
     * holder keeps the lambda built earlier.
     */
    public final p0_2<Boolean> busyState;

    /**
     * Stores each argument as given. Nothing is checked here, so a null field only fails when the
     * branch that reads it runs.
     */
    public FullPageBlockLoadingContent(M0_2 modifier, p0_2 uiState, p0_2 itemsState, float spacing, PaymentPinViewModel actions, PinStateHolder pinState, PinStateHolder.PinCallback pinCallback, p0_2 busyState) {
        this.modifier = modifier;
        this.uiState = uiState;
        this.itemsState = itemsState;
        this.spacing = spacing;
        this.actions = actions;
        this.pinState = pinState;
        this.pinCallback = pinCallback;
        this.busyState = busyState;
    }

    @Override
    public final Object invoke(Object boxScopeArg, Object composerArg, Object changedArg) {
        // The casts expect a b0.j_2 scope, a Composer and a Number. Any other type throws
        // ClassCastException before the null check on the scope.
        b0.j_2 boxScope = (b0.j_2) boxScopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(boxScope, "$this$FullPageBlockLoadingBox");
        // With changed 16, (16 & 0x11) is 16, so if the composer allows skipping, the previous
        // output is kept. With changed 17 the result is 17 and the whole body runs again.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Read once per call, and every branch choice below uses this single snapshot.
            BlockLoadState loadState = (BlockLoadState) uiState.getValue();
            boolean isForgotPasswordError = loadState instanceof BlockLoadState.ForgotPasswordErrorState;
            Modifier.Companion companion = Modifier.Companion;
            // Each branch wraps its output between composer.L, called with its own key, and a
            // closing composer.z. A branch added here should keep the same pairing.
            if (isForgotPasswordError) {
                composer.L(1215582219);
                FillElement fillElement = androidx.compose.foundation.layout.i_2.a;
                BlockLoadState.ForgotPasswordErrorState forgotState = (BlockLoadState.ForgotPasswordErrorState) loadState;
                List<String> errors = forgotState.errors;
                String message = forgotState.message;
                // The forgot-password state passes its errors list, its action and its message
                // straight through, with null as the fifth argument. It fills the space given by
                // i_2.a.
                ErrorBoxKt.ErrorListActionBox(fillElement, errors, forgotState.action, message, null, composer, 6, 16);
                composer.z();
            } else if (loadState instanceof BlockLoadState.ErrorState) {
                composer.L(1215591025);
                ErrorBoxKt.NoDataActionBox(androidx.compose.foundation.layout.i_2.a, null, null, ((BlockLoadState.ErrorState) loadState).message, composer, 6);
                composer.z();
            } else if (loadState == null) {
                composer.L(-970932186);
                // The outer column's modifier starts from Modifier.Companion combined with the
                // modifier field, and is then passed through g_2.h with 16.
                Modifier contentModifier = androidx.compose.foundation.layout.g_2.h(androidx.compose.foundation.layout.g_2.e(companion,
                        modifier), 16, 0.0F, 2);
                b0.d_2.k centerSpacing = b0.d_2.c;
                E0.g_2.a_2 verticalCenter = E0.e_2.a_2.m;
                // The column policy pairs the b0.d_2.c arrangement with the E0.e_2.a_2.m
                // alignment. The inner text column of each biometric row reuses the same pair.
                b0.r_2 boxPolicy = b0.q_2.a(centerSpacing, verticalCenter, composer, 0);
                // The compound key hash, the local map and the materialized modifier are all
                // captured before the node starts, because the setters below write them onto it.
                int groupKey = composer.getCompoundKeyHash();
                CompositionLocalMap compositionContext = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, contentModifier);
                // d1.g_2.a_2.b_5 is the node factory for the outer column and for every row and
                // inner column below.
                d1.B_2.a nodeFactory = d1.g_2.a_2.b_5;
                // Emit the layout node: create it while inserting, otherwise reuse the existing one.
                if (!(composer.getApplier() instanceof Applier)) {
                    Df.d_2.i();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                // Node properties are written in a fixed order: measure policy, composition
                // locals, key hash, then modifier. Every node below repeats this order.
                K5.B_2.c(composer, boxPolicy, d1.g_2.a_2.g_4);
                K5.B_2.c(composer, compositionContext, d1.g_2.a_2.f_4);
                d1.g_2.a_2.a setter = d1.g_2.a_2.j;
                // The key hash is written only when the node is new or the remembered hash differs
                // from the current one, so a node at an unchanged position skips the write.
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), groupKey)) {
                    f0_2.e(groupKey, composer, groupKey, setter);
                }
                K5.B_2.c(composer, materialized, d1.g_2.a_2.d_4);
                // Read here rather than at the top, so itemsState is only read while the list
                // branch is shown.
                List preferences = (List) itemsState.getValue();
                composer.L(737538602);
                if (preferences != null) {
                    // Items are dispatched on their runtime type: Biometric, PaymentPin or
                    // PaymentPreference, and any other type throws through Q_2.b. The loop uses no
                    // keys, so rows are matched to their remembered slots by position. Duplicate
                    // items each draw their own row.
                    for (PaymentPreferenceState item : (List<PaymentPreferenceState>) preferences) {
                        boolean isStatus = item instanceof PaymentPreferenceState.Biometric;
                        // Sentinel that every remember block below compares against to tell an
                        // empty slot from a value stored earlier.
                        Object emptyValue = Composer.Companion.getEmpty();
                        E0.g_2.b_2 horizontalAlignment = E0.e_2.a_2.k;
                        float itemSpacing = this.spacing;
                        if (isStatus) {
                            composer.L(266317773);
                            PaymentPreferenceStatus status = ((PaymentPreferenceState.Biometric) item).status;
                            // Disabled is matched by equality with its singleton. Enabled is
                            // matched by type further down, because it carries isActive.
                            if (Intrinsics.areEqual(status, PaymentPreferenceStatus.Disabled.INSTANCE)) {
                                composer.L(266361762);
                                Modifier rowModifier = androidx.compose.foundation.layout.i_2.b(androidx.compose.foundation.layout.i_2.a,
                                        itemSpacing);
                                // Biometric rows use the b0.d_2.g arrangement with the shared
                                // alignment. PIN and preference rows use b0.d_2.a instead.
                                S0_2 rowPolicy = R0_2.a(b0.d_2.g, horizontalAlignment, composer, 54);
                                int rowKey = composer.getCompoundKeyHash();
                                CompositionLocalMap rowContext = composer.getCurrentCompositionLocalMap();
                                Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                                d1.B_2.a rowFactory = d1.g_2.a_2.b_5;
                                if (!(composer.getApplier() instanceof Applier)) {
                                    Df.d_2.i();
                                    throw null;
                                }
                                composer.startReusableNode();
                                if (composer.getInserting()) {
                                    composer.createNode(rowFactory);
                                } else {
                                    composer.useNode();
                                }
                                // The setters are kept in locals so the row and its inner text
                                // column write through the same ones.
                                d1.g_2.a_2.d measurePolicySetter = d1.g_2.a_2.g_4;
                                K5.B_2.c(composer, rowPolicy, measurePolicySetter);
                                d1.g_2.a_2.f localMapSetter = d1.g_2.a_2.f_4;
                                K5.B_2.c(composer, rowContext, localMapSetter);
                                d1.g_2.a_2.a rowSetter = d1.g_2.a_2.j;
                                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKey)) {
                                    f0_2.e(rowKey, composer, rowKey, rowSetter);
                                }
                                d1.g_2.a_2.e modifierSetter = d1.g_2.a_2.d_4;
                                K5.B_2.c(composer, rowMaterialized, modifierSetter);
                                if (!(1.0F > 0.0)) {
                                    c0.a_2.a("invalid weight; must be greater than zero");
                                }
                                // The text column gets weight 1 with fill set to true, so it takes
                                // the space left along the row and the checkbox ends up after it.
                                LayoutWeightElement element = new LayoutWeightElement(xf.j_2.k(1.0F, Float.MAX_VALUE),
                                        true);
                                b0.r_2 columnPolicy = b0.q_2.a(b0.d_2.c, verticalCenter, composer, 0);
                                int columnKey = composer.getCompoundKeyHash();
                                CompositionLocalMap columnContext = composer.getCurrentCompositionLocalMap();
                                Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, element);
                                if (!(composer.getApplier() instanceof Applier)) {
                                    Df.d_2.i();
                                    throw null;
                                }
                                composer.startReusableNode();
                                if (composer.getInserting()) {
                                    // The inner column is created with rowFactory, the same
                                    // factory as its row. Only its policy and modifier differ.
                                    composer.createNode(rowFactory);
                                } else {
                                    composer.useNode();
                                }
                                K5.B_2.c(composer, columnPolicy, measurePolicySetter);
                                K5.B_2.c(composer, columnContext, localMapSetter);
                                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKey)) {
                                    f0_2.e(columnKey, composer, columnKey, rowSetter);
                                }
                                K5.B_2.c(composer, columnMaterialized, modifierSetter);
                                // Disabled and enabled rows show the same first text id,
                                // 2131953351. Only the second id differs: 2131953350 here,
                                // 2131953349 for enabled rows.
                                TextComposables.showTextWithDefaultStyle(null, C0.m_2.q(2131953351, composer), 0, 0, 0L, composer, 0, 29);
                                TextComposables.showTextWithStyleAndSpacing(null, C0.m_2.q(2131953350, composer), 0, 0, null, null, ThemeColors.Surface, composer, 1572864, 61);
                                // Closes the text column. The checkbox below goes into the row,
                                // which the later endNode closes.
                                composer.endNode();
                                composer.L(1849434622);
                                Object interactionObj = composer.rememberedValue();
                                // The interaction source is created on first composition and then
                                // reused. It has no keys, so it is kept for as long as this slot
                                // exists.
                                if (interactionObj == emptyValue) {
                                    interactionObj = new Z.j_2();
                                    composer.updateRememberedValue(interactionObj);
                                }
                                Z.i_2 interactionSource = (Z.i_2) interactionObj;
                                composer.z();
                                Modifier checkboxModifier = androidx.compose.foundation.layout.i_2.b(companion, 30);
                                composer.L(1849434622);
                                Object actionObj = composer.rememberedValue();
                                if (actionObj == emptyValue) {
                                    // The disabled checkbox's callback is keyless and created
                                    // once. The checkbox is drawn with false as both its second
                                    // and its fourth argument.
                                    actionObj = new ActionLambda(2);
                                    composer.updateRememberedValue(actionObj);
                                }
                                Function1 lambdaVar = (Function1) actionObj;
                                composer.z();
                                CheckboxKt.Checkbox(checkboxModifier, false, lambdaVar, false, interactionSource, composer, 28086, 0);
                                composer.endNode();
                                // V0_2.a with ThemeColors.Muted follows each biometric row and
                                // each preference row, and once more after the whole list, but
                                // never a PIN row.
                                V0_2.a(null, ThemeColors.Muted, 0.0F, 0.0F, composer, 48, 13);
                                composer.z();
                            } else {
                                // A status that is neither Disabled nor Enabled throws through
                                // Q_2.b instead of drawing a row.
                                if (!(status instanceof PaymentPreferenceStatus.Enabled)) {
                                    throw Q_2.b(1255518029, composer);
                                }
                                composer.L(268372081);
                                Modifier rowModifier2 = androidx.compose.foundation.layout.i_2.b(androidx.compose.foundation.layout.i_2.a,
                                        itemSpacing);
                                S0_2 rowPolicy2 = R0_2.a(b0.d_2.g, horizontalAlignment, composer, 54);
                                int rowKey2 = composer.getCompoundKeyHash();
                                CompositionLocalMap rowContext2 = composer.getCurrentCompositionLocalMap();
                                Modifier rowMaterialized2 = ComposedModifierKt.materializeModifier(composer, rowModifier2);
                                d1.B_2.a rowFactory2 = d1.g_2.a_2.b_5;
                                if (!(composer.getApplier() instanceof Applier)) {
                                    Df.d_2.i();
                                    throw null;
                                }
                                composer.startReusableNode();
                                if (composer.getInserting()) {
                                    composer.createNode(rowFactory2);
                                } else {
                                    composer.useNode();
                                }
                                d1.g_2.a_2.d measurePolicySetter2 = d1.g_2.a_2.g_4;
                                K5.B_2.c(composer, rowPolicy2, measurePolicySetter2);
                                d1.g_2.a_2.f localMapSetter2 = d1.g_2.a_2.f_4;
                                K5.B_2.c(composer, rowContext2, localMapSetter2);
                                d1.g_2.a_2.a rowSetter2 = d1.g_2.a_2.j;
                                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKey2)) {
                                    f0_2.e(rowKey2, composer, rowKey2, rowSetter2);
                                }
                                d1.g_2.a_2.e modifierSetter2 = d1.g_2.a_2.d_4;
                                K5.B_2.c(composer, rowMaterialized2, modifierSetter2);
                                if (!(1.0F > 0.0)) {
                                    c0.a_2.a("invalid weight; must be greater than zero");
                                }
                                LayoutWeightElement element2 = new LayoutWeightElement(xf.j_2.k(1.0F, Float.MAX_VALUE),
                                        true);
                                b0.r_2 columnPolicy2 = b0.q_2.a(b0.d_2.c, verticalCenter, composer, 0);
                                int columnKey2 = composer.getCompoundKeyHash();
                                CompositionLocalMap columnContext2 = composer.getCurrentCompositionLocalMap();
                                Modifier columnMaterialized2 = ComposedModifierKt.materializeModifier(composer, element2);
                                if (!(composer.getApplier() instanceof Applier)) {
                                    Df.d_2.i();
                                    throw null;
                                }
                                composer.startReusableNode();
                                if (composer.getInserting()) {
                                    composer.createNode(rowFactory2);
                                } else {
                                    composer.useNode();
                                }
                                K5.B_2.c(composer, columnPolicy2, measurePolicySetter2);
                                K5.B_2.c(composer, columnContext2, localMapSetter2);
                                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKey2)) {
                                    f0_2.e(columnKey2, composer, columnKey2, rowSetter2);
                                }
                                K5.B_2.c(composer, columnMaterialized2, modifierSetter2);
                                TextComposables.showTextWithDefaultStyle(null, C0.m_2.q(2131953351, composer), 0, 0, 0L, composer, 0, 29);
                                // Enabled rows differ from disabled ones only in this text id, the
                                // checkbox value and its callback. The layout calls are the same.
                                TextComposables.showTextWithStyleAndSpacing(null, C0.m_2.q(2131953349, composer), 0, 0, null, null, ThemeColors.Surface, composer, 1572864, 61);
                                composer.endNode();
                                composer.L(1849434622);
                                Object interactionObj2 = composer.rememberedValue();
                                if (interactionObj2 == emptyValue) {
                                    interactionObj2 = new Z.j_2();
                                    composer.updateRememberedValue(interactionObj2);
                                }
                                Z.i_2 interactionSource2 = (Z.i_2) interactionObj2;
                                composer.z();
                                // The checkbox shows isActive from the Enabled status, so its
                                // checked state always comes from the item and is not held
                                // locally.
                                boolean isActive = ((PaymentPreferenceStatus.Enabled) status).isActive;
                                Modifier checkboxModifier2 = androidx.compose.foundation.layout.i_2.b(companion, 30);
                                composer.L(-1746271574);
                                PinStateHolder pinState = this.pinState;
                                boolean changedPin = composer.changed(pinState);
                                PinStateHolder.PinCallback pinCallback = this.pinCallback;
                                // The bitwise | runs both composer.changed calls on every pass,
                                // which keeps the composer's slots in step. A || would skip the
                                // second call whenever the first one returned true.
                                boolean changedCallback = changedPin | composer.changed(pinCallback);
                                Object callbackObj = composer.rememberedValue();
                                if (changedCallback || callbackObj == emptyValue) {
                                    // The rebuilt callback captures pinState, pinCallback and
                                    // busyState, with the tag 0.
                                    callbackObj = new HomeNavLambda(pinState, pinCallback, busyState, 0);
                                    composer.updateRememberedValue(callbackObj);
                                }
                                Function1 lambdaVar2 = (Function1) callbackObj;
                                composer.z();
                                CheckboxKt.Checkbox(checkboxModifier2, isActive, lambdaVar2, false, interactionSource2, composer, 24582, 8);
                                composer.endNode();
                                V0_2.a(null, ThemeColors.Muted, 0.0F, 0.0F, composer, 48, 13);
                                composer.z();
                            }
                            composer.z();
                        } else {
                            // True only for PaymentPin items, because Biometric items were already
                            // handled above.
                            boolean isBiometricOrPin = item instanceof PaymentPreferenceState.PaymentPin;
                            PaymentPinViewModel actions = this.actions;
                            if (isBiometricOrPin) {
                                composer.L(271187966);
                                Modifier rowModifier3 = androidx.compose.foundation.layout.i_2.b(androidx.compose.foundation.layout.i_2.a,
                                        itemSpacing);
                                composer.L(-1633490746);
                                // The click action depends on actions and on the item, so a
                                // changed item rebuilds it. The | again makes both changed calls
                                // run.
                                boolean changedActions = composer.changed(actions) | composer.changed(item);
                                Object clickObj = composer.rememberedValue();
                                if (changedActions || clickObj == emptyValue) {
                                    // Built with actions, the tag 2 and the item cast to
                                    // PaymentPin.
                                    clickObj = new DeferredAction(actions, 2, (PaymentPreferenceState.PaymentPin) item);
                                    composer.updateRememberedValue(clickObj);
                                }
                                Function0 clickAction = (Function0) clickObj;
                                composer.z();
                                // d_2.b wraps the row modifier with clickAction before it is
                                // materialized, so the handler sits on the row node itself.
                                Modifier clickable = androidx.compose.foundation.d_2.b(7, rowModifier3, null, clickAction, false);
                                // The 48 passed here, instead of the 54 used by biometric rows,
                                // goes with the b0.d_2.a arrangement.
                                S0_2 rowPolicy3 = R0_2.a(b0.d_2.a, horizontalAlignment, composer, 48);
                                int rowKey3 = composer.getCompoundKeyHash();
                                CompositionLocalMap rowContext3 = composer.getCurrentCompositionLocalMap();
                                Modifier clickableMaterialized = ComposedModifierKt.materializeModifier(composer, clickable);
                                d1.B_2.a rowFactory3 = d1.g_2.a_2.b_5;
                                if (!(composer.getApplier() instanceof Applier)) {
                                    Df.d_2.i();
                                    throw null;
                                }
                                composer.startReusableNode();
                                if (composer.getInserting()) {
                                    composer.createNode(rowFactory3);
                                } else {
                                    composer.useNode();
                                }
                                K5.B_2.c(composer, rowPolicy3, d1.g_2.a_2.g_4);
                                K5.B_2.c(composer, rowContext3, d1.g_2.a_2.f_4);
                                d1.g_2.a_2.a rowSetter3 = d1.g_2.a_2.j;
                                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKey3)) {
                                    f0_2.e(rowKey3, composer, rowKey3, rowSetter3);
                                }
                                K5.B_2.c(composer, clickableMaterialized, d1.g_2.a_2.d_4);
                                // hasValue true resolves 2131953352 and false resolves 2131953353.
                                // The text is resolved again on every composition.
                                String label = C0.m_2.q(((PaymentPreferenceState.PaymentPin) item).hasValue ? 2131953352 : 2131953353, composer);
                                if (!(1.0F > 0.0)) {
                                    c0.a_2.a("invalid weight; must be greater than zero");
                                }
                                // The label takes the weighted slot, so the icon that follows ends
                                // up at the row's end.
                                TextComposables.showTextWithDefaultStyle(new LayoutWeightElement(xf.j_2.k(1.0F, Float.MAX_VALUE), true), label, 0, 0, 0L, composer, 0, 28);
                                // Passes "open_button" as the second argument. The preference rows
                                // use the same call unchanged.
                                U_2.a(j1.b_2.a(2131231058, composer, 6), "open_button", null, null, null, 0.0F, null, composer, 48, 124);
                                composer.endNode();
                                composer.z();
                            } else {
                                // Anything that is not Biometric, PaymentPin or PaymentPreference
                                // ends here and throws through Q_2.b.
                                if (!(item instanceof PaymentPreferenceState.PaymentPreference)) {
                                    throw Q_2.b(1255518019, composer);
                                }
                                composer.L(272929081);
                                Modifier rowModifier4 = androidx.compose.foundation.layout.i_2.b(androidx.compose.foundation.layout.i_2.a,
                                        itemSpacing);
                                composer.L(5004770);
                                boolean changedPref = composer.changed(actions);
                                Object prefClickObj = composer.rememberedValue();
                                if (changedPref || prefClickObj == emptyValue) {
                                    // The preference click depends only on actions, so it is keyed
                                    // on actions alone and built with the tag 8.
                                    prefClickObj = new ServiceLazyAction(8, actions);
                                    composer.updateRememberedValue(prefClickObj);
                                }
                                Function0 prefClickAction = (Function0) prefClickObj;
                                composer.z();
                                Modifier prefClickable = androidx.compose.foundation.d_2.b(7, rowModifier4, null, prefClickAction, false);
                                S0_2 rowPolicy4 = R0_2.a(b0.d_2.a, horizontalAlignment, composer, 48);
                                int rowKey4 = composer.getCompoundKeyHash();
                                CompositionLocalMap rowContext4 = composer.getCurrentCompositionLocalMap();
                                Modifier prefMaterialized = ComposedModifierKt.materializeModifier(composer, prefClickable);
                                d1.B_2.a rowFactory4 = d1.g_2.a_2.b_5;
                                if (!(composer.getApplier() instanceof Applier)) {
                                    Df.d_2.i();
                                    throw null;
                                }
                                composer.startReusableNode();
                                if (composer.getInserting()) {
                                    composer.createNode(rowFactory4);
                                } else {
                                    composer.useNode();
                                }
                                K5.B_2.c(composer, rowPolicy4, d1.g_2.a_2.g_4);
                                K5.B_2.c(composer, rowContext4, d1.g_2.a_2.f_4);
                                d1.g_2.a_2.a rowSetter4 = d1.g_2.a_2.j;
                                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKey4)) {
                                    f0_2.e(rowKey4, composer, rowKey4, rowSetter4);
                                }
                                K5.B_2.c(composer, prefMaterialized, d1.g_2.a_2.d_4);
                                String prefLabel = C0.m_2.q(2131953347, composer);
                                if (!(1.0F > 0.0)) {
                                    c0.a_2.a("invalid weight; must be greater than zero");
                                }
                                TextComposables.showTextWithDefaultStyle(new LayoutWeightElement(xf.j_2.k(1.0F, Float.MAX_VALUE), true), prefLabel, 0, 0, 0L, composer, 0, 28);
                                PaymentPreferenceState.PaymentPreference paymentPreference = (PaymentPreferenceState.PaymentPreference) item;
                                PaymentMode mode = paymentPreference.method;
                                // Label depends on the selected method; no method has its own label.
                                int labelRes;
                                if (mode == null) {
                                    labelRes = 2131952904;
                                } else {
                                    // Maps mode by ordinal: ordinal 0 gives 2131952905, ordinal 1
                                    // gives 2131952903, and a null mode was given 2131952904
                                    // above. Any later ordinal throws cf.l_2, so a new PaymentMode
                                    // constant needs its own case here.
                                    switch (mode.ordinal()) {
                                        case 0:
                                            labelRes = 2131952905;
                                            break;
                                        case 1:
                                            labelRes = 2131952903;
                                            break;
                                        default:
                                            throw new cf.l_2(0);
                                    }
                                }
                                String methodLabel = C0.m_2.q(labelRes, composer);
                                TextComposables.showTextWithDefaultStyle(companion, methodLabel, 0, 0,
                                        mode == null ? Ff.r_2.c(4292072403L) : ThemeColors.Surface, composer, 6, 12);
                                U_2.a(j1.b_2.a(2131231058, composer, 6), "open_button", null, null, null, 0.0F, null, composer, 48, 124);
                                composer.endNode();
                                // Unlike the PIN branch, preference rows end with the same V0_2.a
                                // call as biometric rows.
                                V0_2.a(null, ThemeColors.Muted, 0.0F, 0.0F, composer, 48, 13);
                                composer.z();
                            }
                        }
                    }
                    Unit unitValue = Unit.INSTANCE;
                }
                // Closes the group opened before the null check on the list. It runs even when the
                // list is null, so that earlier composer.L always has its match.
                composer.z();
                // Sits inside the column after all rows, so it is drawn even when there are no
                // items.
                V0_2.a(null, ThemeColors.Muted, 0.0F, 0.0F, composer, 48, 13);
                // Closes the outer column node, after which the branch's own group closes.
                composer.endNode();
                composer.z();
            } else {
                // Non-null states other than the two error kinds emit an empty group and draw
                // nothing here.
                composer.L(-961826277);
                composer.z();
            }
        }
        // Always returns Unit, because Function3 has to return a value.
        return Unit.INSTANCE;
    }
}
