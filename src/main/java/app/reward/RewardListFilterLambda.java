/*
 * Narrows a reward list according to the current value of the owner's inputFlow. Each run reads
 * the RewardListInputType once, branches on its RewardListType, and returns either a filtered list
 * or the list it was given. Each invoke builds a fresh instance that holds the list in L$0 and
 * runs straight through without suspending. A null list comes back as null on every path.
 */
package app.reward;

import java.util.List;

import app.flow2.CategoryFilter;
import app.imaging.ImageSupport;
import app.pribeza.OrderComparator;
import app.result.RewardListInputType;
import app.result.RewardListType;
import app.result.RewardSortType;
import app.result.Settings;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.dalnenia.shkmalls.share.logic.reward.RealRewardListLogic$rewardList$1", f = "RealRewardListLogic.kt", l = {}, m = "invokeSuspend")
public final class RewardListFilterLambda extends SuspendLambda implements Function2 {
    public Object L$0;
    public final RealRewardListLogic repository;

    public RewardListFilterLambda(RealRewardListLogic rewardListLogic, Continuation<? super RewardListFilterLambda> continuation) {
        super(2, (Continuation) continuation);
        this.repository = rewardListLogic;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // invoke always passes Unit.INSTANCE, so on that path this check does not throw.
        ResultKt.throwOnFailure(obj);
        List list = (List) this.L$0;
        Settings settings = RealRewardListLogic.pagingConfig;
        List list2 = null;
        RewardListInputType rewardListInputType = (RewardListInputType) this.repository.getDependencies().inputFlow.getValue();
        if (rewardListInputType != null) {
            RewardListType rewardListType = rewardListInputType.rewardListSortingType;
            if (rewardListType instanceof RewardListType.Category) {
                RewardSortType rewardSortType = rewardListInputType.sort;
                // Category filtering applies only when no sort is chosen or when the sort is the
                // very defaultTier object; any other sort returns the list untouched.
                if (rewardSortType == null || RealRewardListLogic.defaultTier == rewardSortType) {
                    String str = ((RewardListType.Category) rewardListType).categoryId;
                    if (str == null) {
                        return list;
                    }
                    if (list != null) {
                        // The list and OrderComparator(1) go to df.u_2.T, and that result goes to
                        // df.u_2.T again together with a CategoryFilter for the category id. A
                        // null outcome falls back to the unfiltered list.
                        list2 = df.u_2.T((Iterable) df.u_2.T((Iterable) list, new OrderComparator(1)), new CategoryFilter<>(str));
                    }
                    if (list2 == null) {
                        return list;
                    }
                    return list2;
                }
                return list;
            } else if (rewardListType instanceof RewardListType.ThemeList) {
                if (list != null) {
                    return ImageSupport.filterByTheme(String.valueOf(((RewardListType.ThemeList) rewardListType).themeId), list);
                }
                return null;
            } else if (!(rewardListType instanceof RewardListType.VIP)) {
                return list;
            } else {
                Number tagId = rewardListInputType.tagId;
                if (tagId == null) {
                    return list;
                }
                // intValue truncates, so a Double tagId of 7.9 is filtered as "7" through the same
                // ImageSupport.filterByTheme call the theme branch uses.
                int intValue = tagId.intValue();
                if (list != null) {
                    list2 = ImageSupport.filterByTheme(String.valueOf(intValue), list);
                }
                if (list2 == null) {
                    return list;
                }
                return list2;
            }
        } else {
            return list;
        }
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        RewardListFilterLambda rewardListFilterLambda = new RewardListFilterLambda(this.repository, continuation);
        // Storing the first argument in the new instance's L$0 is how invokeSuspend receives the
        // list, and the new instance per call keeps runs from sharing it.
        rewardListFilterLambda.L$0 = obj;
        return rewardListFilterLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RewardListFilterLambda) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
