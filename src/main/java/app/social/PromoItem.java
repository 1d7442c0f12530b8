/*
 * Renders a clickable card for one RealtimeEvent in Compose. PromoCard first uses the changed
 * flags to decide whether its body may be skipped. It then caches a DeferredCallbackAction built
 * from onClick and event, attaches it to the caller's modifier, and hands that modifier, the card
 * shape, the background and a content lambda to D0_2.a. The lambda emits four nested layout nodes:
 * an outer one holding a leading painter, a weighted column and a trailing painter, with the
 * column holding a title line and a subtitle line. Each node is opened and configured in a fixed
 * order and closed with H().
 */
package app.social;

import C.f0_2;

import K5.B_2;

import V.U_2;

import android.text.SpannableString;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.x0_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import app.layout.box.R0_2;
import app.layout.box.S0_2;
import app.layout.box.U0_2;
import app.layout.box.q_2;
import app.layout.box.r_2;

import d1.B_2$a;
import d1.g_2$a_2$a;
import d1.g_2$a_2$d;
import d1.g_2$a_2$e;
import d1.g_2$a_2$f;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import o0.D0_2;

import app.content.DeferredCallbackAction;

import realtimeevent.RealtimeEvent;

import recompose.PromoCardUpdater;

import app.location.HtmlUtils;
import text.SpannableConverter;

import app.settings.ui.TextComposables;

import app.theme.AppDimens;
import app.theme.ThemeColors;
import app.theme.ThemeShapes;

