/*
 * Mutable holder for a news list; null marks that no list is set, which is different from an empty
 * list.
 */
package mall.model

data class PribeZaDataStore(var mallNewsList: List<MallNews>? = null)
