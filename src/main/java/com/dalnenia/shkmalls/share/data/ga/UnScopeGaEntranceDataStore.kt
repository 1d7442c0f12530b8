/*
 * An in-memory TokenStore holding the entrance string, without any persistence.
 */
package com.dalnenia.shkmalls.share.data.ga

data class UnScopeGaEntranceDataStore(
    var entrance: String  = "",
) : TokenStore {
    override fun getToken() = entrance; override fun setToken(str: String) { entrance = str }
}
