/*
 * Renders an offer card: a surface made clickable by a remembered OnClickCardAction, whose row
 * holds a 120-sized OfferImage and a weighted, padded column with the title. It first fills a
 * dirty bit word with one field per parameter. It takes the f() path when those bits say nothing
 * changed and C() is true. Otherwise it resolves the defaulted onShown and style, remembers an
 * effect block that calls onShown and passes it to Q_2.e, and then builds the surface. At the end
 * it attaches a NewOfferCardComposable to the recompose scope.
 */
package app.ui.base;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.j_2$a_2$a;

import app.navigation.ComponentKind;
import app.ui.common.AppTextKt;
import app.ui.image.OfferImageKt;
import app.ui.theme.AppColors;
import app.theme.AppDimens;
import app.ui.theme.AppShapes;

import b1.h$a_2$a;

import d1.B_2$a;
import d1.g_2$a_2$a;
import d1.g_2$a_2$d;
import d1.g_2$a_2$e;
import d1.g_2$a_2$f;

/**
 * Offer card: a clickable surface showing the offer image and its title in a row.
 */
public final class NewOfferCardKt {
    /**
     * modifier and onClickCard are checked first, before any composing. Bit 0x10 of defaults marks
     * onShown as defaulted, which becomes null. Bit 0x20 marks style as defaulted, which becomes
     * ComponentKind.NONE.
     */
    public static final void NewOfferCard(
            androidx.compose.ui.e_2 modifier,
            int index,
            String imageUrl,
            String title,
            rf.a_2<cf.E_2> onShown,
            ComponentKind style,
            rf.l_2<? super Integer, cf.E_2> onClickCard,
            androidx.compose.runtime.j_2 composer,
            int changed,
            int defaults
    ) {
        sf.l_2.f(modifier, "modifier");
        sf.l_2.f(onClickCard, "onClickCard");
        androidx.compose.runtime.k_2 restartComposer = composer.x(-148193686);

        // $changed bookkeeping for each parameter
        int dirty;
        // Each parameter owns a two-bit field, shifted left by three per parameter: modifier 0x6,
        // index 0x30, imageUrl 0x180, title 0xc00, onShown 0x6000, style 0x30000 and onClickCard
        // 0x180000. When the caller left a field zero, the higher bit is set if the composer
        // comparison returns true and the lower bit otherwise. For title that gives 2048 or 1024.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.K(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.k(index) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.K(imageUrl) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.K(title) ? 2048 : 1024;
        }
        // A defaulted onShown gets both bits of its field (0x6000) without any comparison. The
        // null default itself is applied only in the non-skip branch below.
        int onShownDefault = defaults & 0x10;
        rf.a_2<cf.E_2> onShownAction;
        if (onShownDefault != 0) {
            dirty |= 0x6000;
            onShownAction = onShown;
        } else if ((changed & 0x6000) == 0) {
            onShownAction = onShown;
            dirty |= restartComposer.n(onShown) ? 16384 : 8192;
        } else {
            onShownAction = onShown;
        }
        // style is compared by its ordinal, with -1 standing in for null. A defaulted style gets
        // both bits of its field, 196608 = 0x30000.
        int styleDefault = defaults & 0x20;
        int styleBits = 196608;
        if (styleDefault == 0) {
            if ((0x30000 & changed) == 0) {
                styleBits = restartComposer.k(style == null ? -1 : style.ordinal()) ? 131072 : 65536;
                dirty |= styleBits;
            }
        } else {
            dirty |= styleBits;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= restartComposer.n(onClickCard) ? 1048576 : 524288;
        }

