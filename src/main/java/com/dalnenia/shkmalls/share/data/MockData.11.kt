/*
 * Holds fixed, prebuilt instances of real-time events, queueing results, spending receipts,
 * parking offers and voucher summaries, grouped by feature into nested singleton objects so
 * callers read them as MockData.Group.value. Each nested object builds its values when it is first
 * accessed, not when MockData loads, so the cost and any clock reading happen on first use of that
 * group. Almost every member is an immutable val, but the six lateinit vars at the end are shared
 * mutable state: someone must assign them before they are read. Some groups hold one value in two
 * shapes, a raw query response and the matching display model, with the same amounts and counts.
 */
package com.dalnenia.shkmalls.share.data

import androidx.media3.extractor.mp4.a_2
import app.apollo.ShkpApolloResponse
import app.parking.ParkingOffer
import app.points.WelmeVoSummary
import app.queue.QueueRecord
import com.dalnenia.shkmalls.share.ParkingStatusListQuery
import com.dalnenia.shkmalls.share.ParkingStatusListV2Query
import com.dalnenia.shkmalls.share.SpendingReceiptListQuery
import com.dalnenia.shkmalls.share.data.home.Reward
import com.dalnenia.shkmalls.share.data.iam.common.RegistrationYear
import com.dalnenia.shkmalls.share.data.iam.registrationform.RegistrationFormTitle
import com.dalnenia.shkmalls.share.data.iam.registrationform.Residential
import com.dalnenia.shkmalls.share.data.pribeza.RealTimeEvent
import com.dalnenia.shkmalls.share.data.myprofile.ApprovalStatus
import com.dalnenia.shkmalls.share.data.myprofile.ReceiptStatus
import com.dalnenia.shkmalls.share.data.queueing.GetTicketResponse
import com.dalnenia.shkmalls.share.data.queueing.Preference
import com.dalnenia.shkmalls.share.data.queueing.RawBookingDetail
import com.dalnenia.shkmalls.share.data.queueing.RestInfo
import com.dalnenia.shkmalls.share.data.queueing.ShopCurrentQueueingNumber
import com.dalnenia.shkmalls.share.data.queueing.Ticket
import com.dalnenia.shkmalls.share.logic.parking.PrivoRoBySpendingLogic
import com.dalnenia.shkmalls.share.type.GqlParkingReceiptStatus
import kotlinx.datetime.Clock
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

object MockData {
	/**
	 * Event lists and parking query responses. Constructor arguments are positional, so their
	 * meaning comes from the RealTimeEvent and query classes.
	 */
	object RealTimeEventData {
		/**
		 * Three Parking events that all end in "A001"; two of them share the first argument 2, and
		 * only the second passes null in the fourth position, so code that groups or filters on
		 * these values meets both a duplicate key and a null.
		 */
		val parkingEvents = listOf(
			RealTimeEvent.Park.Parking(1, 1, "KOWLOON", 3, 4, LocalDateTime(2023, 5, 17, 12, 0, 0), "A001"),
			RealTimeEvent.Park.Parking(2, 2, "HK", null, 40, LocalDateTime(2023, 5, 17, 9, 0, 0), "A001"),
			RealTimeEvent.Park.Parking(2, 3, "KOWLOON", 10, 3, LocalDateTime(2023, 5, 17, 9, 0, 0), "A001")
		)

		/**
		 * All three entries share their first two arguments and differ only in the nullable tail:
		 * the last is null in the first entry, the sixth is null in the second, and all three are
		 * null in the third.
		 */
		val nonParkingEvents = listOf(
			RealTimeEvent.Park.NonParking(1, "mall name 1", 1, "wwwtc mall", 100, 5, null),
			RealTimeEvent.Park.NonParking(1, "mall name 1", 2, "COFCO Tower", 100, null, 5),
			RealTimeEvent.Park.NonParking(1, "mall name 1", 3, "The Park Lane", null, null, null)
		)

		/**
		 * One-element list whose final argument is 0 instead of null, so code sees a zero next to
		 * the nulls used above.
		 */
		val nonParkingEventsSingle = listOf(
			RealTimeEvent.Park.NonParking(3, "mall name 3", 4, "nonParkingName2", 2, 2, 0),
		)

