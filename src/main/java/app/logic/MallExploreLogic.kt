/*
 * Builds the explore-malls screen data from the directory query. It maps the result into malls and
 * regions, then groups the malls into one bucket for favourites followed by one bucket per region.
 * The favourite check reads the id list of the injected CyviTiaEditDataStore, so a favourite mall
 * appears both in the favourites bucket and in its region bucket. A separate count query gives the
 * total number of hits and falls back to 0 on error.
 */
package app.logic

import app.errors.FrontEndException
import app.errors.MallErrorCode
import app.cyvitia.ExploreMallData
import app.cyvitia.CyviTiaEditDataStore
import app.flow2.ResponseUtils
import app.gql.input.EnumCode
import app.config3.Mall
import app.graphql.ExploreMallByDistrictCountQuery
import app.graphql.ExploreMallByDistrictQuery
import app.mapping.MallMapper
import app.repository.IntListRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

class MallExploreLogic: KoinComponent {

    private val mallApi by inject<IntListRepository>()
    /**
     * Created with this logic instance as its parameter; its cyviTiaIdList decides which malls go
     * into the favourites bucket.
     */
    private val favouriteMallIds by inject<CyviTiaEditDataStore> { parametersOf(this) }


    /**
     * Mutable grouping used while sorting malls; a null region marks the favourites bucket.
     */
    data class ExploreMallTemporaryModel(
        val region: EnumCode?,
        val mallList: ArrayList<Mall>
    )

    /**
     * Cancellation is rethrown so the calling coroutine still stops; any other exception, or a
     * null totalCount, gives 0.
     */
    suspend fun fetchMallCount(): Int {
        return try {
            val eDirectoryResponse = mallApi.execute(ExploreMallByDistrictCountQuery(0))
            val response = ResponseUtils.unwrap(eDirectoryResponse,"")
            val hits = response.eDirectory.result.search.pageInfo.totalCount
            hits ?:0
        }catch (e: CancellationException){
            throw e
        }catch (e: Exception){
            0
        }
    }

    suspend fun fetchExploreMallList(forceRefresh: Boolean?) =


        withContext(Dispatchers.Default) {
            val eDirectoryResponse =
                mallApi.fetchWithDefaults<ExploreMallByDistrictQuery.ExploreMallByDistrictData>(
                    forceRefresh = forceRefresh
                )




            val eDirectoryData =
                (ResponseUtils.unwrap(
                    response = eDirectoryResponse,
                    "fetchAllMallListFromApi"
                ) as ExploreMallByDistrictQuery.ExploreMallByDistrictData)
                    .eDirectory.result

            // Both lists come from the same search result, so each mall's region is expected to
            // equal one of these regions.
            val malls = MallMapper.toMalls(
                mallNodes =
                eDirectoryData.search,
            )
            val regions = MallMapper.toRegions(
                mallNodes =
                eDirectoryData.search,
            )
            val fetchMallListJob = async{ malls }
            val fetchRegionListJob = async{ regions }



            val mallList = fetchMallListJob.await()
            val regionList = fetchRegionListJob.await()




            /*we produce a list of the favourite malls first, then one entry per region*/
            val tempResult = ArrayList<ExploreMallTemporaryModel>()

            // Index 0 is kept for favourites, which the loop below relies on when it adds to
            // tempResult[0].
            tempResult.add(ExploreMallTemporaryModel(
                region = null,
                mallList = ArrayList()
            ))


            tempResult.addAll(regionList.map {
                ExploreMallTemporaryModel(
                    region = it,
                    mallList = ArrayList()
                )
            })

            // Example: regions A and B, with m1 in A (a favourite) and m2 in B, give [null:[m1],
            // A:[m1], B:[m2]].
            mallList.forEach { displayMall ->

                if (favouriteMallIds.cyviTiaIdList.contains(displayMall.mallId)) {
                    tempResult[0].mallList.add(displayMall)
                }


                /*we put the mall to the list which has the same region*/
                (tempResult.find {
                    // A mall whose region is not among the mapped regions aborts the whole fetch
                    // with UnknownRegion instead of being dropped.
                    it.region ==
                            displayMall.region
                }
                    ?: throw FrontEndException(
                        errorMessage = "unknown regionId:${displayMall.region} found in mallId:${displayMall.mallId}",
                        errorCode = MallErrorCode.UnknownRegion,
                    )).also {
                    val listToAdd = it.mallList
                    listToAdd.add(displayMall)
                }


            }
            // Order is kept: favourites first, then the regions in the order the mapper returned
            // them.
            tempResult.map {
                ExploreMallData(
                    it.region,
                    it.mallList
                )
            }
        }


}
