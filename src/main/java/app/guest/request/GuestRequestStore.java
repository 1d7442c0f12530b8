/*
 * Adds nothing to GuestRequestRepository; it only gives it a final, separate type.
 */
package app.guest.request;

import com.dalnenia.shkmalls.share.repository.base.repository.GuestRequestRepository;

public final class GuestRequestStore extends GuestRequestRepository {
}