		/**
		 * Three events for the same shop and mall with rising dateTime and ticketNumber values of
		 * 1, 4 and 5; shopNameTC is empty in every entry, and the second and third both name
		 * "queueing00", the first entry's shopNameEN, as previousQueueingName.
		 */
		val queueingEvents = listOf(
			RealTimeEvent.Queueing(
				shopId = 0,
				mallCC = "New town plaza",
				mallNameTC = "New town plaza",
				shopNameEN = "queueing00",
				shopNameTC = "",
				branchNameTC = "Cafe Library by Espuma",
				displayNumber = "A001",
				node = "521",
				timeLapse = 0,
				navigationBar = "http://sylc.eate-asy.hk/ym_mobile/",
				dateTime = LocalDateTime(2023, 1, 1, 14, 20, 0),
				ticketNumber = 1,
				previousQueueingName = "A000"
			),
			RealTimeEvent.Queueing(
				shopId = 0,
				mallCC = "New town plaza",
				mallNameTC = "New town plaza",
				shopNameEN = "queueing01",
				shopNameTC = "",
				branchNameTC = "Cafe Library by Espuma",
				displayNumber = "A002",
				node = "521",
				timeLapse = 0,
				navigationBar = "http://sylc.eate-asy.hk/ym_mobile/",
				dateTime = LocalDateTime(2023, 4, 19, 14, 20, 0),
				ticketNumber = 4,
				previousQueueingName = "queueing00"
			),
			RealTimeEvent.Queueing(
				shopId = 0,
				mallCC = "New town plaza",
				mallNameTC = "New town plaza",
				shopNameEN = "queueing02",
				shopNameTC = "",
				branchNameTC = "Cafe Library by Espuma",
				displayNumber = "A003",
				node = "521",
				timeLapse = 0,
				navigationBar = "http://sylc.eate-asy.hk/ym_mobile/",
				dateTime = LocalDateTime(2023, 5, 1, 14, 20, 0),
				ticketNumber = 5,
				previousQueueingName = "queueing00"
			)
		)

		/**
		 * The leading null is the response's first positional argument; entries 2 and 3 differ
		 * only in id and carPlate.
		 */
		val parkingApolloResponse = ShkpApolloResponse(
			null,
			data = ParkingStatusListQuery.Data(
				myProfile = ParkingStatusListQuery.MyProfile(
					parkingStatusList = listOf(
						ParkingStatusListQuery.ParkingStatus(1, "A1234567", 1684296000L, 123, 12345, "03:04", false, false, 0, 0),
						ParkingStatusListQuery.ParkingStatus(2, "B7654321", 1684285200L, 2, 0, "00:40", true, true, 0, 120),
						ParkingStatusListQuery.ParkingStatus(3, "CN321", 1684285200L, 2, 0, "00:40", true, true, 0, 120))
				)
			),
			tags = a_2.h("ParkingStatusListQuery", "ParkingStatusListQuery")
		)

		/**
		 * Carries the same three sessions as parkingApolloResponse with centerId, floorId and
		 * category added; its tags map is built with mapOf.
		 */
		val parkingApolloV2Response = ShkpApolloResponse(
			null,
			data = ParkingStatusListV2Query.Data(
				myProfile = ParkingStatusListV2Query.MyProfile(
					parkingStatusList = listOf(
						ParkingStatusListV2Query.ParkingStatusV2(
							id = 1,
							carPlate = "A1234567",
							startTime = 1684296000L,
							lotNo = 123,
							sessionNo = 12345,
							parkingLength = "03:04",
							parkingData = false,
							canExtends = false,
							failReason = 0,
							freeParkMinutes = 0,
							centerId = "1",
							floorId = "E1",
							category = "v1",
						),
						ParkingStatusListV2Query.ParkingStatusV2(
							id = 2,
							carPlate = "B7654321",
							startTime = 1684285200L,
							lotNo = 2,
							sessionNo = 0,
							parkingLength = "00:40",
							parkingData = true,
							canExtends = true,
							failReason = 0,
							freeParkMinutes = 120,
							centerId = "1",
							floorId = "E1",
							category = "v1",
						),
						ParkingStatusListV2Query.ParkingStatusV2(
							id = 3,
							carPlate = "CN321",
							startTime = 1684285200L,
							lotNo = 2,
							sessionNo = 0,
							parkingLength = "00:40",
							parkingData = true,
							canExtends = true,
							failReason = 0,
							freeParkMinutes = 120,
							centerId = "1",
							floorId = "E1",
							category = "v1",
						)
					)
				)
			),
			tags = mapOf("ParkingStatusListQuery" to "ParkingStatusListQuery")
		)

