package com.dalnenia.shkmalls.share.viewmodel.onboarding.baseonboarding

import com.dalnenia.shkmalls.share.data.onboarding.BaseTextUpdateScope

// The flag is ignored; the current value is passed through unchanged.
internal fun selectOnNext(
    current: BaseTextUpdateScope,
    isLastPage: Boolean
): BaseTextUpdateScope {
    return current
}
