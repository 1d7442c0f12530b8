/*
 * Coroutine body that sets a shared int state to the position of currentSorting in sortingList, or
 * to 0 when it is absent. k makes a fresh copy through y with the given continuation and runs A on
 * it. A finishes in one step without suspending.
 */
package app.carousel;

import Df.I_2;

import androidx.compose.runtime.n0_2;

import app.rewards.SortOption;

import java.util.List;

@if_.e_2(c = "com.dalnenia.shkmalls.ui.screen.myProfile.reward.MyRewardSortingBottomSheetKt$MyRewardSortingBottomSheet$1$1", f = "MyRewardSortingBottomSheet.kt", l = {}, m = "invokeSuspend")
public final class SelectSortingIndex extends if_.i_2 implements rf.p_2 {
    public final List<SortOption> sortingList;
    public final SortOption currentSorting;
    public final n0_2 selectedIndex;

    public SelectSortingIndex(List<? extends SortOption> list, SortOption currentSorting, n0_2 selectedIndex, gf.e_2<? super SelectSortingIndex> continuation) {
        super(2, (gf.e_2) continuation);
        this.sortingList = (List<SortOption>) list;
        this.currentSorting = currentSorting;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public final Object A(Object obj) {
        hf.a_2 coroutineSingletons = hf.a_2.COROUTINE_SUSPENDED;
        cf.q_2.b(obj);
        // Select the current sorting, or the first entry when it is not in the list
        int iIndexOf = this.sortingList.indexOf(this.currentSorting);
        // indexOf gives -1 when the item is absent. For example, with list [A, B, C], current C
        // stores 2, while current D gives -1, which becomes null, and 0 is stored.
        Integer num = new Integer(iIndexOf);
        if (num.intValue() < 0) {
            num = null;
        }
        this.selectedIndex.setIntValue(num != null ? num.intValue() : 0);
        return cf.E_2.a;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        return ((SelectSortingIndex) y((gf.e_2) obj2, (I_2) obj)).A(cf.E_2.a);
    }

    @Override
    public final gf.e_2 y(gf.e_2 continuation, Object obj) {
        return new SelectSortingIndex(this.sortingList, this.currentSorting, this.selectedIndex, continuation);
    }
}
