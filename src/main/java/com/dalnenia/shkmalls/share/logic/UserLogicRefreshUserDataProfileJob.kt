package com.dalnenia.shkmalls.share.logic

import com.dalnenia.shkmalls.share.MyProfileQuery
import com.dalnenia.shkmalls.share.extension.throwApiResponseException

internal suspend fun UserLogic.refreshUserDataProfileJob(): MyProfileQuery.MyProfile? {
    val response = myProfileRepo.sendQuery(MyProfileQuery())
    // The raw response is published before it is unwrapped, so failures are also recorded
    fetchDataStateDataStore.myProfileFetchState.emit(response)
    // Returns null when the unwrapped data has no myProfile, so callers must handle a missing
    // profile.
    return response.throwApiResponseException<MyProfileQuery.Data>("fetchMyProfile").myProfile
}
