/*
 * Loads the favourite mall ids, uses them to find the nearest car parks and the details of one
 * mall, and combines both into a RedeemResultViewModelImpl. fetchMallIds feeds fetchCyviTia. The
 * stored int list goes into a home-page query, whose results are sorted and reduced to ids.
 * fetchCyviTia then runs two repository queries in order, because the second needs the mall id
 * picked from the first. Each car park's vacancy counts are summed into a total before it is
 * mapped to a MallCarparkLocation.
 */
package app.parking2

import app.errors.CyviTiaNotFoundError
import app.errors.FrontEndException
import app.errors.MissingRequiredDataError
import app.flow2.ResponseUtils
import app.graphql.HomePageCyviTiaQuery
import app.graphql.MallSimpleDetailQuery
import app.graphql.NearestParkingLotQuery
import app.gql.input.CarParkType
import app.gql.input.GqlNearestParkingLotInput
import app.gql.input.LocationInput
import app.parking3.MallCarparkLocation
import app.parking3.ParkingLotVacancyDisplayModel
import app.repository.ChargerRepository
import app.repository.IntListRepository
import app.ui.layout.CompositeLogger
import com.apollographql.apollo3.api.Optional
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import realtimeevent.RealtimeEvent

/**
 * The repositories and the logger are injected through Koin delegates, so each is resolved when
 * its property is first used.
 */
class ParkingLotLogic : KoinComponent {
  val carParkRepository by inject<ChargerRepository>()
  val favourRepository by inject<IntListRepository>()
  val compositeLogger: CompositeLogger by inject()
  var cachedResult: Any? = null

  /**
   * A null id list ends in CyviTiaNotFoundError, but an empty list still runs the query.
   */
  suspend fun fetchCyviTia(): RedeemResultViewModelImpl = fetchMallIds()?.let { mallIds ->
    val event: RealtimeEvent = RealtimeEvent.MallIds(mallIds)
    withContext(coroutineContext) {
      val nearestParkingLotInput = when (event) {
        is RealtimeEvent.Location -> GqlNearestParkingLotInput(
            carParkType = Optional.presentIfNotNull(CarParkType.NONE),
            location = Optional.Present(LocationInput(event.latitude, event.longitude))
        )
        is RealtimeEvent.MallIds -> GqlNearestParkingLotInput(
            carParkType = Optional.presentIfNotNull(CarParkType.NONE),
            favouriteMallIds = Optional.Present(event.ids)
        )
        is RealtimeEvent.MallId -> GqlNearestParkingLotInput(
            carParkType = Optional.presentIfNotNull(CarParkType.NONE),
            favouriteMallIds = Optional.Present(listOf(event.id))
        )
      }
      // The order of the returned car parks decides which mall is picked below and the order of
      // locations in the result.
      val carParks1 = ResponseUtils.unwrap(
          carParkRepository.execute(NearestParkingLotQuery(nearestParkingLotInput)),
          "fetchCarParkList"
      ).carPark.value
      // Because the event is built as MallIds above, this is false here, and the mall comes from
      // the first car park returned.
      val isCurrentLocation = event is RealtimeEvent.Location
      // A single mall id is used as is; otherwise the mall of the first car park found is taken
      val mallId = when (event) {
        is RealtimeEvent.Location -> carParks1.firstOrNull()?.mallId
        is RealtimeEvent.MallIds -> carParks1.firstOrNull()?.mallId
        is RealtimeEvent.MallId -> event.id
      } ?: throw FrontEndException("missing required data", MissingRequiredDataError)
      // An empty car park list never reaches this query, because the missing mall id throws
      // MissingRequiredDataError first.
      val detail = ResponseUtils.unwrap(
          carParkRepository.execute(MallSimpleDetailQuery(mallId)),
          "fetchMallSimpleDetail"
      ).eDirectory.value.detail
      RedeemResultViewModelImpl(detail.name, detail.underLoyaltyProgram, isCurrentLocation, carParks1.map { nearestParkingLot ->
        val vacancy = nearestParkingLot.vacancy
        // Total is null only when every vacancy count is missing
        var total: Int? = vacancy.parkingLotVacancy
        // Example: counts of 10, null and 2 give a total of 12, and counts of null, null and 3
        // give 3.
        vacancy.selreRoVacancy?.let {
          total = (total ?: 0) + it
        }
        vacancy.teslaVacancy?.let {
          total = (total ?: 0) + it
        }
        // The display model only carries the values; its four counts are copied field by field
        // into the location below.
        val vacancy1 = ParkingLotVacancyDisplayModel(vacancy.parkingLotVacancy, vacancy.selreRoVacancy, vacancy.teslaVacancy, total)
        MallCarparkLocation(
            nearestParkingLot.mallId,
            nearestParkingLot.lotId,
            nearestParkingLot.name,
            nearestParkingLot.latitude.toDouble(),
            nearestParkingLot.longitude.toDouble(),
            vacancy1.parkingLotVacancy,
            vacancy1.evParkingLotVacancy,
            vacancy1.teslaParkingLotVacancy,
            vacancy1.totalParkingLotVacancy,
            nearestParkingLot.address,
            nearestParkingLot.parkingOffer.value,
            nearestParkingLot.selreRoStatus
        )
      })
    }
  } ?: throw FrontEndException("can not found favour mall id", CyviTiaNotFoundError)

  /**
   * The stored int list is sent as the query argument. A missing value anywhere along the data
   * chain yields null rather than an error. The remaining entries are sorted with
   * CarParkNameComparator before only their ids are kept.
   */
  suspend fun fetchMallIds(): List<Int>? =
    favourRepository.execute(HomePageCyviTiaQuery(favourRepository.readIntList())).data
        ?.eDirectory?.value?.value?.value
        ?.sortedWith(CarParkNameComparator())
        ?.map { it.id }
}
