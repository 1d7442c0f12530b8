/*
 * Reads a stored entrance token through a Koin scope bound to this instance, created lazily on
 * first use; the data store is resolved from that scope.
 */
package app.ga

import com.dalnenia.shkmalls.share.data.ga.GaEntranceDataStore
import com.dalnenia.shkmalls.share.data.ga.TokenStore
import com.dalnenia.shkmalls.share.data.scope.BaseScopeComponent
import org.koin.core.component.KoinComponent
import org.koin.core.component.getScopeId
import org.koin.core.scope.Scope

open class GaEntranceComponent : BaseScopeComponent(),
    KoinComponent {
    final override val scope: Scope by lazy<Scope> {
        getKoin().getOrCreateScope<GaEntranceComponent>(getScopeId())
    }


    fun getGaEntranceText(): String? {
        return getGaEntranceDataStore().getToken()
    }

    /**
     * Open so subclasses can supply another TokenStore, which getGaEntranceText then reads.
     */
    open fun getGaEntranceDataStore(): TokenStore {
        return scope.get<GaEntranceDataStore>(
            clazz = GaEntranceDataStore::class,
        )
    }
}
