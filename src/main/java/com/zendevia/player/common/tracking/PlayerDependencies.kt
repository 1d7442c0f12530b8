/*
 * Groups a PlayerIdRepository and an AutoPlayStatusObservable into one value passed as a unit.
 */
package com.zendevia.player.common.tracking

import com.zendevia.player.common.autoplay.AutoPlayStatusObservable

internal data class PlayerDependencies(
    val playerIdRepository: PlayerIdRepository,
    val autoPlayStatusObservable: AutoPlayStatusObservable
)
