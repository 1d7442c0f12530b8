/*
 * Builds reward cards around one shared frame. RewardCard caches a float state, wraps its content
 * in a RewardCardShape built from that state's current value, and passes D0_2.a a
 * RewardCardContent body that carries the text, image and flags. MyRewardItem feeds it from an
 * Offer and adds a clickable outlined button, plus start and end rows for events that have both
 * times set. RewardRow feeds it from a DummyRedeemDetailDisplayModel and turns its Payment into
 * points and price text for a RewardPointCard. All three merge the caller's changed bits with
 * fresh comparisons into dirty, skip their body when dirty marks every argument unchanged, and,
 * when X() returns a scope, store there a lambda holding their arguments.
 */
package app.redeem2;

import C.f0_2;

import app.restaurant.ui.UnitInvokeWrapper;

import Ib.w2_2;

import J0.L_2;

import K5.B_2;

import L0.f1_2;

import V.p_2;
import V.w_2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.F0_2;
import androidx.compose.runtime.m0_2;
import androidx.compose.runtime.x0_2;
import androidx.compose.runtime.z0_2;

import app.R;
import app.rewards.Offer;
import app.settings.ui.TextComposables;
import app.location.DateFormatUtils;

import app.layout.box.R0_2;
import app.layout.box.S0_2;
import app.layout.box.U0_2;
import b0.d_2$j;
import app.layout.box.s_2;

import b1.K_2;

import cf.E_2;

import com.google.android.gms.internal.measurement.X1_2;

import d1.B_2$a;
import d1.g_2$a_2$a;
import d1.g_2$a_2$d;
import d1.g_2$a_2$e;
import d1.g_2$a_2$f;

import java.util.Locale;

import o0.D0_2;
import o0.T2_2;

import rf.q_2;

