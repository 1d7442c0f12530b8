package com.dalnenia.shkmalls.share.repository

import com.dalnenia.shkmalls.share.repository.base.repository.GuestRequestRepository

/**
 * The guest gateway the sign-in logic injects: calls made before login, on the "preLogon" client.
 */
class GuestRequestRepositoryImpl : GuestRequestRepository()
