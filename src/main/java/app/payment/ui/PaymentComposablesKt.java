/*
 * Builds composable pieces of the payment screen: an action button, a selectable option card, a
 * dialog listing collection actions above a cancel button, and a list of options. The dialog
 * reuses ActionButton for its cancel button, and OptionCard is fed by item callbacks elsewhere in
 * the package. All four functions follow one pattern. Each packs a change slot per argument into a
 * dirty word, skips its body when every tracked slot reads 2 and C() holds, and on exit stores a
 * recompose object built from its original arguments in the scope. Remembered values are built
 * once and rebuilt when their key slots report a change.
 */
package app.payment.ui;

import app.fonts.ComposeUpdater;
import app.result.RedemptionOption;
import app.scrollbar.VerticalScrollbarDrawer;
import app.settings.ui.TextComposables;
import app.theme.AppShapes;
import app.theme.DefaultPadding;
import app.theme.ThemeColors;
import app.ui.base.ButtonsKt;
import app.ui.base.RestartGroupLambda;

import C.f0_2;

import L0.h0_2;

import Q6.Q_2;

import android.content.res.Configuration;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.F0_2;
import androidx.compose.runtime.l1_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.u1_2;
import androidx.compose.runtime.x0_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.layout.box.N0_2;

import cf.E_2;

import com.google.android.gms.internal.measurement.X1_2;

import d0.I_2;

import java.util.List;

import o0.D0_2;
import o0.M0_2;
import o0.v0_2;

/**
 * Holds only static functions and no fields, so each call reads what it needs from its arguments
 * and from ThemeColors and DefaultPadding.
 */