public final class PromoItem {
    /**
     * changed holds the caller's per-argument flags. It is read to build dirty and is also handed
     * unchanged to PromoCardUpdater.
     */
    public static final void PromoCard(Modifier modifier, RealtimeEvent event, Function1<? super Integer, Unit> onClick, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        ComposerImpl restartComposer = composer.x(2021197249);
        int dirty;
        // changed holds one 3-bit field per argument: mask 6 for modifier, 0x30 for event and
        // 0x180 for onClick. A zero field means the caller left it open, so the method fills it
        // itself. It sets 4 or 2 from K(modifier), 32 or 16 from n(event), and 256 or 128 from
        // n(onClick).
        if ((changed & 6) == 0) {
            dirty = (restartComposer.K(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.n(event) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.n(onClick) ? 256 : 128;
        }
        // 0x93 keeps the low bit plus the 'unchanged' bit of each field. If all three fields
        // report unchanged, dirty is 2|16|128 = 146, and when C() is true only f() runs. If event
        // instead gets 32, dirty & 0x93 = 130 and the body is emitted.
        if ((dirty & 0x93) == 146 && restartComposer.C()) {
            restartComposer.f();
        } else {
            // This L call is matched by V(false) after the cached action is read. The two bracket
            // the cache lookup and must stay paired.
            restartComposer.L(-1633490746);
            // The action is rebuilt when onClick's field equals 256 or n(event) is true. The
            // non-short-circuit | means n(event) runs every time this line is reached.
            boolean invalid = (dirty & 0x380) == 256 | restartComposer.n(event);
            Object remembered = restartComposer.i();
            // An action is also built when i() returns Composer.Companion.a. The new object is
            // passed to A before use.
            if (invalid || remembered == Composer.Companion.a) {
                remembered = new DeferredCallbackAction(onClick, 1, event);
                restartComposer.A(remembered);
            }
            Function0 clickAction = (Function0) remembered;
            restartComposer.V(false);
            // The click target is the caller's modifier, so the whole card carries clickAction,
            // not one child.
            Modifier clickableModifier = ClickableKt.b(7, modifier, null, clickAction, false);
            long background = ThemeColors.cardBackground;
            D0_2.a(clickableModifier, ThemeShapes.INSTANCE.card, background, 0L, null, 0, A0.e_2.c(-1128904130, new Function2() {
                @Override
                public final Object invoke(Object first, Object second) {
                    Composer content = (Composer) first;
                    // The lambda's second argument is a flag word. When its low two bits equal 2
                    // and content.C() is true, only f() runs and nothing is emitted.
                    if ((((Number) second).intValue() & 3) == 2 && content.C()) {
                        content.f();
                    } else {
                        Modifier.Companion companion = Modifier.Companion.g;
                        FillElement fillWidth = SizeKt.a;
                        // cardPadding serves as the outer padding and also as the gap passed to
                        // b0.d_2.g for the outer node's children.
                        float padding = AppDimens.cardPadding;
                        Modifier rowModifier = PaddingKt.f(fillWidth, padding);
                        E0.g_2.b_2 verticalAlignment = E0.e_2.a_2.k;
                        S0_2 rowPolicy = R0_2.a(b0.d_2.g(padding), verticalAlignment, content, 54);
                        int rowKeyHash = content.D();
                        x0_2 rowLocals = content.r();
                        Modifier rowMaterialized = ComposedModifierKt.c(content, rowModifier);
                        d1.g_2.s.getClass();
                        B_2$a nodeConstructor = d1.g_2.a_2.b_5;
                        // Every node block requires content.I() to be an Applier. Otherwise
                        // Df.d_2.i() runs and the block ends with throw null, which raises a
                        // NullPointerException if reached.
                        if (!(content.I() instanceof Applier)) {
                            Df.d_2.i();
                            throw null;
                        }
                        content.B();
                        // q() chooses between creating the node from nodeConstructor and calling
                        // s(). All four blocks share the same nodeConstructor.
                        if (content.q()) {
                            content.N(nodeConstructor);
                        } else {
                            content.s();
                        }
                        // The setters fetched here are reused by the column and both line nodes.
                        // Each node receives policy, locals, key hash and modifier in that order.
                        g_2$a_2$d setMeasurePolicy = d1.g_2.a_2.g_4;
                        B_2.c(content, rowPolicy, setMeasurePolicy);
                        g_2$a_2$f setLocals = d1.g_2.a_2.f_4;
                        B_2.c(content, rowLocals, setLocals);
                        g_2$a_2$a setKeyHash = d1.g_2.a_2.j;
                        // The key hash is written only when q() is true or i() returns a different
                        // value. An equal stored hash is not written again.
                        if (content.q() || !Intrinsics.areEqual(content.i(), rowKeyHash)) {
                            f0_2.e(rowKeyHash, content, rowKeyHash, setKeyHash);
                        }
                        g_2$a_2$e setModifier = d1.g_2.a_2.d_4;
                        B_2.c(content, rowMaterialized, setModifier);
                        U0_2 rowScope = U0_2.a;
                        U_2.a(j1.b_2.a(2131231220, content, 6), "", null, null, null, 0.0F, null, content, 48, 124);
                        // rowScope belongs to the outer node. This b call with 1.0F and true is
                        // repeated for both text blocks.
                        Modifier columnModifier = rowScope.b(companion, 1.0F, true);
                        float spacing = AppDimens.spacing;
                        r_2 columnPolicy = q_2.a(b0.d_2.g(spacing), E0.e_2.a_2.m, content, 6);
                        int columnKeyHash = content.D();
                        x0_2 columnLocals = content.r();
                        Modifier columnMaterialized = ComposedModifierKt.c(content, columnModifier);
                        if (!(content.I() instanceof Applier)) {
                            Df.d_2.i();
                            throw null;
                        }
                        content.B();
                        if (content.q()) {
                            content.N(nodeConstructor);
                        } else {
                            content.s();
                        }
                        B_2.c(content, columnPolicy, setMeasurePolicy);
                        B_2.c(content, columnLocals, setLocals);
                        if (content.q() || !Intrinsics.areEqual(content.i(), columnKeyHash)) {
                            f0_2.e(columnKeyHash, content, columnKeyHash, setKeyHash);
                        }
                        B_2.c(content, columnMaterialized, setModifier);
                        S0_2 firstLinePolicy = R0_2.a(b0.d_2.g(spacing), E0.e_2.a_2.j, content, 54);
                        int firstLineKeyHash = content.D();
                        x0_2 firstLineLocals = content.r();
                        // Both line nodes take fillWidth directly as their modifier, without
                        // padding.
                        Modifier firstLineMaterialized = ComposedModifierKt.c(content, fillWidth);
                        if (!(content.I() instanceof Applier)) {
                            Df.d_2.i();
                            throw null;
                        }
                        content.B();
                        if (content.q()) {
                            content.N(nodeConstructor);
                        } else {
                            content.s();
                        }
                        B_2.c(content, firstLinePolicy, setMeasurePolicy);
                        B_2.c(content, firstLineLocals, setLocals);
                        if (content.q() || !Intrinsics.areEqual(content.i(), firstLineKeyHash)) {
                            f0_2.e(firstLineKeyHash, content, firstLineKeyHash, setKeyHash);
                        }
                        B_2.c(content, firstLineMaterialized, setModifier);
                        // iconPadding applies only to the painter on the title line. The subtitle
                        // painter gets no modifier.
                        Modifier iconPadding = PaddingKt.j(companion, 0.0F, 2, 0.0F, 0.0F,
                                13);
                        U_2.a(j1.b_2.a(2131231138, content, 6), "", iconPadding, null, null, 0.0F, null, content, 432, 120);
                        // event is not null-checked on entry, yet title and subtitle are read from
                        // it here. The content therefore expects a non-null event.
                        RealtimeEvent item = event;
                        // Each text goes from an HTML string to a SpannableString via
                        // HtmlUtils.toSpannable, then to an annotated string coloured with
                        // textColor.
                        SpannableString title = HtmlUtils.toSpannable(item.title);
                        long textColor = ThemeColors.textColor;
                        o1.b_2 titleText = SpannableConverter.toAnnotatedString(title, textColor);
                        TextComposables.showAnnotatedText(rowScope.b(companion, 1.0F, true), titleText, 0, 0, 0L, content, 0, 28);
                        content.H();
                        S0_2 secondLinePolicy = R0_2.a(b0.d_2.g(spacing), verticalAlignment, content, 54);
                        int secondLineKeyHash = content.D();
                        x0_2 secondLineLocals = content.r();
                        Modifier secondLineMaterialized = ComposedModifierKt.c(content, fillWidth);
                        if (!(content.I() instanceof Applier)) {
                            Df.d_2.i();
                            throw null;
                        }
                        content.B();
                        if (content.q()) {
                            content.N(nodeConstructor);
                        } else {
                            content.s();
                        }
                        B_2.c(content, secondLinePolicy, setMeasurePolicy);
                        B_2.c(content, secondLineLocals, setLocals);
                        if (content.q() || !Intrinsics.areEqual(content.i(), secondLineKeyHash)) {
                            f0_2.e(secondLineKeyHash, content, secondLineKeyHash, setKeyHash);
                        }
                        B_2.c(content, secondLineMaterialized, setModifier);
                        U_2.a(j1.b_2.a(2131231231, content, 6), "", null, null, null, 0.0F, null, content, 48, 124);
                        o1.b_2 subtitleText = SpannableConverter.toAnnotatedString(HtmlUtils.toSpannable(item.subtitle), textColor);
                        TextComposables.showAnnotatedText(rowScope.b(companion, 1.0F, true), subtitleText, 0, 0, 0L, content, 0, 28);
                        // The first H() closes the subtitle line and the second closes the column.
                        // That leaves the trailing painter as a direct child of the outer node.
                        content.H();
                        content.H();
                        U_2.a(j1.b_2.a(2131231055, content, 6), "", null, null, null, 0.0F, null, content, 48, 124);
                        content.H();
                    }
                    return Unit.INSTANCE;
                }
            }, restartComposer), restartComposer, 1769856, 24);
        }
        // Lets the card be recomposed on its own with the same arguments.
        RecomposeScopeImpl scope = restartComposer.X();
        // X() may return null, and the updater is stored only when a scope exists. It keeps the
        // original changed value, not dirty.
        if (scope != null) {
            scope.d = new PromoCardUpdater(changed, 2, modifier, onClick, event);
        }
    }
}