public final class RewardCardsKt {
    /**
     * Shared card frame: caches a float state, builds a RewardCardShape from its current value and
     * a 24 corner shape, and hands D0_2.a the modifier, white color and a RewardCardContent body
     * carrying every other argument.
     */
    public static final void RewardCard(androidx.compose.ui.e_2 modifier, String title, String imageUrl, String location, String expireDate, A0.d_2 content,
            boolean showLocation, boolean showExpireDate, androidx.compose.runtime.j_2 composer, int changed, int defaults) {
        sf.l_2.f(modifier, "modifier");
        sf.l_2.f(title, "title");
        sf.l_2.f(imageUrl, "imageUrl");
        sf.l_2.f(expireDate, "expireDate");
        androidx.compose.runtime.k_2 restartComposer = composer.x(1491650457);
        int dirty;
        // Each argument has a three-bit group starting at bit 1. When the caller left a group's
        // low bits clear, K(), n() or d() is asked and the higher bit is written if it returns
        // true, the lower bit otherwise: modifier writes 4 or 2, title 32 or 16, imageUrl 256 or
        // 128, and so on up to showLocation at 1048576 or 524288.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.K(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.K(title) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartComposer.K(imageUrl) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= restartComposer.K(location) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.K(expireDate) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= restartComposer.n(content) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= restartComposer.d(showLocation) ? 1048576 : 524288;
        }
        // Bit 0x80 of defaults belongs to showExpireDate: when it is set, the group is filled with
        // 0xc00000 without a comparison, and the value is replaced by true further down.
        // MyRewardItem passes false with defaults 128, so its cards still draw the expiry row.
        int showExpireDateDefault = defaults & 0x80;
        if (showExpireDateDefault != 0) {
            dirty |= 0xc00000;
        } else if ((0xc00000 & changed) == 0) {
            dirty |= restartComposer.d(showExpireDate) ? 8388608 : 4194304;
        }
        // 0x492493 keeps bit 0 plus the lower bit of all eight groups; the body is skipped only
        // when C() is true, bit 0 is clear and every one of those lower bits is set. A defaulted
        // showExpireDate counts as set, since 0xc00000 includes bit 22.
        if ((dirty & 0x492493) == 4793490 && restartComposer.C()) {
            restartComposer.f();
        } else {
            if (showExpireDateDefault != 0) {
                showExpireDate = true;
            }
            // The state is created with 0.0F only when the value read back is the j_2.a_2.a
            // marker, so later passes reuse the same object. RewardCardContent receives this
            // object, so the shape here and the banner callback there share one value.
            restartComposer.L(1849434622);
            Object remembered = restartComposer.i();
            if (remembered == androidx.compose.runtime.j_2.a_2.a) {
                remembered = z0_2.a(0.0F);
                restartComposer.A(remembered);
            }
            m0_2 progressState = (m0_2) remembered;
            restartComposer.V(false);
            i0.b_2 cornerShape = new i0.b_2(24);
            // The value is read on each pass of this body, and a new RewardCardShape is built from
            // it together with 10 and the corner shape.
            float progress = progressState.getFloatValue();
            // Only modifier's group survives from dirty (dirty & 0xe); the other bits in 0x1b0180
            // are fixed. The body is a RewardCardContent built from the same arguments in its
            // constructor's order.
            D0_2.a(modifier, new RewardCardShape(10, progress, cornerShape), app.theme.ThemeColors.White, 0L, null, 0,
                    A0.e_2.c(-60075780, new RewardCardContent(progressState, showLocation, showExpireDate, content, imageUrl, title, location, expireDate), restartComposer),
                    restartComposer, dirty & 0xe | 0x1b0180, 24);
        }
        // The RewardCardLambda keeps the caller's changed and defaults rather than dirty, so a
        // rerun starts from the same flags and the same defaulting of showExpireDate.
        F0_2 restartScope = restartComposer.X();
        if (restartScope != null) {
            restartScope.d = new RewardCardLambda(modifier, title, imageUrl, location, expireDate, content, showLocation, showExpireDate, changed, defaults);
        }
    }

    /**
     * Turns one Offer into a RewardCard. The subtype picks the button label and location, the
     * expiry is formatted into exp_date_reward, and the content lambda draws a clickable outlined
     * button, plus start and end rows for an EventOffer with both times set.
     */
    public static final void MyRewardItem(androidx.compose.ui.e_2 modifier, Offer myReward, rf.a_2<E_2> onClickButton, Locale currentLocale,
            androidx.compose.runtime.j_2 composer, int changed) {
        sf.l_2.f(modifier, "modifier");
        sf.l_2.f(myReward, "myReward");
        sf.l_2.f(onClickButton, "onClickButton");
        androidx.compose.runtime.k_2 restartComposer = composer.x(98426777);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (restartComposer.K(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.n(myReward) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartComposer.n(onClickButton) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= restartComposer.n(currentLocale) ? 2048 : 1024;
        }
        // 1171 keeps bit 0 and the lower bits of the four groups (2, 16, 128, 1024); 1170 is their
        // sum, so skipping needs all four unchanged and C() true.
        if ((dirty & 1171) == 1170 && restartComposer.C()) {
            restartComposer.f();
        } else {
            // RewardOffer and PromoOffer both get R.string.get and EventOffer gets
            // R.string.register; any other Offer throws cf.l_2, as does the location lookup below.
            boolean isRewardOffer = myReward instanceof Offer.RewardOffer;
            String buttonLabel;
            if (isRewardOffer) {
                buttonLabel = K4.g_2.d(restartComposer, -1230345889, R.string.get, restartComposer, false);
            } else if (myReward instanceof Offer.EventOffer) {
                buttonLabel = K4.g_2.d(restartComposer, -1230241605, R.string.register, restartComposer, false);
            } else {
                if (!(myReward instanceof Offer.PromoOffer)) {
                    restartComposer.L(98857487);
                    restartComposer.V(false);
                    throw new cf.l_2(0);
                }
                buttonLabel = K4.g_2.d(restartComposer, -1230133601, R.string.get, restartComposer, false);
            }
            String location;
            // Each subtype has its own location field, so the same three-way test repeats.
            // PromoOffer's location is still read, although showLocation is false for it and the
            // row stays hidden.
            if (isRewardOffer) {
                location = ((Offer.RewardOffer) myReward).location;
            } else if (myReward instanceof Offer.EventOffer) {
                location = ((Offer.EventOffer) myReward).location;
            } else {
                if (!(myReward instanceof Offer.PromoOffer)) {
                    throw new cf.l_2(0);
                }
                location = ((Offer.PromoOffer) myReward).location;
            }
            String title = myReward.getTitle();
            String imageUrl = myReward.getImageUrl();
            // The expiry date goes through DateFormatUtils.formatDate and then fills the
            // exp_date_reward resource, so RewardCard receives finished text.
            String expireDate = C0.m_2.r(R.string.exp_date_reward, new Object[]{DateFormatUtils.formatDate(myReward.getExpireDate())}, restartComposer);
            boolean showLocation = isRewardOffer || myReward instanceof Offer.EventOffer;
            // buttonLabel is assigned in several branches and so is not effectively final; this
            // single-assignment copy is what the anonymous class can capture.
            String label = buttonLabel;
            // After the body, false is passed for showExpireDate with defaults 128, which
            // RewardCard turns into true. changed is (dirty & 14) | 196608: it keeps modifier's
            // group and fills content's group with 0x30000, so RewardCard never compares content.
            RewardCard(modifier, title, imageUrl, location, expireDate, A0.e_2.c(-1208388277, new q_2() {
                @Override
                public final Object g(Object scopeArg, Object composerArg, Object changedArg) {
                    s_2 cardScope = (s_2) scopeArg;
                    androidx.compose.runtime.j_2 cardComposer = (androidx.compose.runtime.j_2) composerArg;
                    int cardChanged = ((Number) changedArg).intValue();
                    sf.l_2.f(cardScope, "$this$BaseRewardCard");
                    // Skipped only when cardChanged has bit 4 set, bit 0 clear and C() true; for
                    // example, 16 or 18 can skip, 17 cannot.
                    if ((cardChanged & 17) == 16 && cardComposer.C()) {
                        cardComposer.f();
                    } else {
                        androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_2.g;
                        long white = app.theme.ThemeColors.White;
                        T2_2 shapes = app.theme.DefaultPadding.Insets;
                        androidx.compose.ui.e_2 buttonBackground = androidx.compose.foundation.a_2.b(modifierCompanion, white, shapes.b);
                        FillElement fillMaxWidth = androidx.compose.foundation.layout.i_2.a;
                        androidx.compose.ui.e_2 buttonWidth = buttonBackground.g(fillMaxWidth);
                        // Unlike the cached callback in RewardCardContent, this wrapper is also
                        // rebuilt whenever K(clickHandler) returns true, so a new onClickButton
                        // reaches the button instead of the first one being kept.
                        cardComposer.L(5004770);
                        rf.a_2<E_2> clickHandler = onClickButton;
                        boolean handlerChanged = cardComposer.K(clickHandler);
                        Object remembered = cardComposer.i();
                        if (handlerChanged || remembered == androidx.compose.runtime.j_2.a_2.a) {
                            remembered = new UnitInvokeWrapper(3, clickHandler);
                            cardComposer.A(remembered);
                        }
                        rf.a_2 onClick = (rf.a_2) remembered;
                        cardComposer.z();
                        // The click step comes after the white background and full width and
                        // before the 1 by 1 size step, the Outline border and the 64/3 insets; the
                        // background and the border share shapes.b.
                        androidx.compose.ui.e_2 clickableButton = androidx.compose.foundation.d_2.b(7, buttonWidth, null, onClick, false);
                        float borderWidth = 1;
                        androidx.compose.ui.e_2 sizedButton = androidx.compose.foundation.layout.i_2.a(clickableButton, borderWidth, borderWidth);
                        w_2 border = X1_2.a(borderWidth, app.theme.ThemeColors.Outline);
                        f1_2 borderBrush = border.b;
                        androidx.compose.ui.e_2 borderedButton = p_2.b(sizedButton, border.a, borderBrush, shapes.b);
                        float verticalPadding = 3;
                        float horizontalPadding = 64;
                        androidx.compose.ui.e_2 buttonModifier = androidx.compose.foundation.layout.g_2.i(borderedButton, horizontalPadding, verticalPadding,
                                horizontalPadding, verticalPadding);
                        K_2 boxPolicy = b0.h.d(E0.e_2.a_2.a, false);
                        int boxKeyHash = cardComposer.D();
                        x0_2 boxLocals = cardComposer.r();
                        androidx.compose.ui.e_2 boxModifier = androidx.compose.ui.c_2.c(cardComposer, buttonModifier);
                        d1.g_2.s.getClass();
                        B_2$a nodeFactory = d1.g_2.a_2.b_5;
                        if (!(cardComposer.I() instanceof androidx.compose.runtime.d_2)) {
                            Df.d_2.i();
                            throw null;
                        }
                        cardComposer.B();
                        if (cardComposer.q()) {
                            cardComposer.N(nodeFactory);
                        } else {
                            cardComposer.s();
                        }
                        g_2$a_2$d setMeasurePolicy = d1.g_2.a_2.g_4;
                        B_2.c(cardComposer, boxPolicy, setMeasurePolicy);
                        g_2$a_2$f setLocals = d1.g_2.a_2.f_4;
                        B_2.c(cardComposer, boxLocals, setLocals);
                        g_2$a_2$a setKeyHash = d1.g_2.a_2.j;
                        if (cardComposer.q() || !sf.l_2.a(cardComposer.i(), Integer.valueOf(boxKeyHash))) {
                            f0_2.e(boxKeyHash, cardComposer, boxKeyHash, setKeyHash);
                        }
                        g_2$a_2$e setModifier = d1.g_2.a_2.d_4;
                        B_2.c(cardComposer, boxModifier, setModifier);
                        // The label is the box's only child; the H() right after it closes the
                        // box.
                        TextComposables.showTextFull(fillMaxWidth, label, 3, null, null, null, 0, 0L, cardComposer, 6, 248);
                        cardComposer.H();
                        Offer reward = myReward;
                        // The event block is drawn only for an EventOffer whose start and end
                        // times are both non-null; otherwise the button is the whole content. The
                        // block holds a spacingLarge gap, the w2_2.a element, a spacingMedium gap,
                        // the start row, another spacingMedium gap and the end row.
                        if (reward instanceof Offer.EventOffer) {
                            Offer.EventOffer eventOffer = (Offer.EventOffer) reward;
                            if (eventOffer.eventStartTime != null) {
                                Pf.n_2 eventEnd = eventOffer.eventEndTime;
                                if (eventEnd != null) {
                                    L_2.a(cardComposer, androidx.compose.foundation.layout.i_2.i(modifierCompanion, app.theme.AppDimens.spacingLarge));
                                    w2_2.a(0.0F, 0, 7, 0L, cardComposer, null);
                                    float spacingMedium = app.theme.AppDimens.spacingMedium;
                                    L_2.a(cardComposer, androidx.compose.foundation.layout.i_2.i(modifierCompanion, spacingMedium));
                                    d_2$j rowArrangement = b0.d_2.a;
                                    E0.g_2.b_2 rowAlignment = E0.e_2.a_2.j;
                                    S0_2 startRowPolicy = R0_2.a(rowArrangement, rowAlignment, cardComposer, 0);
                                    int startRowKeyHash = cardComposer.D();
                                    x0_2 startRowLocals = cardComposer.r();
                                    androidx.compose.ui.e_2 startRowModifier = androidx.compose.ui.c_2.c(cardComposer, fillMaxWidth);
                                    if (!(cardComposer.I() instanceof androidx.compose.runtime.d_2)) {
                                        Df.d_2.i();
                                        throw null;
                                    }
                                    cardComposer.B();
                                    if (cardComposer.q()) {
                                        cardComposer.N(nodeFactory);
                                    } else {
                                        cardComposer.s();
                                    }
                                    B_2.c(cardComposer, startRowPolicy, setMeasurePolicy);
                                    B_2.c(cardComposer, startRowLocals, setLocals);
                                    if (cardComposer.q() || !sf.l_2.a(cardComposer.i(), Integer.valueOf(startRowKeyHash))) {
                                        f0_2.e(startRowKeyHash, cardComposer, startRowKeyHash, setKeyHash);
                                    }
                                    B_2.c(cardComposer, startRowModifier, setModifier);
                                    U0_2 rowScope = U0_2.a;
                                    // The start row gets the start_at label with
                                    // rowScope.b(modifierCompanion, 1.0F, true), then the date
                                    // from DateFormatUtils.formatDate(eventStart.e()).
                                    TextComposables.showTextWithStyleAndSpacing(rowScope.b(modifierCompanion, 1.0F, true), C0.m_2.q(R.string.start_at, cardComposer), 0, 0,
                                            null, null, 0L, cardComposer, 0, 124);
                                    Pf.n_2 eventStart = eventOffer.eventStartTime;
                                    String empty = "";
                                    TextComposables.showTextWithStyleAndSpacing(null, eventStart != null ? DateFormatUtils.formatDate(eventStart.e()) : "", 0, 0, null, null,
                                            0L, cardComposer, 0, 125);
                                    cardComposer.H();
                                    L_2.a(cardComposer, androidx.compose.foundation.layout.i_2.i(modifierCompanion, spacingMedium));
                                    S0_2 endRowPolicy = R0_2.a(rowArrangement, rowAlignment, cardComposer, 0);
                                    int endRowKeyHash = cardComposer.D();
                                    x0_2 endRowLocals = cardComposer.r();
                                    androidx.compose.ui.e_2 endRowModifier = androidx.compose.ui.c_2.c(cardComposer, fillMaxWidth);
                                    if (!(cardComposer.I() instanceof androidx.compose.runtime.d_2)) {
                                        Df.d_2.i();
                                        throw null;
                                    }
                                    cardComposer.B();
                                    if (cardComposer.q()) {
                                        cardComposer.N(nodeFactory);
                                    } else {
                                        cardComposer.s();
                                    }
                                    B_2.c(cardComposer, endRowPolicy, setMeasurePolicy);
                                    B_2.c(cardComposer, endRowLocals, setLocals);
                                    if (cardComposer.q() || !sf.l_2.a(cardComposer.i(), Integer.valueOf(endRowKeyHash))) {
                                        f0_2.e(endRowKeyHash, cardComposer, endRowKeyHash, setKeyHash);
                                    }
                                    B_2.c(cardComposer, endRowModifier, setModifier);
                                    TextComposables.showTextWithStyleAndSpacing(rowScope.b(modifierCompanion, 1.0F, true), C0.m_2.q(R.string.end_at, cardComposer), 0, 0,
                                            null, null, 0L, cardComposer, 0, 124);
                                    Locale locale = currentLocale;
                                    // Unlike the start row, which shows a date, this row is given
                                    // both times: formatTime of eventStart.g() and of
                                    // eventEnd.g(), each with currentLocale, around " - ".
                                    TextComposables.showTextWithStyleAndSpacing(null,
                                            f0_2.d(eventStart != null ? DateFormatUtils.formatTime(eventStart.g(), locale) : "", " - ",
                                            eventEnd != null ? DateFormatUtils.formatTime(eventEnd.g(), locale) : empty), 0, 0, null, null, 0L, cardComposer, 0,
                                            125);
                                    cardComposer.H();
                                }
                            }
                        }
                    }
                    return E_2.a;
                }
            }, restartComposer), showLocation, false, restartComposer, (dirty & 14) | 196608, 128);
        }
        F0_2 restartScope = restartComposer.X();
        if (restartScope != null) {
            // RewardRowLambda keeps the original changed value, so a rerun repeats this call with
            // the same flags.
            restartScope.d = new RewardRowLambda(modifier, myReward, onClickButton, currentLocale, changed);
        }
    }

    /**
     * Turns a DummyRedeemDetailDisplayModel into a RewardCard. description becomes the title and
     * mallName the always-shown location row, and a RewardPointCard body receives the model along
     * with two strings built from its Payment.
     */
    public static final void RewardRow(androidx.compose.ui.e_2 modifier, DummyRedeemDetailDisplayModel model, boolean showExpireDate,
            androidx.compose.runtime.j_2 composer, int changed) {
        androidx.compose.runtime.k_2 restartComposer = composer.x(1233899842);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (restartComposer.K(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.n(model) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartComposer.d(showExpireDate) ? 256 : 128;
        }
        // 147 keeps bit 0 and the lower bits 2, 16 and 128; 146 is their sum.
        if ((dirty & 147) == 146 && restartComposer.C()) {
            restartComposer.f();
        } else {
            // The points text depends on the Payment subtype. PointAndDollar joins point, " + ",
            // currency, "$" and amount; for example, point 100, currency US and amount 5 give "100
            // + US$5". OfflinePayment and PointOnly use point alone, and any other subtype throws
            // cf.l_2.
            Payment payment = model.requirement;
            String str;
            if (payment instanceof Payment.PointAndDollar) {
                Payment.PointAndDollar pointAndDollar = (Payment.PointAndDollar) payment;
                str = pointAndDollar.point + " + " + pointAndDollar.currency + "$" + pointAndDollar.amount;
            } else if (payment instanceof Payment.OfflinePayment) {
                str = ((Payment.OfflinePayment) payment).point;
            } else {
                if (!(payment instanceof Payment.PointOnly)) {
                    throw new cf.l_2(0);
                }
                str = ((Payment.PointOnly) payment).point;
            }
            String priceText;
            // Only OfflinePayment gets a separate priceText of currency, "$" and amount (for
            // example "US$5"); PointAndDollar already carries its amount in str.
            if (payment instanceof Payment.OfflinePayment) {
                Payment.OfflinePayment offlinePayment = (Payment.OfflinePayment) payment;
                priceText = offlinePayment.currency + "$" + offlinePayment.amount;
            } else {
                priceText = "";
            }
            // Unlike MyRewardItem, this passes formatDate's output without the exp_date_reward
            // wording.
            String expireDate = DateFormatUtils.formatDate(model.expireDate);
            A0.d_2 content = A0.e_2.c(1509540596, new RewardPointCard(model, str, priceText), restartComposer);
            String mallName = model.mallName;
            // changed keeps modifier's group (dirty & 14) and sets 0x1b0000, which fills the
            // content and showLocation groups so RewardCard compares neither. It also shifts
            // RewardRow's showExpireDate group (bits 7 to 9) up 15 places into RewardCard's (bits
            // 22 to 24), so an unchanged 128 becomes 0x400000. defaults is 0, so showExpireDate is
            // used as passed.
            RewardCard(modifier, model.description, model.imageUrl, mallName, expireDate, content, true, showExpireDate, restartComposer,
                    (dirty & 14) | 0x1b0000 | ((dirty << 15) & 29360128), 0);
        }
        F0_2 restartScope = restartComposer.X();
        if (restartScope != null) {
            // DisplayModelLambda keeps the original changed value, so a rerun repeats this call
            // with the same flags.
            restartScope.d = new DisplayModelLambda(modifier, model, showExpireDate, changed);
        }
    }
}
