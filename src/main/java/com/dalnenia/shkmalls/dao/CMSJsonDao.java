/*
 * Stores the mall app's local records in one SQLite database: queue tickets, table reservations, a
 * saved parking login, member logins, bookmarks, category interests, calendar links for events,
 * and the times beacon messages were last pushed. The constants name each table and column and
 * give the CREATE TABLE text for several of the tables. Every method reaches the database through
 * getDb(), which returns the handle the constructor got from CMSJsonDatabaseManager. Reads turn
 * each cursor row into an object or id through a per-table record method, and most of these read
 * columns by position, so the column order in the CREATE statements must stay in step with them.
 * Dates are written as "yyyy-MM-dd HH:mm:ss" text, so SQLite date functions can work on them and
 * sorting the text also sorts them by time.
 */
package com.dalnenia.shkmalls.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.dalnenia.shkmalls.database.CMSJsonDatabaseManager;
import com.dalnenia.shkmalls.eatEasy.object.EReservationEReservation;
import com.dalnenia.shkmalls.eatEasy.object.EatEasyTicket;
import com.dalnenia.shkmalls.ibeacon.Beacon;
import com.dalnenia.shkmalls.object.ParkEasy;
import com.dalnenia.shkmalls.object.VIPMember;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CMSJsonDao {

	/**
	 * Set once by the constructor and never reassigned in this class; every query and write goes
	 * through getDb().
	 */
	private SQLiteDatabase db;
	// ===database===
	public static final String TAG = "CMSJsonDao";
	public static final String APP_ANDROID 									= "app_android";
	public static final String APP_APPLE 									= "app_apple";
	//tables
	public static final String TABLE_EAT_EASY_TICKET 						= "Eat_Easy_Ticket";
	public static final String TABLE_E_RESERVATION 							= "E_Reservation";
	public static final String TABLE_PARK_EASY 								= "Park_Easy";
	public static final String TABLE_SHOP_BOOKMARK 							= "Shop_Bookmark";
	public static final String TABLE_OFFER_BOOKMARK 						= "Offer_Bookmark";
	public static final String TABLE_EVENT_BOOKMARK 						= "Event_Bookmark";
	public static final String TABLE_SHOP_CAT_INSTERESTED 					= "Shop_Cat_Interested";
	public static final String TABLE_VIP              						= "VIP";
	public static final String TABLE_EVENT_CALENDAR							= "EVENT_CALENDAR";
	public static final String TABLE_BEACON									= "BEACON";
	public static final String TABLE_MALL_WELCOME							= "MALL_WELCOME_BEACON";
	public static final String TABLE_FLOOR_PLAN								= "Floor_Plan";
	public static final String TABLE_MALL									= "Mall";
	public static final String TABLE_MALL_PHASE								= "Mall_Phase";
	public static final String TABLE_PARKING								= "Parking";
	public static final String TABLE_SHOP									= "Shop";
	public static final String TABLE_SHOP_CAT								= "Shop_Cat";
	public static final String TABLE_SHOP_UNIT								= "Shop_Unit";
	public static final String TABLE_SHOP_UNIT_FOR_SHOP						= "Shop_Unit_For_Shop";
	public static final String TABLE_WEB_VIEW_URL							= "Web_View_Url";
	
	//create tables
	public static String CREATE_TABLE_EAT_EASY_TICKET 						= "CREATE TABLE IF NOT EXISTS Eat_Easy_Ticket(q_Id TEXT PRIMARY KEY, " +															
																			  "no_of_people INTEGER, " +
																			  "my_queue TEXT, " + 
																			  "r_Id INTEGER, " +
																			  "exceedNo INTEGER, " +
																			  "created_time DATETIME, " +
																			  "shop_id TEXT, " +
																			  "mall_id TEXT, " +
																			  "expired INTEGER, " +
																			  "insert_time DATETIME DEFAULT (DATETIME('NOW', 'LOCALTIME')) )";
	/**
	 * rev_status comes after insert_time, so it is the twelfth column; for that reason
	 * getEReservationRecord looks it up by name, while it reads the first ten columns by position.
	 * insert_time takes the local time of the insert from its default.
	 */
	public static String CREATE_TABLE_E_RESERVATION							= "CREATE TABLE IF NOT EXISTS E_Reservation(rev_id INTEGER PRIMARY KEY, " +															
																			  "my_reservation TEXT, " +
																			  "title INTEGER, " +
																			  "name TEXT, " + 
																			  "phone TEXT, " +
																			  "no_of_people INTEGER, " +
																			  "rev_time DATETIME, " +
																			  "created_time DATETIME, " +
																			  "shop_id TEXT, " +
																			  "mall_id TEXT, " +
																			  "insert_time DATETIME DEFAULT (DATETIME('NOW', 'LOCALTIME'))," +
																			  "rev_status INTEGER )";
	/**
	 * The primary key is the pair of card number and password. addParkEasy empties the table
	 * before each insert, so rows written through it leave at most one saved login.
	 */
	public static String CREATE_TABLE_PARK_EASY								= "CREATE TABLE IF NOT EXISTS Park_Easy(card_type INTEGER, " +
																			  "card_no TEXT, " +
																			  "vehicle_no TEXT, " +
																			  "password TEXT, " + 
																			  "mall_id TEXT, " +
																			  "phase_id TEXT, " +
																			  "token TEXT, " +
																			  "stay_logged INTEGER, " + 
																			  "CONSTRAINT pk_Park_Easy PRIMARY KEY (card_no , password) )";
	/**
	 * Each bookmark table has one primary-key column, so inserting an id that is already stored is
	 * rejected; SQLiteDatabase.insert then returns -1 rather than adding a second row.
	 */
	public static String CREATE_TABLE_SHOP_BOOKMARK							= "CREATE TABLE IF NOT EXISTS Shop_Bookmark(shop_id TEXT PRIMARY KEY)";
	public static String CREATE_TABLE_OFFER_BOOKMARK						= "CREATE TABLE IF NOT EXISTS Offer_Bookmark(offer_id TEXT PRIMARY KEY)";
	public static String CREATE_TABLE_EVENT_BOOKMARK						= "CREATE TABLE IF NOT EXISTS Event_Bookmark(event_id TEXT PRIMARY KEY)";
	/**
	 * addShopCatIntesested sets only shop_cat_id, so the interested flag keeps its default of 0 on
	 * every row it writes.
	 */
	public static String CREATE_TABLE_SHOP_CAT_INTERESTED					= "CREATE TABLE IF NOT EXISTS Shop_Cat_Interested(shop_cat_id TEXT PRIMARY KEY, " + 
																			  "shop_cat_interested INTEGER DEFAULT 0)";
	/**
	 * One row per member number; addVIP cannot add a second row for the same number.
	 */
	public static String CREATE_TABLE_VIP									= "CREATE TABLE IF NOT EXISTS VIP(number TEXT PRIMARY KEY, " +
																			  "encrypted_password TEXT, " +
																			  "mall_id TEXT, " +
																			  "stay_logged INTEGER, " +
																			  "link_account INTEGER, " +
																			  "token TEXT)";
	/**
	 * There is no key here, so the same uuid/major/minor set can appear more than once if
	 * addBeacon is called twice; getBeacon then keeps whichever matching row the cursor returns
	 * last.
	 */
	public static String CREATE_TABLE_BEACON 								= "CREATE TABLE IF NOT EXISTS BEACON(" +
																			  "uuid TEXT, " +
																			  "major INTEGER, " +
																			  "minor INTEGER, " +
																			  "last_push_time TEXT" +
																			  ")";
	/**
	 * Each addMWB call adds one row; isMWBPushed only asks whether a row for a mall has today's
	 * date.
	 */
	public static String CREATE_TABLE_MALL_WELCOME_BEACON					= "CREATE TABLE IF NOT EXISTS MALL_WELCOME_BEACON(" +
																			  "mall_major TEXT, " +
																			  "last_push_time TEXT" +
																			  ")";
	
	/**
	 * event_end_time holds "yyyy-MM-dd HH:mm:ss" text, or an empty string when the event has no
	 * end date.
	 */
	public static String CREATE_TABLE_EVENT_CALENDAR								= "CREATE TABLE IF NOT EXISTS EVENT_CALENDAR(" +
																			  "event_id TEXT, " +
																			  "match_id TEXT, " +
																			  "event_end_time TEXT " +
																			  ")";
	// Last update date
	public static final String KEY_LAST_PUSH_DATE 							= "last_push_time";
	//common     
	public static final String KEY_NO_OF_PEOPLE 							= "no_of_people";
	/**
	 * Column name used by both the ticket table and the reservation table.
	 */
	public static final String KEY_TIME 									= "created_time";
	//Eat Easy Ticket
	public static final String KEY_Q_ID 									= "q_Id";
	public static final String KEY_MY_QUEUE 								= "my_queue";
	public static final String KEY_R_ID 									= "r_Id";
	public static final String KEY_EXCEED_NO 								= "exceedNo";
	public static final String KEY_SHOP_ID 									= "shop_id";
	public static final String KEY_MALL_ID 									= "mall_id";
	public static final String KEY_EXPIRED 									= "expired";
	/**
	 * No method writes this column; the column default fills it when a ticket is inserted, and
	 * deleteEatEasyTicketBeforeToday filters on it.
	 */
	public static final String KEY_INSERT_TIME 								= "insert_time";
	//E Reservation
	public static final String KEY_REV_ID								= "rev_id";
	public static final String KEY_MY_RESERVATION						= "my_reservation";
	public static final String KEY_TITLE 								= "title";
	public static final String KEY_NAME 								= "name";
	public static final String KEY_PHONE								= "phone";
	public static final String KEY_REV_TIME 							= "rev_time";
	public static final String KEY_REV_STATUS 							= "rev_status";
	//Park Easy
	public static final String KEY_CARD_TYPE 							= "card_type";
	public static final String KEY_CARD_NO 								= "card_no";
	public static final String KEY_VEHICLE_NO 							= "vehicle_no";
	public static final String KEY_PASSWORD 							= "password";
	public static final String KEY_PHASE_ID 							= "phase_id";
	public static final String KEY_TOKEN 								= "token";
	public static final String KEY_STAY_LOGGED 							= "stay_logged";
	//Bookmark
	public static final String KEY_SHOP_CAT_ID 								= "shop_cat_id";
	public static final String KEY_SHOP_CAT_INTERESTED 						= "shop_cat_interested";      
	public static final String KEY_OFFER_ID 								= "offer_id";
	public static final String KEY_EVENT_ID 								= "event_id";
	//VIP
	public static final String KEY_NUMBER 									= "number";
	public static final String KEY_ENCRYPTED_PASSWORD 						= "encrypted_password";
	public static final String KEY_LINK_ACCOUNT                      		= "link_account";
	//Enum
	public static final String KEY_CATEGORY_TYPE                     		= "category_type";
	// Event Calendar
	public static final String KEY_EC_EVENT_ID                      		= "event_id";
	public static final String KEY_EC_EVENT_END_TIME                		= "event_end_time";
	public static final String KEY_EC_MATCH_CALENDER_EVENT_ID          		= "match_id";	
	
	// Beacon
	public static final String KEY_UUID      								= "uuid";
	public static final String KEY_MAJOR 									= "major";
	public static final String KEY_MINOR                                	= "minor";
	
	// Mall Welcome Beacon
	public static final String KEY_MWB_MALL_MAJOR      							= "mall_major";
	public static final String KEY_MWB_LAST_PUSH_DATE 							= "last_push_time";
	
	// Mall
	public static final String KEY_MALL_NAME_EN 							= "mall_name_en";
	public static final String KEY_MALL_NAME_SC 							= "mall_name_sc";
	public static final String KEY_MALL_NAME_TC 							= "mall_name_tc";
	public static final String KEY_MALL_ICON 								= "mall_icon";
	public static final String KEY_MALL_LOGO_1 								= "mall_logo1";
	public static final String KEY_MALL_LOGO_2 								= "mall_logo2";
	public static final String KEY_MALL_LOGO_3 								= "mall_logo3";
	public static final String KEY_PHASE_NAME_EN 							= "phase_name_en";
	public static final String KEY_PHASE_NAME_SC 							= "phase_name_sc";
	public static final String KEY_PHASE_NAME_TC 							= "phase_name_tc";
	public static final String KEY_OPEN_HOUR_EN 							= "open_hour_en";
	public static final String KEY_OPEN_HOUR_SC 							= "open_hour_sc";
	public static final String KEY_OPEN_HOUR_TC 							= "open_hour_tc";
	public static final String KEY_TRANSPORT_WEBVIEW_EN 					= "transport_webview_en";
	public static final String KEY_TRANSPORT_WEBVIEW_SC 					= "transport_webview_sc";
	public static final String KEY_TRANSPORT_WEBVIEW_TC 					= "transport_webview_tc";
	public static final String KEY_EMAIL 									= "email";
	public static final String KEY_IVRS 									= "ivrs";
	public static final String KEY_ANDROID_PACKAGE_NAME 					= "android_package_name";
	public static final String KEY_TICKET_API 								= "ticket_api";
	public static final String KEY_RESERVATION_API 							= "reservation_api";
	
	// Location
	public static final String KEY_LOC_LATITUDE 							= "loc_latitude";
	public static final String KEY_LOC_LONGITUDE 							= "loc_longitude";
	public static final String KEY_LOC_LONG_EN 								= "loc_long_en";
	public static final String KEY_LOC_LONG_SC 								= "loc_long_sc";
	public static final String KEY_LOC_LONG_TC 								= "loc_long_tc";
	public static final String KEY_LOC_SHORT_EN 							= "loc_short_en";
	public static final String KEY_LOC_SHORT_SC 							= "loc_short_sc";
	public static final String KEY_LOC_SHORT_TC 							= "loc_short_tc";
	
	// Shop category
	public static final String KEY_CATEGORY_NAME_EN 						= "category_name_en";
	public static final String KEY_CATEGORY_NAME_SC 						= "category_name_sc";
	public static final String KEY_CATEGORY_NAME_TC 						= "category_name_tc";
	public static final String KEY_PARENT_ID 								= "parent_id";
	
	// Floor plan / shop unit
	public static final String KEY_FLOOR_PLAN_ID 							= "floor_plan_id";
	public static final String KEY_SHOP_UNIT 								= "shop_unit";
	public static final String KEY_SHOP_UNIT_ID 							= "shop_unit_id";
	public static final String KEY_BULLET_X 								= "bullet_x";
	public static final String KEY_BULLET_Y 								= "bullet_y";
	public static final String KEY_SQUARE_X 								= "square_x";
	public static final String KEY_SQUARE_Y 								= "square_y";
	
	public SQLiteDatabase getDb() {
		return db;
	}
	/**
	 * Gets the database handle from CMSJsonDatabaseManager once; every later method uses that
	 * handle.
	 */
	public CMSJsonDao(Context context, int version) {
		db = CMSJsonDatabaseManager.getDatabase(context, 10);
	}
	
	/**
	 * Closes through the manager rather than calling close on the handle itself. The lock is on
	 * this DAO instance only.
	 */
	public synchronized void close() {
		CMSJsonDatabaseManager.closeDatabase();
	}
	

	//===DAO===
	// ====== Eat Easy ======
	public void addEatEasyTicket(EatEasyTicket et) throws SQLException {

		// The ticket's time is read as "yyyy-MM-dd HH:mm:ss". If it is null or will not parse, the
		// current time is used instead, so created_time is always filled and the newest-first sort
		// in getEatEasyTicket still has a value for every row.
		String originDate = et.getTime();
		SimpleDateFormat spdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");				
		Date dateValue;
		try {
			dateValue = (originDate != null) ? spdf.parse(originDate) : new Date();
		} catch (ParseException e) {
			dateValue = new Date();
		}

		// insert_time is left out on purpose, so the table default stamps the local insert time.
		ContentValues vals = new ContentValues();
		vals.put(KEY_Q_ID, et.getqId());
		vals.put(KEY_NO_OF_PEOPLE, et.getNoOfPeople());
		vals.put(KEY_MY_QUEUE, et.getMyQueue());
		vals.put(KEY_R_ID, et.getrId());
		vals.put(KEY_EXCEED_NO, et.getExceedNo());
		vals.put(KEY_TIME, spdf.format(dateValue));
		vals.put(KEY_SHOP_ID, et.getShopId());
		vals.put(KEY_MALL_ID, et.getMallId());
		// SQLite has no boolean type here, so true is stored as 1 and false as 0; the count query
		// below checks expired = 0.
		vals.put(KEY_EXPIRED, (et.isExpired())? 1 : 0);
		// A q_Id that is already stored breaks the primary key; insert then returns -1, and that
		// result is ignored here.
		getDb().insert(TABLE_EAT_EASY_TICKET, null, vals);
	}
	
	/**
	 * Takes the row the unordered query returns last and reads its first column, q_Id, as an int.
	 * With no rows, moveToLast returns false and getInt has no row to read, so call this only when
	 * the table is not empty.
	 */
	public int getEatEasyTicketLastInsertId() throws SQLException {
		Cursor c = getDb().query(TABLE_EAT_EASY_TICKET, null, null, null, null, null, null, null);
		c.moveToLast();
		int lastInsertId = c.getInt(0);
		c.close();
		return lastInsertId;
	}

	public ArrayList<EatEasyTicket> getEatEasyTicket() throws SQLException {

		ArrayList<EatEasyTicket> question = new ArrayList<EatEasyTicket>();
		// Sorting the created_time text gives newest-first order, because the zero-padded
		// "yyyy-MM-dd HH:mm:ss" layout sorts as text in the same order as it does in time.
		Cursor c = getDb().query(TABLE_EAT_EASY_TICKET, null, null, null, null, null, KEY_TIME + " DESC", null );
		while (c.moveToNext()) {
			question.add(getEatEasyTicketRecord(c));
		}
		c.close();
		return question;
	}
	
	/**
	 * Sets expired to 1 for one ticket. After that, getEatEasyTicketCountByMallId stops counting
	 * it, but getEatEasyTicket still returns it with expired set to true.
	 */
	public void updateEatEasyTicketExpired(int qID) throws SQLException {
		String WHERE = KEY_Q_ID + " = " +qID;
		ContentValues vals = new ContentValues();
		vals.put(KEY_EXPIRED, 1);
		getDb().update(TABLE_EAT_EASY_TICKET, vals, WHERE, null);
	} 
	
	/**
	 * Counts tickets for one restaurant id in one mall, expired or not. COUNT(*) always yields one
	 * row, so the loop body runs once and returns; the return 0 after it runs only if the cursor
	 * has no row.
	 */
	public int getEatEasyTicketCountByRIdMallId(int rID, String mallId) throws SQLException {
		String sqlString = "SELECT COUNT(*) FROM " + TABLE_EAT_EASY_TICKET + " WHERE " + KEY_R_ID + " = '" + rID + "' AND " + KEY_MALL_ID + " = ?";
		Cursor c = getDb().rawQuery(sqlString, new String[] { String.valueOf(mallId) });
		while(c.moveToNext()) {
			int count = c.getInt(0);
			c.close();
			return count;
		}
		c.close();
		return 0;
	}
	
	/**
	 * Unlike the count above, this one skips expired tickets and counts across all restaurants in
	 * the mall.
	 */
	public int getEatEasyTicketCountByMallId(String mallId) throws SQLException {
		String sqlString = "SELECT COUNT(*) FROM " + TABLE_EAT_EASY_TICKET + " WHERE " + KEY_MALL_ID + " = ? AND " + KEY_EXPIRED + " = 0";
		Cursor c = getDb().rawQuery(sqlString, new String[] { String.valueOf(mallId) });
		while(c.moveToNext()) {
			int count = c.getInt(0);
			c.close();
			return count;
		}
		c.close();
		return 0;
	}

	/**
	 * Reads columns 0 to 8 by position, which must match the CREATE column order; insert_time,
	 * column 9, is not read. The stored dashed date is changed to a slashed date for the object,
	 * for example "yyyy-MM-dd 13:05:00" becomes "yyyy/MM/dd 13:05:00". If the text will not parse,
	 * the stack trace is printed and the time is set to null.
	 */
	public EatEasyTicket getEatEasyTicketRecord(Cursor c) throws SQLException {

		EatEasyTicket et = new EatEasyTicket();
		et.setqId(c.getInt(0));
		et.setNoOfPeople(c.getInt(1));
		et.setMyQueue(c.getString(2));
		et.setrId(c.getInt(3));
		et.setExceedNo(c.getInt(4));
		String orignDate = c.getString(5);
		SimpleDateFormat spdfO = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		SimpleDateFormat spdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
		String newDate = null;
		try {
			newDate = spdf.format(spdfO.parse(orignDate));
		} catch (ParseException e) {
			e.printStackTrace();
		}
		et.setTime(newDate);
		et.setShopId(c.getString(6));
		et.setMallId(c.getString(7));
		et.setExpired((c.getInt(8)==0)? false : true);
		
		return et;
	}

	/**
	 * Removes every ticket, expired or not.
	 */
	public void deleteEatEasyTicket() throws SQLException {
		getDb().delete(TABLE_EAT_EASY_TICKET, null, null);
	}
	
	/**
	 * Deletes every ticket for that restaurant id in that mall, whatever its expired state.
	 */
	public void deleteEatEasyTicketByRIdMallId(int rId, String mallID) throws SQLException {
		String WHERE = KEY_R_ID + " = " + rId + " AND " + KEY_MALL_ID + " = ?";
		getDb().delete(TABLE_EAT_EASY_TICKET, WHERE, new String[] { String.valueOf(mallID) });
	}
	
	/**
	 * Compares only the calendar date of insert_time with local yesterday. So any ticket inserted
	 * before today is removed, and today's tickets stay: a ticket inserted at 23:50 goes on the
	 * first call the next day, and one inserted at 00:10 today is kept.
	 */
	public void deleteEatEasyTicketBeforeToday() throws SQLException {
		String WHERE = "DATE(" + CMSJsonDao.KEY_INSERT_TIME + ") <= DATE(DATETIME('NOW', 'LOCALTIME'), '-1 DAY')";
		getDb().delete(TABLE_EAT_EASY_TICKET, WHERE, null);
	}
	
	
	// ====== Park Easy ======
	public void addParkEasy(ParkEasy pe) throws SQLException{
		// Clears the table before the insert, so only the newest parking login remains and any
		// earlier card/password pair is lost.
		deleteParkEasy();
		ContentValues args = new ContentValues();
		args.put(KEY_CARD_TYPE, pe.getCardType());
		args.put(KEY_CARD_NO, pe.getCard());
		args.put(KEY_VEHICLE_NO, pe.getCar());
		args.put(KEY_PASSWORD, pe.getPwd());
		args.put(KEY_MALL_ID, pe.getMallId());
		args.put(KEY_PHASE_ID, pe.getPhaseId());
		args.put(KEY_TOKEN, pe.getToken());
		args.put(KEY_STAY_LOGGED, (pe.isStayLogged())? 1 : 0);
		
		getDb().insert(TABLE_PARK_EASY, null, args);
	}
	
	/**
	 * The update has no WHERE clause, so every row gets the new mall and phase ids. Card, password
	 * and token stay as they were.
	 */
	public void updateParkEasy(ParkEasy pe) throws SQLException{
		ContentValues args = new ContentValues();
		args.put(KEY_MALL_ID, pe.getMallId());
		args.put(KEY_PHASE_ID, pe.getPhaseId());
		getDb().update(TABLE_PARK_EASY, args, null, null);
	}
	
	/**
	 * Returns the first row found, or null when no login is saved.
	 */
	public ParkEasy getParkEasy() throws SQLException, IllegalStateException {
		ArrayList<ParkEasy> list = new ArrayList<ParkEasy>();
		Cursor c = getDb().query(TABLE_PARK_EASY, null, null, null, null, null, null, null );
		while (c.moveToNext()) {
			list.add(getParkEasyRecord(c));
		}
		c.close();
		return (list.size() >= 1)? list.get(0) : null;
	}
	
	/**
	 * Same as getParkEasy, but only for a login saved with stay_logged set to 1; otherwise it
	 * returns null.
	 */
	public ParkEasy getParkEasyStayLogged() throws SQLException, IllegalStateException {
		ArrayList<ParkEasy> list = new ArrayList<ParkEasy>();
		Cursor c = getDb().query(TABLE_PARK_EASY, null, KEY_STAY_LOGGED + " = 1", null, null, null, null, null);
		while (c.moveToNext()){
			list.add(getParkEasyRecord(c));
		}
		c.close();
		return (list.size() >= 1)? list.get(0) : null;
	}
	
	/**
	 * Positions 0 to 7 follow the Park_Easy CREATE column order; any nonzero stay_logged counts as
	 * true.
	 */
	public ParkEasy getParkEasyRecord(Cursor c) throws SQLException, IllegalStateException {
		ParkEasy pe = new ParkEasy();
		pe.setCardType(c.getInt(0));
		pe.setCard(c.getString(1));
		pe.setCar(c.getString(2));
		pe.setPwd(c.getString(3));
		pe.setMallId(c.getString(4));
		pe.setPhaseId(c.getString(5));
		pe.setToken(c.getString(6));
		pe.setStayLogged((c.getInt(7) != 0)? true : false );
		return pe;
	}
	public void deleteParkEasy() throws SQLException, IllegalStateException {
		getDb().delete(TABLE_PARK_EASY, null, null);
	}
	/**
	 * COUNT(*) returns one row, so the first pass of the loop returns the count.
	 */
	public int getParkEasyCount() throws SQLException, IllegalStateException {
		String sqlString = "SELECT COUNT(*) FROM " + TABLE_PARK_EASY;
		Cursor c = getDb().rawQuery(sqlString, null);
		while(c.moveToNext()) {
			int count = c.getInt(0);
			c.close();
			return count;
		}
		c.close();
		return 0;
	}
	
	// ====== Bookmark ======
	// shop
	public void bookmarkShopByShopId(String shopId, boolean bookmarked)  throws SQLException, IllegalStateException {		
		// true inserts the shop id and false deletes it. Adding an id that is already bookmarked
		// leaves the table as it was, because the primary key rejects it, and removing one that is
		// not there deletes nothing.
		if (bookmarked) {
			addShopBookmark(shopId);
		} else if (!bookmarked) {
			deleteShopBookmark(shopId);
		}
	}
	
	/**
	 * Only shop_id is stored; there is no timestamp, so the order of bookmarks is whatever order
	 * SQLite returns.
	 */
	public void addShopBookmark(String shopId) throws SQLException, IllegalStateException {	
		ContentValues vals = new ContentValues();
		vals.put(KEY_SHOP_ID, shopId);
		getDb().insert(TABLE_SHOP_BOOKMARK, null, vals);
	}

	/**
	 * Returns the shop id of the row the unordered query returns last. An empty table leaves the
	 * cursor with no row to read.
	 */
	public String getShopBookmarkLastInsertId() throws SQLException, IllegalStateException {
		Cursor c = getDb().query(TABLE_SHOP_BOOKMARK, null, null, null, null, null, null, null);
		c.moveToLast();
		String lastInsertId = c.getString(0);
		c.close();
		return lastInsertId;
	}

	/**
	 * Collects every bookmarked shop id, in no set order, and returns an empty list when there are
	 * none.
	 */
	public List<String> getShopBookmarkShopId() throws SQLException, IllegalStateException {
		ArrayList<String> question = new ArrayList<String>();
		Cursor c = getDb().query(TABLE_SHOP_BOOKMARK, null, null, null, null, null, null, null);
		while (c.moveToNext()) {
			question.add(getShopBookmark(c));
		}
		c.close();
		return question;
	}

	/**
	 * shop_id is the only column, so position 0 is always that id.
	 */
	public String getShopBookmark(Cursor c) throws SQLException, IllegalStateException {
		return  c.getString(0);
	}

	/**
	 * String.valueOf turns a null id into the text "null", so the delete then only matches a row
	 * stored with that text.
	 */
	public void deleteShopBookmark(String shopId) throws SQLException, IllegalStateException {
		String WHERE = KEY_SHOP_ID + " = ?";
		getDb().delete(TABLE_SHOP_BOOKMARK, WHERE, new String[] { String.valueOf(shopId) });
	}

	/**
	 * COUNT(*) returns one row, so the loop returns on its first pass.
	 */
	public int getShopBookmarkCount() throws SQLException, IllegalStateException {
		String sqlString = "SELECT COUNT(*) FROM " + TABLE_SHOP_BOOKMARK;
		Cursor c = getDb().rawQuery(sqlString, null);
		while(c.moveToNext()) {
			int count = c.getInt(0);
			c.close();
			return count;
		}
		c.close();
		return 0;
	}
		
	// offer
	public void bookmarkOfferByOfferId(String offerId, boolean bookmarked)  throws SQLException, IllegalStateException {		
		// Same routing as the shop bookmark: true inserts the offer id and false deletes it.
		if (bookmarked) {
			addOfferBookmark(offerId);
		} else if (!bookmarked) {
			deleteOfferBookmark(offerId);
		}
	}
	
	public void addOfferBookmark(String offerId) throws SQLException, IllegalStateException {	
		ContentValues vals = new ContentValues();
		vals.put(KEY_OFFER_ID, offerId);
		getDb().insert(TABLE_OFFER_BOOKMARK, null, vals);
	}

	/**
	 * Reads the text offer_id of the row returned last, as an int. The table must not be empty.
	 */
	public int getOfferBookmarkLastInsertId() throws SQLException, IllegalStateException {
		Cursor c = getDb().query(TABLE_OFFER_BOOKMARK, null, null, null, null, null, null, null);
		c.moveToLast();
		int lastInsertId = c.getInt(0);
		c.close();
		return lastInsertId;
	}
	
	/**
	 * Every bookmarked offer id, in no set order; the list is empty when none are stored.
	 */
	public List<String> getOfferBookmarkOfferId() throws SQLException, IllegalStateException {
		ArrayList<String> question = new ArrayList<String>();
		Cursor c = getDb().query(TABLE_OFFER_BOOKMARK, null, null, null, null, null, null, null);
		while (c.moveToNext()) {
			question.add(getOfferBookmark(c));
		}
		c.close();
		return question;
	}
	
	public String getOfferBookmark(Cursor c) throws SQLException, IllegalStateException {
		return  c.getString(0);
	}
	
	/**
	 * Deletes the single row whose offer_id equals the given id, if there is one.
	 */
	public void deleteOfferBookmark(String itemId) throws SQLException, IllegalStateException {
		String WHERE = KEY_OFFER_ID + " = ?";
		getDb().delete(TABLE_OFFER_BOOKMARK, WHERE, new String[] { String.valueOf(itemId) });
	}

	public int getOfferBookmarkCount() throws SQLException, IllegalStateException {
		String sqlString = "SELECT COUNT(*) FROM " + TABLE_OFFER_BOOKMARK;
		Cursor c = getDb().rawQuery(sqlString, null);
		while(c.moveToNext()) {
			int count = c.getInt(0);
			c.close();
			return count;
		}
		c.close();
		return 0;
	}
	
	// event
	public void bookmarkEventByEventId(String eventId, boolean bookmarked)  throws SQLException, IllegalStateException {		
		// true inserts the event id and false deletes it; a repeat insert is rejected by the
		// primary key.
		if (bookmarked) {
			addEventBookmark(eventId);
		} else if (!bookmarked) {
			deleteEventBookmark(eventId);
		}
	}
	
	public void addEventBookmark(String eventId) throws SQLException, IllegalStateException {	
		ContentValues vals = new ContentValues();
		vals.put(KEY_EVENT_ID, eventId);
		getDb().insert(TABLE_EVENT_BOOKMARK, null, vals);
	}

	/**
	 * Reads event_id of the row returned last, as an int. The table must not be empty.
	 */
	public int getEventBookmarkLastInsertId() throws SQLException, IllegalStateException {
		Cursor c = getDb().query(TABLE_EVENT_BOOKMARK, null, null, null, null, null, null, null);
		c.moveToLast();
		int lastInsertId = c.getInt(0);
		c.close();
		return lastInsertId;
	}
	
	/**
	 * Every bookmarked event id, in no set order.
	 */
	public List<String> getEventBookmarkEventId() throws SQLException, IllegalStateException {
		ArrayList<String> question = new ArrayList<String>();
		Cursor c = getDb().query(TABLE_EVENT_BOOKMARK, null, null, null, null, null, null, null);
		while (c.moveToNext()) {
			question.add(getEventBookmark(c));
		}
		c.close();
		return question;
	}
	
	public String getEventBookmark(Cursor c) throws SQLException, IllegalStateException {
		return  c.getString(0);
	}
	
	/**
	 * Deletes the row whose event_id equals the given id, if there is one.
	 */
	public void deleteEventBookmark(String itemId) throws SQLException, IllegalStateException {
		String WHERE = KEY_EVENT_ID + " = ?";
		getDb().delete(TABLE_EVENT_BOOKMARK, WHERE, new String[] { String.valueOf(itemId) });
	}

	public int getEventBookmarkCount() throws SQLException, IllegalStateException {
		String sqlString = "SELECT COUNT(*) FROM " + TABLE_EVENT_BOOKMARK;
		Cursor c = getDb().rawQuery(sqlString, null);
		while(c.moveToNext()) {
			int count = c.getInt(0);
			c.close();
			return count;
		}
		c.close();
		return 0;
	}
		
	// ====== Shop Cat Interested ======
	public void interestedShopCatByShopCatId(String shopCatId, boolean interested)  throws SQLException, IllegalStateException {		
		// true stores the category id and false removes it. Storing the same category twice leaves
		// one row, because of the primary key.
		if (interested) {
			addShopCatIntesested(shopCatId);
		} else if (!interested) {
			deleteShopCatIntesested(shopCatId);
		}
	}
	
	/**
	 * Stores only the id; the shop_cat_interested column keeps its default of 0.
	 */
	public void addShopCatIntesested(String shopcatId) throws SQLException, IllegalStateException {	
		ContentValues vals = new ContentValues();
		vals.put(KEY_SHOP_CAT_ID, shopcatId);
		getDb().insert(TABLE_SHOP_CAT_INSTERESTED, null, vals);
	}

	/**
	 * Reads shop_cat_id, column 0, of the row returned last, as an int. The table must not be
	 * empty.
	 */
	public int getShopCatIntesestedId() throws SQLException, IllegalStateException {
		Cursor c = getDb().query(TABLE_SHOP_CAT_INSTERESTED, null, null, null, null, null, null, null);
		c.moveToLast();
		int lastInsertId = c.getInt(0);
		c.close();
		return lastInsertId;
	}

	/**
	 * Returns each stored category id; a category counts as chosen simply because its row exists.
	 */
	public List<String> getShopCatInterested() throws SQLException, IllegalStateException {
		ArrayList<String> question = new ArrayList<String>();
		Cursor c = getDb().query(TABLE_SHOP_CAT_INSTERESTED, null, null, null, null, null, null, null);
		while (c.moveToNext()) {
			question.add(getShopShopCatIntesested(c));
		}
		c.close();
		return question;
	}

	public String getShopShopCatIntesested(Cursor c) throws SQLException, IllegalStateException {
		return  c.getString(0);
	}

	public void deleteShopCatIntesested(String shopCatId) throws SQLException, IllegalStateException {
		String WHERE = KEY_SHOP_CAT_ID + " = ?";
		getDb().delete(TABLE_SHOP_CAT_INSTERESTED, WHERE, new String[] { String.valueOf(shopCatId) });
	}
	
	/**
	 * Clears every stored category interest at once.
	 */
	public void deleteAllShopCatIntesested() throws SQLException, IllegalStateException {
		getDb().delete(TABLE_SHOP_CAT_INSTERESTED, null, null);
	}
	
	public int getShopCatInterestedCount() throws SQLException, IllegalStateException {
		String sqlString = "SELECT COUNT(*) FROM " + TABLE_SHOP_CAT_INSTERESTED;
		Cursor c = getDb().rawQuery(sqlString, null);
		while(c.moveToNext()) {
			int count = c.getInt(0);
			c.close();
			return count;
		}
		c.close();
		return 0;
	}
	
	// ====== E Reservation ======
	public void addEReservation(EReservationEReservation e) throws SQLException, IllegalStateException {
		// Every new reservation starts with rev_status 0, and my_reservation is not written, so it
		// stays null. Both dates are formatted with the same pattern that getEReservationByRevDate
		// uses, so the exact-time match there works; both dates must be set.
		SimpleDateFormat spdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");		
		ContentValues vals = new ContentValues();
		vals.put(KEY_REV_ID, e.getRevId());
		vals.put(KEY_TITLE, e.getTitle());
		vals.put(KEY_NAME, e.getName());
		vals.put(KEY_PHONE, e.getPhone());
		vals.put(KEY_NO_OF_PEOPLE, e.getPpl());
		vals.put(KEY_REV_TIME, spdf.format(e.getRevDateTime()));
		vals.put(KEY_TIME, spdf.format(e.getTime()));
		vals.put(KEY_SHOP_ID, e.getShopId());
		vals.put(KEY_MALL_ID, e.getMallId());
		vals.put(KEY_REV_STATUS, 0);
		getDb().insert(TABLE_E_RESERVATION, null, vals);
	}
	
	/**
	 * Reads rev_id of the row returned last. The table must not be empty.
	 */
	public int getEReservationLastInsertId() throws SQLException, IllegalStateException {
		Cursor c = getDb().query(TABLE_E_RESERVATION, null, null, null, null, null, null, null);
		c.moveToLast();
		int lastInsertId = c.getInt(0);
		c.close();
		return lastInsertId;
	}
	
	/**
	 * Changes only rev_status, for the single row with this rev_id.
	 */
	public void updateEReservationStatus(int revID, int status) throws SQLException, IllegalStateException {
		String WHERE = KEY_REV_ID + " = " +revID;
		ContentValues vals = new ContentValues();
		vals.put(KEY_REV_STATUS, status);
		getDb().update(TABLE_E_RESERVATION, vals, WHERE, null);
	} 
	
	public ArrayList<EReservationEReservation> getEReservation() throws SQLException, IllegalStateException {

		ArrayList<EReservationEReservation> question = new ArrayList<EReservationEReservation>();
		// Orders by rev_time text, so the earliest reservation comes first; the zero-padded date
		// layout sorts as text in time order.
		Cursor c = getDb().query(TABLE_E_RESERVATION, null, null, null, null, null, KEY_REV_TIME + " ASC", null );
		while (c.moveToNext()) {
			question.add(getEReservationRecord(c));
		}
		c.close();
		return question;
	}
	
	public EReservationEReservation getEReservationRecord(Cursor c) throws SQLException, IllegalStateException {

		EReservationEReservation e = new EReservationEReservation();
		e.setRevId(c.getInt(0));
		e.setMyReservation(c.getString(1));
		e.setTitle(c.getInt(2));
		e.setName(c.getString(3));
		e.setPhone(c.getString(4));
		e.setPpl(c.getInt(5));
		// rev_status is the twelfth column, after insert_time, so it is found by name instead of
		// by position.
		e.setStatus(c.getInt(c.getColumnIndex(KEY_REV_STATUS)));
		SimpleDateFormat spdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		try {
			// The created time is parsed only if the reservation time parses; one parse failure
			// leaves both unset and prints the stack trace.
			e.setRevDateTime(spdf.parse(c.getString(6)));
			e.setTime(spdf.parse(c.getString(7)));
		} catch (ParseException e1) {
			e1.printStackTrace();
		}
		e.setShopId(c.getString(8));
		e.setMallId(c.getString(9));
		return e;
	}
	
	/**
	 * Removes every stored reservation.
	 */
	public void deleteEReservation() throws SQLException, IllegalStateException {
		getDb().delete(TABLE_E_RESERVATION, null, null);
	}
	
	/**
	 * Counts reservations at one shop whose rev_time equals revDate to the second. The Date is
	 * formatted the same way addEReservation stored it, so a reservation saved from an equal Date
	 * gives a count of 1.
	 */
	public int getEReservationByRevDate(String shopId, Date revDate) throws SQLException, IllegalStateException {
		SimpleDateFormat spdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String sqlString = "SELECT COUNT(*) FROM " + TABLE_E_RESERVATION + " WHERE " + KEY_SHOP_ID + " = ? AND " + KEY_REV_TIME + " = '"+ spdf.format(revDate) + "'";
		Cursor c = getDb().rawQuery(sqlString, new String[] { String.valueOf(shopId) });
		while(c.moveToNext()) {
			int count = c.getInt(0);
			c.close();
			return count;
		}
		c.close();
		return 0;
	}
	
	/**
	 * Uses the reserved time, not insert_time. A reservation for any day before today is removed,
	 * even one added today, and one for today or later is kept.
	 */
	public void deleteEReservationBeforeToday() throws SQLException, IllegalStateException {
		String WHERE = "DATE(" + CMSJsonDao.KEY_REV_TIME + ") <= DATE(DATETIME('NOW', 'LOCALTIME'), '-1 DAY')";		
		getDb().delete(TABLE_E_RESERVATION, WHERE, null);
	}
	
	/**
	 * Deletes the reservation with this id; an unknown id deletes nothing.
	 */
	public void deleteEReservationByRevId(int revId) throws SQLException, IllegalStateException {
		String WHERE = KEY_REV_ID + " = " + revId ;
		getDb().delete(TABLE_E_RESERVATION, WHERE, null);
	}
	
	// ====== VIP ======
	public void addVIP(VIPMember vm) throws SQLException, IllegalStateException {

		// If the member number is already stored, restoreVIPByVIPMember copies the stored
		// link_account flag into vm. The insert below is then rejected by the primary key and
		// returns -1, so the stored row stays as it was.
		restoreVIPByVIPMember(vm);
		ContentValues vals = new ContentValues();
		vals.put(KEY_NUMBER, vm.getNumber());
		vals.put(KEY_ENCRYPTED_PASSWORD, vm.getEncryptedPassword());
		vals.put(KEY_MALL_ID, vm.getMallId());
		vals.put(KEY_STAY_LOGGED, (vm.isStayLogged())? 1 : 0);
		vals.put(KEY_LINK_ACCOUNT, (vm.isLinkAccount())? 1 : 0);
		vals.put(KEY_TOKEN, vm.getToken());
		getDb().insert(TABLE_VIP, null, vals);
	}
	
	/**
	 * Changes the caller's object: the stored link_account flag replaces the one vm had. It does
	 * nothing when the number is not stored.
	 */
	public void restoreVIPByVIPMember(VIPMember vm) throws SQLException, IllegalStateException {
		VIPMember existingVIP = getVIPByVIPMember(vm);
		if (existingVIP != null) {
			vm.setLinkAccount(existingVIP.isLinkAccount());
		}
	}
	
	/**
	 * Reads the member number of the row returned last, as an int. The table must not be empty.
	 */
	public int getVIPLastInsertId() throws SQLException, IllegalStateException {
		Cursor c = getDb().query(TABLE_VIP, null, null, null, null, null, null, null);
		c.moveToLast();
		int lastInsertId = c.getInt(0);
		c.close();
		return lastInsertId;
	}
	
	/**
	 * Changes only the two flags for this member number; the password, mall and token stay as they
	 * were.
	 */
	public void updateVIP(VIPMember vm) throws SQLException, IllegalStateException {
		String WHERE = KEY_NUMBER + " = ?";
		ContentValues vals = new ContentValues();
		vals.put(KEY_STAY_LOGGED, (vm.isStayLogged())? 1 : 0);
		vals.put(KEY_LINK_ACCOUNT, (vm.isLinkAccount())? 1 : 0);
		getDb().update(TABLE_VIP, vals, WHERE, new String[] { String.valueOf(vm.getNumber()) });
	} 
	
	public List<VIPMember> getVIP() throws SQLException, IllegalStateException {
		ArrayList<VIPMember> question = new ArrayList<VIPMember>();
		// All members, ordered by the number text, so "10" sorts before "9".
		Cursor c = getDb().query(TABLE_VIP, null, null, null, null, null, KEY_NUMBER + " ASC", null );
		while (c.moveToNext()) {
			question.add(getVIPRecord(c));
		}
		c.close();
		return question;
	}
	
	/**
	 * number is the primary key, so there is at most one match; returns null when there is none.
	 */
	public VIPMember getVIPByVIPMember(VIPMember vm) throws SQLException, IllegalStateException {
		ArrayList<VIPMember> question = new ArrayList<VIPMember>();
		String WHERE = KEY_NUMBER + " = ?";
		Cursor c = getDb().query(TABLE_VIP, null, WHERE, new String[] { String.valueOf(vm.getNumber()) }, null, null, null, null);
		while (c.moveToNext()) {
			question.add(getVIPRecord(c));
		}
		c.close();
		
		if (question.size() == 0) {
			return null;
		} else {
			return question.get(0);
		}
	}
	
	/**
	 * Members saved with stay_logged set to 1, in no set order.
	 */
	public List<VIPMember> getVIPStayLogged() throws SQLException, IllegalStateException {
		ArrayList<VIPMember> question = new ArrayList<VIPMember>();
		Cursor c = getDb().query(TABLE_VIP, null, KEY_STAY_LOGGED + " = 1" , null, null, null, null, null);
		while (c.moveToNext()) {
			question.add(getVIPRecord(c));
		}
		c.close();
		return question;
	}
	
	/**
	 * Linked members only, ordered by the number text.
	 */
	public List<VIPMember> getVIPLinkAccount() throws SQLException, IllegalStateException {
		ArrayList<VIPMember> question = new ArrayList<VIPMember>();
		Cursor c = getDb().query(TABLE_VIP, null, KEY_LINK_ACCOUNT + " = 1" , null, null, null, KEY_NUMBER + " ASC", null );
		while (c.moveToNext()) {
			question.add(getVIPRecord(c));
		}
		c.close();
		return question;
	}

	/**
	 * Positions 0 to 5 follow the VIP CREATE column order; any nonzero flag counts as true.
	 */
	public VIPMember getVIPRecord(Cursor c) throws SQLException, IllegalStateException {

		VIPMember vm = new VIPMember();
		vm.setNumber(c.getString(0));
		vm.setEncryptedPassword(c.getString(1));
		vm.setMallId(c.getString(2));
		vm.setStayLogged((c.getInt(3) != 0)? true : false );
		vm.setLinkAccount((c.getInt(4) != 0)? true : false );
		vm.setToken(c.getString(5));
		return vm;
	}

	/**
	 * Deletes only the row for this member number.
	 */
	public void deleteVIPByVIPMember(VIPMember vm) throws SQLException,
	IllegalStateException {
		String WHERE = KEY_NUMBER + " = ?";
		getDb().delete(TABLE_VIP, WHERE, new String[] { String.valueOf(vm.getNumber()) });
	}

	public void deleteVIP() throws SQLException, IllegalStateException {
		getDb().delete(TABLE_VIP, null, null);
	}

	/**
	 * COUNT(*) returns one row, so the loop returns on its first pass.
	 */
	public int getVIPCount() throws SQLException, IllegalStateException {
		String sqlString = "SELECT COUNT(*) FROM " + TABLE_VIP;
		Cursor c = getDb().rawQuery(sqlString, null);
		while(c.moveToNext()) {
			int count = c.getInt(0);
			c.close();
			return count;
		}
		c.close();
		return 0;
	}
	
	//===Event Calendar===
		public boolean addEventCalendar(String eventId, String matchId, Date endDate)
				throws SQLException, IllegalStateException {
			// Returns true only when insert gives a row id above 0; on failure, insert returns -1.
			// A null end date is stored as an empty string, and deleteExpireEventCalendar never
			// removes such a row.
			SimpleDateFormat spdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			ContentValues vals = new ContentValues();
			vals.put(KEY_EC_EVENT_ID, eventId);
			vals.put(KEY_EC_MATCH_CALENDER_EVENT_ID, matchId);
			if (endDate != null) {
				vals.put(KEY_EC_EVENT_END_TIME, spdf.format(endDate));
			} else {
				vals.put(KEY_EC_EVENT_END_TIME, ""); // insert empty in no-end-time
			}
			return getDb().insert(TABLE_EVENT_CALENDAR, null, vals) > 0;
		}

		/**
		 * Returns match_id from the first row for this event, or an empty string when no row
		 * matches.
		 */
		public String getEventCalendarByEventId(String eventId) throws SQLException,
		IllegalStateException {
			String WHERE = KEY_EC_EVENT_ID + " = ?";
			Cursor c = getDb().query(TABLE_EVENT_CALENDAR, null, WHERE, new String[] { String.valueOf(eventId) }, null, null, null, null);
			if (c.moveToFirst()) {
				String matchId = c.getString(c.getColumnIndex(KEY_EC_MATCH_CALENDER_EVENT_ID));
				c.close();
				return matchId;
			}else {
				c.close();
				return "";
			}
		}
		
		/**
		 * Removes every row for this event id, including duplicates.
		 */
		public void deleteByEventId(String eventId) throws SQLException, IllegalStateException {
			String WHERE = KEY_EC_EVENT_ID + "=?";
			getDb().delete(TABLE_EVENT_CALENDAR, WHERE, new String[] { String.valueOf(eventId) });
		}
		
		/**
		 * Both sides become Unix seconds through strftime('%s'). For an empty end time strftime
		 * gives NULL, the comparison is not true, and the row is kept. Because the current time is
		 * formatted in the same local layout as the stored end times, SQLite reads both in the
		 * same zone, so the comparison holds.
		 */
		public void deleteExpireEventCalendar() throws SQLException,
		IllegalStateException {
			SimpleDateFormat spdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			String dateString = spdf.format(new Date());
			String WHERE = "CAST(strftime('%s', " + KEY_EC_EVENT_END_TIME + ")  AS  integer) < CAST(strftime('%s', '"
					+ dateString + "') AS integer)";
			getDb().delete(TABLE_EVENT_CALENDAR, WHERE, null);
		}
		
		/**
		 * Counts the rows that deleteExpireEventCalendar would remove, using the same condition,
		 * but only writes the count to the debug log; nothing is returned.
		 */
		public void countEventCalendar() throws SQLException,
		IllegalStateException {
			SimpleDateFormat spdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			String dateString = spdf.format(new Date());
			String sqlString = "SELECT COUNT(*) FROM " + TABLE_EVENT_CALENDAR + " where CAST(strftime('%s', " + KEY_EC_EVENT_END_TIME + ")  AS  integer) < CAST(strftime('%s', '" + dateString + "')  AS  integer)";
			Cursor c = getDb().rawQuery(sqlString, null);
			int count = 0;
			while(c.moveToNext()) {
				count = c.getInt(0);
			}
			c.close();
			Log.d(TAG, "countEventCalendar: "+ count);
		}
	
	//===Beacon===
	public Beacon getBeaconRecord(Cursor c) throws SQLException,
			IllegalStateException {
		// Columns are found by name, so the column order in BEACON does not matter here. If
		// last_push_time will not parse, the beacon gets the current time, which was set before
		// the try.
		Beacon b = new Beacon();
		String originDate = c.getString(c.getColumnIndex(KEY_LAST_PUSH_DATE));
		SimpleDateFormat spdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");		
		Date dateValue = new Date();
		try {
			dateValue = spdf.parse(originDate);
		} catch (ParseException e) {
			e.printStackTrace();
		}		
		b.setUuid(c.getString(c.getColumnIndex(KEY_UUID)));
		b.setMajor(c.getInt(c.getColumnIndex(KEY_MAJOR)));
		b.setMinor(c.getInt(c.getColumnIndex(KEY_MINOR)));
		b.setLastPushTime(dateValue);
		return b;
	}
	
	/**
	 * When no row matches, this returns a new, empty Beacon rather than null. When several rows
	 * match, the loop keeps the last one.
	 */
	public Beacon getBeacon(Beacon beacon) throws SQLException,
	IllegalStateException {

		Beacon b = new Beacon();
		String WHERE = KEY_UUID + " = ? and " + KEY_MAJOR
				+ " = '" + beacon.getMajor() + "' and " + KEY_MINOR + " = '" + beacon.getMinor() + "'";
		Cursor c = getDb().query(TABLE_BEACON, null, WHERE, new String[] { String.valueOf(beacon.getUuid()) }, null, null, null, null);
		while (c.moveToNext()) {
			b = getBeaconRecord(c);
		}
		c.close();
		return b;
	}
	
	/**
	 * Sets last_push_time to the current local time on every matching row. It returns false when
	 * no row for this uuid/major/minor exists, in which case nothing is written.
	 */
	public boolean updateBeacon(Beacon beacon)
			throws SQLException, IllegalStateException {
		
		SimpleDateFormat spdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String WHERE = KEY_UUID + " = ? and " + KEY_MAJOR
				+ " = '" + beacon.getMajor() + "' and " + KEY_MINOR + " = '" + beacon.getMinor() + "'";
		ContentValues vals = new ContentValues();
		vals.put(KEY_LAST_PUSH_DATE, spdf.format(new Date()));
		return getDb().update(TABLE_BEACON, vals, WHERE, new String[] { String.valueOf(beacon.getUuid()) }) > 0;
	}
	
	/**
	 * Stamps the new row with the current time, so it counts as pushed today for
	 * deleteExpireBeacon.
	 */
	public boolean addBeacon(Beacon beacon)
			throws SQLException, IllegalStateException {
		
		SimpleDateFormat spdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		ContentValues vals = new ContentValues();
		vals.put(KEY_UUID, beacon.getUuid());
		vals.put(KEY_MAJOR, beacon.getMajor());
		vals.put(KEY_MINOR, beacon.getMinor());
		vals.put(KEY_LAST_PUSH_DATE, spdf.format(new Date()));
		return getDb().insert(TABLE_BEACON, null, vals) > 0;
	}
	
	/**
	 * Only logs the total number of beacon rows; nothing is returned.
	 */
	public void countBeacon() throws SQLException,
			IllegalStateException {
		
		String sqlString = "SELECT COUNT(*) FROM " + TABLE_BEACON;
		Cursor c = getDb().rawQuery(sqlString, null);
		int result = 0;
		while(c.moveToNext()) {
			result = c.getInt(0);
		}
		c.close();
		Log.i(TAG, "result: " + result);
	}
	
	/**
	 * strftime('%d-%m-%Y') cuts both values down to the calendar day, so every row whose push day
	 * is not today is deleted. A push yesterday at 23:59 is removed, and a push today at 00:01 is
	 * kept.
	 */
	public void deleteExpireBeacon() throws SQLException,
			IllegalStateException {

		SimpleDateFormat spdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String dateString = spdf.format(new Date());
		String WHERE = "strftime('%d-%m-%Y'," + KEY_LAST_PUSH_DATE + ") != "
				+ "strftime('%d-%m-%Y','" + dateString + "')";
		getDb().delete(TABLE_BEACON, WHERE, null);
	}
	
	//===MWB===
	public boolean addMWB(String mallMajor)
			throws SQLException, IllegalStateException {
		
		// Adds a new row every time it is called and does not check for an existing one;
		// isMWBPushed only looks at whether a row with today's date exists.
		SimpleDateFormat spdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		ContentValues vals = new ContentValues();
		vals.put(KEY_MWB_MALL_MAJOR, mallMajor);
		vals.put(KEY_MWB_LAST_PUSH_DATE, spdf.format(new Date()));
		return getDb().insert(TABLE_MALL_WELCOME, null, vals) > 0;
	}
	
	/**
	 * True when at least one row for this mall key has a push date of today; several such rows
	 * still give true.
	 */
	public boolean isMWBPushed(String mallMajor) throws SQLException,
	IllegalStateException {
		
		SimpleDateFormat spdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String dateString = spdf.format(new Date());
		String WHERE = KEY_MWB_MALL_MAJOR + " = ? and "	+ "strftime('%d-%m-%Y'," + KEY_MWB_LAST_PUSH_DATE + ") = "
				+ "strftime('%d-%m-%Y','" + dateString + "')";
		Cursor c = getDb().query(TABLE_MALL_WELCOME, null, WHERE, new String[] { String.valueOf(mallMajor) }, null, null, null, null);
		boolean result = false;
		while (c.moveToNext()) {
			result = true;
		}
		c.close();
		return result;
	}
	
	/**
	 * Same day test as deleteExpireBeacon: any welcome row not pushed today is removed, so only
	 * today's rows are left for isMWBPushed.
	 */
	public void deleteExpireMWB() throws SQLException,
			IllegalStateException {

		SimpleDateFormat spdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String dateString = spdf.format(new Date());
		String WHERE = "strftime('%d-%m-%Y'," + KEY_MWB_LAST_PUSH_DATE + ") != "
				+ "strftime('%d-%m-%Y','" + dateString + "')";
		getDb().delete(TABLE_MALL_WELCOME, WHERE, null);
	}
	
	/**
	 * Counts the rows deleteExpireMWB would remove and writes the count to the info log; nothing
	 * is returned.
	 */
	public void countExpireMWB() throws SQLException,
			IllegalStateException {

		SimpleDateFormat spdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String dateString = spdf.format(new Date());
		String WHERE = "strftime('%d-%m-%Y'," + KEY_MWB_LAST_PUSH_DATE + ") != "
				+ "strftime('%d-%m-%Y','" + dateString + "')";
		String sqlString = "SELECT COUNT(*) FROM " + TABLE_MALL_WELCOME + " where " + WHERE;
		Cursor c = getDb().rawQuery(sqlString, null);
		int result = 0;
		while(c.moveToNext()) {
			result = c.getInt(0);
		}
		c.close();
		Log.i(TAG, "countExpireMWB: " + result);
	}
}
