/*
 * Fills a setting list cell with a language picker. Each SettingLanguageModel, and the selected
 * one when present, is turned into a LanguageItem with the stored Resources. The list goes to
 * ItemSelectionRow.render with a handler that wraps onSelect. The changed bits and the composer
 * first decide whether any of this runs. The handler is stored in the composer and rebuilt only
 * when needed.
 */
package app.feedback.ui;

import android.content.res.Resources;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import handlers.ItemHandler;

import app.fenlatro.SettingLanguageModel;
import app.fonts.ComposeUpdater;
import app.pincode.ui.ItemSelectionRow;

import app.layout.box.T0_2;

import language.LanguageItem;

import cf.E_2;

import java.util.ArrayList;
import java.util.List;

public final class SettingListCell implements rf.r_2 {
    public final List<SettingLanguageModel> items;
    public final rf.l_2<SettingLanguageModel, E_2> onSelect;
    public final Resources resources;
    /**
     * May be null, in which case render receives null as its fourth argument.
     */
    public final SettingLanguageModel selected;

    public SettingListCell(List<SettingLanguageModel> items, SettingLanguageModel selected, Resources resources, rf.l_2<? super SettingLanguageModel, E_2> onSelect) {
        this.items = items;
        this.selected = selected;
        this.resources = resources;
        // Unchecked generic cast: nothing is checked at run time, so the caller's object is kept
        // as given.
        this.onSelect = (rf.l_2<SettingLanguageModel, E_2>) onSelect;
    }

    @Override
    public final Object r(Object scopeValue, Object modifierValue, Object composerValue, Object changedValue) {
        int dirty;
        T0_2 topAppBarScope = (T0_2) scopeValue;
        Modifier modifier = (Modifier) modifierValue;
        Composer composer = (Composer) composerValue;
        int intValue = ((Number) changedValue).intValue();
        sf.l_2.f(topAppBarScope, "$this$SettingListBaseCell");
        sf.l_2.f(modifier, "currentModifier");
        // When the scope bits (mask 6) are zero, composer.K(scope) decides whether 4 or 2 is
        // added; the modifier bits (mask 48) likewise add 32 or 16.
        if ((intValue & 6) == 0) {
            dirty = (composer.K(topAppBarScope) ? 4 : 2) | intValue;
        } else {
            dirty = intValue;
        }
        if ((intValue & 48) == 0) {
            dirty |= composer.K(modifier) ? 32 : 16;
        }
        // Rendering is skipped only when dirty & 147 equals 146 and composer.C() is true; e.g.
        // changed 128 with both K calls false gives 128|2|16 = 146.
        if ((dirty & 147) != 146 || !composer.C()) {
            List<SettingLanguageModel> list = this.items;
            Resources resources = this.resources;
            ArrayList arrayList = new ArrayList(df.o_2.r(list, 10));
            for (SettingLanguageModel settingLanguageModel : list) {
                sf.l_2.c(resources);
                arrayList.add(ComposeUpdater.toLanguageItem(settingLanguageModel, resources));
            }
            SettingLanguageModel settingLanguageModel2 = this.selected;
            LanguageItem languageItem = null;
            if (settingLanguageModel2 != null) {
                sf.l_2.c(resources);
                languageItem = ComposeUpdater.toLanguageItem(settingLanguageModel2, resources);
            }
            LanguageItem languageItem2 = languageItem;
            Modifier weight = topAppBarScope.b(modifier, 1.0f, true);
            composer.L(5004770);
            boolean changed = composer.K(this.onSelect);
            Object rememberedValue = composer.i();
            // A new ItemHandler(2, onSelect) is built and stored only if K reports onSelect
            // changed or the stored value equals Composer.Companion.a.
            if (changed || rememberedValue == Composer.Companion.a) {
                rememberedValue = new ItemHandler(2, this.onSelect);
                composer.A(rememberedValue);
            }
            composer.z();
            ItemSelectionRow.render(arrayList, (rf.l_2) rememberedValue, weight, languageItem2, composer, 0, 0);
        } else {
            composer.f();
        }
        return E_2.a;
    }
}
