package com.dalnenia.shkmalls.share.logic.parking

import analytics.CompositeLogger
import app.parking.MallCarparkLocation
import app.parking.vacancy.toVacancyCounts
import com.dalnenia.shkmalls.share.HomePageCyviTiaQuery
import com.dalnenia.shkmalls.share.MallNameQuery
import com.dalnenia.shkmalls.share.MallSimpleDetailQuery
import com.dalnenia.shkmalls.share.NearestParkingLotQuery
import com.dalnenia.shkmalls.share.data.errors.frontend.ParkingSectionErrorCode
import com.dalnenia.shkmalls.share.data.pribeza.ParkingParam
import com.dalnenia.shkmalls.share.data.pribeza.RealTimeEvent
import com.dalnenia.shkmalls.share.extension.logApiErrors
import com.dalnenia.shkmalls.share.extension.throwApiResponseException
import com.dalnenia.shkmalls.share.repository.FavouriteMallRepository
import com.dalnenia.shkmalls.share.repository.ParkingRepository
import com.dalnenia.shkmalls.share.type.GqlCarParkType
import errors.MissingDataException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ParkingLotLogic : KoinComponent {
    private val parkingRepository: ParkingRepository by inject()
    private val mallRepository: FavouriteMallRepository by inject()
    private val errorLogger: CompositeLogger by inject()

    private val logTag = "ParkingLotLogic"

    /**
     * Fetch car park list for the favourite malls
     * @return ParkingLotDisplayModel containing the car park list
     */
    suspend fun fetchCarParkListByCyviTia(): ParkingLotFlowState.ParkingLotDisplayModel {
        // A null ID list ends in MissingDataException with CyviTiaIdNotFoundErrorCode. An empty
        // list is not null, so it still goes on as a MultiMall request.
        return fetchCyviTiaId()?.let { ids ->
            fetchPribeZaAndCarPark(
                param = ParkingParam.MultiMall(ids)
            )
        }
            ?: throw MissingDataException(
                msg = "can not found favour mall id",
                ParkingSectionErrorCode.CyviTiaIdNotFoundErrorCode
            )
    }

    /**
     * Get list of Mall Favourite IDs sorted by the first letter of the mall name.
     */
    suspend fun fetchCyviTiaId(): List<Int>? {
        var sortedList: List<Int>? = null

        val response =
            mallRepository.sendPreLogonQuery(HomePageCyviTiaQuery(mallRepository.getFavouriteMallIds()))
        // Only the first letter, uppercased, decides the order. sortedBy is stable, so malls
        // sharing a first letter keep the response order. An empty name makes first() throw.
        sortedList = response.data?.eDirectory?.exploreMall?.search?.items
            ?.sortedBy { it.name.first().uppercaseChar() }?.map {
                it.id
            }

        return sortedList
    }

    suspend fun fetchPribeZaAndCarPark(
        param: ParkingParam
    ): ParkingLotFlowState.ParkingLotDisplayModel {
        return withContext(coroutineContext) {
            val response =
                parkingRepository.fetchNearestParkingList(param).throwApiResponseException("fetchCarParkList")
            val searchParkingList = response.carPark.nearestParkingLot
            // This flag is passed on as isNearBy.
            val isByLocation = param is ParkingParam.ByLocation

            // With no car parks, the mall detail query is skipped and the model has an empty mall
            // name and isUnderPointSystem false.
            if (searchParkingList.isEmpty()) {
                return@withContext ParkingLotFlowState.ParkingLotDisplayModel(
                    "", false, isByLocation, emptyList()
                )
            }

            // For MultiMall and ByLocation, the mall shown is the mall of the first car park
            // returned. Its name and point-system flag then stand for the whole list.
            val mallId = when (param) {
                is ParkingParam.SingleMall -> param.id
                is ParkingParam.MultiMall ->
                    searchParkingList.first().mallId

                is ParkingParam.ByLocation ->
                    searchParkingList.first().mallId
            }

            val detailResponse = mallRepository.sendPreLogonQuery(MallSimpleDetailQuery(mallId))
                .throwApiResponseException("fetchMallSimpleDetail").eDirectory.exploreMall.detail
            val pribeZa = detailResponse

            val carParkList: List<MallCarparkLocation> = searchParkingList.map {
                val vacancyCounts = it.vacancy.toVacancyCounts()
                MallCarparkLocation(
                    it.mallId,
                    it.id,
                    it.name,
                    it.latitude.toDouble(),
                    it.longitude.toDouble(),
                    vacancyCounts.parkingLotVacancy,
                    vacancyCounts.evParkingLotVacancy,
                    vacancyCounts.teslaParkingLotVacancy,
                    vacancyCounts.totalParkingLotVacancy,
                    it.address,
                    it.parkingOffer.carParkOfferUrl,
                    it.selreRoStatus
                )
            }
            ParkingLotFlowState.ParkingLotDisplayModel(
                pribeZa.name,
                pribeZa.underLoyaltyProgram,
                isByLocation,
                carParkList
            )
        }
    }

    /**
     * Fetch the mall car parks with their vacancy counts and mall names for real time events.
     */
    suspend fun fetchRealTimeEventNonParkingInfo(
        param: ParkingParam
    ): List<RealTimeEvent.Park.NonParking> {
        val apiResponse = parkingRepository.fetchNearestParkingList(param, GqlCarParkType.MALL)
        apiResponse.logApiErrors(
            "fetchCarParkList",
            logTag,
            errorLogger,
        )
        // Unlike fetchPribeZaAndCarPark, API errors here are only logged. Missing data or a
        // missing carPark gives an empty list instead of an exception.
        val response = apiResponse.data ?: return emptyList()
        val parkingList = response.carPark?.nearestParkingLot ?: return emptyList()

        val outputList: MutableList<RealTimeEvent.Park.NonParking> =
            ArrayList(parkingList.size)

        for (parking in parkingList) {
            val vacancyCounts = parking.vacancy.toVacancyCounts()

            // One MallNameQuery runs per car park, one after another, even when several car parks
            // share a mall. A failed query throws, and the entries built so far are lost.
            val pribeZa =
                mallRepository.sendPreLogonQuery(MallNameQuery(parking.mallId))
                    .throwApiResponseException("fetchMallName").eDirectory.exploreMall.detail
            outputList.add(
                RealTimeEvent.Park.NonParking(
                    parking.mallId,
                    pribeZa.name,
                    parking.id,
                    parking.name,
                    vacancyCounts.parkingLotVacancy,
                    vacancyCounts.evParkingLotVacancy,
                    vacancyCounts.teslaParkingLotVacancy
                )
            )
        }

        return outputList
    }

    /**
     * States present inside the ParkingLot Flow
     */
    sealed interface ParkingLotFlowState {
        /**
         * State of car park page view
         * @param mallName The name of the mall
         * @param isUnderPointSystem Whether the mall is under the point system
         * @param isNearBy Whether the car parks were searched by location
         * @param carParkList The car parks to display
         */
        data class ParkingLotDisplayModel(
            val mallName: String,
            val isUnderPointSystem: Boolean,
            val isNearBy: Boolean,
            val carParkList: List<MallCarparkLocation>,
        ) : ParkingLotFlowState
    }

}
