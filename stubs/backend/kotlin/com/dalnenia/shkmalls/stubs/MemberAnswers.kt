package com.dalnenia.shkmalls.stubs

import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import okhttp3.mockwebserver.MockResponse
import okio.Buffer

/**
 * Part of the stand-in backend (not the real service): the member's profile, points and point dollars, vehicles,
 * wallet cards, inbox, sign-in checks, payment PIN and the orders the payment gateway is asked about, from [StubData]:
 * data/member.json (the member: "point" (points and point dollars), "profile", "password", "otp" (the code the
 * stand-in's SMS carries), "pin", "vehicles", "cards", "carParkAutoPayStatus", "badDebt" (the fees of car
 * parks left unpaid), "inbox", "pointHistory", "conversions"
 * of point dollars, the "orders" to pay, the "receipts" the member uploaded (at a mall, approved or pending, some
 * already redeemed for parking)) and data/parking.json (the malls' parking hours for points and for spending). The
 * auto-pay check reads the member's vehicles and cards as they stand. Writes change the data until
 * [StubBackend.reset]. Sign-in stays plain: the profile's number is the member's, any other is new; the code and the
 * password are the data's, the tokens fixed. Also serves a small PDF at /terms.pdf.
 */
class MemberAnswers(private val data: StubData) : Answers {
    override fun answer(request: StubRequest): MockResponse? {
        if (request.operation == null) return if (request.path == "/terms.pdf") pdf() else null
        if (request.operation !in OPERATIONS) return null
        // A test's own backend (a folder without the data set) is answered from its files.
        val member = runCatching { data.obj("member") }.getOrNull() ?: return null
        return Member(member, request.variables).answer(request.operation)
    }

