/*
 * Kinds of network failure, ending with an UNKNOWN constant.
 */
package com.zendevia.authentication.internal.repo.remote;

public enum NetworkFailure {
    DNS_FAILURE,
    TIMEOUT,
    CONNECTION_REFUSED,
    SSL_ERROR,
    NO_CONNECTIVITY,
    UNKNOWN
}
