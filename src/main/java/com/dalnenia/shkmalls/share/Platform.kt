package com.dalnenia.shkmalls.share

import com.dalnenia.shkmalls.share.data.Language
import java.util.Locale

// Picks the app language from the default locale's language tag.
fun currentLanguage(): Language {
  val tag = Locale.getDefault().toLanguageTag()
  // Prefixes are matched ignoring case: "zh-Hans-CN", "zh-CN" or "zh-SG" gives SC, "zh-Hant-TW" or "zh-HK" gives TC,
  // and any other tag gives EN.
  return if (!tag.startsWith("zh-Hans", true) && !tag.startsWith("yue-Hans", true) &&
      !tag.startsWith("zh-CN", true) && !tag.startsWith("zh-SG", true)
  ) {
    if (!tag.startsWith("zh-Hant", true) && !tag.startsWith("yue-Hant", true) &&
        !tag.startsWith("zh-HK", true) && !tag.startsWith("zh-TW", true)
    ) {
      Language.EN
    } else {
      Language.TC
    }
  } else {
    Language.SC
  }
}
