package com.dalnenia.shkmalls.share.data.url

import com.dalnenia.shkmalls.share.data.Language

/**
 * Page of the personal information collection statement of adding a payment card, one per app language; findUrlByLanguage picks the one for the current
 * language. The host is a placeholder, like the app's other hosts.
 */
enum class AddCardPICSUrl(private val lang: Language, private val address: String) : UrlConfig {
    TC(Language.TC, "https://www.mall.example/tc/add-card-pics"),
    SC(Language.SC, "https://www.mall.example/sc/add-card-pics"),
    EN(Language.EN, "https://www.mall.example/en/add-card-pics");

    override fun getLanguage(): Language = lang

    override fun getUrl(): String = address
}
