/*
 * Renders reward-history cards with Jetpack Compose. RewardCardBase takes a RewardHistory and
 * picks a status colour and a title string from its ActionState. It keeps one remembered float
 * state and passes modifier, an ArcCutoutShape and a RewardCardContent that wraps the caller's
 * content to r0.j_2.a. EventCard, PromoCard and SkipMealsCard each call RewardCardBase with their
 * own column body: an expiry-date row, a location row on event and reward cards, and a bordered
 * full-width button whose cached click action is built from onClickButton and the card's item.
 * Each function first folds its three parameters into a changed bitmask, takes a short branch when
 * every slot reads as unchanged and C() returns true, and last stores its arguments into the scope
 * returned by X().
 */
package app.redeem2;

import C.f0_2;

import J0.L_2;

import K5.B_2;

import L0.f1_2;

import V.U_2;
import V.p_2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.z0_2;
import androidx.compose.ui.Modifier;

import app.actions.EventClickAction;
import app.actions.RewardClickAction;
import app.home.ui.HomeComposeAction;
import app.location.DateFormatUtils;
import app.payment.ui.ContentDispatcher;
import app.promo.PromoClickAction;
import app.rewards.ActionState;
import app.rewards.RewardHistory;
import app.settings.ui.TextComposables;
import app.theme.ThemeColors;
import app.theme.ThemeShapes;
import app.theme.ThemeSizes;
import app.ui.nav.RoutedContent;

import app.layout.box.R0_2;
import app.layout.box.S0_2;
import app.layout.box.U0_2;
import app.layout.box.s_2;

import b1.K_2;

import cf.Unit;

import com.google.android.gms.internal.measurement.X1_2;

import fragment.FragmentContentComposable;

import o0.T2_2;

import rf.Function0;
import rf.Function1;
import rf.Function3;

import sf.Intrinsics;

import xf.RangesKt;

/**
 * Only static functions and no fields, so the cards share no state beyond what each call keeps in
 * its composer's slots.
 */
