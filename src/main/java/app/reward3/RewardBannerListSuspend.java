/*
 * A suspend lambda that maps a list of `Reward` objects to `RewardBanner` objects, one banner per
 * reward in the same order, each built from the reward's name, image URL and id. `create` stores
 * the incoming list in `rewards` on a fresh instance. `invoke` then runs that instance
 * immediately, and the body never suspends.
 */
package app.reward3;

import java.util.ArrayList;
import java.util.List;

import app.advertise.Reward;
import app.config3.RewardBanner;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.dalnenia.shkmalls.share.viewmodel.reward.RewardLandingViewModelImpl$rewardBannerList$1", f = "RewardLandingViewModelImpl.kt", l = {}, m = "invokeSuspend")
public final class RewardBannerListSuspend extends SuspendLambda implements Function2 {
    public Object rewards;

    public RewardBannerListSuspend() {
        super(0, null);
        // Never returns normally, so working instances come only from the two-argument constructor
        // that `create` uses.
        throw null;
    }

    public RewardBannerListSuspend(int arity, Continuation continuation) {
        super(arity, continuation);
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result before any mapping starts.
        ResultKt.throwOnFailure(obj);
        List<Reward> list = (List) this.rewards;
        // Presizes the output to the list's size; `collectionSizeOrDefault` falls back to 10 only
        // for inputs that are not collections.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (Reward reward : list) {
            String imageUrl = reward.rewardImageURL;
            arrayList.add(new RewardBanner(reward.rewardName, imageUrl, reward.rewardId));
        }
        return arrayList;
    }

    @Override
 // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((RewardBannerListSuspend) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Arity 2 matches the two-argument `invoke`, and storing the list on the new instance is
        // what `invokeSuspend` later reads.
        RewardBannerListSuspend instance = new RewardBannerListSuspend(2, continuation);
        instance.rewards = obj;
        return instance;
    }
}
