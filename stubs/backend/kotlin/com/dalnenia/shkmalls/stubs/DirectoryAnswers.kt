/*
 * Picks the answer by the request's GraphQL operation name and builds it from the JSON in
 * StubData. Lookups by id go through byId, lists through page, and shop results are reshaped by
 * shopItem. A request with no operation is routed to queue as a REST call, and an unknown
 * operation gets null. UpdateFavouriteMall rewrites favouriteMalls, and get_ticket raises a
 * restaurant's lastIssued and appends a ticket, so later requests in the same run see those
 * changes. Distances use a flat-earth approximation in kilometres, checked against NEARBY_KM.
 */
package com.dalnenia.shkmalls.stubs

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import okhttp3.mockwebserver.MockResponse

/**
 * Part of the stand-in backend (not the real service): malls, shops, brands, restaurants and queues, from [StubData].
 * Its data files (stubs/backend/data, part of the stand-in too): malls.json (each mall with its phases, floors and
 * news), shops.json (each shop names its mall, floor and brand), brands.json (partners among them, with their news),
 * categories.json (brand and shop categories), banners.json (the personalised banners, each of one mall, with the
 * detail that HomePromotionDetailQuery answers), carParks.json (the car parks, each of one mall, with their detail and
 * vacancies), queues.json (the shops' food queues: the restaurants of the queue service and the tickets taken) and
 * favouriteMalls.json (the member's favourite malls, as UpdateFavouriteMall last saved them). A brand's year-round
 * offer carries the brand's id, which the app sends back as the brandId of YearRoundOffer.
 * A detail answers the item whose id is asked, or a GraphQL error that the app's error handling shows; a search
 * answers the items that hold the keyword (case-insensitive) and pass the filters asked, in the order asked.
 */
