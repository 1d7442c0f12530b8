/*
 * Plain data holder with two int and three String fields. Each field is public and also has a
 * getter and setter that read or write it directly, without checks.
 */
package com.dalnenia.shkmalls.eatEasy.object;

public class EReservationEReservationSpDishes {

	public static final String TAG = "EReservationSpDishes";
	
	public int sdId;
	public String sdZht;
	public String sdZhs;
	public String sdEn;
	/**
	 * Fields that are never set keep Java defaults: 0 for the ints and null for the Strings.
	 */
	public int sdQty;
	
	public int getSdId() {
		return sdId;
	}
	public void setSdId(int sdId) {
		this.sdId = sdId;
	}
	public String getSdZht() {
		return sdZht;
	}
	public void setSdZht(String sdZht) {
		this.sdZht = sdZht;
	}
	public String getSdZhs() {
		return sdZhs;
	}
	public void setSdZhs(String sdZhs) {
		this.sdZhs = sdZhs;
	}
	public String getSdEn() {
		return sdEn;
	}
	public void setSdEn(String sdEn) {
		this.sdEn = sdEn;
	}
	public int getSdQty() {
		return sdQty;
	}
	public void setSdQty(int sdQty) {
		this.sdQty = sdQty;
	}
	
	
}
