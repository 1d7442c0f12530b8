/*
 * Converts a list of MallPhaseData into a MallPhases model by building one MallPhaseItem from each
 * entry's id and name, in list order.
 */
package mall;

import app.mall2.MallPhaseData;

import com.dalnenia.shkmalls.model.mall.MallPhaseItem;
import com.dalnenia.shkmalls.model.mall.MallPhases;

import df.o_2;

import java.util.ArrayList;
import java.util.List;

import sf.l_2;

public final class MallPhasesMapper {
    public static final MallPhases toMallPhases(List<MallPhaseData> list) {
        l_2.f(list, "<this>");
        Iterable<MallPhaseData> iterable = list;
        ArrayList<MallPhaseItem> arrayList = new ArrayList<>(o_2.r(iterable, 10));
        for (MallPhaseData mallPhaseData : iterable) {
            // An empty list yields a MallPhases with an empty item list.
            arrayList.add(new MallPhaseItem(mallPhaseData.id, mallPhaseData.name));
        }
        return new MallPhases(arrayList);
    }
}
