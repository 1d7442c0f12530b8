package com.dalnenia.shkmalls.share.data

import com.dalnenia.shkmalls.share.data.Entrance

/**
 * The when has no else branch, so a new Entrance value will not compile until it gets a route name
 * here.
 */
fun Entrance.toRouteName() = when (this) {
    Entrance.Home -> "home"
    Entrance.Rewards -> "rewards"
    Entrance.TenantNews -> "tenant_news"
    Entrance.Me -> "me"
}
