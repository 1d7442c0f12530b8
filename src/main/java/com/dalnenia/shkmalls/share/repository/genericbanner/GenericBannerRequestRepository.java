/*
 * Declares a final SharedRequestRepository subclass for generic banners, adding no members of its
 * own.
 */
package com.dalnenia.shkmalls.share.repository.genericbanner;

import com.dalnenia.shkmalls.share.repository.base.repository.SharedRequestRepository;

public final class GenericBannerRequestRepository extends SharedRequestRepository {
}
