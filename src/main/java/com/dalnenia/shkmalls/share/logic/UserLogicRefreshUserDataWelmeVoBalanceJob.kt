package com.dalnenia.shkmalls.share.logic

/**
 * Return type follows fetchWelmeVoAndExpireHistory, since none is declared here.
 */
internal suspend fun UserLogic.refreshUserDataWelmeVoBalanceJob() =
    welmeVoDisplayInfoLogic.fetchWelmeVoAndExpireHistory()
