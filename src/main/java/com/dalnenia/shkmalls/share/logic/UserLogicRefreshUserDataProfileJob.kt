package com.dalnenia.shkmalls.share.logic

import com.dalnenia.shkmalls.share.MyProfileQuery
import com.dalnenia.shkmalls.share.extension.throwApiResponseException

internal suspend fun UserLogic.refreshUserDataProfileJob(): MyProfileQuery.MyProfile {
    val response = myProfileRepo.sendQuery(MyProfileQuery())
    // The raw response is published before it is unwrapped, so failures are also recorded
    fetchDataStateDataStore.fetchMyProfileState.emit(response)
    return response.throwApiResponseException<MyProfileQuery.Data>("fetchMyProfile").myProfile
}
