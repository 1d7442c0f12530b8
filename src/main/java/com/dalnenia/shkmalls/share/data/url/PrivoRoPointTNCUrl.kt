package com.dalnenia.shkmalls.share.data.url

import com.dalnenia.shkmalls.share.data.Language

/**
 * Page of the terms of redeeming free parking by points, one per app language; findUrlByLanguage picks the one for the current
 * language. The host is a placeholder, like the app's other hosts.
 */
enum class PrivoRoPointTNCUrl(private val lang: Language, private val address: String) : UrlConfig {
    TC(Language.TC, "https://www.mall.example/tc/parking-point-tnc"),
    SC(Language.SC, "https://www.mall.example/sc/parking-point-tnc"),
    EN(Language.EN, "https://www.mall.example/en/parking-point-tnc");

    override fun getLanguage(): Language = lang

    override fun getUrl(): String = address
}
