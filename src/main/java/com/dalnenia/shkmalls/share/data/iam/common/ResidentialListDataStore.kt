/*
 * Holds an observable residential list that is null until a list is emitted, so collectors see
 * each replacement.
 */
package com.dalnenia.shkmalls.share.data.iam.common

import com.dalnenia.shkmalls.share.data.iam.registrationform.Residential
import kotlinx.coroutines.flow.MutableStateFlow

data class ResidentialListDataStore(
    val residentialList: MutableStateFlow<List<Residential>?> = MutableStateFlow(null),
)
