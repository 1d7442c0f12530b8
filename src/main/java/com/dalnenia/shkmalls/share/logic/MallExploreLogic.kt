/*
 * Builds the explore screen's mall data from the repository's all-mall response: a
 * district-grouped list led by a favourites group, and a flat list with favourites first.
 * Favourite status comes from matching each mall's id against the id list in the injected CyviTia
 * data store. A third method asks for the total mall count and falls back to 0 on failure.
 */
package com.dalnenia.shkmalls.share.logic

import com.dalnenia.shkmalls.share.ExploreMallByDistrictCountQuery
import com.dalnenia.shkmalls.share.ExploreMallByDistrictQuery
import com.dalnenia.shkmalls.share.data.Mall
import com.dalnenia.shkmalls.share.data.errors.frontend.MallSectionErrorCode
import com.dalnenia.shkmalls.share.data.cyvitia.CyviTia
import com.dalnenia.shkmalls.share.data.cyvitia.CyviTiaEditDataStore
import com.dalnenia.shkmalls.share.extension.dataconvert.toMallDistricts
import com.dalnenia.shkmalls.share.extension.dataconvert.toMalls
import com.dalnenia.shkmalls.share.extension.throwApiResponseException
import com.dalnenia.shkmalls.share.repository.FavouriteMallRepository
import com.dalnenia.shkmalls.share.type.MallDistrict
import district.MallDistrictGroup
import errors.MissingDataException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class MallExploreLogic: KoinComponent {
  private val repositoryLazy: Lazy<FavouriteMallRepository> = inject()
  val favourStoreLazy: Lazy<CyviTiaEditDataStore> = inject()

  /**
   * Runs on the given dispatcher. Each mall is added to its district's group, and also to the
   * first group, whose region is null, when its id is in the favourites list. A favourite mall
   * therefore appears twice. District groups keep the order of the response's districts.
   */
  suspend fun fetchExploreMallList(dispatcher: CoroutineDispatcher, isIgnoreCache: Boolean?): List<MallDistrictGroup> {
    return withContext(dispatcher) {
      val mallListApiResponse = repositoryLazy.value.fetchAllMallListFromApi()
      val exploreMallData = mallListApiResponse.throwApiResponseException("fetchAllMallListFromApi").eDirectory
      val malls = exploreMallData.exploreMall.search.toMalls()
      val districts = exploreMallData.exploreMall.search.toMallDistricts()
      val mallList = async { malls }
      val mallDistricts = async { districts }
      val mallListResponse = mallList.await()
      val districtsListResponse = mallDistricts.await()
      val tempModelList = mutableListOf<ExploreMallTemporaryModel>().apply {
        add(ExploreMallTemporaryModel(null, mutableListOf())) // add CyviTia List
        addAll(districtsListResponse.map { ExploreMallTemporaryModel(it, mutableListOf()) }) // add each region List
      }

      // A mall whose region matches no district group aborts the whole call with
      // MissingDataException.
      mallListResponse.forEach { mall: Mall ->
        if (favourStoreLazy.value.cyviTiaIdList.contains(mall.mallId)) {
          tempModelList[0].mallList.add(mall) // add favourite mall if match mallId
        }
        (tempModelList.find { it.region == mall.region } ?: throw MissingDataException("unknown regionId:${mall.region} found in mallId:${mall.mallId}", MallSectionErrorCode.UnknownRegionIdErrorCode)).mallList.add(mall) // add each region mall if match regionId
      }
      // For example, districts A and B give the groups null, A and B in that order; a favourite
      // mall in A lands in both the null group and A.
      return@withContext tempModelList.map { model ->
        MallDistrictGroup(model.region, model.mallList)
      }
    }
  }

  /**
   * Mutable holder used only while grouping; it is converted to MallDistrictGroup before being
   * returned.
   */
  data class ExploreMallTemporaryModel(
    val region: MallDistrict?,
    val mallList: MutableList<Mall>,
  )

  suspend fun fetchAllMallListSortByIsFavourite(): List<CyviTia> {
    val mallListApiResponse = repositoryLazy.value.fetchAllMallListFromApi()
    /**
     * Sorts only by the uppercased first character of the name, and first() throws on an empty
     * name.
     */
    val mallListData = mallListApiResponse.throwApiResponseException("fetchAllMallListFromApi").eDirectory.exploreMall.search.items.sortedBy { it.name.first().uppercaseChar() }

    /**
     * sortedBy is stable and false sorts before true, so favourites come first and each part keeps
     * the alphabetical order from above.
     */
    return mallListData.map {
      CyviTia(isFavourite = favourStoreLazy.value.cyviTiaIdList.contains(it.id), mall = Mall(it.id, it.logoUrl, it.name, it.location, it.district))
    }.sortedBy { !it.isFavourite }
  }

  suspend fun fetchMallExploreRewardSize(): Int {
    // Any failure but cancellation, or a null total, reports 0 instead of throwing.
    return try {
      // Both query arguments are null; only the totalCount of the response's pageInfo is used.
      val response = repositoryLazy.value.sendOptionalAuthQuery(ExploreMallByDistrictCountQuery(null, null))

      response.throwApiResponseException("").eDirectory.exploreMall.search.pageInfo.totalCount ?: 0
    } catch (e: CancellationException) {
      throw e
    } catch (e: Exception) {
      0
    }
  }
}
