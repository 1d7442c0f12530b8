/*
 * Declares a store that sets and returns a single token string.
 */
package com.dalnenia.shkmalls.share.data.ga;

public interface TokenStore {

    void setToken(String str);

    String getToken();
}
