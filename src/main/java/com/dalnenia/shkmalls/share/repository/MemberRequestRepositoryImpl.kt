package com.dalnenia.shkmalls.share.repository

import com.dalnenia.shkmalls.share.repository.base.repository.MemberRequestRepository

/**
 * The member gateway for the reward landing, my-reward and point-balance logic.
 */
class MemberRequestRepositoryImpl : MemberRequestRepository()
