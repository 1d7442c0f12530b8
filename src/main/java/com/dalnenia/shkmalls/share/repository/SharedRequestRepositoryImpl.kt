package com.dalnenia.shkmalls.share.repository

import com.dalnenia.shkmalls.share.repository.base.repository.SharedRequestRepository

/**
 * The shared gateway the logic classes inject: guest, member and optional-auth calls.
 */
class SharedRequestRepositoryImpl : SharedRequestRepository()
