/*
 * Loads the mall directory from a repository, maps it into mall lists, and marks or filters malls
 * by the ids held in a shared selection store. Saving writes those ids to preferences and the user
 * store, and sends them to the API only when the user is logged in. All dependencies are resolved
 * lazily from the holder's scope.
 */
package app.logic

import app.config3.Mall
import app.cyvitia.CyviTia
import app.cyvitia.CyviTiaEditDataStore
import app.flow2.ensureNoErrors
import app.flow2.getData
import app.gql.input.EnumCode
import app.graphql.UpdateFavouriteMallMutation
import app.mapping.toMallList
import app.mapping.toMalls
import app.onboarding2.ScopeHolder
import app.preferences.PreferenceManager
import app.repository.IntListRepository
import org.koin.core.parameter.parametersOf

class MallListLogic : ScopeHolder() {

    /**
     * Return List of CyviTia which is Selected
     */
    suspend fun fetchSelectedMalls() = mallService
        .fetchWithDefaults(null)
        .getData(
            cacheKey = "fetchAllMallListFromApi"
        )
        .eDirectory.districts.malls.toMallList()
        .filter { mallSelection.cyviTiaIdList.contains(it.mallId) }
        .map { CyviTia(isMarked = true, mall = it) }

    /**
     * Return all malls for [request], marking the selected ones
     */
    suspend fun fetchMallsForRequest(request: EnumCode?): List<CyviTia> = mallService
        .fetchWithDefaults(request?.singletonListOf())
        .getData(
            cacheKey = "fetchAllMallListFromApi"
        )
        .eDirectory.districts.malls.toMallList()
        .map { mall ->
            CyviTia(
                isMarked = mallSelection.cyviTiaIdList.contains(mall.mallId),
                mall = mall
            )
        }

    /**
     * Unlike the two fetches above, this returns plain Mall objects through toMalls with no
     * selection marking, under the same cache key.
     */
    suspend fun fetchAllMallListFromApi(): List<Mall> {
        return mallService
            .fetchWithDefaults(null)
            .getData(cacheKey = "fetchAllMallListFromApi")
            .eDirectory.districts.malls.toMalls()
    }

    @Throws(Exception::class)
    suspend fun saveMallSelection(): Boolean {
        val allSelectedIds = mallSelection.cyviTiaIdList
        // Save to SharedPreference
        PreferenceManager.PreferenceKey.FavouriteMallKey.savePreference(allSelectedIds.toString())
        // Update the user store, and the API if the user is logged in
        with(userSession) {
            userStore.memberApi.updateFavouriteMalls(mallSelection.cyviTiaIdList)
            // The local user store is updated whether or not the user is logged in. Any API error
            // escapes through ensureNoErrors, so the method either returns true or throws.
            if (isLoggedIn) {
                val response = mallService.execute(UpdateFavouriteMallMutation(favouriteMall = mallSelection.cyviTiaIdList))
                response.ensureNoErrors()
            }
        }
        return true
    }

    private val mallService: IntListRepository by lazy { getScope().get() }

    private val userSession: UserLogic by lazy { getScope().get() }

    private val mallSelection: CyviTiaEditDataStore by lazy {
        // Passes this MallListLogic instance as a Koin parameter when the selection store is
        // created.
        getScope().get { parametersOf(this) }
    }

    companion object {
        @Throws(MallException.FindTargetMallFailException::class)
        fun findMallById(mallId: Int, mallList: List<CyviTia>): CyviTia {
            return mallList.firstOrNull { it.mall.mallId == mallId }
                ?: throw MallException.FindTargetMallFailException("find target mall fail id:$mallId")
        }
    }
}
