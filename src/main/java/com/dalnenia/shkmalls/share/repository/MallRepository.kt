package com.dalnenia.shkmalls.share.repository

import com.dalnenia.shkmalls.share.repository.base.repository.SharedRequestRepository

/**
 * The shared gateway for mall details, such as the car park's mall in the parking status.
 */
class MallRepository : SharedRequestRepository()
