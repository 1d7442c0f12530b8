/*
 * Renders one row of a lazy list by position, with the layout chosen by kind. Each call merges the
 * incoming change flags for the scope and the index, and skips the row when the composer's check
 * says so. Otherwise it reads the element at that index from items, remembers a click action keyed
 * on its inputs, and emits the row inside replace groups. Kind 0 pairs a CyviTiaItem with a
 * CyviTiaItemClick; other kinds pair a MyRewardItem under a shadowed modifier with a
 * ShowSheetAction and a locale.
 */
package app.list;

import java.util.List;
import java.util.Locale;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.cyvitia.CyviTia;
import app.mall.ui.CyviTiaItemKt;
import app.favour.MallListViewModel;
import app.rewards.Offer;
import app.rewards.list.RewardListViewModel;
import app.carousel.ShowSheetAction;
import app.redeem2.RewardCardsKt;
import app.location.ComposeModifiersKt;
import app.theme.AppDimens;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Row content for two lazy lists. Kind 0 shows CyviTia rows, with arg as the Modifier and
 * viewModel as a MallListViewModel. Any other kind shows Offer rows, where arg holds the
 * RewardListViewModel and viewModel holds a nullable Locale.
 */
public final class ItemContent extends Lambda implements Function4 {
    /**
     * Set once at construction, so one instance always renders the same row type.
     */
    public final int kind;
    public final List items;
    public final Object arg;
    public final Object viewModel;
    /**
     * Arguments arrive as list, arg, viewModel, then kind; super(4) sets the lambda's arity to
     * match Function4's four parameters.
     */
    public ItemContent(List list, Object obj, Object obj2, int i) {
        super(4);
        this.kind = i;
        this.items = list;
        this.arg = obj;
        this.viewModel = obj2;
    }
    @Override 
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (kind) {
            case 0:
                d0.c_2 lazyItemScope = (d0.c_2) obj;
                int intValue = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int iIntValue = ((Number) obj4).intValue();
                // Bits 1 to 3 of the flags describe the scope argument; when the caller left them
                // at 0, 4 marks it changed and 2 marks it unchanged.
                int i = iIntValue & 6;
                if (i == 0) {
                    iIntValue |= (composer.changed(lazyItemScope) ? 4 : 2) | i;
                }
                // Bits 4 and 5 describe the index the same way, with 32 for changed and 16 for
                // unchanged.
                if ((iIntValue & 48) == 0) {
                    iIntValue |= composer.changed(intValue) ? 32 : 16;
                }
                // The second argument is false only for the exact pattern 146 inside mask 147; for
                // example 2|16|128 = 146 gives false, while 4|16|128 = 148 masks to 144 and gives
                // true. When w returns false the row is skipped.
                if (!composer.w(iIntValue & 1, (iIntValue & 147) != 146)) {
                    composer.skipToGroupEnd();
                } else {
                    // items must hold CyviTia objects in this branch, or the cast throws
                    // ClassCastException.
                    CyviTia cyviTia = (CyviTia) this.items.get(intValue);
                    // Each start is matched by an end in reverse order before the branch returns.
                    composer.startReplaceGroup(-1394608004);
                    composer.startReplaceGroup(-1633490746);
                    // The click action is rebuilt only when the item or view model instance
                    // differs from the last composition, or when nothing is remembered yet;
                    // otherwise the stored one is reused.
                    boolean zChanged = composer.changedInstance(cyviTia) | composer.changedInstance((MallListViewModel) this.viewModel);
                    Object objRememberedValue = composer.rememberedValue();
                    if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                        objRememberedValue = new CyviTiaItemClick(cyviTia, (MallListViewModel) this.viewModel);
                        composer.updateRememberedValue(objRememberedValue);
                    }
                    Function0 function0 = (Function0) objRememberedValue;
                    composer.endReplaceGroup();
                    CyviTiaItemKt.CyviTiaItem((Modifier) this.arg, cyviTia, function0, composer, 0);
                    composer.endReplaceGroup();
                }
                return Unit.INSTANCE;
            default:
                d0.c_2 lazyItemScope2 = (d0.c_2) obj;
                int intValue2 = ((Number) obj2).intValue();
                Composer composer2 = (Composer) obj3;
                int iIntValue2 = ((Number) obj4).intValue();
                int i2 = iIntValue2 & 6;
                if (i2 == 0) {
                    iIntValue2 |= (composer2.changed(lazyItemScope2) ? 4 : 2) | i2;
                }
                if ((iIntValue2 & 48) == 0) {
                    iIntValue2 |= composer2.changed(intValue2) ? 32 : 16;
                }
                if (!composer2.w(iIntValue2 & 1, (iIntValue2 & 147) != 146)) {
                    composer2.skipToGroupEnd();
                } else {
                    Offer offer = (Offer) this.items.get(intValue2);
                    composer2.startReplaceGroup(-893488024);
                    float f = AppDimens.defaultPadding;
                    // The row modifier is built from AppDimens.defaultPadding and then wrapped by
                    // defaultShadow.
                    Modifier modifierDefaultShadow = ComposeModifiersKt.defaultShadow(androidx.compose.foundation.layout.g_2.f(androidx.compose.foundation.layout.i_2.a, f));
                    composer2.startReplaceGroup(-1746271574);
                    // The index counts as changed when its flags say 32: flags & 112 = 32 becomes
                    // 16 after the xor, so the first test fails and (flags & 48) == 32 holds; 16
                    // becomes 32, neither test holds, and changed is never asked.
                    boolean zChanged2 = composer2.changedInstance((RewardListViewModel) this.arg) | composer2.changedInstance(offer) | (((iIntValue2 & 112) ^ 48) > 32 && composer2.changed(intValue2) || (iIntValue2 & 48) == 32);
                    Object objRememberedValue2 = composer2.rememberedValue();
                    if (zChanged2 || objRememberedValue2 == Composer.Companion.getEmpty()) {
                        objRememberedValue2 = new ShowSheetAction((RewardListViewModel) this.arg, offer, intValue2);
                        composer2.updateRememberedValue(objRememberedValue2);
                    }
                    Function0 function02 = (Function0) objRememberedValue2;
                    composer2.endReplaceGroup();
                    Locale locale = (Locale) this.viewModel;
                    // A null locale falls back to Locale.ENGLISH, so the null check below always
                    // passes.
                    if (locale == null) {
                        locale = Locale.ENGLISH;
                    }
                    Intrinsics.checkNotNull(locale);
                    RewardCardsKt.MyRewardItem(modifierDefaultShadow, offer, function02, locale, composer2, 0);
                    composer2.endReplaceGroup();
                }
                return Unit.INSTANCE;
        }
    }
}
