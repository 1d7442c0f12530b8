/*
 * Fetches car parks through a GraphQL query sorted by English name ascending. It keeps only mall
 * and Wilson parks and maps them to CarParkEntity values. getCarParksByType reuses that list and
 * groups it by type.
 */
package app.parking2

import app.flow2.requireData
import app.gql.input.CarParkSearchInput
import app.gql.input.CarParkSortInput
import app.gql.input.GqlCarParkType
import app.gql.input.SortDirection
import app.gql.input.SortField2
import app.graphql.CarParkListQuery
import app.parking3.CarParkEntity
import app.parking3.CarParkType
import app.repository.ChargerRepository
import com.apollographql.apollo3.api.Optional
import org.koin.core.component.KoinComponent

class CarParkListLoader : KoinComponent {
    /**
     * The repository is looked up in Koin once, on first use, under a lock.
     */
    private val api = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoin().get<ChargerRepository>() }

    suspend fun fetchCarParks(): List<CarParkEntity> {
        val sort = CarParkSortInput(sortField = SortField2.NAME_EN, sortDirection = SortDirection.ASCENDING)
        val input = CarParkSearchInput(sort = Optional.Present(listOf(sort)))
        val query = CarParkListQuery(filter = input)
        return api.value.query(query)
            .requireData("CarParkListQuery")
            .carPark
            .filter {
                // Filtering first means only these two types reach the map below, so its else
                // branch that throws is not reached by filtered items.
                it.carParkType == GqlCarParkType.MALL
                        || it.carParkType == GqlCarParkType.WILSON
            }
            .map { carPark ->
                val carParkType = when (carPark.carParkType) {
                    GqlCarParkType.WILSON -> CarParkType.Wilson
                    GqlCarParkType.MALL -> CarParkType.Mall
                    else -> throw Exception("unKnow car park type")
                }
                CarParkEntity(
                    carParkId = carPark.id,
                    carParkName = carPark.name,
                    carParkAddress = carPark.address,
                    carParkType = carParkType
                )
            }
    }

    suspend fun getCarParksByType(): Map<CarParkType, List<CarParkEntity>> {
        val list: List<CarParkEntity> = fetchCarParks()
        // groupBy keeps the name order within each list, and a type with no parks gets no key.
        return list.groupBy { it.carParkType }
    }
}
