/*
 * Maps dialling-code strings to CountryCode values in input order; 852, 853, 86 and 886 are
 * recognised, and any other string falls back to HongKong.
 */
package com.dalnenia.shkmalls.share.extension.dataconvert

import com.dalnenia.shkmalls.share.data.loginmobilenumber.CountryCode

fun List<String>.toCountryCodes(): ArrayList<CountryCode> {
    return mapTo(ArrayList(size)) {
        when (it) {
            "852" -> CountryCode.HongKong
            "853" -> CountryCode.Macau
            "86" -> CountryCode.China
            "886" -> CountryCode.Taiwan
            else -> CountryCode.HongKong
        }
    }
}
