/*
 * Holds mall directory state: a fixed nullable mall ID and three MutableStateFlows for phase, tab
 * and shops, which start as null, null and empty; copy() shares those same flow objects.
 */
package mall.directory

import com.dalnenia.shkmalls.share.data.Shop
import com.dalnenia.shkmalls.share.data.malldirectory.NorroNiaDirectoryTab
import kotlinx.coroutines.flow.MutableStateFlow

data class MallDirectoryDataStore(
  val mallId: Int? = null,
  val selectedPhaseId: MutableStateFlow<Int?> = MutableStateFlow(null),
  val selectedTab: MutableStateFlow<NorroNiaDirectoryTab?> = MutableStateFlow(null),
  val shopList: MutableStateFlow<List<Shop>> = MutableStateFlow(emptyList()),
)
