/*
 * Either fills a list scope or handles a chosen history tag, depending on kind; the three stored
 * objects mean different things in each case. For kind 0 it adds a header item, an image item from
 * the config and one entry per config.items element. For other kinds it stores the tag, sends a
 * ClickHistoryTagEvent to the view model and calls s(false) on the secondary object.
 */
package app.ui.base;

import androidx.compose.runtime.MutableState;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.reward3.RewardSearchingViewModel;
import reward.RewardSearchingViewModelImpl;
import tab.TabItem;

public final class LazyListBuilder implements Function1 {
    public final int kind;
    public final Object source;
    public final Object secondary;
    public final Object tail;

    /**
     * Kind 0 expects source as GeneralListBottomSheetConfig, secondary as Function1 and tail as
     * sf.x_2; other kinds expect a RewardSearchingViewModel, a J0.m_2 and a MutableState.
     */
    public LazyListBuilder(Object source, Object secondary, Object tail, int kind) {
        this.kind = kind;
        this.source = source;
        this.secondary = secondary;
        this.tail = tail;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int type = this.kind;
        Object next = this.source;
        Unit unit = Unit.INSTANCE;
        switch (type) {
            case 0:
                d0.B_2 listScope = (d0.B_2) obj;
                // Fails fast with an exception on a null receiver before anything is added.
                Intrinsics.checkNotNullParameter(listScope, "$this$LazyColumn");
                Function1 onClickTab = (Function1) this.secondary;
                ChangedSlotLambda header = new ChangedSlotLambda(onClickTab);
                // The header and image items each go through L0.g1_2.b with a null key and 3,
                // header first, ahead of the tab entries.
                L0.g1_2.b(listScope, null, new A0.d_2(-998585298, header, true), 3);
                GeneralListBottomSheetConfig config = (GeneralListBottomSheetConfig) next;
                ImageItem imageItem = new ImageItem(config);
                L0.g1_2.b(listScope, null, new A0.d_2(1615272741, imageItem, true), 3);
                List<TabItem> list = config.items;
                // Size is read once when the entries are added; ItemIndexLambda and TabItemLambda
                // both read the same list.
                int size = list.size();
                ItemIndexLambda itemIndex = new ItemIndexLambda(0, list);
                TabItemLambda tabItem = new TabItemLambda(list, config, (sf.x_2) this.tail, onClickTab);
                listScope.b(size, null, itemIndex, new A0.d_2(-632812321, tabItem, true));
                return unit;
            default:
                String tag = (String) obj;
                Intrinsics.checkNotNullParameter(tag, "historyTags");
                ((MutableState) this.tail).setValue(tag);
                RewardSearchingViewModel.Event.ClickHistoryTagEvent it = new RewardSearchingViewModel.Event.ClickHistoryTagEvent(tag);
                ((RewardSearchingViewModelImpl) (RewardSearchingViewModel) this.source).onInput(it);
                ((J0.m_2) this.secondary).s(false);
                return unit;
        }
    }
}
