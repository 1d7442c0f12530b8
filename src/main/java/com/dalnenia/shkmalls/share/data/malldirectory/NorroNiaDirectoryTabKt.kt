/*
 * Maps a MallDistrict to its CampaignRegion, or to null for districts that have no region; the
 * JvmName annotation fixes the class name that Java callers see.
 */
@file:JvmName("NorroNiaDirectoryTabKt")

package com.dalnenia.shkmalls.share.data.malldirectory

import com.dalnenia.shkmalls.share.type.MallDistrict
import mall.directory.CampaignRegion

fun MallDistrict.toRegion(): CampaignRegion? {
    return when (this) {
        MallDistrict.HONG_KONG_ISLAND -> CampaignRegion.HongKongIsland
        MallDistrict.KOWLOON -> CampaignRegion.Kowloon
        MallDistrict.NEW_TERRITORIES -> CampaignRegion.NewTerritories
        // NONE and UNKNOWN__ both give null, and because this when must be exhaustive, adding a
        // MallDistrict constant breaks compilation here.
        MallDistrict.NONE -> null
        MallDistrict.UNKNOWN__ -> null
    }
}
