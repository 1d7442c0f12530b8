package mall.directory

/**
 * A data store class for Mall Directory Search.
 */
data class MallDirectorySearchDataStore(
  var mallId: Int? = null,
  var searchKey: String? = null,
  val searchHistory: List<String>? = null
)