public final class PaymentComposablesKt {
    /**
     * Renders text inside ButtonsKt.Button with dialog-surface colors, shape 13 and padding of 64
     * horizontally by 12 vertically, and hands onClickAction to the button. The change slots
     * follow modifier (bits 1-2), onClickAction (bits 4-5) and text (bits 7-8), not the parameter
     * order.
     */
    public static final void ActionButton(int changed, androidx.compose.runtime.j_2 composer, androidx.compose.ui.e_2 modifier, String text, rf.a_2 onClickAction) {
        sf.l_2.f(onClickAction, "onClickAction");
        sf.l_2.f(text, "text");
        androidx.compose.runtime.k_2 composerImpl = composer.x(936590536);
        int dirty;
        // A slot is computed only when the caller left it zero; it becomes 4 when the check
        // returns true and 2 otherwise, so a caller passing 0 makes this function check every slot
        // itself.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.K(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.n(onClickAction) ? 32 : 16;
        }
        int dirtyAll = (changed & 0x180) == 0 ? dirty | (composerImpl.K(text) ? 256 : 128) : dirty;
        // 0x93 tests bit 0 plus the low bit of each of the three slots, and it equals 146 (0x92)
        // only when all three read 2 and bit 0 is clear; even then the body is skipped only if C()
        // is also true.
        if ((dirtyAll & 0x93) == 146 && composerImpl.C()) {
            composerImpl.f();
        } else {
            float fraction = 1;
            androidx.compose.ui.e_2 sizedModifier = androidx.compose.foundation.layout.i_2.a(modifier, fraction, fraction);
            // Uses the same value 13 that CollectionActionDialog uses for the corners of the strip
            // behind its cancel button.
            i0.d_2 shape = i0.e_2.b(13);
            N0_2 defaultPadding = v0_2.a;
            M0_2 colors = v0_2.a(ThemeColors.dialogSurface, ThemeColors.onDialogSurface, 0L, 0L, composerImpl, 54, 12);
            float vertical = 12;
            float horizontal = 64;
            // The flag expression shifts the onClickAction slot from bits 4-5 down to bits 1-2,
            // Button's first slot, matching onClickAction's position as Button's first argument: a
            // slot value of 32 becomes 4, and 16 becomes 2. 0x30006000 adds fixed bits for
            // arguments built here.
            ButtonsKt.Button(onClickAction, sizedModifier, false, null, null, shape, null, colors, new N0_2(horizontal, vertical, horizontal, vertical),
                    A0.e_2.c(1025784473, new ButtonContent(text), composerImpl), composerImpl,
                    dirtyAll >> 3 & 0xe | 0x30006000, 76);
        }
        // X() may return null, and then nothing is stored; otherwise the recompose object keeps
        // the caller's original changed value, not dirtyAll.
        F0_2 scope = composerImpl.X();
        if (scope != null) {
            scope.d = new ActionButtonRecompose(modifier, onClickAction, text, changed, 0);
        }
    }

    /**
     * Draws a bordered card holding an icon, the title and the subtitle. Comparing index with
     * selectedIndex and checking disabled picks one of three color sets, and only enabled cards
     * get a click action built from index and onClick. The three color parameters are overwritten
     * from ThemeColors before use, so the values callers pass have no visible effect.
     */
    public static final void OptionCard(androidx.compose.ui.e_2 modifier, String title, String subtitle, long contentColor,
            long backgroundColor, long borderColor, Integer selectedIndex, int index, rf.l_2 onClick, boolean disabled,
            androidx.compose.runtime.j_2 composer, int changed) {
        sf.l_2.f(onClick, "onClick");
        androidx.compose.runtime.k_2 composerImpl = composer.x(759446472);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.K(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.K(title) ? 32 : 16;
        }
        // 0x36c00 forces the slots of contentColor, backgroundColor and borderColor (bits 10-11,
        // 13-14, 16-17) to 0b11. The skip test reads only bits 10, 13 and 16 of those slots, so
        // these three arguments can never prevent skipping.
        int dirtyAll = ((changed & 0x180) == 0 ? dirty | (composerImpl.K(subtitle) ? 256 : 128) : dirty) | 0x36c00;
        if ((0x180000 & changed) == 0) {
            dirtyAll |= composerImpl.K(selectedIndex) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirtyAll |= composerImpl.k(index) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirtyAll |= composerImpl.n(onClick) ? 67108864 : 33554432;
        }
        if ((0x30000000 & changed) == 0) {
            dirtyAll |= composerImpl.d(disabled) ? 536870912 : 268435456;
        }
        // 0x12492493 is bit 0 plus the low bit of all ten slots; 306783378 is 0x12492492, meaning
        // every slot reads 2 and bit 0 is clear.
        if ((0x12492493 & dirtyAll) == 306783378 && composerImpl.C()) {
            composerImpl.f();
        } else {
            contentColor = ThemeColors.cardContent;
            long cardBackground = ThemeColors.cardBackground;
            borderColor = ThemeColors.cardBorder;
            // The three color states are created once from the card colors. Every pass overwrites
            // all three below before they are read, and the L, Q_2.d and V(false) calls around the
            // three lookups must stay paired.
            composerImpl.L(1849434622);
            Object rememberedBackground = composerImpl.i();
            androidx.compose.runtime.j_2.a_2.a empty = androidx.compose.runtime.j_2.a_2.a;
            if (rememberedBackground == empty) {
                rememberedBackground = l1_2.g(new h0_2(cardBackground));
                composerImpl.A(rememberedBackground);
            }
            p0_2 backgroundState = (p0_2) rememberedBackground;
            Object rememberedContent = Q_2.d(composerImpl, false, 1849434622);
            if (rememberedContent == empty) {
                rememberedContent = l1_2.g(new h0_2(contentColor));
                composerImpl.A(rememberedContent);
            }
            p0_2 contentState = (p0_2) rememberedContent;
            Object rememberedBorder = Q_2.d(composerImpl, false, 1849434622);
            if (rememberedBorder == empty) {
                rememberedBorder = l1_2.g(new h0_2(borderColor));
                composerImpl.A(rememberedBorder);
            }
            p0_2 borderState = (p0_2) rememberedBorder;
            composerImpl.V(false);
            // Selection wins over disabled. With selectedIndex 2, index 2 and disabled true, the
            // card gets the selected colors yet still has no click action and shows the disabled
            // icon. A null selectedIndex never matches.
            if (selectedIndex == null || index != selectedIndex.intValue()) {
                // A disabled, unselected card keeps the card background but takes the disabled
                // content and border colors.
                if (disabled) {
                    ComposeUpdater.setColor(cardBackground, backgroundState);
                    ComposeUpdater.setColor(ThemeColors.disabledContent, contentState);
                    ComposeUpdater.setColor(ThemeColors.disabledBorder, borderState);
                } else {
                    backgroundState.setValue(new h0_2(cardBackground));
                    contentState.setValue(new h0_2(contentColor));
                    borderState.setValue(new h0_2(borderColor));
                }
            } else {
                ComposeUpdater.setColor(ThemeColors.selectedBackground, backgroundState);
                long accent = ThemeColors.selectedAccent;
                contentState.setValue(new h0_2(accent));
                borderState.setValue(new h0_2(accent));
            }
            // Chooses between two resource ids by disabled alone, so the icon does not change with
            // selection.
            int iconRes = disabled ? 2131231185 : 2131231206;
            composerImpl.L(-316336986);
            androidx.compose.ui.e_2 cardModifier;
            // A disabled card keeps modifier unchanged, so no click action is attached.
            if (disabled) {
                cardModifier = modifier;
            } else {
                composerImpl.L(-1633490746);
                // The click action is rebuilt when the index slot (bits 22-24) reads 8388608 or
                // the onClick slot (bits 25-27) reads 67108864, both meaning 4, or when nothing
                // has been remembered yet.
                int invalid = ((dirtyAll & 0x1c00000) == 8388608 ? 1 : 0) | ((0xe000000 & dirtyAll) == 67108864 ? 1 : 0);
                Object rememberedClick = composerImpl.i();
                if (invalid != 0 || rememberedClick == empty) {
                    rememberedClick = new ClickAction(index, onClick);
                    composerImpl.A(rememberedClick);
                }
                rf.a_2 clickAction = (rf.a_2) rememberedClick;
                composerImpl.V(false);
                cardModifier = androidx.compose.foundation.d_2.b(7, modifier, null, clickAction, false);
            }
            composerImpl.V(false);
            // Background and border are read after the writes above, so they reflect this pass;
            // content color goes to PointIconContent as the state itself. The flags 1769472
            // (0x1b0000) set slots 5 and 6, the constant 0 and the content lambda.
            long background = ((h0_2) backgroundState.getValue()).a;
            V.w_2 border = X1_2.a(1, ((h0_2) borderState.getValue()).a);
            i0.d_2 shape = i0.e_2.b(DefaultPadding.spacing);
            // This assignment affects only the recompose object below; the card itself draws the
            // state's value.
            backgroundColor = cardBackground;
            D0_2.a(cardModifier, shape, background, 0L, border, 0,
                    A0.e_2.c(1803178603, new PointIconContent(iconRes, title, subtitle, contentState), composerImpl),
                    composerImpl, 1769472, 8);
        }
        // If the body ran, the stored contentColor, backgroundColor and borderColor are the theme
        // colors assigned above; if it was skipped, they are the caller's values.
        F0_2 scope = composerImpl.X();
        if (scope != null) {
            scope.d = new OptionCardRecompose(modifier, title, subtitle, contentColor, backgroundColor, borderColor,
                    selectedIndex, index, onClick, disabled, changed);
        }
    }

    /**
     * Shows a dialog through E1.j_2.a with onDismiss. The dialog holds the title, a list of
     * actions with capped height and a scrollbar, and a cancel button whose click action is built
     * from onDismiss. CollectionListContent builds the list items from actions,
     * onClickCollectionAction and onDismiss.
     */
    public static final void CollectionActionDialog(rf.a_2<E_2> onDismiss, rf.l_2<? super CollectionAction, E_2> onClickCollectionAction,
            String title, String cancelButtonName, List<? extends CollectionAction> actions,
            androidx.compose.runtime.j_2 composer, int changed) {
        sf.l_2.f(onDismiss, "onDismiss");
        sf.l_2.f(onClickCollectionAction, "onClickCollectionAction");
        sf.l_2.f(title, "title");
        sf.l_2.f(cancelButtonName, "cancelButtonName");
        androidx.compose.runtime.k_2 composerImpl = composer.x(1168530419);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.n(onDismiss) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.n(onClickCollectionAction) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.K(title) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.K(cancelButtonName) ? 2048 : 1024;
        }
        // Slots: onDismiss bits 1-2, onClickCollectionAction 4-5, title 7-8, cancelButtonName
        // 10-11, actions 13-14; as elsewhere, a slot is checked only when the caller left it zero.
        int dirtyAll = (changed & 0x6000) == 0 ? dirty | (composerImpl.n(actions) ? 16384 : 8192) : dirty;
        // 0x2493 is bit 0 plus the low bit of the five slots, and 9362 (0x2492) means all five
        // read 2.
        if ((dirtyAll & 0x2493) == 9362 && composerImpl.C()) {
            composerImpl.f();
        } else {
            // Screen height minus the outer margin at top and bottom
            float maxListHeight = ((Configuration) composerImpl.h(AndroidCompositionLocals_androidKt.a_5)).screenHeightDp
                    - DefaultPadding.outerMargin * 2;
            // The one list state is passed both to VerticalScrollbarDrawer and to d0.b_2.a, so the
            // drawer and the list read the same state.
            d0.E_2 listState = I_2.a(composerImpl);
            E1.j_2.a(onDismiss, new E1.F_2(0), A0.e_2.c(-947604726, new rf.p_2() {
                @Override
                public final Object k(Object o, Object o1) {
                    androidx.compose.runtime.j_2 content = (androidx.compose.runtime.j_2) o;
                    // The content body is skipped only when bits 0-1 read 2 and C() holds; any
                    // other flag value draws it.
                    if ((((Number) o1).intValue() & 3) == 2 && content.C()) {
                        content.f();
                    } else {
                        androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.g;
                        long surfaceColor = ThemeColors.dialogSurface;
                        androidx.compose.ui.e_2 backgroundModifier = androidx.compose.foundation.a_2.b(companion, surfaceColor, AppShapes.DEFAULT.dialog);
                        E0.g_2.a_2 centerHorizontally = E0.e_2.a_2.n;
                        // measurePolicy, localMap, keyHash and materialized are applied in this
                        // order, and the title, list and cancel button below are emitted before
                        // the matching content.H().
                        b0.r_2 measurePolicy = b0.q_2.a(b0.d_2.c, centerHorizontally, content, 48);
                        int keyHash = content.D();
                        x0_2 localMap = content.r();
                        androidx.compose.ui.e_2 materialized = androidx.compose.ui.c_2.c(content, backgroundModifier);
                        d1.g_2.s.getClass();
                        d1.B_2.a nodeFactory = d1.g_2.a_2.b_5;
                        if (!(content.I() instanceof androidx.compose.runtime.d_2)) {
                            Df.d_2.i();
                            throw null;
                        }
                        content.B();
                        if (content.q()) {
                            content.N(nodeFactory);
                        } else {
                            content.s();
                        }
                        K5.B_2.c(content, measurePolicy, d1.g_2.a_2.g_4);
                        K5.B_2.c(content, localMap, d1.g_2.a_2.f_4);
                        d1.g_2.a_2.a setKeyHash = d1.g_2.a_2.j;
                        if (content.q() || !sf.l_2.a(content.i(), keyHash)) {
                            f0_2.e(keyHash, content, keyHash, setKeyHash);
                        }
                        K5.B_2.c(content, materialized, d1.g_2.a_2.d_4);
                        FillElement fillMaxWidth = androidx.compose.foundation.layout.i_2.a;
                        float spacing = DefaultPadding.spacing;
                        androidx.compose.ui.e_2 titleModifier = androidx.compose.foundation.layout.g_2.f(fillMaxWidth, spacing);
                        long titleColor = ThemeColors.onDialogSurface;
                        TextComposables.Text(titleModifier, title, 3, 0, titleColor, null, false, content, 1597446, 40);
                        androidx.compose.ui.e_2 wrappedModifier = androidx.compose.foundation.layout.i_2.q(companion);
                        float zero = 0;
                        // The list height is bounded from 0 to maxListHeight; a screenHeightDp of
                        // 800 with an outerMargin of 16 gives at most 768. The result is then
                        // padded with the values 0, spacing, 0 and outerMargin.
                        androidx.compose.ui.e_2 listModifier = androidx.compose.foundation.layout.g_2.i(androidx.compose.foundation.layout.i_2.c(wrappedModifier,
                                zero, maxListHeight), zero, spacing, zero, DefaultPadding.outerMargin);
                        sf.l_2.f(listModifier, "$this$verticalScrollbar");
                        d0.E_2 state = listState;
                        sf.l_2.f(state, "state");
                        content.L(-1893193964);
                        float thumbWidth = 4;
                        X.j_2 scrollIndicator = state.h_3;
                        // Both alpha's target and the first number given to U.n_2.d follow
                        // scrollIndicator.b(): 1 and 100 when it is true, 0 and 300 when false.
                        u1_2 alpha = U.h.b(scrollIndicator.b() ? 1.0F : 0.0F, U.n_2.d(scrollIndicator.b() ? 100 : 300, 0, null, 6), "", null, content,
                                3072, 20);
                        content.L(-1746271574);
                        // The drawer is rebuilt when state, thumbWidth or alpha report a change,
                        // or when nothing has been remembered yet.
                        boolean invalidDraw = content.K(state) | content.j(thumbWidth) | content.K(alpha);
                        Object rememberedDraw = content.i();
                        androidx.compose.runtime.j_2.a_2.a empty = androidx.compose.runtime.j_2.a_2.a;
                        if (invalidDraw || rememberedDraw == empty) {
                            rememberedDraw = new VerticalScrollbarDrawer(state, thumbWidth, alpha);
                            content.A(rememberedDraw);
                        }
                        rf.l_2 drawScrollbar = (rf.l_2) rememberedDraw;
                        content.z();
                        androidx.compose.ui.e_2 scrollbarModifier = androidx.compose.ui.draw.a_2.c(listModifier, drawScrollbar);
                        content.z();
                        content.L(-1746271574);
                        Object items = actions;
                        // The list content captures actions, the click callback and dismiss, and
                        // it is rebuilt when any of the three reports a change.
                        boolean invalidItems = content.n(items);
                        rf.l_2<? super CollectionAction, E_2> onClickAction = onClickCollectionAction;
                        boolean invalidClick = invalidItems | content.K(onClickAction);
                        rf.a_2<E_2> dismiss = onDismiss;
                        boolean invalidContent = invalidClick | content.K(dismiss);
                        Object rememberedContent = content.i();
                        if (invalidContent || rememberedContent == empty) {
                            rememberedContent = new CollectionListContent((List) items, onClickAction, dismiss);
                            content.A(rememberedContent);
                        }
                        rf.l_2 listContent = (rf.l_2) rememberedContent;
                        content.z();
                        d0.b_2.a(scrollbarModifier, state, null, false, null, null, null, false, null, listContent, content, 0, 508);
                        float corner = 13;
                        // Only the last two corner values are 13, so the strip's corners match the
                        // 13 used for ActionButton's shape.
                        androidx.compose.ui.e_2 buttonModifier = androidx.compose.foundation.a_2.b(fillMaxWidth, surfaceColor,
                                i0.e_2.d(0.0F, 0.0F, corner, corner, 3));
                        content.L(5004770);
                        boolean invalidDismiss = content.K(dismiss);
                        Object rememberedDismiss = content.i();
                        if (invalidDismiss || rememberedDismiss == empty) {
                            rememberedDismiss = new DismissClick(0, dismiss);
                            content.A(rememberedDismiss);
                        }
                        rf.a_2 dismissClick = (rf.a_2) rememberedDismiss;
                        content.z();
                        // Passing 0 as changed makes ActionButton check every one of its slots
                        // itself.
                        PaymentComposablesKt.ActionButton(0, content, buttonModifier, cancelButtonName, dismissClick);
                        content.H();
                    }
                    return E_2.a;
                }
            }, composerImpl), composerImpl, dirtyAll & 0xe | 0x1b0);
        }
        F0_2 scope = composerImpl.X();
        if (scope != null) {
            scope.d = new CollectionDialogRecompose(onDismiss, onClickCollectionAction, title, cancelButtonName, actions, changed);
        }
    }

    /**
     * Lists options through d0.b_2.b with listState and items spaced by DefaultPadding.spacing.
     * Row content comes from OptionRowContent, built from options, onClickAction and
     * selectedOption.index; when selectedOption is null, that index is null.
     */
    public static final void OptionRow(androidx.compose.ui.e_2 modifier, d0.E_2 listState, RedemptionOption selectedOption, List options,
            rf.l_2 onClickAction, androidx.compose.runtime.j_2 composer, int changed) {
        sf.l_2.f(listState, "listState");
        sf.l_2.f(onClickAction, "onClickAction");
        androidx.compose.runtime.k_2 composerImpl = composer.x(-251387242);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.K(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.K(listState) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.n(selectedOption) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.n(options) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.n(onClickAction) ? 16384 : 8192;
        }
        // The skip test matches CollectionActionDialog's, applied here to modifier, listState,
        // selectedOption, options and onClickAction.
        if ((dirty & 0x2493) == 9362 && composerImpl.C()) {
            composerImpl.f();
        } else {
            Integer selectedIndex;
            if (selectedOption != null) {
                selectedIndex = selectedOption.index;
            } else {
                selectedIndex = null;
            }
            b0.d_2.j arrangement = b0.d_2.a;
            float spacing = DefaultPadding.spacing;
            b0.d_2.i_2 spacedBy = b0.d_2.g(spacing);
            N0_2 contentPadding = androidx.compose.foundation.layout.g_2.a(spacing, 0.0F, 2);
            composerImpl.L(-1746271574);
            // Rebuilt when the onClickAction slot reads 16384 (4), when options or selectedIndex
            // report a change, or on first use. Only the index is a key, so a different
            // selectedOption with the same index keeps the remembered content.
            boolean invalid = (0xe000 & dirty) == 16384 | (composerImpl.n(options) | composerImpl.K(selectedIndex));
            Object remembered = composerImpl.i();
            if (invalid || remembered == androidx.compose.runtime.j_2.a_2.a) {
                remembered = new OptionRowContent(options, selectedIndex, onClickAction, 0);
                composerImpl.A(remembered);
            }
            rf.l_2 rowContent = (rf.l_2) remembered;
            composerImpl.V(false);
            // Forwards the modifier slot (bits 1-3) and listState slot (bits 4-6) unchanged, as
            // those are also d0.b_2.b's first two arguments. 0x6180 sets slots 2 and 4, which are
            // contentPadding and spacedBy, both built here.
            d0.b_2.b(modifier, listState, contentPadding, false, spacedBy, null, null, false, null, rowContent, composerImpl,
                    dirty & 0xe | 0x6180 | dirty & 0x70, 488);
        }
        F0_2 scope = composerImpl.X();
        if (scope != null) {
            scope.d = new RestartGroupLambda(modifier, listState, selectedOption, options, onClickAction, changed, 1);
        }
    }
}
