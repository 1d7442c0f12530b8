package com.dalnenia.shkmalls.share.data

/**
 * The bottom tab a flow was entered from.
 */
enum class Entrance { Home, Rewards, TenantNews, Me }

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
