/*
 * Declares a sealed hierarchy with two reward kinds, Event and Reward, so a when over a
 * RewardDetail can name both cases and needs no else branch.
 */
package com.dalnenia.shkmalls.model.myProfile

import kotlinx.datetime.LocalDate

// The constructor parameters are accepted but not stored.
sealed class RewardDetail(
    id: String,
    imageURL: String,
    title: String,
    expireDate: LocalDate,
    location: String,
    description: String,
    tnc: String
) {
    class Event(
        id: String,
        imageURL: String,
        title: String,
        expireDate: LocalDate,
        location: String,
        description: String,
        tnc: String
    ): RewardDetail(id, imageURL, title, expireDate, location, description, tnc)

    /**
     * Differs from Event only by also taking a qrCode argument, which is handled like the other
     * arguments.
     */
    class Reward(
        id: String,
        imageURL: String,
        title: String,
        expireDate: LocalDate,
        location: String,
        description: String,
        tnc: String,
        qrCode: String
    ): RewardDetail(id, imageURL, title, expireDate, location, description, tnc)

}