class DirectoryAnswers(private val data: StubData) : Answers {
    override fun answer(request: StubRequest): MockResponse? {
        val v = request.variables
        val input = v.get("input")?.takeIf { it.isJsonObject }?.asJsonObject ?: v
        return when (request.operation) {
            "ExploreMallByDistrict", "ExploreMallByDistrictCount" -> {
                val districts = v.list("districts", JsonElement::getAsString)
                val loyalty = v.opt("underLoyaltyProgram")?.asBoolean
                mallSearch(malls().filter { (districts == null || it.str("district") in districts) && (loyalty == null || it.get("underLoyaltyProgram").asBoolean == loyalty) })
            }
            "HomePageCyviTiaQuery" -> {
                val ids = v.list("favMallIds", JsonElement::getAsInt)
                mallSearch(malls().filter { ids == null || it.int("id") in ids })
            }
            "MallNameQuery", "MallSimpleDetailQuery", "MallPhaseQuery", "QuabeMexDetailQuery", "FloorPlanByMallQuery" ->
                byId("Mall", v.int("mallId"), ::mall) { graphqlData(nest(it, "eDirectory", "exploreMall", "detail")) }
            "PribeZaQuery" -> byId("Mall", v.int("mallId"), ::mall) { mall ->
                val news = mall.getAsJsonArray("news").map { it.asJsonObject }
                val featured = shops().filter { it.int("mallId") == mall.int("id") && it.get("isFeatured").asBoolean }
                val max = v.int("maxSize") ?: Int.MAX_VALUE
                graphqlData(nest(JsonObject().apply {
                    add("exploreNews", JsonObject().apply {
                        add("mallNews", array(news.take(max).map { it.with("mallId", mall.get("id")) }))
                        add("featuredMallNews", array(news.filter { it.get("isFeatured").asBoolean }.take(max).map { it.with("mallId", mall.get("id")) }))
                    })
                    add("exploreShop", nest(page(featured.map(::shopItem), 0, featured.size), "searchV2"))
                    add("exploreMall", nest(mall, "detail"))
                }, "eDirectory"))
            }
            "MallNewsDetailQuery" -> byId("Mall news", v.int("mallNewsId"), { id ->
                mall(v.int("mallId"))?.getAsJsonArray("news")?.map { it.asJsonObject }
                    ?.firstOrNull { it.int("id") == id && it.str("mallNewsType") == v.str("mallNewsType") }
            }) { graphqlData(nest(it, "eDirectory", "exploreNews", "mallNewsDetail")) }
            "NearestMall" -> {
                val here = v.str("latitude")!!.toDouble() to v.str("longitude")!!.toDouble()
                val mall = malls().minBy { distanceKm(here, it) }
                graphqlData(nest(JsonObject().apply { add("mallId", mall.get("id")) }, "eDirectory", "exploreMall", "nearestMall"))
            }
            "UpdateFavouriteMall" -> {
                val ids = v.list("mallIds", JsonElement::getAsInt).orEmpty()
                ids.firstOrNull { mall(it) == null }?.let { return graphqlError("Mall $it not found") }
                val saved = data.array("favouriteMalls")
                while (saved.size() > 0) saved.remove(0)
                ids.forEach(saved::add)
                graphqlData(nest(com.google.gson.JsonPrimitive(true), "memberProfile", "updateFavouriteMall"))
            }
            "SearchShopQuery" -> shopSearch(shops().filter {
                it.matches("mallId", v.int("mallId")) && it.inPhase(v.int("phaseId")) && it.named(v.str("shopName")) &&
                    it.matches("shopType", v.str("shopType"))
            }, v.int("offset") ?: 0, v.int("size") ?: 999)
            "SearchSpecificShopQuery", "MyBookmarkShopList" -> {
                val ids = input.list("ids", JsonElement::getAsInt)
                val category = input.int("shopMainCategoryId")?.let { id -> shopCategory(id) }
                val found = shops().filter {
                    (ids == null || it.int("id") in ids) && it.matches("mallId", input.int("mallId")) && it.matches("brandId", input.int("brandId")) &&
                        it.matches("floorId", input.int("floorId")) && it.inPhase(input.int("phaseId")) && it.named(input.str("name")) &&
                        it.matches("shopType", input.str("shopType")) && it.matches("isFeatured", input.opt("isFeatured")?.asBoolean) &&
                        (category == null || it.inCategory(category))
                }
                val pageRequest = (v.getAsJsonObject("pageRequest") ?: input.getAsJsonObject("pageRequest"))
                shopSearch(sorted(found, input), pageRequest?.int("offset") ?: 0, pageRequest?.int("limit") ?: 999)
            }
            "ShopDetailQuery", "ShopRestaurantDetailQuery" -> byId("Shop", v.int("shopId"), ::shop) { shop ->
                val brand = shop.int("brandId")?.let(::brand)?.let { b -> JsonObject().apply { add("id", b.get("id")); add("name", b.get("name")); add("yearRoundOffer", b.get("yearRoundOffer")) } }
                graphqlData(nest(shopItem(shop).apply { add("brand", brand ?: JsonNull.INSTANCE) }, "eDirectory", "exploreShop", "detail"))
            }
            "FloorPlanByShopQuery" -> byId("Shop", v.int("shopId"), ::shop) { shop ->
                val mall = mall(shop.int("mallId"))!!.deepCopy()
                mall.getAsJsonArray("phases").flatMap { it.asJsonObject.getAsJsonArray("floors") }
                    .forEach { it.asJsonObject.addProperty("isShopCurrent", it.asJsonObject.int("id") == shop.int("floorId")) }
                graphqlData(nest(JsonObject().apply { add("id", shop.get("id")); add("mall", mall) }, "eDirectory", "exploreShop", "detail"))
            }
            "ShopCategoryQuery" -> {
                val items = data.obj("categories").getAsJsonArray("shop").map { it.asJsonObject }
                    .filter { it.matches("type", input.str("type")) }.sortedWith(byName(input))
                graphqlData(nest(page(items, 0, items.size), "eDirectory", "exploreCategory", "shopMainCategory"))
            }
            "RestaurantDinnerSearchQuery", "RestaurantDinnerNearbyQuery" -> {
                val location = input.getAsJsonObject("location")
                val category = input.int("mainCategoryId")?.let(::shopCategory)
                val found = shops().filter {
                    it.str("shopType") == "DINING" && it.matches("mallId", input.int("mallId")) && it.inPhase(input.int("phaseId")) &&
                        it.named(input.str("searchText")) && (category == null || it.inCategory(category)) &&
                        (input.opt("hasQueuing")?.asBoolean != true || it.opt("ticketType") != null) &&
                        (location == null || distanceKm(location.get("latitude").asDouble to location.get("longitude").asDouble, mall(it.int("mallId"))!!) <= NEARBY_KM)
                }
                val pageRequest = input.getAsJsonObject("pageRequest")
                val key = if (location == null) "search" else "nearby"
                page(sorted(found, input).map(::shopItem), pageRequest?.int("offset") ?: 0, pageRequest?.int("limit") ?: 999)
                    .let { graphqlData(nest(it, "eDirectory", "exploreDinning", key)) }
            }
            "BrandDetailQuery" -> byId("Brand", v.int("brandId"), ::brand) { brand ->
                val shops = shops().filter { it.int("brandId") == brand.int("id") }.map(::shopItem)
                graphqlData(nest(JsonObject().apply {
                    add("exploreBrand", nest(brand, "detail"))
                    add("exploreShop", nest(page(shops, 0, shops.size), "searchV2"))
                }, "eDirectory"))
            }
            "BrandDetailPartnerStateQuery", "RewardBrandNameQuery", "YearRoundOffer" ->
                byId("Brand", v.int("brandId"), ::brand) { graphqlData(nest(it, "eDirectory", "exploreBrand", "detail")) }
            "BrandCategoryList" -> graphqlData(nest(data.obj("categories").getAsJsonArray("brand"), "eDirectory", "exploreBrand", "brandCategories"))
            "BrandRewardListQuery", "BrandListCountQuery" -> {
                val category = input.int("cateId")?.let { id -> data.obj("categories").getAsJsonArray("brand").map { it.asJsonObject }.firstOrNull { it.int("id") == id }?.str("name") ?: "" }
                val found = brands().filter {
                    it.get("hasRewards").asBoolean && it.named(input.str("name")) && (category == null || category in it.getAsJsonArray("brandCategories").map(JsonElement::getAsString))
                }
                graphqlData(nest(page(found, 0, found.size), "eDirectory", "exploreBrand", "rewardBrandList"))
            }
            "PartnerListQuery" -> graphqlData(nest(page(brands().filter { it.get("isPartner").asBoolean }, input.int("offset") ?: 0, input.int("limit") ?: 999),
                "eDirectory", "exploreBrand", "partnerList"))
            "PartnerNews" -> byId("Brand", v.int("brandId"), ::brand) { graphqlData(nest(it.getAsJsonArray("news"), "eDirectory", "exploreNews", "partnerNews")) }
            "PartnerNewsDetailQuery" -> byId("Partner news", v.int("partnerNewsId"), { id ->
                brands().flatMap { it.getAsJsonArray("news").map(JsonElement::getAsJsonObject) }.firstOrNull { it.int("id") == id }
            }) { graphqlData(nest(it, "eDirectory", "exploreNews", "partnerNewsDetail")) }
            "PersonalisedBannerQuery" -> {
                val location = input.getAsJsonObject("location")
                val followed = input.list("favouriteMallIds", JsonElement::getAsInt).orEmpty()
                val banners = data.array("banners").map { it.asJsonObject }.filter {
                    when (input.str("type")) {
                        "FOR_YOU" -> it.get("forYou").asBoolean
                        "FOLLOWED" -> it.int("mallId") in followed
                        "NEARBY" -> location != null && distanceKm(location.get("latitude").asDouble to location.get("longitude").asDouble, mall(it.int("mallId"))!!) <= NEARBY_KM
                        else -> false
                    }
                }.map { banner ->
                    val mall = mall(banner.int("mallId"))!!
                    banner.with("provider", JsonObject().apply {
                        add("id", mall.get("id")); add("logoImgUrl", mall.get("logoUrl")); add("name", mall.get("name")); addProperty("type", "MALL")
                    })
                }
                graphqlData(nest(array(banners), "eDirectory", "personalisedBannerListV2"))
            }
            "HomePromotionDetailQuery" -> byId("Banner", v.int("bannerId"), { id -> data.array("banners").map { it.asJsonObject }.firstOrNull { it.int("id") == id } }) {
                graphqlData(nest(it, "eDirectory", "exploreLandingBanner", "detail"))
            }
            "CarParkListQuery" -> graphqlData(nest(array(sorted(carParks().filter { it.matches("mallId", input.int("mallId")) }, input)), "carPark", "carParkList"))
            "CarParkDetailQuery" -> byId("Car park", v.int("carParkId"), { id -> carParks().firstOrNull { it.int("id") == id } }) {
                graphqlData(nest(it, "carPark", "carParkDetail"))
            }
            // The car parks of the type asked (NONE: any) at the malls asked, in their order; nearest first to a location.
            "NearestParkingLotQuery" -> {
                val type = input.str("carParkType")?.takeUnless { it == "NONE" }
                val mallIds = input.list("favouriteMallIds", JsonElement::getAsInt)
                val location = input.opt("location")?.asJsonObject
                val found = carParks().filter { it.matches("carParkType", type) && (mallIds == null || it.int("mallId") in mallIds) }
                    .sortedBy { mallIds?.indexOf(it.int("mallId")) ?: 0 }
                    .sortedBy { if (location == null) 0.0 else distanceKm(location.get("latitude").asDouble to location.get("longitude").asDouble, it) }
                graphqlData(nest(array(found), "carPark", "nearestParkingLot"))
            }
            null -> queue(request)
            else -> null
        }
    }