        ComponentKind resolvedStyle;
        // 0x92493 selects bit 0 plus the lower bit of all seven fields. 599186 = 0x92492 requires
        // every lower bit set and bit 0 clear. A defaulted onShown (0x6000) still has bit 13, so
        // it counts as unchanged. On this path resolvedStyle keeps the passed style for the
        // restart lambda.
        if ((0x92493 & dirty) == 599186 && restartComposer.C()) {
            restartComposer.f();
            resolvedStyle = style;
        } else {
            // Defaults are resolved only here and not in the skip branch.
            if (onShownDefault != 0) {
                onShownAction = null;
            }
            if (styleDefault != 0) {
                resolvedStyle = ComponentKind.NONE;
            } else {
                resolvedStyle = style;
            }
            cf.E_2 unit = cf.E_2.a;
            restartComposer.L(5004770);
            int changedValue = 1;
            // The effect block is rebuilt only when onShown's field is exactly 16384 (the higher
            // bit alone) or when i() returns the empty marker. Otherwise the stored block, with
            // its earlier captured callback, is reused.
            int onShownChanged = (0xe000 & dirty) == 16384 ? 1 : 0;
            Object remembered = restartComposer.i();
            j_2$a_2$a empty = androidx.compose.runtime.j_2.a_2.a;
            if (onShownChanged != 0 || remembered == empty) {
                // The block captures this value, so it calls whatever onShown held when the block
                // was created, or nothing if that was null.
                rf.a_2 shownCallback = onShownAction;

                // Calls onShown once when the card enters the composition.
                @if_.e_2(c = "com.example.app.ui.base.NewOfferCardKt$NewOfferCard$1$1", f = "NewOfferCard.kt", l = {}, m = "invokeSuspend")
                final class NewOfferCardEffect extends if_.i_2 implements rf.p_2 {
                    public NewOfferCardEffect(gf.e_2<? super NewOfferCardEffect> continuation) {
                        super(2, (gf.e_2) continuation);
                    }

                    @Override
                    public final Object A(Object result) {
                        hf.a_2 suspended = hf.a_2.COROUTINE_SUSPENDED;
                        cf.q_2.b(result);
                        rf.a_2<cf.E_2> callback = shownCallback;
                        if (callback != null) {
                            callback.b();
                        }
                        return cf.E_2.a;
                    }

                    @Override
                    public final Object k(Object scopeArg, Object continuationArg) {
                        Df.I_2 coroutineScope = (Df.I_2) scopeArg;
                        // k gets a fresh effect through y and runs A on it straight away with
                        // unit. A calls the captured callback and returns unit.
                        return ((NewOfferCardEffect) y((gf.e_2) continuationArg, coroutineScope)).A(cf.E_2.a);
                    }

                    @Override
                    public final gf.e_2 y(gf.e_2 continuation, Object value) {
                        return new NewOfferCardEffect(continuation);
                    }
                }

                // A null continuation is enough for the stored block, because k supplies the real
                // one through y.
                remembered = new NewOfferCardEffect(null);
                restartComposer.A(remembered);
            }
            rf.p_2 effectBlock = (rf.p_2) remembered;
            restartComposer.V(false);
            androidx.compose.runtime.Q_2.e(restartComposer, unit, effectBlock);

            restartComposer.L(-1633490746);
            // The click action is rebuilt when onClickCard's field is exactly 1048576 or index's
            // field is exactly 32. For example, a new index with field 32 gives a new
            // OnClickCardAction that reports that index. changedValue is only the constant 1.
            int clickChanged = ((0x380000 & dirty) == 1048576 ? 1 : 0) | ((dirty & 0x70) != 32 ? 0 : changedValue);
            Object lambda = restartComposer.i();
            if (clickChanged != 0 || lambda == empty) {
                lambda = new OnClickCardAction(index, onClickCard);
                restartComposer.A(lambda);
            }
            rf.a_2 clickAction = (rf.a_2) lambda;
            restartComposer.V(false);

            // Copy of resolvedStyle that the content lambda below reads.
            ComponentKind imageStyle = resolvedStyle;
            // androidx.compose.foundation.d_2.b receives the caller's modifier and clickAction.
            // Shape and colour come from AppShapes.card and AppColors.cardBackground, and the
            // content lambda is wrapped under key 647288615.
            o0.D0_2.a(
                    androidx.compose.foundation.d_2.b(7, modifier, null, clickAction, false),
                    AppShapes.INSTANCE.card,
                    AppColors.cardBackground,
                    0L,
                    null,
                    0,
                    A0.e_2.c(647288615, new rf.p_2() {
                        @Override
                        public final Object k(Object composerArg, Object num) {
                            androidx.compose.runtime.j_2 innerComposer = (androidx.compose.runtime.j_2) composerArg;
                            // Same two-bit test as elsewhere: when it holds and C() is true, only
                            // f() runs and the row is not built.
                            if ((((Number) num).intValue() & 3) == 2 && innerComposer.C()) {
                                innerComposer.f();
                            } else {
                                androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.g;
                                FillElement fillElement = androidx.compose.foundation.layout.i_2.a;
                                E0.g_2.b_2 verticalAlignment = E0.e_2.a_2.k;

                                // Row: image on the left, title column on the right
                                app.layout.box.S0_2 rowPolicy = app.layout.box.R0_2.a(b0.d_2.a, verticalAlignment, innerComposer, 48);
                                int rowKeyHash = innerComposer.D();
                                androidx.compose.runtime.x0_2 rowLocals = innerComposer.r();
                                androidx.compose.ui.e_2 rowModifier = androidx.compose.ui.c_2.c(innerComposer, fillElement);
                                d1.g_2.s.getClass();
                                B_2$a nodeFactory = d1.g_2.a_2.b_5;
                                // The rest of the row is built only when I() returns an
                                // androidx.compose.runtime.d_2. Otherwise Df.d_2.i() is called and
                                // a null throw follows.
                                if (!(innerComposer.I() instanceof androidx.compose.runtime.d_2)) {
                                    Df.d_2.i();
                                    throw null;
                                }
                                innerComposer.B();
                                // q() decides between N(nodeFactory) and s(). After either one,
                                // the setters below apply the measure policy, the locals and the
                                // modifier.
                                if (innerComposer.q()) {
                                    innerComposer.N(nodeFactory);
                                } else {
                                    innerComposer.s();
                                }
                                g_2$a_2$d setMeasurePolicy = d1.g_2.a_2.g_4;
                                K5.B_2.c(innerComposer, rowPolicy, setMeasurePolicy);
                                g_2$a_2$f setLocals = d1.g_2.a_2.f_4;
                                K5.B_2.c(innerComposer, rowLocals, setLocals);
                                g_2$a_2$a setKeyHash = d1.g_2.a_2.j;
                                // The key hash is written only when q() is true or the stored
                                // value differs from rowKeyHash.
                                if (innerComposer.q() || !sf.l_2.a(innerComposer.i(), rowKeyHash)) {
                                    C.f0_2.e(rowKeyHash, innerComposer, rowKeyHash, setKeyHash);
                                }
                                g_2$a_2$e setModifier = d1.g_2.a_2.d_4;
                                K5.B_2.c(innerComposer, rowModifier, setModifier);
                                h$a_2$a contentScale = b1.h.a_2.a;
                                // The image uses a modifier sized to 120 and clipped to the card
                                // shape, and it receives imageStyle, which may be NONE when style
                                // was defaulted.
                                OfferImageKt.OfferImage(
                                        V0.c_2.c(androidx.compose.foundation.layout.i_2.i(companion, 120), AppShapes.INSTANCE.card),
                                        imageUrl, contentScale, imageStyle, innerComposer, 384);
                                if (!(1.0F > 0.0)) {
                                    c0.a_2.a("invalid weight; must be greater than zero");
                                }
                                // The weight 1.0 goes through xf.j_2.k with bounds 1.0 and
                                // Float.MAX_VALUE, with fill set to true, so the column takes the
                                // row width left after the image. AppDimens.paddingMedium is then
                                // added around it.
                                androidx.compose.ui.e_2 columnModifierSpec = androidx.compose.foundation.layout.g_2.f(
                                        new LayoutWeightElement(xf.j_2.k(1.0F, Float.MAX_VALUE), true), AppDimens.paddingMedium);

                                // Column holding the title
                                b0.r_2 columnPolicy = b0.q_2.a(b0.d_2.c, E0.e_2.a_2.m, innerComposer, 0);
                                int columnKeyHash = innerComposer.D();
                                androidx.compose.runtime.x0_2 columnLocals = innerComposer.r();
                                androidx.compose.ui.e_2 columnModifier = androidx.compose.ui.c_2.c(innerComposer, columnModifierSpec);
                                // The column repeats the row's node steps and reuses the same
                                // nodeFactory and setter objects.
                                if (!(innerComposer.I() instanceof androidx.compose.runtime.d_2)) {
                                    Df.d_2.i();
                                    throw null;
                                }
                                innerComposer.B();
                                if (innerComposer.q()) {
                                    innerComposer.N(nodeFactory);
                                } else {
                                    innerComposer.s();
                                }
                                K5.B_2.c(innerComposer, columnPolicy, setMeasurePolicy);
                                K5.B_2.c(innerComposer, columnLocals, setLocals);
                                if (innerComposer.q() || !sf.l_2.a(innerComposer.i(), columnKeyHash)) {
                                    C.f0_2.e(columnKeyHash, innerComposer, columnKeyHash, setKeyHash);
                                }
                                K5.B_2.c(innerComposer, columnModifier, setModifier);
                                // The title is shown through AppText, with fillElement as its
                                // modifier.
                                AppTextKt.AppText(0, 3, 3078, 52, 0L, innerComposer, fillElement, title, null);
                                // One H() follows each of the two B() openings: the column's
                                // first, then the row's.
                                innerComposer.H();
                                innerComposer.H();
                            }
                            return cf.E_2.a;
                        }
                    }, restartComposer),
                    restartComposer, 1769856, 24);
        }
        // When X() yields a non-null scope, its d field gets a restart lambda. After the non-skip
        // branch it carries the resolved onShownAction and resolvedStyle, together with the
        // original changed and defaults.
        androidx.compose.runtime.F0_2 recomposeScope = restartComposer.X();
        if (recomposeScope != null) {
            recomposeScope.d = new NewOfferCardComposable(modifier, index, imageUrl, title, onShownAction, resolvedStyle, onClickCard, changed, defaults);
        }
    }
}
