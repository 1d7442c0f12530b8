/*
 * Holds a member's profile and point figures, built from a JSON object or filled through setters.
 * The JSON constructor reads plain fields in sequence, turns the bonus expiry string into a Date,
 * and pulls visit and point counters out of an HTML table held in one JSON value. The last two
 * steps each have their own catch, so a bad value there does not stop the fields that follow. The
 * getters return the stored references, so callers share state with the object.
 */
package com.dalnenia.shkmalls.object;

import android.util.Log;

import com.syralio.util.Util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class VIPMember {
	
	public static final String TAG = "VIPMember";
	
	public String result;
	public String memberId;
    /**
     * Three entries in the order English, simplified Chinese, traditional Chinese, each trimmed,
     * with "" for a missing key.
     */
    public List<String> memberType;
	public String number;
	public String secretNumber;
	
	public String memberNameCht;
	public String memberFirstNameEng;
	public String memberLastNameEng;
	public String email;
	
	public String mobile;
	public String token;
	public int bonus;
	/**
	 * Set to the construction time by the no-arg constructor; from JSON it is null unless
	 * "bonus_expiry_date" is present, not reported missing by Util.isMissing, and parses.
	 */
	public Date bonusExpiryDate;
	
	public String homeAddressEng;
	public String homeAddressCht;
	public int noOfVisits;
	public int previousPoints;
	
	public int todayEarned;
	public int todayRedeemed;
	
	public String mallId;
	
	public boolean stayLogged;
	public String encryptedPassword;
	/**
	 * linkAccount and selected are set in neither constructor, so they start false until their
	 * setters are called.
	 */
	public boolean linkAccount;
	public boolean selected;
	
	
	
	/**
	 * Gives every String field "" and memberType a new empty list, so a member built by hand has
	 * no null text or list fields.
	 */
	public VIPMember() {
		this.result = "";
		this.memberId = "";
		this.memberType = new ArrayList<String>();
		this.number = "";
		this.secretNumber = "";
		
		this.memberNameCht = "";
		this.memberFirstNameEng = "";
		this.memberLastNameEng = "";
		this.email = "";
		
		this.mobile = "";
		this.token = "";
		this.bonus = 0;
		this.bonusExpiryDate = new Date();
		
		this.homeAddressEng = "";
		this.homeAddressCht = "";
		this.noOfVisits = 0;
		this.previousPoints = 0;
		
		this.todayEarned = 0;
		this.todayRedeemed = 0;
		
		this.mallId = "";
		
		this.stayLogged = false;
		this.encryptedPassword = "";
	}
	
	/**
	 * Fields whose keys are absent stay null or 0, because the no-arg defaults are not applied.
	 * mallId, encryptedPassword and stayLogged are never read from JSON. A JSONException is
	 * caught and logged, and parsing stops at the first one, so every later field stays unset.
	 */
	public VIPMember(JSONObject jsonObj) {
		try {
			
			if (jsonObj.has("result"))
				this.result = jsonObj.getString("result");
			
			if (jsonObj.has("member_id"))
				this.memberId = jsonObj.getString("member_id");
			
			// The list is created before any name lookup, so a JSONException raised later still
			// leaves it non-null, though possibly with fewer than three entries.
			this.memberType = new ArrayList<String>();			
			String memberTypeEng = "";
			String memberTypeChs = "";
			String memberTypeCht = "";

			if (jsonObj.has("member_type_eng"))
				memberTypeEng = jsonObj.getString("member_type_eng");

			if (jsonObj.has("member_type_chs"))
				memberTypeChs = jsonObj.getString("member_type_chs");

			if (jsonObj.has("member_type_cht"))
				memberTypeCht = jsonObj.getString("member_type_cht");

			memberType.add(memberTypeEng.trim());
			memberType.add(memberTypeChs.trim());
			memberType.add(memberTypeCht.trim());
			
			if (jsonObj.has("number"))
				this.number = jsonObj.getString("number");
			
			if (jsonObj.has("secret_number"))
				this.secretNumber = jsonObj.getString("secret_number");
			
			if (jsonObj.has("member_name_cht"))
				this.memberNameCht = jsonObj.getString("member_name_cht");
			
			if (jsonObj.has("member_first_name_eng"))
				this.memberFirstNameEng = jsonObj.getString("member_first_name_eng");
			
			if (jsonObj.has("member_last_name_eng"))
				this.memberLastNameEng = jsonObj.getString("member_last_name_eng");
			
			if (jsonObj.has("email"))
				this.email = jsonObj.getString("email");
			
			if (jsonObj.has("mobile"))
				this.mobile = jsonObj.getString("mobile");
			
			if (jsonObj.has("token"))
				this.token = jsonObj.getString("token");
			
			// A value that cannot be read as an int throws JSONException here, which ends parsing
			// and leaves every later field unset.
			if (jsonObj.has("bonus"))
				this.bonus = jsonObj.getInt("bonus");

			
			//Convert Date
	        try {
	            // The pattern has no time part, so the Date is midnight of that day in the
	            // device's default time zone; SimpleDateFormat is lenient by default, so
	            // out-of-range parts roll over rather than fail.
	            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
	            
	            if (jsonObj.has("bonus_expiry_date")) {
	                String referenceDateStr = jsonObj.getString("bonus_expiry_date");
	                // A ParseException skips only this field: it is caught just below, and parsing
	                // carries on with the card face HTML.
	                if (!Util.isMissing(referenceDateStr))
	                	this.bonusExpiryDate = sdf.parse(referenceDateStr);     
	            }
	            
	        } catch (ParseException e) {
	            Log.e(TAG, "convert date, Exception: ", e);
	        }
			
			// Assign no of visits, previous points, today earned and today redeemed
			if(jsonObj.has("card_face_content_html")) {
				// This getString sits outside the inner try, so a JSONException here goes to the
				// outer catch and the address fields are skipped.
				String cardFaceContentHtml = jsonObj.getString("card_face_content_html");
				// Expects the first table to have rows of at least two cells, label then value. A
				// missing table, a shorter row or a non-integer value throws an unchecked exception:
				// it is caught here like the date's, so the counters read so far and the fields after
				// it are kept.
				try {
					Document doc = Jsoup.parse(cardFaceContentHtml);
					Element table = doc.select("table").first();
					Elements trArr = table.select("tr");
					// Each row is read as label in the first cell and number in the second; rows
					// with unknown labels are ignored, and when a label appears twice the later
					// row wins.
					for (int i = 0; i < trArr.size(); i++) {
						Elements tdArr = trArr.get(i).select("td");
						String key = tdArr.get(0).text();
						String value = tdArr.get(1).text();
						
						// Labels must match including the trailing colon, with only case ignored;
						// Element.text() trims whitespace, so a row <td>TODAY EARNED:</td><td> 35
						// </td> sets todayEarned to 35.
						if ("No. of Visits:".equalsIgnoreCase(key)) {
							noOfVisits = Integer.parseInt(value);						
						} else if ("Previous Points:".equalsIgnoreCase(key)) {
							previousPoints = Integer.parseInt(value);
						} else if ("Today Earned:".equalsIgnoreCase(key)) {
							todayEarned = Integer.parseInt(value);
						} else if ("Today Redeemed:".equalsIgnoreCase(key)) {
							todayRedeemed = Integer.parseInt(value);
						}
					}
				} catch (RuntimeException e) {
					Log.e(TAG, "card face html, Exception: ", e);
				}
			}

			// The addresses come after the card face block, so they are still read when that block
			// fails with an unchecked exception.
			if (jsonObj.has("home_address_eng"))
				this.homeAddressEng = jsonObj.getString("home_address_eng");
			
			if (jsonObj.has("home_address_cht"))
				this.homeAddressCht = jsonObj.getString("home_address_cht");
			
		} catch (JSONException e) {
			Log.e(TAG, "JSONException: ", e);
		}
	}

	public String getResult() {
		return result;
	}

	public void setResult(String result) {
		this.result = result;
	}

	public String getMemberId() {
		return memberId;
	}

	public void setMemberId(String memberId) {
		this.memberId = memberId;
	}

	/**
	 * Returns the stored list itself, so changes made by the caller show up in this member.
	 */
	public List<String> getMemberType() {
		return memberType;
	}

	public void setMemberType(List<String> memberType) {
		this.memberType = memberType;
	}

	public String getNumber() {
		return number;
	}

	public void setNumber(String number) {
		this.number = number;
	}

	public String getSecretNumber() {
		return secretNumber;
	}

	public void setSecretNumber(String secretNumber) {
		this.secretNumber = secretNumber;
	}

	public String getMemberNameCht() {
		return memberNameCht;
	}

	public void setMemberNameCht(String memberNameCht) {
		this.memberNameCht = memberNameCht;
	}

	public String getMemberFirstNameEng() {
		return memberFirstNameEng;
	}

	public void setMemberFirstNameEng(String memberFirstNameEng) {
		this.memberFirstNameEng = memberFirstNameEng;
	}

	public String getMemberLastNameEng() {
		return memberLastNameEng;
	}

	public void setMemberLastNameEng(String memberLastNameEng) {
		this.memberLastNameEng = memberLastNameEng;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public int getBonus() {
		return bonus;
	}

	public void setBonus(int bonus) {
		this.bonus = bonus;
	}

	public Date getBonusExpiryDate() {
		return bonusExpiryDate;
	}

	public void setBonusExpiryDate(Date bonusExpiryDate) {
		this.bonusExpiryDate = bonusExpiryDate;
	}

	public String getHomeAddressEng() {
		return homeAddressEng;
	}

	public void setHomeAddressEng(String homeAddressEng) {
		this.homeAddressEng = homeAddressEng;
	}

	public String getHomeAddressCht() {
		return homeAddressCht;
	}

	public void setHomeAddressCht(String homeAddressCht) {
		this.homeAddressCht = homeAddressCht;
	}

	public int getNoOfVisits() {
		return noOfVisits;
	}

	public void setNoOfVisits(int noOfVisits) {
		this.noOfVisits = noOfVisits;
	}

	public int getPreviousPoints() {
		return previousPoints;
	}

	public void setPreviousPoints(int previousPoints) {
		this.previousPoints = previousPoints;
	}

	public int getTodayEarned() {
		return todayEarned;
	}

	public void setTodayEarned(int todayEarned) {
		this.todayEarned = todayEarned;
	}

	public int getTodayRedeemed() {
		return todayRedeemed;
	}

	public void setTodayRedeemed(int todayRedeemed) {
		this.todayRedeemed = todayRedeemed;
	}

	public String getEncryptedPassword() {
		return encryptedPassword;
	}

	public void setEncryptedPassword(String encryptedPassword) {
		this.encryptedPassword = encryptedPassword;
	}

	public boolean isStayLogged() {
		return stayLogged;
	}

	public void setStayLogged(boolean stayLogged) {
		this.stayLogged = stayLogged;
	}

	public String getMallId() {
		return mallId;
	}

	public void setMallId(String mallId) {
		this.mallId = mallId;
	}

	public boolean isLinkAccount() {
		return linkAccount;
	}

	public void setLinkAccount(boolean linkAccount) {
		this.linkAccount = linkAccount;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	
	

}
