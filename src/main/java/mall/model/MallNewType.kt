package mall.model

/** The two kinds of mall news item; the API names them MALL_NEWS and MALL_EVENT (see toApiName). */
enum class MallNewType {
    News,
    MallEvent,
}