public final class RewardHistoryCardsKt {
    /**
     * Card frame used by the three card functions below. The body runs in a fixed order: the
     * bitmask, the remembered float state, the colour chain, the title chain, then the r0.j_2.a
     * call. Both chains throw cf.l_2 for a status that is not one of the four ActionState
     * singletons, so a new ActionState subtype must be added to both chains before a card can show
     * it.
     */
    public static final void RewardCardBase(Modifier modifier, RewardHistory myReward, Function3 content, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(myReward, "myReward");
        ComposerImpl composerImpl = composer.x(973828314);
        int dirty;
        // The modifier slot is mask 6 (values 2 and 4). When the caller left it zero,
        // composerImpl.K(modifier) picks 4 or 2 and that value is ORed onto changed. When the
        // caller filled it, changed is taken as is.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.K(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The myReward slot is mask 0x30. When the caller left it zero, it is set to 32 or 16 from
        // composerImpl.n(myReward).
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.n(myReward) ? 32 : 16;
        }
        // The content slot is mask 0x180 and is filled with 256 or 128 the same way. The three
        // card functions always pass 384 here, so for them n(content) is never called and flags
        // carries both 256 and 128.
        int flags = (changed & 0x180) == 0 ? dirty | (composerImpl.n(content) ? 256 : 128) : dirty;
        // 0x93 keeps the values 1, 2, 16 and 128, and the result must equal 146 (2|16|128).
        // Example: flags 402 (2|16|384) masks to 146, so f() runs if C() is also true. Flags 404
        // (4|16|384) masks to 144, so the body is built.
        if ((flags & 0x93) == 146 && composerImpl.C()) {
            composerImpl.f();
        } else {
            // L(1849434622) and V(false) bracket one slot read. The float state is created at 0.0F
            // and stored with A only when the slot holds Composer.Companion.a, so later passes
            // reuse the same MutableFloatState.
            composerImpl.L(1849434622);
            Object remembered = composerImpl.i();
            if (remembered == Composer.Companion.a) {
                remembered = z0_2.a(0.0F);
                composerImpl.A(remembered);
            }
            // This one state object is read below for the shape and is also handed to
            // RewardCardContent.
            MutableFloatState mutableFloatState = (MutableFloatState) remembered;
            composerImpl.V(false);
            // Colour mapping: ActionStateTwo and ActionStateFour give ThemeColors.Divider, and
            // ActionStateThree and ActionStateOne give ThemeColors.Highlight. Each test is
            // areEqual against the singleton INSTANCE.
            ActionState status = myReward.getStatus();
            ActionState.ActionStateTwo actionStateTwo = ActionState.ActionStateTwo.INSTANCE;
            boolean isStateTwo = Intrinsics.areEqual(status, actionStateTwo);
            ActionState.ActionStateOne actionStateOne = ActionState.ActionStateOne.INSTANCE;
            ActionState.ActionStateFour actionStateFour = ActionState.ActionStateFour.INSTANCE;
            ActionState.ActionStateThree actionStateThree = ActionState.ActionStateThree.INSTANCE;
            long statusColor;
            if (isStateTwo) {
                statusColor = ThemeColors.Divider;
            } else if (Intrinsics.areEqual(status, actionStateThree)) {
                statusColor = ThemeColors.Highlight;
            } else if (Intrinsics.areEqual(status, actionStateFour)) {
                statusColor = ThemeColors.Divider;
            } else {
                // Any status other than the four singletons ends the call here with cf.l_2(0),
                // before the title chain runs.
                if (!Intrinsics.areEqual(status, actionStateOne)) {
                    throw new cf.l_2(0);
                }
                statusColor = ThemeColors.Highlight;
            }
            // The title chain reads getStatus again and tests Three, Four, Two and One in that
            // order. Each branch pairs a distinct group key with a distinct string resource id,
            // and both values go into K4.g_2.d together.
            ActionState currentStatus = myReward.getStatus();
            int groupKey;
            int titleRes;
            if (Intrinsics.areEqual(currentStatus, actionStateThree)) {
                groupKey = -1184168149;
                titleRes = 2131952652;
            } else if (Intrinsics.areEqual(currentStatus, actionStateFour)) {
                groupKey = -1184045234;
                titleRes = 2131952653;
            } else if (Intrinsics.areEqual(currentStatus, actionStateTwo)) {
                groupKey = -1183920087;
                titleRes = 2131952651;
            } else {
                // The colour chain has already thrown for any status outside the four, so this
                // branch runs only if the second getStatus call returns a different value. It
                // calls L(-453842348) and V(false) before throwing.
                if (!Intrinsics.areEqual(currentStatus, actionStateOne)) {
                    composerImpl.L(-453842348);
                    composerImpl.V(false);
                    throw new cf.l_2(0);
                }
                groupKey = -1183791127;
                titleRes = 2131952650;
            }
            // title is whatever K4.g_2.d returns for the chosen groupKey and titleRes, resolved
            // again on each pass through this branch.
            String title = K4.g_2.d(composerImpl, groupKey, titleRes, composerImpl, false);
            // The corner shape is built from 24 and passed into ArcCutoutShape together with 10
            // and the current float value.
            i0.b_2 cornerShape = new i0.b_2(24);
            // The float is read on every pass, so each pass builds a new ArcCutoutShape from the
            // current value.
            float floatValue = mutableFloatState.getFloatValue();
            // The content argument is a RewardCardContent wrapped by A0.e_2.c. It carries the
            // float state, the caller's content, myReward, statusColor and title. Only the
            // modifier slot of flags (flags & 0xe) is forwarded, ORed with 0x30000.
            r0.j_2.a(modifier, new ArcCutoutShape(10, floatValue, cornerShape), r0.b_2.b(ThemeColors.White, composerImpl), null, null,
                    A0.e_2.c(1423453004, new RewardCardContent(mutableFloatState, content, myReward, statusColor, title), composerImpl),
                    composerImpl, flags & 0xe | 0x30000, 24);
        }
        // This runs after both branches. When X() returns a scope, its d field gets a
        // RoutedContent built from the same arguments and the caller's original changed value, not
        // flags.
        RecomposeScopeImpl scope = composerImpl.X();
        if (scope != null) {
            scope.d = new RoutedContent(modifier, myReward, content, changed, 1);
        }
    }

    /**
     * Card for a RewardHistoryEvent. Inside RewardCardBase it lays out a location row, an
     * expiry-date row and a button that passes item to onClickButton.
     */
    public static final void EventCard(Modifier modifier, RewardHistory.RewardHistoryEvent item,
            Function1<? super RewardHistory.RewardHistoryEvent, Unit> onClickButton, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(onClickButton, "onClickButton");
        ComposerImpl composerImpl = composer.x(1755480780);
        // Uses the same slot layout as RewardCardBase: 6 for modifier, 48 (0x30) for item and 384
        // (0x180) for onClickButton.
        int dirty = (changed & 6) == 0 ? changed | (composerImpl.K(modifier) ? 4 : 2) : changed;
        if ((changed & 48) == 0) {
            dirty |= composerImpl.n(item) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.n(onClickButton) ? 256 : 128;
        }
        // 147 and 146 are 0x93 and 0x92, the same skip test as in RewardCardBase.
        if ((dirty & 147) == 146 && composerImpl.C()) {
            composerImpl.f();
        } else {
            // The body lambda is wrapped by A0.e_2.c. The mask passed on is (dirty & 14) | 384 |
            // (dirty & 112), so the modifier and item slots go through as computed and the content
            // slot is forced to 384. Example: dirty 146 gives 2|384|16 = 402, which meets
            // RewardCardBase's skip test. With item flagged (32), dirty 162 gives 418, which masks
            // to 130 and does not.
            RewardCardBase(modifier, item, A0.e_2.c(782654831, new Function3() {
                @Override
                public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
                    s_2 columnScope = (s_2) receiver;
                    Composer cardComposer = (Composer) composerArg;
                    int cardChanged = ((Number) changedArg).intValue();
                    // The receiver is only null-checked, under the name
                    // $this$MyRewardHistoryCardBase; the rows below do not use it.
                    Intrinsics.checkNotNullParameter(columnScope, "$this$MyRewardHistoryCardBase");
                    // 0x11 keeps the values 1 and 16. When only 16 is set and C() is true, f()
                    // runs instead of the rows.
                    if ((cardChanged & 0x11) == 16 && cardComposer.C()) {
                        cardComposer.f();
                    } else {
                        Modifier.Companion companion = Modifier.Companion.g;
                        FillElement fillMaxWidth = androidx.compose.foundation.layout.i_2.a;
                        E0.g_2.b_2 centerVertically = E0.e_2.a_2.k;
                        b0.d_2.j start = b0.d_2.a;
                        // One RowSpacing value feeds the policies of both rows.
                        float rowSpacing = ThemeSizes.RowSpacing;
                        // Location row
                        S0_2 locationRowPolicy = R0_2.a(b0.d_2.g(rowSpacing), centerVertically, cardComposer, 54);
                        // The key hash and the locals map are read before the node is opened, then
                        // written into it by the setters below.
                        int locationKeyHash = cardComposer.D();
                        CompositionLocalMap locationLocals = cardComposer.r();
                        Modifier locationModifier = androidx.compose.ui.c_2.c(cardComposer, fillMaxWidth);
                        d1.g_2.s.getClass();
                        // nodeConstructor and the four setters fetched below are reused for the
                        // date row and the button box.
                        d1.B_2.a nodeConstructor = d1.g_2.a_2.b_5;
                        // If I() is not an Applier, Df.d_2.i() is called and the lambda throws.
                        // The same guard comes before each of the three nodes.
                        if (!(cardComposer.I() instanceof Applier)) {
                            Df.d_2.i();
                            throw null;
                        }
                        // Every node follows one order: B(), then N(nodeConstructor) when q() is
                        // true or s() otherwise, then the four B_2.c setters, then the children,
                        // then H(). Keep the children between the setters and H().
                        cardComposer.B();
                        if (cardComposer.q()) {
                            cardComposer.N(nodeConstructor);
                        } else {
                            cardComposer.s();
                        }
                        d1.g_2.a_2.d setMeasurePolicy = d1.g_2.a_2.g_4;
                        B_2.c(cardComposer, locationRowPolicy, setMeasurePolicy);
                        d1.g_2.a_2.f setLocals = d1.g_2.a_2.f_4;
                        B_2.c(cardComposer, locationLocals, setLocals);
                        d1.g_2.a_2.a setKeyHash = d1.g_2.a_2.j;
                        // The key hash is written only when q() is true or the value from i()
                        // differs from locationKeyHash.
                        if (cardComposer.q() || !Intrinsics.areEqual(cardComposer.i(), locationKeyHash)) {
                            f0_2.e(locationKeyHash, cardComposer, locationKeyHash, setKeyHash);
                        }
                        d1.g_2.a_2.e setModifier = d1.g_2.a_2.d_4;
                        B_2.c(cardComposer, locationModifier, setModifier);
                        U0_2 rowScope = U0_2.a;
                        // The icon is loaded by j1.b_2.a(2131231138, ...) and labelled
                        // icon_location.
                        U_2.a(j1.b_2.a(2131231138, cardComposer, 6), "icon_location", null, null, null, 0.0F, null, cardComposer, 48, 124);
                        RewardHistory.RewardHistoryEvent event = item;
                        String location = event.location;
                        // The text gets weight 1 with the flag true. PromoCard passes the same
                        // values directly to LayoutWeightElement.
                        TextComposables.TextWithStyleAndSpacing(rowScope.b(companion, 1.0F, true), location, 0, 0, null, null, 0L, cardComposer, 0, 124);
                        // Ends the location row's B() span, so the LineSpacing spacer that follows
                        // is emitted outside that row.
                        cardComposer.H();
                        L_2.a(cardComposer, androidx.compose.foundation.layout.i_2.i(companion, ThemeSizes.LineSpacing));
                        // Expiry date row
                        S0_2 dateRowPolicy = R0_2.a(b0.d_2.g(rowSpacing), centerVertically, cardComposer, 54);
                        int dateKeyHash = cardComposer.D();
                        CompositionLocalMap dateLocals = cardComposer.r();
                        Modifier dateModifier = androidx.compose.ui.c_2.c(cardComposer, fillMaxWidth);
                        if (!(cardComposer.I() instanceof Applier)) {
                            Df.d_2.i();
                            throw null;
                        }
                        cardComposer.B();
                        if (cardComposer.q()) {
                            cardComposer.N(nodeConstructor);
                        } else {
                            cardComposer.s();
                        }
                        B_2.c(cardComposer, dateRowPolicy, setMeasurePolicy);
                        B_2.c(cardComposer, dateLocals, setLocals);
                        if (cardComposer.q() || !Intrinsics.areEqual(cardComposer.i(), dateKeyHash)) {
                            f0_2.e(dateKeyHash, cardComposer, dateKeyHash, setKeyHash);
                        }
                        B_2.c(cardComposer, dateModifier, setModifier);
                        U_2.a(j1.b_2.a(2131231231, cardComposer, 6), "icon_time", null, null, null, 0.0F, null, cardComposer, 48, 124);
                        // DateFormatUtils.formatDate(event.expireDate) is the only format argument
                        // to string 2131952641. All three cards use this id.
                        String expireText = C0.m_2.r(2131952641, new Object[]{DateFormatUtils.formatDate(event.expireDate)}, cardComposer);
                        TextComposables.TextWithStyleAndSpacing(rowScope.b(companion, 1.0F, true), expireText, 0, 0, null, null, 0L, cardComposer, 0, 124);
                        cardComposer.H();
                        // SectionSpacing is used twice: above the button and after it.
                        float sectionSpacing = ThemeSizes.SectionSpacing;
                        L_2.a(cardComposer, androidx.compose.foundation.layout.i_2.i(companion, sectionSpacing));
                        // Action button
                        long white = ThemeColors.White;
                        T2_2 shapes = ThemeShapes.Default;
                        // The chain starts with a white background in ThemeShapes.Default.b, then
                        // full width. The click handler, size, border and padding are added after
                        // it, in that order.
                        Modifier buttonBackground = androidx.compose.foundation.a_2.b(companion, white, shapes.b).then(fillMaxWidth);
                        // L(-1633490746) and z() bracket the cached click action. All three cards
                        // use the same key.
                        cardComposer.L(-1633490746);
                        Function1<? super RewardHistory.RewardHistoryEvent, Unit> callback = onClickButton;
                        // Using | instead of || makes both K(callback) and n(event) run on every
                        // pass, even when the first returns true.
                        boolean invalid = cardComposer.K(callback) | cardComposer.n(event);
                        Object onClickValue = cardComposer.i();
                        // A new EventClickAction is built and stored only when invalid is true or
                        // the slot still holds Composer.Companion.a. With the same callback and
                        // event, the action stored on the earlier pass is reused.
                        if (invalid || onClickValue == Composer.Companion.a) {
                            onClickValue = new EventClickAction(callback, 4, event);
                            cardComposer.A(onClickValue);
                        }
                        Function0 onClick = (Function0) onClickValue;
                        cardComposer.z();
                        // onClick is attached to the background chain through d_2.b with 7, null
                        // and false.
                        Modifier clickableModifier = androidx.compose.foundation.d_2.b(7, buttonBackground, null, onClick, false);
                        float borderWidth = 1;
                        Modifier sizedModifier = androidx.compose.foundation.layout.i_2.a(clickableModifier, borderWidth, borderWidth);
                        // A 1-wide stroke in ThemeColors.Outline. Its a and b fields go to p_2.b
                        // with shapes.b, the same shape the background uses.
                        V.w_2 borderStroke = X1_2.a(borderWidth, ThemeColors.Outline);
                        f1_2 borderBrush = borderStroke.b;
                        // EventCard pads with g_2.h(..., 0.0F, 3, 1), while PromoCard passes 64,
                        // 3, 64, 3 to g_2.i.
                        Modifier buttonModifier = androidx.compose.foundation.layout.g_2.h(p_2.b(sizedModifier, borderStroke.a, borderBrush,
                                shapes.b), 0.0F, 3, 1);
                        // Box policy from E0.e_2.a_2.a and false. The box is the third node in
                        // this body and holds only the label.
                        K_2 boxPolicy = b0.h.d(E0.e_2.a_2.a, false);
                        int boxKeyHash = cardComposer.D();
                        CompositionLocalMap boxLocals = cardComposer.r();
                        Modifier boxModifier = androidx.compose.ui.c_2.c(cardComposer, buttonModifier);
                        if (!(cardComposer.I() instanceof Applier)) {
                            Df.d_2.i();
                            throw null;
                        }
                        cardComposer.B();
                        if (cardComposer.q()) {
                            cardComposer.N(nodeConstructor);
                        } else {
                            cardComposer.s();
                        }
                        B_2.c(cardComposer, boxPolicy, setMeasurePolicy);
                        B_2.c(cardComposer, boxLocals, setLocals);
                        if (cardComposer.q() || !Intrinsics.areEqual(cardComposer.i(), boxKeyHash)) {
                            f0_2.e(boxKeyHash, cardComposer, boxKeyHash, setKeyHash);
                        }
                        B_2.c(cardComposer, boxModifier, setModifier);
                        // The label is string 2131952656 in every card, passed with fillMaxWidth
                        // and 3.
                        TextComposables.ButtonText(fillMaxWidth, C0.m_2.q(2131952656, cardComposer), 3, null, null, null, 0, 0L, cardComposer, 6, 248);
                        cardComposer.H();
                        // A trailing SectionSpacing after the button ends the body.
                        L_2.a(cardComposer, androidx.compose.foundation.layout.i_2.i(companion, sectionSpacing));
                    }
                    return Unit.INSTANCE;
                }
            }, composerImpl), composerImpl, (dirty & 14) | 384 | (dirty & 112));
        }
        // Stores a HomeComposeAction with the same arguments, the original changed value and 1.
        RecomposeScopeImpl scope = composerImpl.X();
        if (scope != null) {
            scope.d = new HomeComposeAction(modifier, item, onClickButton, changed, 1);
        }
    }

    /**
     * Card for a RewardHistoryPromo. It differs from EventCard in three ways: no location row, a
     * button padded with 64 and 3, and a PromoClickAction. Its mask handling and hand-off to
     * RewardCardBase match EventCard.
     */
    public static final void PromoCard(Modifier modifier, RewardHistory.RewardHistoryPromo item,
            Function1<? super RewardHistory.RewardHistoryPromo, Unit> onClickButton, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(onClickButton, "onClickButton");
        ComposerImpl composerImpl = composer.x(1701566777);
        int dirty = (changed & 6) == 0 ? changed | (composerImpl.K(modifier) ? 4 : 2) : changed;
        if ((changed & 48) == 0) {
            dirty |= composerImpl.n(item) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.n(onClickButton) ? 256 : 128;
        }
        if ((dirty & 147) == 146 && composerImpl.C()) {
            composerImpl.f();
        } else {
            // Forwards (dirty & 14) | 384 | (dirty & 112) as EventCard does, so RewardCardBase
            // never checks this lambda.
            RewardCardBase(modifier, item, A0.e_2.c(2062264924, new Function3() {
                @Override
                public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
                    s_2 columnScope = (s_2) receiver;
                    Composer cardComposer = (Composer) composerArg;
                    int cardChanged = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(columnScope, "$this$MyRewardHistoryCardBase");
                    if ((cardChanged & 0x11) == 16 && cardComposer.C()) {
                        cardComposer.f();
                    } else {
                        Modifier.Companion companion = Modifier.Companion.g;
                        FillElement fillMaxWidth = androidx.compose.foundation.layout.i_2.a;
                        E0.g_2.b_2 centerVertically = E0.e_2.a_2.k;
                        b0.d_2.j start = b0.d_2.a;
                        // Expiry date row
                        S0_2 dateRowPolicy = R0_2.a(b0.d_2.g(ThemeSizes.RowSpacing), centerVertically, cardComposer, 54);
                        int dateKeyHash = cardComposer.D();
                        CompositionLocalMap dateLocals = cardComposer.r();
                        Modifier dateModifier = androidx.compose.ui.c_2.c(cardComposer, fillMaxWidth);
                        d1.g_2.s.getClass();
                        d1.B_2.a nodeConstructor = d1.g_2.a_2.b_5;
                        if (!(cardComposer.I() instanceof Applier)) {
                            Df.d_2.i();
                            throw null;
                        }
                        cardComposer.B();
                        if (cardComposer.q()) {
                            cardComposer.N(nodeConstructor);
                        } else {
                            cardComposer.s();
                        }
                        d1.g_2.a_2.d setMeasurePolicy = d1.g_2.a_2.g_4;
                        B_2.c(cardComposer, dateRowPolicy, setMeasurePolicy);
                        d1.g_2.a_2.f setLocals = d1.g_2.a_2.f_4;
                        B_2.c(cardComposer, dateLocals, setLocals);
                        d1.g_2.a_2.a setKeyHash = d1.g_2.a_2.j;
                        // Same key-hash condition as in the other cards: it is written when q() is
                        // true or the stored value differs.
                        if (cardComposer.q() || !Intrinsics.areEqual(cardComposer.i(), dateKeyHash)) {
                            f0_2.e(dateKeyHash, cardComposer, dateKeyHash, setKeyHash);
                        }
                        d1.g_2.a_2.e setModifier = d1.g_2.a_2.d_4;
                        B_2.c(cardComposer, dateModifier, setModifier);
                        U_2.a(j1.b_2.a(2131231231, cardComposer, 6), "icon_time", null, null, null, 0.0F, null, cardComposer, 48, 124);
                        RewardHistory.RewardHistoryPromo promo = item;
                        String expireText = C0.m_2.r(2131952641, new Object[]{DateFormatUtils.formatDate(promo.expireDate)}, cardComposer);
                        if (!(1.0F > 0.0)) {
                            c0.a_2.a("invalid weight; must be greater than zero");
                        }
                        // RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE) returns 1.0F, so this
                        // weight and fill flag match rowScope.b(companion, 1.0F, true) in the
                        // other cards.
                        TextComposables.TextWithStyleAndSpacing(new LayoutWeightElement(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true), expireText, 0, 0, null, null, 0L,
                                cardComposer, 0, 124);
                        cardComposer.H();
                        float sectionSpacing = ThemeSizes.SectionSpacing;
                        L_2.a(cardComposer, androidx.compose.foundation.layout.i_2.i(companion, sectionSpacing));
                        // Action button
                        long white = ThemeColors.White;
                        T2_2 shapes = ThemeShapes.Default;
                        Modifier buttonBackground = androidx.compose.foundation.a_2.b(companion, white, shapes.b).then(fillMaxWidth);
                        cardComposer.L(-1633490746);
                        Function1<? super RewardHistory.RewardHistoryPromo, Unit> callback = onClickButton;
                        // Both checks run on each pass, and the cached PromoClickAction is
                        // replaced when either one flags a change.
                        boolean invalid = cardComposer.K(callback) | cardComposer.n(promo);
                        Object onClickValue = cardComposer.i();
                        if (invalid || onClickValue == Composer.Companion.a) {
                            // PromoClickAction holds the callback, 3 and promo. The other two
                            // cards pass 4 to their actions.
                            onClickValue = new PromoClickAction(callback, 3, promo);
                            cardComposer.A(onClickValue);
                        }
                        Function0 onClick = (Function0) onClickValue;
                        cardComposer.z();
                        Modifier clickableModifier = androidx.compose.foundation.d_2.b(7, buttonBackground, null, onClick, false);
                        float borderWidth = 1;
                        Modifier sizedModifier = androidx.compose.foundation.layout.i_2.a(clickableModifier, borderWidth, borderWidth);
                        V.w_2 borderStroke = X1_2.a(borderWidth, ThemeColors.Outline);
                        f1_2 borderBrush = borderStroke.b;
                        Modifier borderedModifier = p_2.b(sizedModifier, borderStroke.a, borderBrush, shapes.b);
                        float verticalPadding = 3;
                        float horizontalPadding = 64;
                        // Padding of 64, 3, 64, 3 is applied after the border in the chain, unlike
                        // the g_2.h call in the other cards.
                        Modifier buttonModifier = androidx.compose.foundation.layout.g_2.i(borderedModifier, horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
                        K_2 boxPolicy = b0.h.d(E0.e_2.a_2.a, false);
                        int boxKeyHash = cardComposer.D();
                        CompositionLocalMap boxLocals = cardComposer.r();
                        Modifier boxModifier = androidx.compose.ui.c_2.c(cardComposer, buttonModifier);
                        if (!(cardComposer.I() instanceof Applier)) {
                            Df.d_2.i();
                            throw null;
                        }
                        cardComposer.B();
                        if (cardComposer.q()) {
                            cardComposer.N(nodeConstructor);
                        } else {
                            cardComposer.s();
                        }
                        B_2.c(cardComposer, boxPolicy, setMeasurePolicy);
                        B_2.c(cardComposer, boxLocals, setLocals);
                        if (cardComposer.q() || !Intrinsics.areEqual(cardComposer.i(), boxKeyHash)) {
                            f0_2.e(boxKeyHash, cardComposer, boxKeyHash, setKeyHash);
                        }
                        B_2.c(cardComposer, boxModifier, setModifier);
                        // Same label string and arguments as EventCard.
                        TextComposables.ButtonText(fillMaxWidth, C0.m_2.q(2131952656, cardComposer), 3, null, null, null, 0, 0L, cardComposer, 6, 248);
                        cardComposer.H();
                        L_2.a(cardComposer, androidx.compose.foundation.layout.i_2.i(companion, sectionSpacing));
                    }
                    return Unit.INSTANCE;
                }
            }, composerImpl), composerImpl, (dirty & 14) | 384 | (dirty & 112));
        }
        // Stores a FragmentContentComposable with the same arguments and changed value. Unlike the
        // other two cards, it takes no trailing 1.
        RecomposeScopeImpl scope = composerImpl.X();
        if (scope != null) {
            scope.d = new FragmentContentComposable(modifier, item, onClickButton, changed);
        }
    }

    /**
     * Card for a RewardHistoryReward, laid out the same way as EventCard: location row, date row,
     * then the bordered button with LineSpacing and SectionSpacing gaps. Only the item type, the
     * composer keys, the click action and the scope object differ.
     */
    public static final void SkipMealsCard(Modifier modifier, RewardHistory.RewardHistoryReward item,
            Function1<? super RewardHistory.RewardHistoryReward, Unit> onClickButton, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(onClickButton, "onClickButton");
        ComposerImpl composerImpl = composer.x(2130227924);
        int dirty = (changed & 6) == 0 ? changed | (composerImpl.K(modifier) ? 4 : 2) : changed;
        if ((changed & 48) == 0) {
            dirty |= composerImpl.n(item) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.n(onClickButton) ? 256 : 128;
        }
        if ((dirty & 147) == 146 && composerImpl.C()) {
            composerImpl.f();
        } else {
            // Uses the same forwarded mask as the other cards: only the modifier and item slots
            // come from dirty.
            RewardCardBase(modifier, item, A0.e_2.c(-747605833, new Function3() {
                @Override
                public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
                    s_2 columnScope = (s_2) receiver;
                    Composer cardComposer = (Composer) composerArg;
                    int cardChanged = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(columnScope, "$this$MyRewardHistoryCardBase");
                    if ((cardChanged & 0x11) == 16 && cardComposer.C()) {
                        cardComposer.f();
                    } else {
                        Modifier.Companion companion = Modifier.Companion.g;
                        FillElement fillMaxWidth = androidx.compose.foundation.layout.i_2.a;
                        E0.g_2.b_2 centerVertically = E0.e_2.a_2.k;
                        b0.d_2.j start = b0.d_2.a;
                        float rowSpacing = ThemeSizes.RowSpacing;
                        // Location row
                        S0_2 locationRowPolicy = R0_2.a(b0.d_2.g(rowSpacing), centerVertically, cardComposer, 54);
                        int locationKeyHash = cardComposer.D();
                        CompositionLocalMap locationLocals = cardComposer.r();
                        Modifier locationModifier = androidx.compose.ui.c_2.c(cardComposer, fillMaxWidth);
                        d1.g_2.s.getClass();
                        // Reused for the date row and the button box, like the setters fetched
                        // below.
                        d1.B_2.a nodeConstructor = d1.g_2.a_2.b_5;
                        if (!(cardComposer.I() instanceof Applier)) {
                            Df.d_2.i();
                            throw null;
                        }
                        cardComposer.B();
                        if (cardComposer.q()) {
                            cardComposer.N(nodeConstructor);
                        } else {
                            cardComposer.s();
                        }
                        d1.g_2.a_2.d setMeasurePolicy = d1.g_2.a_2.g_4;
                        B_2.c(cardComposer, locationRowPolicy, setMeasurePolicy);
                        d1.g_2.a_2.f setLocals = d1.g_2.a_2.f_4;
                        B_2.c(cardComposer, locationLocals, setLocals);
                        d1.g_2.a_2.a setKeyHash = d1.g_2.a_2.j;
                        if (cardComposer.q() || !Intrinsics.areEqual(cardComposer.i(), locationKeyHash)) {
                            f0_2.e(locationKeyHash, cardComposer, locationKeyHash, setKeyHash);
                        }
                        d1.g_2.a_2.e setModifier = d1.g_2.a_2.d_4;
                        B_2.c(cardComposer, locationModifier, setModifier);
                        U0_2 rowScope = U0_2.a;
                        U_2.a(j1.b_2.a(2131231138, cardComposer, 6), "icon_location", null, null, null, 0.0F, null, cardComposer, 48, 124);
                        // location and expireDate are both read from this one reward captured by
                        // the lambda.
                        RewardHistory.RewardHistoryReward reward = item;
                        String location = reward.location;
                        TextComposables.TextWithStyleAndSpacing(rowScope.b(companion, 1.0F, true), location, 0, 0, null, null, 0L, cardComposer, 0, 124);
                        cardComposer.H();
                        L_2.a(cardComposer, androidx.compose.foundation.layout.i_2.i(companion, ThemeSizes.LineSpacing));
                        // Expiry date row
                        S0_2 dateRowPolicy = R0_2.a(b0.d_2.g(rowSpacing), centerVertically, cardComposer, 54);
                        int dateKeyHash = cardComposer.D();
                        CompositionLocalMap dateLocals = cardComposer.r();
                        Modifier dateModifier = androidx.compose.ui.c_2.c(cardComposer, fillMaxWidth);
                        if (!(cardComposer.I() instanceof Applier)) {
                            Df.d_2.i();
                            throw null;
                        }
                        cardComposer.B();
                        if (cardComposer.q()) {
                            cardComposer.N(nodeConstructor);
                        } else {
                            cardComposer.s();
                        }
                        B_2.c(cardComposer, dateRowPolicy, setMeasurePolicy);
                        B_2.c(cardComposer, dateLocals, setLocals);
                        if (cardComposer.q() || !Intrinsics.areEqual(cardComposer.i(), dateKeyHash)) {
                            f0_2.e(dateKeyHash, cardComposer, dateKeyHash, setKeyHash);
                        }
                        B_2.c(cardComposer, dateModifier, setModifier);
                        U_2.a(j1.b_2.a(2131231231, cardComposer, 6), "icon_time", null, null, null, 0.0F, null, cardComposer, 48, 124);
                        // Formats reward.expireDate into string 2131952641, as the other cards do.
                        String expireText = C0.m_2.r(2131952641, new Object[]{DateFormatUtils.formatDate(reward.expireDate)}, cardComposer);
                        TextComposables.TextWithStyleAndSpacing(rowScope.b(companion, 1.0F, true), expireText, 0, 0, null, null, 0L, cardComposer, 0, 124);
                        cardComposer.H();
                        float sectionSpacing = ThemeSizes.SectionSpacing;
                        L_2.a(cardComposer, androidx.compose.foundation.layout.i_2.i(companion, sectionSpacing));
                        // Action button
                        long white = ThemeColors.White;
                        T2_2 shapes = ThemeShapes.Default;
                        Modifier buttonBackground = androidx.compose.foundation.a_2.b(companion, white, shapes.b).then(fillMaxWidth);
                        cardComposer.L(-1633490746);
                        Function1<? super RewardHistory.RewardHistoryReward, Unit> callback = onClickButton;
                        // Both checks always run; either one flagging a change rebuilds the
                        // action.
                        boolean invalid = cardComposer.K(callback) | cardComposer.n(reward);
                        Object onClickValue = cardComposer.i();
                        if (invalid || onClickValue == Composer.Companion.a) {
                            // RewardClickAction(callback, 4, reward) is stored in the slot and
                            // reused on later passes while neither check flags a change.
                            onClickValue = new RewardClickAction(callback, 4, reward);
                            cardComposer.A(onClickValue);
                        }
                        Function0 onClick = (Function0) onClickValue;
                        cardComposer.z();
                        Modifier clickableModifier = androidx.compose.foundation.d_2.b(7, buttonBackground, null, onClick, false);
                        float borderWidth = 1;
                        Modifier sizedModifier = androidx.compose.foundation.layout.i_2.a(clickableModifier, borderWidth, borderWidth);
                        V.w_2 borderStroke = X1_2.a(borderWidth, ThemeColors.Outline);
                        f1_2 borderBrush = borderStroke.b;
                        // Same padding call as EventCard.
                        Modifier buttonModifier = androidx.compose.foundation.layout.g_2.h(p_2.b(sizedModifier, borderStroke.a, borderBrush,
                                shapes.b), 0.0F, 3, 1);
                        K_2 boxPolicy = b0.h.d(E0.e_2.a_2.a, false);
                        int boxKeyHash = cardComposer.D();
                        CompositionLocalMap boxLocals = cardComposer.r();
                        Modifier boxModifier = androidx.compose.ui.c_2.c(cardComposer, buttonModifier);
                        if (!(cardComposer.I() instanceof Applier)) {
                            Df.d_2.i();
                            throw null;
                        }
                        cardComposer.B();
                        if (cardComposer.q()) {
                            cardComposer.N(nodeConstructor);
                        } else {
                            cardComposer.s();
                        }
                        B_2.c(cardComposer, boxPolicy, setMeasurePolicy);
                        B_2.c(cardComposer, boxLocals, setLocals);
                        if (cardComposer.q() || !Intrinsics.areEqual(cardComposer.i(), boxKeyHash)) {
                            f0_2.e(boxKeyHash, cardComposer, boxKeyHash, setKeyHash);
                        }
                        B_2.c(cardComposer, boxModifier, setModifier);
                        // Same label string 2131952656 as the other two cards.
                        TextComposables.ButtonText(fillMaxWidth, C0.m_2.q(2131952656, cardComposer), 3, null, null, null, 0, 0L, cardComposer, 6, 248);
                        cardComposer.H();
                        L_2.a(cardComposer, androidx.compose.foundation.layout.i_2.i(companion, sectionSpacing));
                    }
                    return Unit.INSTANCE;
                }
            }, composerImpl), composerImpl, (dirty & 14) | 384 | (dirty & 112));
        }
        // Stores a ContentDispatcher with the same arguments, the original changed value and 1.
        RecomposeScopeImpl scope = composerImpl.X();
        if (scope != null) {
            scope.d = new ContentDispatcher(modifier, item, onClickButton, changed, 1);
        }
    }
}