    /** The shops' food queue (the queue service's REST paths under a phase's eatEasyApiDomain). */
    private fun queue(request: StubRequest): MockResponse? {
        val url = request.raw.requestUrl ?: return null
        val queues = data.obj("queues")
        val restaurant = { id: String? -> queues.getAsJsonArray("restaurants").map { it.asJsonObject }.firstOrNull { it.str("rId") == id } }
        val number = { r: JsonObject, n: Int -> r.str("prefix") + n.toString().padStart(2, '0') }
        return when (request.path.substringAfterLast('/').removeSuffix(".ashx")) {
            "get_booking" -> restaurant(url.queryParameter("r_id"))?.let { r ->
                val booking = r.getAsJsonObject("booking").deepCopy()
                booking.getAsJsonArray("ticket").forEach {
                    it.asJsonObject.add("currentQueue", r.get("currentQueue"))
                    it.asJsonObject.addProperty("nextQueue", number(r, r.int("lastIssued")!! + 1))
                }
                json(booking)
            } ?: json(message("Restaurant ${url.queryParameter("r_id")} not found"), 404)
            "get_ticket" -> restaurant(url.queryParameter("r_id"))?.let { r ->
                val issued = r.int("lastIssued")!! + 1
                r.addProperty("lastIssued", issued)
                val tickets = queues.getAsJsonArray("tickets")
                val ticket = JsonObject().apply {
                    addProperty("qId", 9001 + tickets.size()); add("rId", r.get("rId")); addProperty("myQueue", number(r, issued))
                    addProperty("ppl", url.queryParameter("ppl")?.toIntOrNull()); addProperty("pId", url.queryParameter("p_id")?.toIntOrNull())
                }
                tickets.add(ticket)
                json(JsonObject().apply {
                    add("currentQueue", r.get("currentQueue")); addProperty("exceedNo", 0); add("myQueue", ticket.get("myQueue"))
                    add("orderEnable", r.getAsJsonObject("booking").get("orderEnable")); add("qId", ticket.get("qId"))
                    listOf("suspendEn", "suspendZhs", "suspendZht").forEach { add(it, r.getAsJsonObject("booking").get(it)) }
                    addProperty("time", "{now}")
                })
            } ?: json(message("Restaurant ${url.queryParameter("r_id")} not found"), 404)
            "get_queue" -> queues.getAsJsonArray("tickets").map { it.asJsonObject }.firstOrNull { it.str("qId") == url.queryParameter("q_id") }?.let { ticket ->
                val r = restaurant(ticket.str("rId"))!!
                json(JsonObject().apply { listOf("currentQueue", "remarkTextEn", "remarkTextTc", "remarkTextZh").forEach { add(it, r.get(it)) } })
            } ?: json(message("Ticket ${url.queryParameter("q_id")} not found"), 404)
            else -> null
        }
    }

