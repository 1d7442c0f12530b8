/*
 * Holds two fixed lazy-list item bodies. Each is a stateless singleton, wrapped once in a d_2
 * during class initialization and shared by every list that uses it. One draws upper-case styled
 * text from a string resource. The other calls L_2.a with a modifier sized by
 * AppDimens.spacerHeight.
 */
package app.deleteaccount;

import A0.d_2;

import J0.L_2;

import androidx.compose.foundation.layout.i_2;
import androidx.compose.runtime.j_2;

import app.settings.ui.TextComposables;
import app.theme.AppDimens;

import C0.m_2;

import cf.Unit;

import d0.LazyItemScope;

import sf.Intrinsics;

public final class ItemContents {
    public static final d_2 progressContent;
    public static final d_2 textContent;

    public static final class ProgressItemContent implements rf.Function3<LazyItemScope, j_2, Integer, Unit> {
        public static final ProgressItemContent instance = new ProgressItemContent();

        @Override // rf.Function3
        public final Unit invoke(LazyItemScope item, j_2 composer, Integer i) {
            Intrinsics.f(item, "$this$item");
            // Mask 17 keeps bits 0 and 4. Only the pattern 16, together with composer.C()
            // returning true, leads to composer.f() instead of drawing.
            if ((i & 17) != 16 || !composer.C()) {
                L_2.a(composer, i_2.i(androidx.compose.ui.e_2.a_2.g, AppDimens.spacerHeight));
            } else {
                composer.f();
            }
            return Unit.a;
        }
    }

    static {
        // The static block reads both nested singletons, so their instances exist before these
        // wrappers are built. Each d_2 gets its own distinct integer.
        TextItemContent textItem = TextItemContent.instance;
        textContent = new d_2(1611979481, textItem, false);
        ProgressItemContent progressItem = ProgressItemContent.instance;
        progressContent = new d_2(-1959067487, progressItem, false);
    }

    public static final class TextItemContent implements rf.Function3<LazyItemScope, j_2, Integer, Unit> {
        public static final TextItemContent instance = new TextItemContent();

        @Override // rf.Function3
        public final Unit invoke(LazyItemScope item, j_2 composer, Integer i) {
            Intrinsics.f(item, "$this$item");
            if ((i & 17) != 16 || !composer.C()) {
                TextComposables.showTextStyleUpper$default(null, m_2.q(2131953299, composer), 3, 0, 0L, null, false, composer, 0, 121);
            } else {
                composer.f();
            }
            return Unit.a;
        }
    }
}
