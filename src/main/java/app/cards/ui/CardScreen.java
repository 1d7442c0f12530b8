/*
 * Composable body of a constraint layout. It takes seven references from the scope and attaches
 * six of them to children: the "bg" image, a box sized by an aspect value, the "tag" image, two
 * text lines, and a surface that hosts the picker list. Each child's constraint block is one of
 * the small Function1 classes in this package. Each block is cached in a composer group keyed on
 * the reference it anchors to, so it is rebuilt only when that reference changes. The entries list
 * and onDismiss pass through unchanged to ItemListContent inside the surface.
 */
package app.cards.ui;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import app.theme.NavIcons;
import app.theme.ThemeColors;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class CardScreen extends Lambda implements Function2 {
    public final List entries;
    public final Function0 onAction;
    public final Function0 onDismiss;
    public final G1.n_2 scope;

    public CardScreen(G1.n_2 constraintLayoutScope, int i, Function0 function0, List list, Function0 function02) {
        super(2);
        this.scope = constraintLayoutScope;
        this.onAction = function0;
        this.entries = list;
        this.onDismiss = function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the masked changed bits equal 2 and the composer reports it is skipping, the whole
        // body is skipped and the earlier output stands.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            G1.n_2 constraintLayoutScope = this.scope;
            // The scope's d() runs before the replaceable group opens, and c() runs right after
            // it. The group is closed again at the end of this branch.
            constraintLayoutScope.d();
            composer.startReplaceableGroup(1474338738);
            // The references object is owned by this scope, which creates the refs
            constraintLayoutScope.c();
            G1.n_2 constraintLayoutScope2 = constraintLayoutScope;
            // References are bound in order: createRefFor to "bg", createRefFor2 to the aspect
            // box, createRefFor3 to "tag", createRefFor5 to the first text, createRefFor6 to the
            // second text and createRefFor7 to the surface.
            G1.h createRefFor = constraintLayoutScope2.b();
            G1.h createRefFor2 = constraintLayoutScope2.b();
            G1.h createRefFor3 = constraintLayoutScope2.b();
            constraintLayoutScope2.b();
            G1.h createRefFor5 = constraintLayoutScope2.b();
            G1.h createRefFor6 = constraintLayoutScope2.b();
            G1.h createRefFor7 = constraintLayoutScope2.b();
            Q0.c_2 painterResource = j1.b_2.a(2131231240, composer, 6);
            b1.h.a_2.b bgScale = b1.h.a_2.f;
            Modifier.Companion companion = Modifier.Companion;
            composer.startReplaceableGroup(1849434622);
            Object rememberedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // ParentConstraints has no inputs, so it is stored once with no key. Only the empty
            // sentinel causes it to be written.
            if (rememberedValue == empty) {
                rememberedValue = ParentConstraints.INSTANCE;
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 parentConstraints = (Function1) rememberedValue;
            composer.endReplaceableGroup();
            V.U_2.a(painterResource, "bg", G1.n_2.a(companion, createRefFor, parentConstraints), null, bgScale, 0.0f, null, composer, 24624, 104);
            // The box gets 1.7301587f and is tied to createRefFor2 through an AnchorEndConstraints
            // that holds the "bg" reference. The box therefore follows that reference's field c.
            Modifier aspectRatio = androidx.compose.foundation.layout.c_2.a(companion, 1.7301587f);
            composer.startReplaceableGroup(5004770);
            // If the "bg" reference is a different object from last time, a fresh
            // AnchorEndConstraints replaces the cached one. Otherwise the cached block is reused.
            boolean changed = composer.changed(createRefFor);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed || rememberedValue2 == empty) {
                rememberedValue2 = new AnchorEndConstraints(createRefFor);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function1 anchorEndConstraints = (Function1) rememberedValue2;
            composer.endReplaceableGroup();
            b0.h.a(G1.n_2.a(aspectRatio, createRefFor2, anchorEndConstraints), composer, 0);
            Q0.c_2 painterResource2 = j1.b_2.a(2131231246, composer, 6);
            b1.h.a_2.d tagScale = b1.h.a_2.b;
            // The "tag" image gets 5.2f the same way and hangs off the box reference createRefFor2
            // through ConstrainWideMargins.
            Modifier aspectRatio2 = androidx.compose.foundation.layout.c_2.a(companion, 5.2f);
            composer.startReplaceableGroup(5004770);
            boolean changed2 = composer.changed(createRefFor2);
            Object rememberedValue3 = composer.rememberedValue();
            if (changed2 || rememberedValue3 == empty) {
                rememberedValue3 = new ConstrainWideMargins(createRefFor2);
                composer.updateRememberedValue(rememberedValue3);
            }
            Function1 constrainWideMargins = (Function1) rememberedValue3;
            composer.endReplaceableGroup();
            V.U_2.a(painterResource2, "tag", G1.n_2.a(aspectRatio2, createRefFor3, constrainWideMargins), null, tagScale, 0.0f, null, composer, 24624, 104);
            String stringResource = C0.m_2.q(2131953431, composer);
            s1.r_2 fontFamily = NavIcons.primaryIcons;
            s1.z_2 fontWeight = s1.z_2.B;
            long white = ThemeColors.White;
            // The first text is white, uses the 22 value from C5.B_2.h, and shares fontWeight and
            // fontFamily with the second text. It is placed by ConstrainNarrowMargins against the
            // "tag" reference createRefFor3.
            long sp22 = C5.B_2.h(22);
            composer.startReplaceableGroup(5004770);
            boolean changed3 = composer.changed(createRefFor3);
            Object rememberedValue4 = composer.rememberedValue();
            if (changed3 || rememberedValue4 == empty) {
                rememberedValue4 = new ConstrainNarrowMargins(createRefFor3);
                composer.updateRememberedValue(rememberedValue4);
            }
            Function1 constrainNarrowMargins = (Function1) rememberedValue4;
            composer.endReplaceableGroup();
            r0.S_2.a(stringResource, G1.n_2.a(companion, createRefFor5, constrainNarrowMargins), white, sp22, null, fontWeight, fontFamily, 0L, null, new z1.h(3), 0L, 0, false, 0, 0, null, null, composer, 1772928, 0, 130448);
            String stringResource2 = C0.m_2.q(2131953438, composer);
            long sp = C5.B_2.h(16);
            long color = Ff.r_2.c(4287657286L);
            composer.startReplaceableGroup(5004770);
            // This key is the box reference createRefFor2, not the first text's reference.
            // ConstrainTightMargins therefore places the second text against the box.
            boolean changed4 = composer.changed(createRefFor2);
            Object rememberedValue5 = composer.rememberedValue();
            if (changed4 || rememberedValue5 == empty) {
                rememberedValue5 = new ConstrainTightMargins(createRefFor2);
                composer.updateRememberedValue(rememberedValue5);
            }
            Function1 constrainTightMargins = (Function1) rememberedValue5;
            composer.endReplaceableGroup();
            r0.S_2.a(stringResource2, G1.n_2.a(companion, createRefFor6, constrainTightMargins), color, sp, null, fontWeight, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1772928, 0, 130960);
            composer.startReplaceableGroup(5004770);
            // The surface's block is keyed on createRefFor6, so ConstrainOffsetMargins positions
            // it relative to the second text.
            boolean changed5 = composer.changed(createRefFor6);
            Object rememberedValue6 = composer.rememberedValue();
            if (changed5 || rememberedValue6 == empty) {
                rememberedValue6 = new ConstrainOffsetMargins(createRefFor6);
                composer.updateRememberedValue(rememberedValue6);
            }
            Function1 constrainOffsetMargins = (Function1) rememberedValue6;
            composer.endReplaceableGroup();
            // The surface content is a composable lambda under key -1335602163. It wraps
            // ItemListContent, which receives entries and uses onDismiss as its click callback.
            o0.A3_2.a(G1.n_2.a(companion, createRefFor7, constrainOffsetMargins), null, L0.h0_2.f, 0L, null, 0.0f, A0.e_2.c(-1335602163, new ItemListContent(this.entries, this.onDismiss), composer), composer, 1573248, 58);
            // Closes the group opened before the references were created. On this path every start
            // call is matched by exactly one end.
            composer.endReplaceableGroup();
        }
        return Unit.INSTANCE;
    }
}
