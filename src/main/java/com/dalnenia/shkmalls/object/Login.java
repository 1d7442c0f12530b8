/*
 * Holds the signed-in property's session, contact and opening-hour details in static fields, so
 * one copy is shared by the whole process. setJson fills nearly every field from a server
 * response, and clearLogin resets them when the user logs out. isValidLogin checks the status and
 * session id that these two methods write. getUnit chooses a property name by the current locale.
 * The other accessors read or replace single fields, so data exists only after setJson has run or
 * a setter has been called.
 */
package com.dalnenia.shkmalls.object;

import com.syralio.util.LocaleUtil;
import com.syralio.util.Util;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Has no instances: all state and methods are static, so any change made through a setter is seen
 * by every caller.
 */
@SuppressWarnings("unused")
public class Login extends BaseObject {
	/**
	 * SUCCESS, FAILED and ERROR come from the result code that setJson reads, and clearLogin sets
	 * LOGOUT. The remaining values can only arrive through setLoginSts(LoginStatus).
	 */
	public static enum LoginStatus {
		ERROR, SUCCESS, LOGOUT, FAILED, SYSERROR, ERRORMSG
	};

	/**
	 * These are the values compared against supportClubBooking: 1 means club booking is offered
	 * and 0 means it is not.
	 */
	public final static int SUPPORT_CLUB = 1;
	public final static int NOT_SUPPORT_CLUB = 0;

	/**
	 * Most details come in three variants, Zhs, Zht and En, one for each UI language. email,
	 * block, floor and flat are written only by their setters, so setJson and clearLogin leave
	 * them as they were.
	 */
	private static String clubEmail, memberId, email, msoEmail, sessionId, propertyId, siteCode, msoAddrZhs,
			msoAddrZht, msoAddrEn, unitZhs, unitZht, unitEn, msoFax, msoTel, clubFax, clubTel, msoOpenHourEn,
			msoOpenHourZht, msoOpenHourZhs, clubOpenHourZht, clubOpenHourZhs, nameEn, nameZht, nameZhs,
			todayOpenHrEn, todayOpenHrZht, todayOpenHrZhs, block, floor, flat, clubOpenHourEn, companyCode;
	private static int type;
	/**
	 * setJson and clearLogin each swap in a new list, so a reference fetched before either call
	 * still holds the old entries.
	 */
	private static List<String> carparkList, serviceList;
	private static int supportClubBooking;
	
	/**
	 * Uses getString, getInt and getJSONArray, so a missing or mistyped key throws JSONException
	 * partway through. Fields assigned before that key keep their new values, and later fields
	 * keep their old ones.
	 */
	public static void setJson(JSONObject obj) throws JSONException {
		// The status is set first from the "result" code, so it is already updated even if a later
		// key fails.
		setLoginSts(obj.getString("result"));
		type = obj.getInt("type");
		sessionId = obj.getString("sessionID");
		propertyId = obj.getString("propertyID");
		siteCode = obj.getString("siteCode");
		msoAddrZhs = obj.getString("msoAddrZhs");
		msoAddrZht = obj.getString("msoAddrZht");
		msoAddrEn = obj.getString("msoAddrEn");
		unitZhs = obj.getString("propertyNameZhs");
		unitZht = obj.getString("propertyNameZht");
		unitEn = obj.getString("propertyNameEn");
		msoFax = obj.getString("msoFax");
		msoTel = obj.getString("msoTel");
		msoEmail = obj.getString("msoEmail");

		clubFax = obj.getString("clubFax");
		clubTel = obj.getString("clubTel");
		clubEmail = obj.getString("clubEmail");
		msoOpenHourEn = obj.getString("msoOpenHourEn");
		msoOpenHourZht = obj.getString("msoOpenHourZht");
		msoOpenHourZhs = obj.getString("msoOpenHourZhs");
		clubOpenHourEn = obj.getString("clubOpenHourEn");
		clubOpenHourZht = obj.getString("clubOpenHourZht");
		clubOpenHourZhs = obj.getString("clubOpenHourZhs");
		nameEn = obj.getString("nameEn");
		nameZht = obj.getString("nameZht");
		nameZhs = obj.getString("nameZhs");
		companyCode = obj.getString("companyCode");
		todayOpenHrEn = obj.getString("todayOpenHrEn");
		todayOpenHrZht = obj.getString("todayOpenHrZht");
		todayOpenHrZhs = obj.getString("todayOpenHrZhs");
		// Read as an int so that it can be compared with SUPPORT_CLUB or NOT_SUPPORT_CLUB.
		supportClubBooking  = obj.getInt("supportClubBooking");
		
		// Resets the member id to an empty string rather than null after each login.
		memberId = "";

		// Builds a fresh list on every call, so the entries from an earlier login are not mixed
		// in.
		carparkList = new ArrayList<String>();
		JSONArray jsonCarparkList = obj.getJSONArray("carparkList");
		for (int count = 0; count < jsonCarparkList.length(); count++) {
			// Each element is stored in its string form, so a numeric entry 12 becomes "12".
			carparkList.add(jsonCarparkList.get(count).toString());
		}
		

		serviceList = new ArrayList<String>();
		JSONArray jsonServiceList = obj.getJSONArray("serviceList");
		for (int count = 0; count < jsonServiceList.length(); count++) {
			serviceList.add(jsonServiceList.get(count).toString());
		}
	}
	
