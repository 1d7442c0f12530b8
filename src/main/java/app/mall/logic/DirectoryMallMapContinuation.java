/*
 * Builds a map from each filter tab to the malls that tab selects, given a list of malls and a
 * list of tabs. invoke takes the two lists and a continuation, copies the lists into a fresh
 * instance and runs invokeSuspend at once. invokeSuspend finishes without suspending and returns
 * the map itself. The favourites tab reads mall ids from the logic's favourite repository; every
 * other tab keeps malls whose mapped district equals the tab.
 */
package app.mall.logic;

import app.config3.Mall;
import app.mall2.DistrictMapperKt;
import app.mall2.MallFilterTab;
import app.repository.IntListRepository;

import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

@DebugMetadata(c = "com.dalnenia.shkmalls.share.logic.mall.SelectMallRestaurantLogic$directoryMallMap$1", f = "SelectMallRestaurantLogic.kt", l = {}, m = "invokeSuspend")
public final class DirectoryMallMapContinuation extends SuspendLambda implements Function3 {
    public final SelectMallRestaurantLogic logic;
    public List mallList;
    public List filterList;

    public DirectoryMallMapContinuation(SelectMallRestaurantLogic selectMallRestaurantLogic, Continuation<? super DirectoryMallMapContinuation> continuation) {
        // The 3 given to SuspendLambda is its arity, matching the three arguments invoke takes.
        super(3, (Continuation) continuation);
        this.logic = selectMallRestaurantLogic;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ArrayList arrayList;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value handed in is a failed Result; invoke passes Unit.
        ResultKt.throwOnFailure(obj);
        List list = this.mallList;
        List list2 = this.filterList;
        // The LinkedHashMap keeps the tabs in filterList order. A tab listed twice is rebuilt and
        // replaces its earlier entry, and an empty filterList yields an empty map.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        Iterator it = list2.iterator();
        while (it.hasNext()) {
            MallFilterTab mallFilterTab = (MallFilterTab) it.next();
            switch (mallFilterTab) {
                case Favour:
                    // favourite tab: keep malls whose id is in the saved favourites
                    List list3 = ((IntListRepository) ((Lazy) this.logic.favouriteRepository).getValue()).readIntList();
                    Iterable<Mall> iterable = (Iterable) list;
                    arrayList = new ArrayList();
                    for (Mall mall : iterable) {
                        // A mall is added at most once, even if its id appears twice among the
                        // favourites.
                        if (list3.contains(Integer.valueOf(mall.mallId))) {
                            arrayList.add(mall);
                        }
                    }
                    break;
                default:
                    List list4 = list;
                    Iterable<Mall> iterable2 = (Iterable) list4;
                    arrayList = new ArrayList();
                    for (Mall mall2 : iterable2) {
                        // Example: tabs [Favour, T], malls A (id 5) and B (id 7), favourites [7],
                        // and only A's district maps to T. The result is {Favour=[B], T=[A]}. A
                        // mall whose district maps to no listed tab appears under no key.
                        if (DistrictMapperKt.toDistrict(mall2.district) == mallFilterTab) {
                            arrayList.add(mall2);
                        }
                    }
                    break;
            }
            linkedHashMap.put(mallFilterTab, arrayList);
        }
        return linkedHashMap;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        List list = (List) obj;
        List list2 = (List) obj2;
        DirectoryMallMapContinuation smallLocations = new DirectoryMallMapContinuation(this.logic, (Continuation) obj3);
        smallLocations.mallList = list;
        smallLocations.filterList = list2;
        return smallLocations.invokeSuspend(Unit.INSTANCE);
    }
}
