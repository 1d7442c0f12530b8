/*
 * Declares the giveaway feature's dependency bindings as a DiModule block: a PlayerLogger built
 * with the tags "Interaction" and "Giveaway", and a GiveawayAnsweredDataStore whose
 * KeyValueStorage is resolved from the container.
 */
package com.zendevia.player.common.widget.giveaway

import com.zendevia.di.functions.module
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule
import com.zendevia.player.common.PlayerLogger
import com.zendevia.player.common.widget.giveaway.data.datastore.GiveawayAnsweredDataStore
import com.zendevia.storage.KeyValueStorage

internal val giveawayFeatureModule: DiModule.() -> Unit = {
    singleProvide(PlayerLogger::class.java, "") {
        PlayerLogger(
            "Interaction",
            "Giveaway"
        )
    }
    singleProvide(GiveawayAnsweredDataStore::class.java, "") {
        GiveawayAnsweredDataStore(
            storage = provide(createKey("", KeyValueStorage::class.java), ParametersHolder())
        )
    }
}

/**
 * Wraps the binding block with module, so callers get a DiModule instance rather than the raw
 * lambda.
 */
internal fun getGiveawayFeatureModule(): DiModule = module(giveawayFeatureModule)
