/*
 * Composes one ActionButton per category in brandsState, in list order, and marks as selected the
 * button whose position equals selectedIndex. Each button's click is a remembered ClickAction for
 * that category and the view model. Each label is a TabLabelComposable given the selected index,
 * the item's index, the item, the theme and the list state. A null list composes no buttons.
 */
package app.reward.list;

import app.payment.ui2.ClickAction;
import app.result.CategoryState;
import app.reward.viewmodel.RewardListViewModelBase;
import app.theme.ThemeColors;
import app.ui.base.ActionButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class SortingOptionList implements Function2 {
   public final MutableState brandsState;
   public final int selectedIndex;
   public final RewardListViewModelBase viewModel;
   public final StringStateHolder onSelect;
   public final A1.e_2 theme;
   public final C0.v_2<A1.i_2> listState;

   public SortingOptionList(MutableState brandsState, int selectedIndex, RewardListViewModelBase viewModel, StringStateHolder onSelect, A1.e_2 theme, C0.v_2 listState) {
      this.brandsState = brandsState;
      this.selectedIndex = selectedIndex;
      this.viewModel = viewModel;
      this.onSelect = onSelect;
      this.theme = theme;
      this.listState = listState;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      // The whole row is skipped when the flags mark it unchanged and the composer allows
      // skipping.
      if ((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         List<CategoryState> items = (List<CategoryState>)this.brandsState.getValue();
         if (items != null) {
            int index = 0;

            for(Object element : items) {
               int nextIndex = index + 1;
               // Guards against the index wrapping negative after Integer.MAX_VALUE items, by
               // throwing instead of using a negative position.
               if (index < 0) {
                  CollectionsKt.throwIndexOverflow();
                  throw null;
               }

               CategoryState item = (CategoryState)element;
               // selectedIndex is fixed when this object is built, so a new selection shows only
               // after a new SortingOptionList is composed.
               int selected = this.selectedIndex;
               boolean isSelected = selected == index;

               // The same background and surface colours go to every button; only isSelected
               // differs from one button to the next.
               long selectedColor = ThemeColors.Background;
               long unselectedColor = ThemeColors.Surface;
               composer.startReplaceGroup(-1746271574);
               RewardListViewModelBase model = this.viewModel;
               // The click action is rebuilt when the view model, the item or the select holder
               // changes; otherwise each item's remembered action is reused.
               boolean changed = composer.changed(model) | composer.changed(item);
               StringStateHolder selectHolder = this.onSelect;
               boolean invalid = changed | composer.changedInstance(selectHolder);
               Object remembered = composer.rememberedValue();
               if (invalid || remembered == Composer.Companion.getEmpty()) {
                  remembered = new ClickAction(model, item, selectHolder, 1);
                  composer.updateRememberedValue(remembered);
               }

               Function0 action = (Function0)remembered;
               composer.endReplaceGroup();
               ActionButtonKt.ActionButton(isSelected, action, null, false, null, A0.e_2.c(1474821852, new TabLabelComposable(selected, index, item, this.theme, this.listState), composer), null, null, selectedColor, unselectedColor, composer, 906166272);
               index = nextIndex;
            }
         }
      }
      return Unit.INSTANCE;
   }
}