    private inner class Member(val member: JsonObject, val variables: JsonObject) {
        val profile: JsonObject get() = member.getAsJsonObject("profile")
        val point: JsonObject get() = member.getAsJsonObject("point")
        fun list(name: String): JsonArray = member.getAsJsonArray(name)
        fun input(name: String): String? = variables.find(name)
        fun ids(name: String): List<String> =
            (variables.getAsJsonObject("input")?.get(name) as? JsonArray)?.map { it.asString }.orEmpty()
        fun JsonArray.byKey(key: String, value: String?): JsonObject? =
            firstOrNull { it.asJsonObject.get(key).asString == value }?.asJsonObject

        fun answer(operation: String): MockResponse = when (operation) {
            "MyProfile" -> graphqlData(nest(JsonObject().apply {
                add("detailsV3", profile); add("linkedPartner", list("linkedPartner")); add("vehicleList", list("vehicles"))
            }, "myProfile"))
            "MyProfileUserInfoQuery" -> graphqlData(nest(JsonObject().apply {
                add("point", point); add("detailsV3", nest(profile.get("affluentInfoV4"), "affluentInfoV4"))
            }, "myProfile"))
            "WelmeVoBalanceQuery" -> graphqlData(nest(point, "myProfile", "point"))
            "MyProfileUpdateMemberProfile", "MyProfileUpdateMemberProfileV2" -> updateProfile()
            // A new member: the profile takes the form's fields (names, e-mail, ...); sign-in stays plain.
            "Registration" -> {
                updateProfile(variables.getAsJsonObject("input"))
                graphqlData(nest(JsonObject().apply {
                    addProperty("accessToken", "access-2"); addProperty("refreshToken", "refresh-2"); addProperty("ksAccessToken", "ks-2")
                }, "registration", "registerV4"))
            }
            "MyProfilePointHistory" -> pointHistory()
            "convertWelmeVo" -> convertWelmeVo()
            "checkWelmeVoRedeemStatus" -> checkWelmeVoRedeemStatus()
            "VehicleListQuery" -> graphqlData(nest(list("vehicles"), "myProfile", "vehicleList"))
            "VehicleRegistration" -> registerVehicle()
            "VehicleRemoveMutation" -> graphqlData(nest(JsonPrimitive(removeAll("vehicles", "carPlate", listOfNotNull(input("carPlate")))), "memberProfile", "vehicleRemove"))
            "WalletCardQuery" -> graphqlData(nest(list("cards"), "payment", "myPaymentMean"))
            "DeleteCard" -> graphqlData(nest(JsonPrimitive(removeAll("cards", "id", listOfNotNull(input("meanId")))), "payment", "deletePaymentMean"))
            "SetCardAsDefault" -> setDefaultCard()
            "InBoxMessageQuery" -> inbox()
            "updateMessageReadStatus" -> graphqlData(nest(JsonPrimitive(markRead(ids("messageIds"))), "notification", "updateMessageReadStatus"))
            "InBoxMessageReadAllMutation" -> graphqlData(nest(JsonPrimitive(markRead(null)), "notification", "inboxReadAll"))
            "deleteMessage" -> graphqlData(nest(JsonPrimitive(removeAll("inbox", "id", ids("ids"))), "notification", "deleteMessage"))
            "OperationRequest", "OperationRequestWithRequestId" -> operationRequest()
            "ValidateOtp" -> if (input("token") == member.get("otp").asString) {
                graphqlData(nest(JsonObject().apply { addProperty("requestId", "req-1"); addProperty("status", true) }, "otp", "validateOtp"))
            } else graphqlError("Invalid otp input", "OTP1003")
            "PasswordLogin" -> passwordLogin()
            "ChangePassword" -> if (input("oldPassword") == member.get("password").asString) {
                member.addProperty("password", input("newPassword"))
                graphqlData(nest(JsonPrimitive(true), "registration", "ksChangePassword"))
            } else graphqlError("Invalid Credential", "IAM1003")
            "PaymentPinSetupMutation" -> {
                member.addProperty("pin", input("pin"))
                member.addProperty("pinAttemptsLeft", PIN_ATTEMPTS)
                graphqlData(nest(JsonObject().apply { addProperty("successful", true) }, "authentication", "upsertPaymentPin"))
            }
            "VerifyPinForPaymentMutation" -> verifyPin()
            "PaymentGatewayTransactionMPGSMutation" -> transaction()
            "PaymentGatewayPaymentQuery" -> list("orders").byKey("orderId", input("orderId"))
                ?.let { graphqlData(nest(it, "jdPayment", "queryPaymentV1")) } ?: graphqlError("Order not found")
            "CarParkOfferForPointQuery" -> graphqlData(nest(JsonArray().apply {
                gifts().filter { it.asJsonObject.get("mallId").asString == input("mallId") }.forEach(::add)
            }, "carPark", "carParkKsOfferForPoint"))
            "RedeemFreeParkingHourByPointMutation" -> redeemParkingHours()
            "HasBadDebtQuery" -> badDebt()
            "BadDebtCheckoutV2Mutation" -> settleBadDebt()
            "AutoPayStatusQuery" -> graphqlData(JsonObject().apply {
                add("myProfile", JsonObject().apply { add("vehicleList", list("vehicles")); add("carParkAutoPayStatus", member.get("carParkAutoPayStatus")) })
                add("payment", nest(list("cards"), "myPaymentMean"))
            })
            // The EV charging tutorial's check reads the same vehicles, cards and auto-pay status.
            "SuperChargeTutorialQuery" -> answer("AutoPayStatusQuery")
            "SpendingReceiptListQuery" -> spendingReceipts()
            else -> error("unhandled $operation")
        }

        // The profile's fields that the request carries (the V2 form's birth under its profile names), then the profile.
        fun updateProfile(fields: JsonObject = variables): MockResponse {
            fields.entrySet().filter { !it.value.isJsonNull }.forEach { (name, value) ->
                val field = mapOf("birthMonth" to "birthdayMonth", "birthYear" to "birthdayYear")[name] ?: name
                if (profile.has(field)) profile.add(field, if (field == "titleId") JsonPrimitive(value.asString.toIntOrNull() ?: 0) else value)
            }
            val updated = profile.deepCopy().apply { remove("affluentInfoV4"); add("affluentInfo", JsonNull.INSTANCE) }
            return graphqlData(nest(updated, "memberProfile", "updateProfileV2"))
        }

        fun pointHistory(): MockResponse {
            val items = list("pointHistory")
            val offset = input("offset")?.toInt() ?: 0
            val size = input("limit")?.toInt() ?: items.size()
            val page = JsonArray().apply { items.drop(offset).take(size).forEach(::add) }
            return graphqlData(nest(JsonObject().apply {
                add("items", page)
                add("pageInfo", JsonObject().apply {
                    addProperty("hasNextPage", offset + page.size() < items.size()); addProperty("hasPreviousPage", offset > 0)
                    addProperty("offset", offset); addProperty("size", page.size()); addProperty("totalCount", items.size())
                })
            }, "myProfile", "pointHistoryV2"))
        }

        // A payment QR code for point dollars the member holds; the dollars are taken once a shop has scanned it,
        // which the stand-in's shop does at the first check of its status.
        fun convertWelmeVo(): MockResponse {
            val amount = input("welmeVo")?.toInt() ?: 0
            if (amount <= 0 || amount > point.get("dollar").asInt) return graphqlError("Insufficient point dollars")
            val id = "CONV-${list("conversions").size() + 1}"
            list("conversions").add(JsonObject().apply { addProperty("convertId", id); addProperty("welmeVo", amount); addProperty("redeemed", false) })
            return graphqlData(nest(JsonObject().apply {
                addProperty("convertId", id); addProperty("remainingValidSeconds", 120); addProperty("welmeVo", amount); addProperty("qrcode", "PD-QR-$id")
            }, "memberWelmeVo", "convertWelmeVo"))
        }

        fun checkWelmeVoRedeemStatus(): MockResponse {
            val conversion = list("conversions").byKey("convertId", input("convertId"))
            if (conversion != null && !conversion.get("redeemed").asBoolean) {
                point.addProperty("dollar", point.get("dollar").asInt - conversion.get("welmeVo").asInt)
                conversion.addProperty("redeemed", true)
            }
            val status = if (conversion != null) "SUCCESS" else "FAIL"
            return graphqlData(nest(JsonObject().apply { addProperty("status", status) }, "memberWelmeVo", "checkRedeemStatus"))
        }

        fun registerVehicle(): MockResponse {
            val plate = input("carPlate")?.trim()?.uppercase() ?: return graphqlError("Missing vehicle plate")
            if (list("vehicles").byKey("carPlate", plate) != null) return graphqlError("This vehicle plate number has been registered.", "CPK2030")
            list("vehicles").add(JsonObject().apply { addProperty("carPlate", plate); addProperty("validationStatus", false) })
            return graphqlData(nest(JsonPrimitive(true), "memberProfile", "vehicleRegister"))
        }

        fun removeAll(name: String, key: String, values: List<String>): Boolean =
            list(name).removeAll { it.asJsonObject.get(key).asString in values }

        fun setDefaultCard(): MockResponse {
            val card = list("cards").byKey("id", input("meanId"))
            card?.let { list("cards").forEach { other -> other.asJsonObject.addProperty("isDefault", other === card) } }
            return graphqlData(nest(JsonPrimitive(card != null), "payment", "setDefaultCard"))
        }

        // Pages of the inbox, newest first; the cursor is the position where the next page starts.
        fun inbox(): MockResponse {
            val items = list("inbox").sortedByDescending { it.asJsonObject.get("createTime").asLong }
            val start = input("cursor")?.toIntOrNull() ?: 0
            val size = input("pageSize")?.toInt() ?: items.size
            val page = items.drop(start).take(size)
            val next = (start + page.size).takeIf { it < items.size }
            return graphqlData(nest(JsonObject().apply {
                add("items", JsonArray().apply { page.forEach(::add) })
                add("pageInfo", JsonObject().apply {
                    addProperty("hasPreviousPage", start > 0); addProperty("hasNextPage", next != null)
                    addProperty("nextCursor", next?.toString()); addProperty("prevCursor", if (start > 0) maxOf(0, start - size).toString() else null)
                    addProperty("size", page.size); addProperty("totalCount", items.size)
                })
            }, "notification", "inboxList"))
        }

        // Marks the messages of [ids] read (all when null); true when one was found.
        fun markRead(ids: List<String>?): Boolean = list("inbox").map { it.asJsonObject }
            .filter { ids == null || it.get("id").asString in ids }.onEach { it.addProperty("hasRead", true) }.isNotEmpty()

        // The member's number has an account (the password page); any other is new (an OTP for registration).
        fun operationRequest(): MockResponse = graphqlData(nest(JsonObject().apply {
            addProperty("operationExpiryDate", 1893456000000)
            addProperty("requestId", input("requestId") ?: "req-1")
            addProperty("memberStatus", if (input("phoneNumber") == profile.get("phoneNumber").asString) "ACTIVE" else "INVALID")
            add("requestOtpResult", JsonObject().apply { addProperty("remainingValidSeconds", 120) })
        }, "authentication", "requestForOperationV2"))

        // A password sign-in takes the member's password; the biometric token and the other ways stay plain.
        fun passwordLogin(): MockResponse {
            if (input("loginType") == "PASSWORD" && input("credential") != member.get("password").asString) {
                return graphqlError("Invalid Credential", "IAM1003")
            }
            return graphqlData(nest(JsonObject().apply {
                addProperty("accessToken", "access-1"); addProperty("refreshToken", "refresh-1"); addProperty("ksAccessToken", "ks-1")
            }, "authentication", "memberLoginV2"))
        }

        // The member's PIN; each wrong one takes an attempt, the right one gives them back, none left locks it.
        fun verifyPin(): MockResponse {
            var left = member.get("pinAttemptsLeft").asInt
            val status = when {
                left == 0 -> "LOCKED"
                input("pin") == member.get("pin").asString -> "SUCCESS".also { left = PIN_ATTEMPTS }
                else -> (if (--left == 0) "LOCKED" else "FAILED")
            }
            member.addProperty("pinAttemptsLeft", left)
            return graphqlData(nest(JsonObject().apply { addProperty("remainingAttempts", left); addProperty("status", status) }, "payment", "paymentInit"))
        }

        // The card check of the order asked for: the bank's page names its amount; the stand-in's bank then pays it.
        fun transaction(): MockResponse {
            val order = list("orders").byKey("orderId", input("orderId")) ?: return graphqlError("Order not found")
            order.addProperty("status", 10)
            val amount = String.format(java.util.Locale.ROOT, "%.2f", order.get("amount").asDouble)
            val page = "<html><body><h3>Card verification</h3><p>Harbour Bank asks you to confirm this payment of HKD $amount" +
                " (order ${order.get("orderId").asString}).</p></body></html>"
            return graphqlData(nest(JsonObject().apply {
                addProperty("canRetry", false); addProperty("orderId", order.get("orderId").asString)
                add("mpgs", JsonObject().apply { add("acsUrl", JsonNull.INSTANCE); add("cReq", JsonNull.INSTANCE); addProperty("html", page) })
            }, "jdPayment", "transactionPaymentV1"))
        }

        fun gifts(): JsonArray = data.obj("parking").getAsJsonArray("pointGifts")

        // The member's receipts at the mall asked, by their state; those approved and not yet redeemed for parking earn
        // the mall's spending gift of the most hours that their total reaches.
        fun spendingReceipts(): MockResponse {
            val mallId = input("mallId")
            val mall = data.array("malls").byKey("id", mallId) ?: return graphqlError("Mall $mallId not found")
            val receipts = list("receipts").map { it.asJsonObject }.filter { it.get("mallId").asString == mallId }
            fun items(redeemed: Boolean, status: String) = receipts.filter { it.get("parkingRedeemed").asBoolean == redeemed && it.get("status").asString == status }
            fun JsonArray.receiptItems(found: List<JsonObject>) = apply { found.forEach { receipt -> add(JsonObject().apply {
                listOf("amount", "mallId", "pointEarned", "shopId", "status", "approvalDateTime").forEach { add(it, receipt.get(it)) }
                add("mallLogoImgUrl", mall.get("logoUrl"))
                add("receiptUploadDateTime", receipt.get("uploadDateTime"))
                add("shopName", data.array("shops").byKey("id", receipt.get("shopId").asString)?.get("name"))
            }) } }
            val approved = items(false, "APPROVED")
            val gift = data.obj("parking").getAsJsonArray("spendingGifts").map { it.asJsonObject }
                .filter { it.get("mallId").asString == mallId && it.get("spendingAmountThreshold").asDouble <= approved.sumOf { r -> r.get("amount").asDouble } }
                .maxByOrNull { it.get("availableRedeemHour").asInt }
            return graphqlData(nest(JsonObject().apply {
                add("giftId", gift?.get("giftId") ?: JsonNull.INSTANCE)
                addProperty("redeemHours", gift?.get("availableRedeemHour")?.asInt ?: 0)
                add("spendingTransactionIdList", JsonArray().apply { if (gift != null) approved.forEach { add(it.get("id")) } })
                add("approved", JsonArray().receiptItems(approved))
                add("pending", JsonArray().receiptItems(items(false, "PENDING")))
                add("redeemed", JsonArray().receiptItems(items(true, "APPROVED")))
            }, "carPark", "carParkSpendingReceiptList"))
        }

        // The fees of car parks left unpaid ("badDebt": each record with its amount) and their total.
        fun badDebt(): MockResponse {
            val debt = member.getAsJsonObject("badDebt").deepCopy()
            val records = debt.getAsJsonArray("outstandingRecords")
            return graphqlData(nest(debt.apply {
                addProperty("outstandingAmt", records.sumOf { it.asJsonObject.get("amount").asDouble })
                addProperty("paymentStatus", if (records.isEmpty) "NO_OUTSTANDING" else "HAS_OUTSTANDING")
            }, "myProfile", "carParkAutoPayStatus"))
        }

        // A card of the member's pays the amount settled: the fees it covers, the earliest first, are cleared.
        fun settleBadDebt(): MockResponse {
            val card = list("cards").byKey("id", input("cardId"))
            var left = input("settleAmt")?.toDouble() ?: 0.0
            val records = member.getAsJsonObject("badDebt").getAsJsonArray("outstandingRecords")
            records.sortedBy { it.asJsonObject.get("driveOutTime").asLong }.forEach { record ->
                val amount = record.asJsonObject.get("amount").asDouble
                if (card != null && amount <= left) { records.remove(record); left -= amount }
            }
            return graphqlData(nest(JsonObject().apply {
                addProperty("gracePeriod", GRACE_PERIOD); addProperty("success", card != null)
            }, "parking", "badDeptCheckOutV2"))
        }

        // Free hours for the gift's points, from now.
        fun redeemParkingHours(): MockResponse {
            val gift = gifts().byKey("giftId", input("giftId")) ?: return graphqlError("Gift not found")
            if (!data.spendPoints(gift.get("conversionRate").asInt)) return graphqlError("Insufficient points")
            val till = LocalDateTime.now().plusHours(gift.get("availableRedeemHour").asLong)
            return graphqlData(nest(JsonObject().apply { addProperty("freeHourTill", till.format(FREE_HOUR_TILL)) }, "parking", "redeemFreeParkingHourByPoint"))
        }
    }

