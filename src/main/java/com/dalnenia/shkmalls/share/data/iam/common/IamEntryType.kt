package com.dalnenia.shkmalls.share.data.iam.common

/** Where the mobile-number step leads: a known member logs in, an unknown number registers. */
enum class IamEntryType {
    Login,
    Register,
}
