package com.dalnenia.shkmalls.share.repository

import com.dalnenia.shkmalls.share.repository.base.repository.SharedRequestRepository

/**
 * The shared gateway for content that guests and members both read (pre-logon, post-logon and optional-auth clients).
 */
class SharedContentRepository : SharedRequestRepository()