    // A one-page PDF of the terms, its cross-reference table counted from the bytes.
    private fun pdf(): MockResponse {
        val text = "BT /F1 14 Tf 40 150 Td (Terms and conditions) Tj ET"
        val objects = listOf(
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 300 200] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length ${text.length} >>\nstream\n$text\nendstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
        )
        val body = StringBuilder("%PDF-1.4\n")
        val offsets = objects.mapIndexed { i, obj -> body.length.also { body.append("${i + 1} 0 obj\n$obj\nendobj\n") } }
        val xref = body.length
        body.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
        offsets.forEach { body.append(String.format("%010d 00000 n \n", it)) }
        body.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        return MockResponse().setHeader("Content-Type", "application/pdf").setBody(Buffer().writeUtf8(body.toString()))
    }

    companion object {
        private const val PIN_ATTEMPTS = 5
        // The minutes a paid fee leaves to drive out.
        private const val GRACE_PERIOD = 15
        private val FREE_HOUR_TILL = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")
        private val OPERATIONS = setOf(
            "MyProfile", "MyProfileUserInfoQuery", "WelmeVoBalanceQuery", "MyProfileUpdateMemberProfile",
            "MyProfileUpdateMemberProfileV2", "MyProfilePointHistory", "convertWelmeVo", "checkWelmeVoRedeemStatus",
            "Registration",
            "VehicleListQuery", "VehicleRegistration", "VehicleRemoveMutation", "WalletCardQuery", "DeleteCard",
            "SetCardAsDefault", "InBoxMessageQuery", "updateMessageReadStatus", "InBoxMessageReadAllMutation",
            "deleteMessage", "OperationRequest", "OperationRequestWithRequestId", "ValidateOtp", "PasswordLogin",
            "ChangePassword", "PaymentPinSetupMutation", "VerifyPinForPaymentMutation",
            "PaymentGatewayTransactionMPGSMutation", "PaymentGatewayPaymentQuery", "CarParkOfferForPointQuery",
            "SuperChargeTutorialQuery", "HasBadDebtQuery", "BadDebtCheckoutV2Mutation",
            "RedeemFreeParkingHourByPointMutation", "AutoPayStatusQuery", "SpendingReceiptListQuery",
        )
    }
}
