/*
 * Replays saved data into a fixed set of injected stores, then into restorer lists found in
 * certain named Koin scopes, all from one optional key-value store. The singleton stores are
 * registered once at construction, and the scope names are fixed too. A single restoreData call
 * walks both groups in order and clears the store only after every restorer has run.
 */
package com.dalnenia.shkmalls.share.helper

import app.analytics.ScreenDataStore
import app.config.StaticContentDataStore
import app.datastore.DataRestorer
import app.reward.model.RewardCategoryTagStore
import app.reward.model.RewardDetailDataStore
import app.storage.SavedStrings
import analytics.CompositeLogger
import com.dalnenia.shkmalls.share.KeyValueStore
import com.dalnenia.shkmalls.share.data.ga.GAPaymentDataStore
import com.dalnenia.shkmalls.share.data.ga.GaBrandNorroNiaDataStore
import com.dalnenia.shkmalls.share.data.home.AdvertiseDataStore
import com.dalnenia.shkmalls.share.data.home.AutoPayCheckingDataStore
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Gets all of its collaborators from Koin, so it can only be built once those bindings are
 * registered.
 */
class DataRestoreHelper : KoinComponent {
    private val rewardCategoryTagStore by inject<RewardCategoryTagStore>()
    private val staticContentDataStore: StaticContentDataStore by inject()
    private val rewardDetailDataStore: RewardDetailDataStore by inject()
    private val screenDataStore: ScreenDataStore by inject()
    private val advertiseDataStore: AdvertiseDataStore by inject()
    private val gaBrandNorroNiaDataStore: GaBrandNorroNiaDataStore by inject()
    private val gaPaymentDataStore: GAPaymentDataStore by inject()
    private val autoPayCheckingDataStore: AutoPayCheckingDataStore by inject()
    private val savedStrings: SavedStrings by inject()
    private val logger: CompositeLogger by inject()

    /**
     * Run in the order added in init, so the static content store always restores before the
     * others.
     */
    private val restorers: ArrayList<DataRestorer> = arrayListOf()
    private val TAG = "DataRestoreHelper"

    /**
     * Koin scope ids checked on each restore; scopes that do not exist at that moment are skipped.
     */
    private val scopeNames = arrayListOf<String>()

    /**
     * Adding the lazy injected fields here resolves each one at construction rather than on first
     * restore.
     */
    init {
        restorers.add(staticContentDataStore)
        restorers.add(savedStrings)
        restorers.add(rewardCategoryTagStore)
        restorers.add(rewardDetailDataStore)
        restorers.add(screenDataStore)
        restorers.add(advertiseDataStore)
        restorers.add(gaBrandNorroNiaDataStore)
        restorers.add(gaPaymentDataStore)
        restorers.add(autoPayCheckingDataStore)

        scopeNames.add("IamScopeComponent")
        scopeNames.add("OnboardingScopeComponent")
        scopeNames.add("PasswordForgotScopeComponent")
        scopeNames.add("LinkAccountScopeComponent")
    }

    suspend fun restoreData() {
        // Null when no KeyValueStore is bound; each restorer is still called and receives null.
        val store: KeyValueStore? = getKoin().getOrNull<KeyValueStore>()
        try {
            restorers.forEach {
                logger.debug(TAG, "single ${it::class.simpleName} restoreData")
                it.restoreData(store)
            }
            scopeNames.forEach {
                getKoin().getScopeOrNull(it)?.apply {
                    // Only open scopes are asked for a List<DataRestorer>; a scope without that
                    // definition contributes nothing.
                    if(!this.closed) {
                        this.getOrNull<List<DataRestorer>>()?.forEach {
                            logger.debug(TAG, "scope ${it::class.simpleName} restoreData")
                            it.restoreData(store)
                        }
                    }
                }

            }
            // Reached only if no restorer threw, so a failure leaves the saved data in place.
            store?.clear()
        } catch (e: Exception) {
            logger.warn(TAG, "RestoreData Exception: $e ")
        }
    }
}