    private fun malls() = data.array("malls").map { it.asJsonObject }
    private fun shops() = data.array("shops").map { it.asJsonObject }
    private fun brands() = data.array("brands").map { it.asJsonObject }
    private fun carParks() = data.array("carParks").map { it.asJsonObject }
    private fun mall(id: Int?) = malls().firstOrNull { it.int("id") == id }
    private fun shop(id: Int?) = shops().firstOrNull { it.int("id") == id }
    private fun brand(id: Int?) = brands().firstOrNull { it.int("id") == id }
    private fun shopCategory(id: Int) = data.obj("categories").getAsJsonArray("shop").map { it.asJsonObject }.firstOrNull { it.int("id") == id }?.str("name") ?: ""

    /** The item [find] gives for [id], answered by [answer]; an id that the data doesn't hold gets a GraphQL error. */
    private fun byId(kind: String, id: Int?, find: (Int?) -> JsonObject?, answer: (JsonObject) -> MockResponse): MockResponse =
        find(id)?.let(answer) ?: graphqlError("$kind $id not found")

    private fun mallSearch(found: List<JsonObject>) = graphqlData(nest(page(found, 0, found.size), "eDirectory", "exploreMall", "search"))

    private fun shopSearch(found: List<JsonObject>, offset: Int, size: Int) =
        graphqlData(nest(page(found.map(::shopItem), offset, size), "eDirectory", "exploreShop", "searchV2"))