	/**
	 * Sets the status to LOGOUT, which makes isValidLogin return false, and then resets the fields
	 * that setJson fills.
	 */
	public static void clearLogin() {
		setLoginSts(LoginStatus.LOGOUT);
		type = 0;
		sessionId = null;
		propertyId = null;
		siteCode = null;
		msoAddrZhs = null;
		msoAddrZht = null;
		msoAddrEn = null;
		unitZhs = null;
		unitZht = null;
		unitEn = null;
		msoFax = null;
		msoTel = null;
		msoEmail = null;
		clubFax = null;
		clubTel = null;
		clubEmail = null;
		msoOpenHourEn = null;
		msoOpenHourZht = null;
		msoOpenHourZhs = null;
		clubOpenHourEn = null;
		clubOpenHourZht = null;
		clubOpenHourZhs = null;
		nameEn = null;
		nameZht = null;
		nameZhs = null;
		companyCode = null;
		todayOpenHrEn = null;
		todayOpenHrZht = null;
		todayOpenHrZhs = null;
		supportClubBooking = 0;		
		// Note that logout leaves memberId null, while setJson leaves it as "".
		memberId = null;
		// Empty lists rather than null, so code that loops over getCarparkList or getServiceList
		// after logout does not need a null check.
		carparkList = new ArrayList<String>();
		serviceList = new ArrayList<String>();
	}
	
	/**
	 * Both checks are needed. A SUCCESS status after setSessionId(null), or a session id left in
	 * place after the status changes, each give false.
	 */
	public static boolean isValidLogin() {
		return (getLoginSts() == LoginStatus.SUCCESS && !Util.isMissing(sessionId));
	}

	/**
	 * Traditional Chinese is checked first, then Simplified, and every other locale falls back to
	 * English.
	 */
	public static String getUnit() {
		return LocaleUtil.isZht() ? unitZht : (LocaleUtil.isZhs() ? unitZhs
				: unitEn);
	}

	public static LoginStatus getLoginSts() {
		return loginSts;
	}

	/**
	 * Compares the server result code ignoring case. For example, "1" gives SUCCESS, "2" gives
	 * FAILED, and "0" or "" gives ERROR. A null argument throws NullPointerException.
	 */
	public static void setLoginSts(String loginSts) {
		Login.loginSts = (loginSts.equalsIgnoreCase("1")) ? LoginStatus.SUCCESS
				: (loginSts.equalsIgnoreCase("2")) ? LoginStatus.FAILED
						: LoginStatus.ERROR;
	}

	public static void setLoginSts(LoginStatus loginSts) {
		Login.loginSts = loginSts;
	}

	public static String getSessionId() {
		return sessionId;
	}

	public static void setSessionId(String sessionId) {
		Login.sessionId = sessionId;
	}

	public static String getUnitZht() {
		return unitZht;
	}

	public static void setUnitZht(String unitZht) {
		Login.unitZht = unitZht;
	}

	public static String getUnitZhs() {
		return unitZhs;
	}

	public static void setUnitZhs(String unitZhs) {
		Login.unitZhs = unitZhs;
	}

	public static String getUnitEn() {
		return unitEn;
	}

	public static void setUnitEn(String unitEn) {
		Login.unitEn = unitEn;
	}

	public static String getPropertyId() {
		return propertyId;
	}

	public static void setPropertyId(String propertyId) {
		Login.propertyId = propertyId;
	}

	public static int getType() {
		return type;
	}

	public static void setType(int type) {
		Login.type = type;
	}

	public static String getBlock() {
		return block;
	}

	public static void setBlock(String block) {
		Login.block = block;
	}

	public static String getFloor() {
		return floor;
	}

	public static void setFloor(String floor) {
		Login.floor = floor;
	}

	public static String getFlat() {
		return flat;
	}

	public static void setFlat(String flat) {
		Login.flat = flat;
	}

	public static String getEmail() {
		return email;
	}

	public static void setEmail(String email) {
		Login.email = email;
	}

	public static String getSiteCode() {
		return siteCode;
	}

	public static void setSiteCode(String siteCode) {
		Login.siteCode = siteCode;
	}

	public static String getMsoAddrZhs() {
		return msoAddrZhs;
	}

	public static void setMsoAddrZhs(String msoAddrZhs) {
		Login.msoAddrZhs = msoAddrZhs;
	}

