/*
 * Draws one banner inside a SameHeightColumnRow. It remembers three callbacks for the item, makes
 * the modifier clickable and passes everything to HomeComponentKt.BannerWithIcon. Each callback is
 * cached in the composer and rebuilt only when the handler or the item changed, or when no value
 * was stored yet.
 */
package app.content;

import androidx.compose.runtime.j_2;
import androidx.compose.runtime.j_2$a_2$a;

import app.layout.box.T0_2;

import home.viewmodel.jobs.Action;

import java.io.Serializable;

import app.config3.PersonalisedBanner2;

public final class SameHeightRowRenderer implements rf.t_2<T0_2, PersonalisedBanner2, androidx.compose.ui.e_2, Integer, j_2, Integer, cf.Unit> {
    public final rf.Function1<Action, cf.Unit> onSelect;

    public SameHeightRowRenderer(rf.Function1<? super Action, cf.Unit> function1) {
        this.onSelect = (rf.Function1<Action, cf.Unit>) function1;
    }

    @Override // rf.t_2
    public final Object t(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Serializable serializable) {
        T0_2 rowScope = (T0_2) obj;
        PersonalisedBanner2 item = (PersonalisedBanner2) obj2;
        androidx.compose.ui.e_2 modifier = (androidx.compose.ui.e_2) obj3;
        int index = ((Number) obj4).intValue();
        j_2 composer = (j_2) obj5;
        int changed = ((Number) serializable).intValue();
        sf.Intrinsics.checkNotNullParameter(rowScope, "$this$SameHeightColumnRow");
        sf.Intrinsics.checkNotNullParameter(item, "item");
        sf.Intrinsics.checkNotNullParameter(modifier, "modifier");
        composer.L(-1633490746);
        rf.Function1<Action, cf.Unit> function1 = this.onSelect;
        boolean changedClick = composer.K(function1) | composer.n(item);
        Object rememberedClick = composer.i();
        j_2$a_2$a empty = j_2.a_2.a;
        // The empty marker j_2.a_2.a means nothing was remembered yet, so a new PrimaryItemAction
        // is built and stored.
        if (changedClick || rememberedClick == empty) {
            rememberedClick = new PrimaryItemAction(function1, item);
            composer.A(rememberedClick);
        }
        rf.Function0 onClick = (rf.Function0) rememberedClick;
        composer.z();
        // The modifier is the third argument, at the bits masked by 896. Shifting right by 6 moves
        // them to mask 14, since 896 >> 6 = 14.
        androidx.compose.ui.e_2 clickableModifier = modifiers.ClickModifiers.clickable((changed >> 6) & 14, composer, modifier, onClick);
        composer.L(-1633490746);
        // The index bits are read through mask 3072. With 2048 the value counts as changed without
        // a call; with 1024 it counts as unchanged; with 0, composer.k(index) decides. For 0, 0 ^
        // 3072 = 3072 > 2048, while for 1024, 1024 ^ 3072 = 2048, which is not.
        boolean changedSelect = composer.K(function1) | (((changed & 7168) ^ 3072) > 2048 && composer.k(index)) | ((changed & 3072) == 2048);
        Object rememberedSelect = composer.i();
        if (changedSelect || rememberedSelect == empty) {
            rememberedSelect = new OptionSelectLambdaB(index, function1);
            composer.A(rememberedSelect);
        }
        rf.Function1 onItemSelect = (rf.Function1) rememberedSelect;
        composer.z();
        composer.L(-1633490746);
        boolean changedProvider = composer.K(function1) | composer.n(item);
        Object rememberedProvider = composer.i();
        if (changedProvider || rememberedProvider == empty) {
            rememberedProvider = new SecondaryItemAction(function1, item);
            composer.A(rememberedProvider);
        }
        rf.Function0 onProviderClick = (rf.Function0) rememberedProvider;
        composer.z();
        // item is the second argument both here and in this renderer, so its bits stay in place
        // under mask 112.
        HomeComponentKt.BannerWithIcon(clickableModifier, item, onItemSelect, onProviderClick, composer, changed & 112);
        return cf.Unit.INSTANCE;
    }
}
