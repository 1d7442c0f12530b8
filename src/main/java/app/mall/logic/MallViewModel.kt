/*
 * Keeps mall-selection state in three state flows, using the allMalls list and repository
 * inherited from MallListLogic. Both the nearby lookup and selection results match a mall id
 * against allMalls before publishing a Display state. resetMalls, setLoading(false) and
 * clearSelection each clear the selection differently.
 */
package app.mall.logic

import app.config3.MallDisplayState
import app.errors.FrontEndException
import app.errors.MallErrorCode
import app.flow2.ResponseUtils
import app.graphql.NearestMallQuery
import app.rewards.MallSelection
import kotlinx.coroutines.flow.MutableStateFlow

class MallViewModel: MallListLogic() {

  /**
   * Null means no selection; a null id paired with Hidden is the explicitly cleared state set by
   * clearSelection.
   */
  val selectedMall = MutableStateFlow<Pair<Int?, MallDisplayState>?>(null)

  val isLoading = MutableStateFlow(false)

  val mallIds = MutableStateFlow(setOf<Int>())

  suspend fun loadNearbyMall(latitude: Double, longitude: Double) {
    // The query takes longitude first, then latitude, both passed as strings.
    val response = repository.value.fetchNearbyMall(NearestMallQuery(longitude.toString(), latitude.toString()))
    val mallList = ResponseUtils.dataOrThrow(response, "fetchNearbyMall").nearestMall.result.mall
    // A mall returned by the server but missing from allMalls throws NotFound rather than leaving
    // the selection unchanged.
    val mall = allMalls.value.find { it.mallId == mallList.mallId }
      ?: throw FrontEndException("can not found mallId: ${mallList.mallId}", MallErrorCode.Mall.NotFound)

    selectedMall.value = mall.mallId to MallDisplayState.Display(mall.mallName)
  }

  suspend fun resetMalls() {
    isLoading.value = false
    selectedMall.value = null
    mallIds.value = setOf()
  }

  suspend fun handleMallResult(mallSelection: MallSelection) {
    when (mallSelection) {
      // When no nearest mall is found, all state stays as it was, including the loading flag.
      MallSelection.NearestMallNone -> {}
      is MallSelection.MallIdsItem -> {
        mallIds.value = mallSelection.mallIds.toSet()
      }

      is MallSelection.NearestMall -> {
        val mallId = mallSelection.mallId
        // Loading turns on even when the id is null or matches no mall, and this branch never
        // turns it off.
        isLoading.value = true
        if (mallId != null) {
          val mall = allMalls.value.firstOrNull { it.mallId == mallSelection.mallId }
          if (mall != null) {
            selectedMall.value = mallId to MallDisplayState.Display(mall.mallName)
          }
        }
      }
    }
  }

  suspend fun setLoading(isLoading: Boolean){
    // Turning loading off also drops any current selection back to null.
    if (!isLoading) {
      selectedMall.value = null
    }
    this.isLoading.value = isLoading
  }

  suspend fun clearSelection() {
    isLoading.value = false
    // Unlike resetMalls, this leaves mallIds as they are and publishes a Hidden pair instead of
    // null.
    selectedMall.value = null to MallDisplayState.Hidden
  }
}
