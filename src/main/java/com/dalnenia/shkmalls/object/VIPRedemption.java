/*
 * Holds the outcome of one gift redemption: who redeemed, which gift, the bonus and amount
 * figures, and a result code with a three-language message. The JSON constructor reads keys in a
 * fixed sequence inside one try, with the redemption time parsed in its own nested try so a
 * malformed time does not stop the fields after it. Keys absent from the JSON leave Java defaults,
 * while the no-arg constructor gives empty strings, empty lists and the creation time.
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

public class VIPRedemption {
	
	public static final String TAG = "VIPRedemption";
	
	public String memberRedemptionId;
	public Date redemptionTime;
	public String memberId;
	/**
	 * A single string here, unlike the three-language memberType list of VIPMember.
	 */
	public String memberType;
	
	public String number;
	public String memberLastName;
	public String memberFirstName;
	public String memberNameCht;
	public String memberNameEng;
	
	public String location;
	public int bonus;
	public int currentBonus;
	/**
	 * Read with getDouble, so a fractional amount keeps its decimals, unlike the int bonus fields.
	 */
	public double currentAmount;
	
	public String giftId;
	public String giftTypeId;
	/**
	 * giftName and resultMessage each hold three trimmed entries, English, simplified Chinese,
	 * traditional Chinese, with "" for a missing key.
	 */
	public List<String> giftName;
	public String redeemUnit;
	
	public String result;
	public List<String> resultMessage;
	public String redemptionDescriptionEng;
	
	/**
	 * Sets redemptionTime to the moment of construction, so an object built this way shows a
	 * current time until it is set.
	 */
	public VIPRedemption() {
		this.memberRedemptionId = "";
		this.redemptionTime = new Date();
		this.memberId = "";
		this.memberType = "";
		
		this.number = "";
		this.memberLastName = "";
		this.memberFirstName = "";
		this.memberNameCht = "";
		this.memberNameEng = "";
		
		this.location = "";
		this.bonus = 0;
		this.currentBonus = 0;
		this.currentAmount = 0;
		
		this.giftId = "";
		this.giftTypeId = "";
		this.giftName = new ArrayList<String>();
		this.redeemUnit = "";
		
		this.result = "";
		this.resultMessage = new ArrayList<String>();
		this.redemptionDescriptionEng = "";
		
	}	
	
	/**
	 * A JSONException anywhere, such as a bonus that cannot be read as an int, is logged and ends
	 * parsing at that key, so every field after it keeps its Java default of null or 0.
	 */
	public VIPRedemption(JSONObject jsonObj) {
		try {
			
			if (jsonObj.has("member_redemption_id"))
				this.memberRedemptionId = jsonObj.getString("member_redemption_id");
			
			//Convert Date - datetime format
	        try {
	            // Expects a date and a 24-hour time to the second, separated by a space, read in
	            // the device's default time zone; a string holding only a date fails to parse and
	            // leaves redemptionTime null.
	            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	            
	            if (jsonObj.has("redemption_time")) {
	                String referenceDateStr = jsonObj.getString("redemption_time");
	                // Strings flagged by Util.isMissing skip parsing, which leaves redemptionTime
	                // null rather than throwing.
	                if (!Util.isMissing(referenceDateStr))
	                	this.redemptionTime = sdf.parse(referenceDateStr);     
	            }
	            
	        } catch (ParseException e) {
	            // Caught inside the outer try, so parsing continues with member_id and the rest.
	            Log.e(TAG, "convert date, Exception: ", e);
	        }
			
			if (jsonObj.has("member_id"))
				this.memberId = jsonObj.getString("member_id");
			
			if (jsonObj.has("member_type"))
				this.memberType = jsonObj.getString("member_type");
			
			if (jsonObj.has("number"))
				this.number = jsonObj.getString("number");
			
			if (jsonObj.has("member_last_name"))
				this.memberLastName = jsonObj.getString("member_last_name");
			
			if (jsonObj.has("member_first_name"))
				this.memberFirstName = jsonObj.getString("member_first_name");
			
			if (jsonObj.has("member_name_cht"))
				this.memberNameCht = jsonObj.getString("member_name_cht");
			
			if (jsonObj.has("member_name_eng"))
				this.memberNameEng = jsonObj.getString("member_name_eng");
			
			if (jsonObj.has("location"))
				this.location = jsonObj.getString("location");
			
			if (jsonObj.has("bonus"))
				this.bonus = jsonObj.getInt("bonus");
			
			if (jsonObj.has("current_bonus"))
				this.currentBonus = jsonObj.getInt("current_bonus");
			
			if (jsonObj.has("current_amount"))
				this.currentAmount = jsonObj.getDouble("current_amount");
			
			if (jsonObj.has("gift_id"))
				this.giftId = jsonObj.getString("gift_id");
			
			if (jsonObj.has("gift_type_id"))
				this.giftTypeId = jsonObj.getString("gift_type_id");
			
			// Built after the gift ids, so a JSONException at an earlier key leaves giftName null;
			// when all three lookups succeed it holds three entries, for example only
			// gift_name_eng " Voucher " gives ["Voucher", "", ""].
			this.giftName = new ArrayList<String>();			
			String giftNameEng = "";
			String giftNameChs = "";
			String giftNameCht = "";

			if (jsonObj.has("gift_name_eng"))
				giftNameEng = jsonObj.getString("gift_name_eng");

			if (jsonObj.has("gift_name_chs"))
				giftNameChs = jsonObj.getString("gift_name_chs");

			if (jsonObj.has("gift_name_cht"))
				giftNameCht = jsonObj.getString("gift_name_cht");

			giftName.add(giftNameEng.trim());
			giftName.add(giftNameChs.trim());
			giftName.add(giftNameCht.trim());			
			
			if (jsonObj.has("redeem_unit"))
				this.redeemUnit = jsonObj.getString("redeem_unit");
			
			if (jsonObj.has("result"))
				this.result = jsonObj.getString("result");
			
			// Same three-slot pattern as giftName; a lookup that throws here leaves resultMessage
			// created but empty, while an earlier failure leaves it null.
			this.resultMessage = new ArrayList<String>();			
			String resultMessageEng = "";
			String resultMessageChs = "";
			String resultMessageCht = "";

			if (jsonObj.has("result_message_eng"))
				resultMessageEng = jsonObj.getString("result_message_eng");

			if (jsonObj.has("result_message_chs"))
				resultMessageChs = jsonObj.getString("result_message_chs");

			if (jsonObj.has("result_message_cht"))
				resultMessageCht = jsonObj.getString("result_message_cht");

			resultMessage.add(resultMessageEng.trim());
			resultMessage.add(resultMessageChs.trim());
			resultMessage.add(resultMessageCht.trim());	
			
			// Only an English description is read; there is no Chinese counterpart among these
			// keys.
			if (jsonObj.has("redemption_description_eng"))
				this.redemptionDescriptionEng = jsonObj.getString("redemption_description_eng");

		} catch (JSONException e) {
			Log.e(TAG, "JSONException: ", e);
		}
	}

	public String getMemberRedemptionId() {
		return memberRedemptionId;
	}

	public void setMemberRedemptionId(String memberRedemptionId) {
		this.memberRedemptionId = memberRedemptionId;
	}

	public Date getRedemptionTime() {
		return redemptionTime;
	}

	public void setRedemptionTime(Date redemptionTime) {
		this.redemptionTime = redemptionTime;
	}

	public String getMemberId() {
		return memberId;
	}

	public void setMemberId(String memberId) {
		this.memberId = memberId;
	}

	public String getMemberType() {
		return memberType;
	}

	public void setMemberType(String memberType) {
		this.memberType = memberType;
	}

	public String getNumber() {
		return number;
	}

	public void setNumber(String number) {
		this.number = number;
	}

	public String getMemberLastName() {
		return memberLastName;
	}

	public void setMemberLastName(String memberLastName) {
		this.memberLastName = memberLastName;
	}

	public String getMemberFirstName() {
		return memberFirstName;
	}

	public void setMemberFirstName(String memberFirstName) {
		this.memberFirstName = memberFirstName;
	}

	public String getMemberNameCht() {
		return memberNameCht;
	}

	public void setMemberNameCht(String memberNameCht) {
		this.memberNameCht = memberNameCht;
	}

	public String getMemberNameEng() {
		return memberNameEng;
	}

	public void setMemberNameEng(String memberNameEng) {
		this.memberNameEng = memberNameEng;
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public int getBonus() {
		return bonus;
	}

	public void setBonus(int bonus) {
		this.bonus = bonus;
	}

	public int getCurrentBonus() {
		return currentBonus;
	}

	public void setCurrentBonus(int currentBonus) {
		this.currentBonus = currentBonus;
	}

	public double getCurrentAmount() {
		return currentAmount;
	}

	public void setCurrentAmount(double currentAmount) {
		this.currentAmount = currentAmount;
	}

	public String getGiftId() {
		return giftId;
	}

	public void setGiftId(String giftId) {
		this.giftId = giftId;
	}

	public String getGiftTypeId() {
		return giftTypeId;
	}

	public void setGiftTypeId(String giftTypeId) {
		this.giftTypeId = giftTypeId;
	}

	public List<String> getGiftName() {
		return giftName;
	}

	public void setGiftName(List<String> giftName) {
		this.giftName = giftName;
	}

	public String getRedeemUnit() {
		return redeemUnit;
	}

	public void setRedeemUnit(String redeemUnit) {
		this.redeemUnit = redeemUnit;
	}

	public String getResult() {
		return result;
	}

	public void setResult(String result) {
		this.result = result;
	}

	/**
	 * Returns the stored list, not a copy, so edits by the caller change this object.
	 */
	public List<String> getResultMessage() {
		return resultMessage;
	}

	public void setResultMessage(List<String> resultMessage) {
		this.resultMessage = resultMessage;
	}

	public String getRedemptionDescriptionEng() {
		return redemptionDescriptionEng;
	}

	public void setRedemptionDescriptionEng(String redemptionDescriptionEng) {
		this.redemptionDescriptionEng = redemptionDescriptionEng;
	}

	
	
}
