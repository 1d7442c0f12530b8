/*
 * Builds the car park list grouped by area. fetchGroupByCarParkList calls the private fetch, which
 * sends a pre-logon CarParkListQuery through ParkingRepository, keeps only mall and Wilson car
 * parks and converts each one to CarParkEntity. Nothing is cached, so every call sends a new
 * query.
 */
package com.dalnenia.shkmalls.share.logic.parking

import app.gql.input.GqlCarParkSearchInput
import app.gql.input.GqlCarParkSortInput
import app.parking.CarParkArea
import app.parking.CarParkEntity
import com.apollographql.apollo.api.Optional
import com.dalnenia.shkmalls.share.CarParkListQuery
import com.dalnenia.shkmalls.share.extension.throwApiResponseException
import com.dalnenia.shkmalls.share.repository.ParkingRepository
import com.dalnenia.shkmalls.share.type.GqlCarParkSortField
import com.dalnenia.shkmalls.share.type.GqlCarParkType
import com.dalnenia.shkmalls.share.type.GqlOrderingDirection
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class CarParkLogic : KoinComponent {
    private val parkingRepository by inject<ParkingRepository>()

    private suspend fun fetchCarParkList(): List<CarParkEntity> {
        // Sends no mall id, so the search covers every mall, and asks for ascending order by
        // English name. The query name is passed to throwApiResponseException.
        return parkingRepository.sendPreLogonQuery(
            CarParkListQuery(
                GqlCarParkSearchInput(
                    mallId = Optional.Absent,
                    sort = Optional.Present(
                        listOf(
                            GqlCarParkSortInput(
                                direction = GqlOrderingDirection.ASCENDING,
                                field= GqlCarParkSortField.NAME_EN
                            )
                        )
                    )
                )
            )
        ).throwApiResponseException("CarParkListQuery")
            .let(CarParkListQuery.Data::carPark)
            .carParkList
            // only mall and Wilson car parks are supported
            .filter {
                // Any other car park type is dropped here before it reaches the mapping below.
                when (it.carParkType) {
                    GqlCarParkType.MALL, GqlCarParkType.WILSON -> true
                    else -> false
                }
            }.map {
                CarParkEntity(
                    it.id,
                    it.name,
                    it.address,
                    when (it.carParkType) {
                        GqlCarParkType.WILSON -> CarParkArea.Wilson
                        GqlCarParkType.MALL -> CarParkArea.Mall
                        else -> throw Exception("unKnow car park type")
                    }
                )
            }

    }

    suspend fun fetchGroupByCarParkList(): Map<CarParkArea, List<CarParkEntity>> {
        // groupBy keeps the name order inside each list and creates keys only for areas that are
        // present. For example, three mall car parks and one Wilson car park give two keys, and an
        // empty list gives an empty map.
        return fetchCarParkList().groupBy(CarParkEntity::carParkType)
    }

}