	public static String getMsoAddrZht() {
		return msoAddrZht;
	}

	public static void setMsoAddrZht(String msoAddrZht) {
		Login.msoAddrZht = msoAddrZht;
	}

	public static String getMsoAddrEn() {
		return msoAddrEn;
	}

	public static void setMsoAddrEn(String msoAddrEn) {
		Login.msoAddrEn = msoAddrEn;
	}

	public static String getMsoFax() {
		return msoFax;
	}

	public static void setMsoFax(String msoFax) {
		Login.msoFax = msoFax;
	}

	public static String getMsoTel() {
		return msoTel;
	}

	public static void setMsoTel(String msoTel) {
		Login.msoTel = msoTel;
	}

	public static String getMsoEmail() {
		return msoEmail;
	}

	public static void setMsoEmail(String msoEmail) {
		Login.msoEmail = msoEmail;
	}

	public static String getClubFax() {
		return clubFax;
	}

	public static void setClubFax(String clubFax) {
		Login.clubFax = clubFax;
	}

	public static String getClubTel() {
		return clubTel;
	}

	public static void setClubTel(String clubTel) {
		Login.clubTel = clubTel;
	}

	public static String getClubEmail() {
		return clubEmail;
	}

	public static void setClubEmail(String clubEmail) {
		Login.clubEmail = clubEmail;
	}

	public static String getMsoOpenHourEn() {
		return msoOpenHourEn;
	}

	public static void setMsoOpenHourEn(String msoOpenHourEn) {
		Login.msoOpenHourEn = msoOpenHourEn;
	}

	public static String getMsoOpenHourZht() {
		return msoOpenHourZht;
	}

	public static void setMsoOpenHourZht(String msoOpenHourZht) {
		Login.msoOpenHourZht = msoOpenHourZht;
	}

	public static String getMsoOpenHourZhs() {
		return msoOpenHourZhs;
	}

	public static void setMsoOpenHourZhs(String msoOpenHourZhs) {
		Login.msoOpenHourZhs = msoOpenHourZhs;
	}

	public static String getClubOpenHourEn() {
		return clubOpenHourEn;
	}

	public static void setClubOpenHourEn(String clubOpenHourEn) {
		Login.clubOpenHourEn = clubOpenHourEn;
	}

	public static String getClubOpenHourZht() {
		return clubOpenHourZht;
	}

	public static void setClubOpenHourZht(String clubOpenHourZht) {
		Login.clubOpenHourZht = clubOpenHourZht;
	}

	public static String getClubOpenHourZhs() {
		return clubOpenHourZhs;
	}

	public static void setClubOpenHourZhs(String clubOpenHourZhs) {
		Login.clubOpenHourZhs = clubOpenHourZhs;
	}

	public static String getNameEn() {
		return nameEn;
	}

	public static void setNameEn(String nameEn) {
		Login.nameEn = nameEn;
	}

	public static String getNameZht() {
		return nameZht;
	}

	public static void setNameZht(String nameZht) {
		Login.nameZht = nameZht;
	}

	public static String getNameZhs() {
		return nameZhs;
	}

	public static void setNameZhs(String nameZhs) {
		Login.nameZhs = nameZhs;
	}

	public static String getTodayOpenHrEn() {
		return todayOpenHrEn;
	}

	public static void setTodayOpenHrEn(String todayOpenHrEn) {
		Login.todayOpenHrEn = todayOpenHrEn;
	}

	public static String getTodayOpenHrZht() {
		return todayOpenHrZht;
	}

	public static void setTodayOpenHrZht(String todayOpenHrZht) {
		Login.todayOpenHrZht = todayOpenHrZht;
	}

	public static String getTodayOpenHrZhs() {
		return todayOpenHrZhs;
	}

	public static void setTodayOpenHrZhs(String todayOpenHrZhs) {
		Login.todayOpenHrZhs = todayOpenHrZhs;
	}

	public static String getCompanyCode() {
		return companyCode;
	}

	public static void setCompanyCode(String companyCode) {
		Login.companyCode = companyCode;
	}

	/**
	 * Returns the stored list itself, so changes made by a caller also change the shared login
	 * state.
	 */
	public static List<String> getCarparkList() {
		return carparkList;
	}

	/**
	 * Stores the given reference without copying it, and a null value is kept as it is.
	 */
	public static void setCarparkList(List<String> carparkList) {
		Login.carparkList = carparkList;
	}

	public static int getSupportClubBooking() {
		return supportClubBooking;
	}

	public static void setSupportClubBooking(int supportClubBooking) {
		Login.supportClubBooking = supportClubBooking;
	}

	public static List<String> getServiceList() {
		return serviceList;
	}

	public static void setServiceList(List<String> serviceList) {
		Login.serviceList = serviceList;
	}

	public static String getMemberId() {
		return memberId;
	}

	public static void setMemberId(String memberId) {
		Login.memberId = memberId;
	}
}