    /** A shop in the GqlShopFragment's shape: its mall and its floor (with the floor's phase) from malls.json. */
    private fun shopItem(shop: JsonObject): JsonObject {
        val mall = mall(shop.int("mallId"))!!
        val phase = mall.getAsJsonArray("phases").map { it.asJsonObject }
            .first { p -> p.getAsJsonArray("floors").any { it.asJsonObject.int("id") == shop.int("floorId") } }
        val floor = phase.getAsJsonArray("floors").map { it.asJsonObject }.first { it.int("id") == shop.int("floorId") }
        return shop.deepCopy().apply {
            addProperty("__typename", "GqlShop")
            add("mall", JsonObject().apply { add("id", mall.get("id")); add("name", mall.get("name")); add("logoUrl", mall.get("logoUrl")) })
            add("floor", JsonObject().apply { add("name", floor.get("name")); add("phase", phase.deepCopy().apply { remove("floors") }) })
        }
    }

    /** One page ([offset], at most [size] items) of [items], with the pageInfo that the app pages by. */
    private fun page(items: List<JsonObject>, offset: Int, size: Int) = JsonObject().apply {
        val shown = items.drop(offset).take(size)
        add("items", array(shown))
        add("pageInfo", JsonObject().apply {
            addProperty("hasNextPage", offset + shown.size < items.size); addProperty("hasPreviousPage", offset > 0)
            addProperty("offset", offset); addProperty("size", shown.size); addProperty("totalCount", items.size)
        })
    }

    /** The order that the request's "sort" asks (by the English name, ascending or descending); else the data's order. */
    private fun sorted(items: List<JsonObject>, input: JsonObject) = if (input.get("sort")?.isJsonArray == true) items.sortedWith(byName(input)) else items

    private fun byName(input: JsonObject): Comparator<JsonObject> {
        val descending = input.get("sort")?.takeIf { it.isJsonArray }?.asJsonArray?.firstOrNull()?.asJsonObject?.str("direction") == "DESCENDING"
        val order = compareBy<JsonObject> { it.str("name")!!.lowercase() }
        return if (descending) order.reversed() else order
    }

    /** How far [place] (a mall or a car park) lies from [from]. */
    private fun distanceKm(from: Pair<Double, Double>, place: JsonObject): Double {
        val dLat = Math.toRadians(place.get("latitude").asDouble - from.first)
        val dLng = Math.toRadians(place.get("longitude").asDouble - from.second) * Math.cos(Math.toRadians(from.first))
        return 6371 * Math.sqrt(dLat * dLat + dLng * dLng)
    }

    private fun JsonObject.opt(name: String): JsonElement? = get(name)?.takeUnless { it.isJsonNull }
    private fun JsonObject.int(name: String): Int? = opt(name)?.asInt
    private fun JsonObject.str(name: String): String? = opt(name)?.asString
    private fun <T> JsonObject.list(name: String, read: (JsonElement) -> T): List<T>? = opt(name)?.asJsonArray?.map(read)
    private fun JsonObject.with(name: String, value: JsonElement) = deepCopy().apply { add(name, value) }
    private fun JsonObject.matches(name: String, wanted: Any?) = wanted == null || opt(name)?.asString == wanted.toString()
    private fun JsonObject.named(keyword: String?) = keyword.isNullOrEmpty() || str("name")!!.contains(keyword, ignoreCase = true)
    private fun JsonObject.inCategory(category: String) = getAsJsonArray("shopMainCategories").any { it.asString == category }
    private fun JsonObject.inPhase(phaseId: Int?) = phaseId == null ||
        mall(int("mallId"))!!.getAsJsonArray("phases").map { it.asJsonObject }.firstOrNull { it.int("id") == phaseId }
            ?.getAsJsonArray("floors")?.any { it.asJsonObject.int("id") == int("floorId") } == true

    private fun array(items: List<JsonElement>) = JsonArray().apply { items.forEach(::add) }
    private fun message(text: String) = JsonObject().apply { addProperty("message", text) }

    private companion object {
        /** How far from the asked location a "nearby" restaurant's or banner's mall may be. */
        const val NEARBY_KM = 3.0
    }
}