		/**
		 * Well-formed response whose parking list is empty, for the path where the profile has no
		 * active session.
		 */
		val nonParkingApolloResponse = ShkpApolloResponse(
			null,
			data = ParkingStatusListQuery.Data(
				myProfile = ParkingStatusListQuery.MyProfile(
					parkingStatusList = emptyList()
				)
			),
			tags = a_2.h("ParkingStatusListQuery", "ParkingStatusListQuery")
		)

		/**
		 * Same three entries as nonParkingEvents except that the first argument is 123 instead of
		 * 1.
		 */
		val nonParkingEventsAlt = listOf(
			RealTimeEvent.Park.NonParking(123, "mall name 1", 1, "wwwtc mall", 100, 5, null),
			RealTimeEvent.Park.NonParking(123, "mall name 1", 2, "COFCO Tower", 100, null, 5),
			RealTimeEvent.Park.NonParking(123, "mall name 1", 3, "The Park Lane", null, null, null)
		)
	}

	object QueueingData {
		/**
		 * Pairs a raw queueing event with the QueueRecord built from it, so both can be checked
		 * side by side.
		 */
		data class QueueingMockDisplayModel(val rawRealTimeEvent: RealTimeEvent.Queueing, val queueingRecord: QueueRecord)

		/**
		 * The three notice texts hold embedded newline characters, so any view that shows them
		 * keeps these line breaks.
		 */
		val mockGetValidRestInfoResponse = ShopCurrentQueueingNumber(
			nextQueue = "A110",
			maintainQueueNumberTextEn = "Your reservation will be cancelled when 5 booking numbers have been\npassed. Seats will only be arranged when half of the customers arrived. Thank you for your kind\nco-operation",
			maintainQueueNumberTextZhHans = "如已超过 5 个票号，须重新取票轮候。贵客需半数人或以上\n到达方可入座，多谢合作",
			maintainQueueNumberTextZhHant = "如已超過 5 個票號，須重新取票輪候。貴客需半數人或以上\n到達方可入座，多謝合作"
		)

		/**
		 * isMaintenance and isAvailability are both true, so code that checks one flag before the
		 * other takes a different branch depending on that order; the second ticket tier has an
		 * empty second field while the others have "A006".
		 */
		val mockRawBookingDetailResponse = RawBookingDetail(
			branchId = 8,
			isMaintenance = true,
			isAvailability = true,
			preferences = listOf(
				Preference(
					preferenceCode = 2,
					preferenceEN = "",
					preferenceTCHT = "",
					preferenceTCHS = ""
				)
			),
			isNotification = true,
			restInfo = RestInfo(
				"13:30",
				"20:30",
				"22:15",
				"11:30",
				"15:30"
			),
			otherInfoTCHT = "",
			otherInfoTCHS = "",
			otherInfoEN = "",
			ticketCategory = listOf(
				Ticket(
					"A003",
					"A006",
					"1 - 2 persons",
					"1 - 2 人",
					"1 - 2 人"
				),
				Ticket(
					"A003",
					"",
					"3 - 4 persons",
					"3 - 4 人",
					"3 - 4 人"
				),
				Ticket(
					"A003",
					"A006",
					"5 - 6 persons",
					"5 - 6 人",
					"5 - 6 人"
				)
			)
		)

