/*
 * Mutable record for an Eat Easy ticket: ticket, shop, mall and phase ids, party size, queue
 * values, expiry, remark texts, alert settings and a linked Shop. Every field except isMaxim is
 * public, and each accessor reads or writes its field directly, with no validation or derived
 * values.
 */
package com.dalnenia.shkmalls.eatEasy.object;

import com.dalnenia.shkmalls.object.Shop;

public class EatEasyTicket {

	public static final String TAG = "EatEasyTicket";
	
	public int qId;
	public int noOfPeople;
	public String myQueue;
	public int rId;
	public int exceedNo;
	public String time;
	/**
	 * The shop, mall and phase ids are Strings while qId and rId are ints, so compare these ids
	 * with equals rather than ==.
	 */
	public String shopId;
	public String mallId;
	public String phaseId;
	/**
	 * Nothing here keeps shop and shopId in step; setting one leaves the other as it was.
	 */
	public Shop shop;
	/**
	 * This is the only private field, so outside code can reach it only through isMaxim() and
	 * setMaxim().
	 */
	private boolean isMaxim;
	public boolean expired;
	public String currentQueue;
	public String remarkTextZh;
	public String remarkTextTc;
	public String remarkTextEn;
	public int alertType;
	public String remind;
	public String phoneNum;
	
	/**
	 * The accessors for qId and rId keep the field's lowercase first letter (getqId, setrId), so
	 * search for them as spelled.
	 */
	public int getqId() {
		return qId;
	}
	public void setqId(int qId) {
		this.qId = qId;
	}
	public int getNoOfPeople() {
		return noOfPeople;
	}
	public void setNoOfPeople(int noOfPeople) {
		this.noOfPeople = noOfPeople;
	}
	public String getMyQueue() {
		return myQueue;
	}
	public void setMyQueue(String myQueue) {
		this.myQueue = myQueue;
	}
	public int getrId() {
		return rId;
	}
	public void setrId(int rId) {
		this.rId = rId;
	}
	public int getExceedNo() {
		return exceedNo;
	}
	public void setExceedNo(int exceedNo) {
		this.exceedNo = exceedNo;
	}
	public String getTime() {
		return time;
	}
	public void setTime(String time) {
		this.time = time;
	}
	public String getShopId() {
		return shopId;
	}
	public void setShopId(String shopId) {
		this.shopId = shopId;
	}
	public String getMallId() {
		return mallId;
	}
	public void setMallId(String mallId) {
		this.mallId = mallId;
	}
	public Shop getShop() {
		return shop;
	}
	public void setShop(Shop shop) {
		this.shop = shop;
	}
	public String getCurrentQueue() {
		return currentQueue;
	}
	public void setCurrentQueue(String currentQueue) {
		this.currentQueue = currentQueue;
	}
	public String getRemarkTextZh() {
		return remarkTextZh;
	}
	public void setRemarkTextZh(String remarkTextZh) {
		this.remarkTextZh = remarkTextZh;
	}
	public String getRemarkTextTc() {
		return remarkTextTc;
	}
	public void setRemarkTextTc(String remarkTextTc) {
		this.remarkTextTc = remarkTextTc;
	}
	public String getRemarkTextEn() {
		return remarkTextEn;
	}
	public void setRemarkTextEn(String remarkTextEn) {
		this.remarkTextEn = remarkTextEn;
	}
	public boolean isExpired() {
		return expired;
	}
	public void setExpired(boolean expired) {
		this.expired = expired;
	}
	public int getAlertType() {
		return alertType;
	}
	public void setAlertType(int alertType) {
		this.alertType = alertType;
	}
	public String getRemind() {
		return remind;
	}
	public void setRemind(String remind) {
		this.remind = remind;
	}
	public String getPhoneNum() {
		return phoneNum;
	}
	public void setPhoneNum(String phoneNum) {
		this.phoneNum = phoneNum;
	}
	public String getPhaseId() {
		return phaseId;
	}
	public void setPhaseId(String phaseId) {
		this.phaseId = phaseId;
	}
	public boolean isMaxim() {
		return isMaxim;
	}
	/**
	 * The parameter shadows the field of the same name, which is why the assignment goes through
	 * this.
	 */
	public void setMaxim(boolean isMaxim) {
		this.isMaxim = isMaxim;
	}
}
