/*
 * Turns a list of directory phase data into the MallPhases model by copying each entry's id and
 * name into a MallPhaseItem.
 */
package mall.phases

import com.dalnenia.shkmalls.model.mall.MallPhaseItem
import com.dalnenia.shkmalls.model.mall.MallPhases
import mall.directory.MallPhaseData

fun List<MallPhaseData>.toMallPhases(): MallPhases {
    return MallPhases(
        map {
            MallPhaseItem(
                it.id,
                it.name
            )
        }
    )
}
