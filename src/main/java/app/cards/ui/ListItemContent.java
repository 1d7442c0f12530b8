/*
 * Item-content lambda shared by two lists, with the branch chosen by variant. Variant 0 renders a
 * PickerEntry through PickerItem, with a select callback built from the item's index and the state
 * object. Any other variant renders a PersonalisedBanner2 through BannerWithIconAndClose, with
 * three callbacks built from the state object used as a Function1. In both branches the index
 * picks the item from items, the changed bits for the scope and index are completed, and work runs
 * only when the composer says it should. Callbacks are cached in composer groups and rebuilt only
 * when their keys change.
 */
package app.cards.ui;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import app.config3.PersonalisedBanner2;

import app.content.HomeComponentKt;
import app.content.OptionSelectLambdaC;
import app.content.PrimaryItemAction2;
import app.content.SecondaryItemAction2;

import app.location.ComposeModifiersKt;

import app.theme.AppDimens;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

public final class ListItemContent extends Lambda implements Function4 {
    // Selects which of the two item contents this instance renders
    public final int variant;
    public final List items;
    /**
     * Variant 0 casts this to androidx.compose.runtime.p0_2, and every other variant casts it to
     * Function1. A value of the wrong type throws ClassCastException inside invoke.
     */
    public final Object state;

    /**
     * The argument order (list, state, variant) differs from the field order.
     */
    public ListItemContent(List list, Object obj, int i) {
        super(4);
        this.variant = i;
        this.items = list;
        this.state = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.variant) {
            case 0:
                e0.p_2 boxScope = (e0.p_2) obj;
                int intValue = ((Number) obj2).intValue();
                Composer composer2 = (Composer) obj3;
                int intValue2 = ((Number) obj4).intValue();
                // When the caller left the scope's bits unset, the scope is compared here: 4 is
                // added if it changed, 2 if not.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer2.changed(boxScope) ? 4 : 2;
                }
                // Same step for the index, adding 32 if it changed and 16 if not. For example,
                // caller bits 0 with an unchanged scope and a changed index give 2 | 32 = 34.
                if ((intValue2 & 48) == 0) {
                    intValue2 |= composer2.changed(intValue) ? 32 : 16;
                }
                // The body is skipped only when the masked bits equal 146. With 34, 34 & 147 = 2,
                // so the item is composed; the low bit is passed through as well.
                if (composer2.shouldExecute((intValue2 & 147) != 146, intValue2 & 1)) {
                    // The index must lie inside items; otherwise get throws
                    // IndexOutOfBoundsException.
                    PickerEntry entry = (PickerEntry) this.items.get(intValue);
                    composer2.startReplaceableGroup(-1753361135);
                    composer2.startReplaceableGroup(-1633490746);
                    int indexBits = intValue2 & 112;
                    // If the index bits are exactly 32, the index counts as changed. If they are
                    // 16, it does not. Any other value defers to composer.changed, so
                    // PickerItemSelect is rebuilt only for a new index.
                    boolean changedIndex = ((indexBits ^ 48) > 32 && composer2.changed(intValue)) || (intValue2 & 48) == 32;
                    Object rememberedSelect = composer2.rememberedValue();
                    if (changedIndex || rememberedSelect == Composer.Companion.getEmpty()) {
                        // The cache key is the index alone; the state object is captured when this
                        // callback is first built.
                        rememberedSelect = new PickerItemSelect(intValue, (androidx.compose.runtime.p0_2) this.state);
                        composer2.updateRememberedValue(rememberedSelect);
                    }
                    Function0 onSelect = (Function0) rememberedSelect;
                    composer2.endReplaceableGroup();
                    // indexBits carries the index's changed state on to PickerItem, where the
                    // index is again the second argument.
                    PickerComposablesKt.PickerItem(entry, intValue, onSelect, composer2, indexBits);
                    composer2.endReplaceableGroup();
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                d0.c_2 lazyItemScope = (d0.c_2) obj;
                int intValue4 = ((Number) obj2).intValue();
                Composer composer3 = (Composer) obj3;
                int intValue5 = ((Number) obj4).intValue();
                if ((intValue5 & 6) == 0) {
                    intValue5 |= composer3.changed(lazyItemScope) ? 4 : 2;
                }
                if ((intValue5 & 48) == 0) {
                    intValue5 |= composer3.changed(intValue4) ? 32 : 16;
                }
                // Same execute test as in variant 0.
                if (composer3.shouldExecute((intValue5 & 147) != 146, intValue5 & 1)) {
                    PersonalisedBanner2 personalisedBanner = (PersonalisedBanner2) this.items.get(intValue4);
                    composer3.startReplaceableGroup(651043889);
                    // AppDimens.padding is applied on three sides, and 0 on the fourth.
                    Modifier padding = androidx.compose.foundation.layout.g_2.j(Modifier.Companion, AppDimens.padding, AppDimens.padding, AppDimens.padding, 0.0f, 8);
                    Function1 function1 = (Function1) this.state;
                    composer3.startReplaceableGroup(-1633490746);
                    // Keyed on both the Function1 and the banner instance. The non-short-circuit |
                    // makes both comparisons run on every pass.
                    boolean changed = composer3.changed(function1) | composer3.changedInstance(personalisedBanner);
                    Object rememberedValue = composer3.rememberedValue();
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new PrimaryItemAction2(function1, personalisedBanner);
                        composer3.updateRememberedValue(rememberedValue);
                    }
                    Function0 function0 = (Function0) rememberedValue;
                    composer3.endReplaceableGroup();
                    // The cached primary action becomes the click handler on the padded modifier,
                    // and that modifier is what BannerWithIconAndClose receives.
                    Modifier clickableWithIndication = ComposeModifiersKt.clickableWithIndication(0, composer3, padding, function0);
                    composer3.startReplaceableGroup(-1633490746);
                    // OptionSelectLambdaC depends on the index rather than the banner. It
                    // therefore combines the Function1 check with the same index test used in
                    // variant 0.
                    boolean changed2 = composer3.changed(function1) | ((((intValue5 & 112) ^ 48) > 32 && composer3.changed(intValue4)) || (intValue5 & 48) == 32);
                    Object rememberedValue2 = composer3.rememberedValue();
                    if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                        rememberedValue2 = new OptionSelectLambdaC(intValue4, function1);
                        composer3.updateRememberedValue(rememberedValue2);
                    }
                    Function1 function12 = (Function1) rememberedValue2;
                    composer3.endReplaceableGroup();
                    composer3.startReplaceableGroup(-1633490746);
                    boolean changed3 = composer3.changed(function1) | composer3.changedInstance(personalisedBanner);
                    Object rememberedValue3 = composer3.rememberedValue();
                    if (changed3 || rememberedValue3 == Composer.Companion.getEmpty()) {
                        // Built under the same key pair as the primary action, the Function1 and
                        // the banner instance.
                        rememberedValue3 = new SecondaryItemAction2(function1, personalisedBanner);
                        composer3.updateRememberedValue(rememberedValue3);
                    }
                    Function0 function02 = (Function0) rememberedValue3;
                    composer3.endReplaceableGroup();
                    HomeComponentKt.BannerWithIconAndClose(clickableWithIndication, personalisedBanner, function12, function02, composer3, 0);
                    composer3.endReplaceableGroup();
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