		/**
		 * success is true while errorCode is 1 and every error message is empty. bookingTime is
		 * computed once, when QueueingData is first accessed, from the system clock in the default
		 * time zone. The ISO text from LocalDateTime.toString has each '-' replaced with '/' and
		 * the 'T' replaced with a space, giving year/month/day hour:minute, with seconds and
		 * fractions only when the ISO text includes them.
		 */
		val mockGetTicketResponse = GetTicketResponse(
			nextQueueNo = "A110",
			remainGroup = 5,
			currentNo = "A114",
			success = true,
			errorCode = 1,
			errorMessageEn = "",
			errorMessageTCHT = "",
			errorMessageTCHS = "",
			bookingTime = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).toString().replace("-", "/").replace("T", " ")
		)
	}

	object RedeemBySpending {
		/**
		 * The text contains the U+2028 line separator directly followed by a newline, so renderers
		 * that treat both as breaks show an extra blank line.
		 */
		val actionButtonHelp =
			"Action button 2: Get Ticket \u2028\n- Tap to check if \n\n1) the queueing service is still available\n\nif available, then check if 2) user has selected push notification reminder, \nif not available, then display error message as returned from eat e-asy API, and tap \"OK\" to go back to previously visited page\n\n2) check if user has selected push notification reminder\n"

		/**
		 * Same text as actionButtonHelp, kept as a separate value.
		 */
		val actionButtonHelpCopy =
			"Action button 2: Get Ticket \u2028\n- Tap to check if \n\n1) the queueing service is still available\n\nif available, then check if 2) user has selected push notification reminder, \nif not available, then display error message as returned from eat e-asy API, and tap \"OK\" to go back to previously visited page\n\n2) check if user has selected push notification reminder\n"

		/**
		 * Every list is empty, CheckPointMallID is null and PointsForDollar is 0, for the case
		 * with no receipts and no point rate.
		 */
		val emptyReceiptListApolloResponse = ShkpApolloResponse(
			null,
			data = SpendingReceiptListQuery.Data(
				carPark = SpendingReceiptListQuery.CarPark(
					CarParkSpendingReceiptList = SpendingReceiptListQuery.CarParkSpendingReceiptList(
						CheckPointMallID = null,
						AvailableMallID = emptyList(),
						PointsForDollar = 0,
						ApprovedList = emptyList(),
						PendingList = emptyList(),
						RedeemedList = emptyList()
					)
				)
			),
			tags = a_2.h("", "")
		)

		/**
		 * Display-side form of receiptListApolloResponse: two approved receipts, one pending, none
		 * redeemed. The approved statuses carry the whole-number amount (499.00 gives 499), while
		 * the pending 472.3 receipt carries 321, the same value as that receipt's PointsCollected
		 * in the raw response.
		 */
		val mockReceiptListDisplayModel = MockReceiptListDisplayModel(
			approvedReceiptList = listOf(
				ReceiptStatus(
					"mallIconURL",
					"7-Eleven",
					LocalDate(2022, 11, 12),
					499.00,
					ApprovalStatus.APPROVED(499, LocalDate(2022, 11, 12))
				),
				ReceiptStatus(
					"mallIconURL",
					"YATA Supermarket",
					LocalDate(2022, 11, 12),
					109.00,
					ApprovalStatus.APPROVED(109, LocalDate(2022, 11, 12))
				),
			),
			pendingReceiptList = listOf(
				ReceiptStatus(
					"mallIconURL",
					"Log-on",
					LocalDate(2022, 11, 12),
					472.3,
					ApprovalStatus.PENDING(321)
				)
			),
			redeemedReceiptList = emptyList()
		)

		/**
		 * All three receipts share SpendingReceiptID 1 and the same ReceiptDate; TransactionID
		 * equals ReceiptDate for the approved ones and is null for the pending one, so code keyed
		 * on either ID sees duplicates.
		 */
		val receiptListApolloResponse = ShkpApolloResponse(
			null,
			data = SpendingReceiptListQuery.Data(
				carPark = SpendingReceiptListQuery.CarPark(
					CarParkSpendingReceiptList = SpendingReceiptListQuery.CarParkSpendingReceiptList(
						CheckPointMallID = "1",
						AvailableMallID = listOf("1", "2"),
						PointsForDollar = 3,
						ApprovedList = listOf(
							SpendingReceiptListQuery.Approved(
								ActualSpendingAmount = 499.00,
								AvailableForDollar = 1,
								BrandLogoUrl = "mallIconURL",
								PointsCollected = 499,
								ReceiptDate = 1668247504000L,
								SpendingReceiptID = 1,
								Mall = "7-Eleven",
								Status = GqlParkingReceiptStatus.APPROVED,
								TransactionID = 1668247504000L,
							),
							SpendingReceiptListQuery.Approved(
								ActualSpendingAmount = 109.00,
								AvailableForDollar = 1,
								BrandLogoUrl = "mallIconURL",
								PointsCollected = 109,
								ReceiptDate = 1668247504000L,
								SpendingReceiptID = 1,
								Mall = "YATA Supermarket",
								Status = GqlParkingReceiptStatus.APPROVED,
								TransactionID = 1668247504000L,
							)
						),
						PendingList = listOf(
							SpendingReceiptListQuery.Pending(
								ActualSpendingAmount = 472.3,
								AvailableForDollar = 1,
								BrandLogoUrl = "mallIconURL",
								PointsCollected = 321,
								ReceiptDate = 1668247504000L,
								SpendingReceiptID = 1,
								Mall = "Log-on",
								Status = GqlParkingReceiptStatus.PENDING,
								TransactionID = null,
							)
						),
						RedeemedList = emptyList()
					)
				)
			),
			tags = mapOf("" to "")
		)

		/**
		 * Three offers with amounts rising by 1000 and second values 1, 2 and 3.
		 */
		val mockRedeemTierDisplayModel =
			listOf(
				ParkingOffer(
					1000.00,
					1
				),
				ParkingOffer(
					2000.00,
					2
				),
				ParkingOffer(
					3000.00,
					3
				)
			)

		/**
		 * Same second values as mockRedeemTierDisplayModel with every amount 1000 higher, so a
		 * given spend reaches a lower tier here.
		 */
		val mockRedeemTierDisplayModelAlt =
			listOf(
				ParkingOffer(
					2000.00,
					1
				),
				ParkingOffer(
					3000.00,
					2
				),
				ParkingOffer(
					4000.00,
					3
				)
			)

		/**
		 * Reuses the mall IDs and the PointsForDollar value of 3 from receiptListApolloResponse;
		 * info holds the literal text "carPlate".
		 */
		val mockRedeemHoldResult = PrivoRoBySpendingLogic.RedeemBySpendingHold(
			CheckPointMallID = "1",
			AvailableMallID = listOf("1", "2"),
			PointsForDollar = 3,
			info = "carPlate"
		)

		/**
		 * Being a data class, two instances are equal when all three lists are equal element by
		 * element.
		 */
		data class MockReceiptListDisplayModel(
			val approvedReceiptList: List<ReceiptStatus>,
			val pendingReceiptList: List<ReceiptStatus>,
			val redeemedReceiptList: List<ReceiptStatus>,
		)
	}

	object RedeemWelmeVoTest {
		/**
		 * Hold result of 1002500 points and 401 dollars.
		 */
		val mockRedeemWelmeVoHoldResponse = WelmeVoSummary(
			points = 1002500,
			dollars = 401
		)

		/**
		 * Confirm result of 250 points and 1 dollar.
		 */
		val mockRedeemWelmeVoConfirmResponse = WelmeVoSummary(
			points = 250,
			dollars = 1
		)
	}

	/**
	 * These lateinit properties have no initializer; reading one before it is assigned throws
	 * UninitializedPropertyAccessException. They live on a singleton, so each assignment is seen
	 * by every caller in the process.
	 */
	lateinit var commonItems: List<RegistrationYear>
	lateinit var registrationFormTitles: List<RegistrationFormTitle>
	lateinit var residentials: List<Residential>
	lateinit var sampleText: String
	lateinit var homeItems2: List<Reward>
	lateinit var countryCallingCodes: List<Int>
}
