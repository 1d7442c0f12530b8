/*
 * Describes one phase of a mall, parsed from a JSON object whose keys are all optional, so absent
 * keys keep the defaults set in initVariable. Instances travel between components as a Parcelable
 * or by Java serialization. The parcel form carries only mallId, phaseId, phaseName, ticketApi,
 * reservationApi and ivrs, so after unparcelling the other fields hold their defaults or null.
 * createFromParcel reads values in the same order that writeToParcel writes them.
 */
package com.dalnenia.shkmalls.object;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.dalnenia.shkmalls.util.SHKPMallUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MallPhase implements Parcelable, Serializable {
	public static final String TAG = "MallPhase";
	private String mallId;
	private String phaseId;
	private List<String> phaseName;
	private String ticketApi;
	private String reservationApi;
	private String maximTicketApi;
	private boolean ivrs;
	private String noOfTicket;
	private String phone;
	private String email;
	private String defaultFloor;
	
	
	/**
	 * Sets empty defaults for most fields. maximTicketApi, phone and email are not touched here,
	 * so they stay null unless the JSON or a setter provides them.
	 */
	public void initVariable(){
		this.mallId = "";
		this.phaseId = "";
		this.phaseName = new ArrayList<String>();
		this.ticketApi = "";
		this.reservationApi = "";
		this.ivrs = false;
		this.noOfTicket = "";
		this.defaultFloor = "";
	}
	
	public MallPhase(){
		initVariable();
	}

	/**
	 * A JSONException is logged instead of being thrown. Any fields read before the failure keep
	 * their parsed values, and the rest stay at their defaults.
	 */
	public MallPhase(JSONObject json, String mallId) {
		initVariable();
		try {
			this.mallId = mallId;
			if(json.has("phase_id")){
				this.phaseId = json.getString("phase_id");
			}
			// optJSONObject returns null when "phase_name" is absent, and that value is passed on
			// to parseLangString.
			this.phaseName = SHKPMallUtil.parseLangString(json.optJSONObject("phase_name"));
			if(json.has("ticket_api")){
				this.ticketApi = json.getString("ticket_api");
			}
			if(json.has("reservation_api")){
				this.reservationApi = json.getString("reservation_api");
			}
			// This key starts with a capital letter, unlike the snake_case keys around it, and it
			// must match the server exactly.
			if(json.has("Maxims_api")){
				this.maximTicketApi = json.getString("Maxims_api");
			}
			if(json.has("ivrs")){
				// Only the exact string "1" turns IVRS on. Values such as "0" or "true" leave it
				// false.
				this.ivrs = "1".equals(json.getString("ivrs"));
			}
			if(json.has("no_of_ticket")){
				this.noOfTicket = json.getString("no_of_ticket");
			}
			if(json.has("phone")){
				this.phone = json.getString("phone");
			}
			if(json.has("email")){
				this.email = json.getString("email");
			}
			if(json.has("defaultFloor")){
				this.defaultFloor = json.getString("defaultFloor");
			}
		} catch (JSONException e) {
			Log.e(TAG, "JSONException: ", e);
		}
	}

	public String getMallId() {
		return mallId;
	}

	public void setMallId(String mallId) {
		this.mallId = mallId;
	}

	public String getPhaseId() {
		return phaseId;
	}

	public void setPhaseId(String phaseId) {
		this.phaseId = phaseId;
	}

	public List<String> getPhaseName() {
		return phaseName;
	}

	public void setPhaseName(List<String> phaseName) {
		this.phaseName = phaseName;
	}

	public String getTicketApi() {
		return ticketApi;
	}

	public void setTicketApi(String ticketApi) {
		this.ticketApi = ticketApi;
	}

	public String getReservationApi() {
		return reservationApi;
	}

	public void setReservationApi(String reservationApi) {
		this.reservationApi = reservationApi;
	}

	public boolean isIvrs() {
		return ivrs;
	}

	public void setIvrs(boolean ivrs) {
		this.ivrs = ivrs;
	}

	public String getNoOfTicket() {
		return noOfTicket;
	}

	public void setNoOfTicket(String noOfTicket) {
		this.noOfTicket = noOfTicket;
	}

	public String getMaximTicketApi() {
		return maximTicketApi;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setMaximTicketApi(String maximTicketApi) {
		this.maximTicketApi = maximTicketApi;
	}

	public String getDefaultFloor() {
		return defaultFloor;
	}

	public void setDefaultFloor(String defaultFloor) {
		this.defaultFloor = defaultFloor;
	}




	/**
	 * Builds instances for Android's parcel transfer. The field order here must match
	 * writeToParcel exactly, or every later value is read into the wrong field.
	 */
	public static final Parcelable.Creator<MallPhase> CREATOR = new Parcelable.Creator<MallPhase>()
	{
		public MallPhase createFromParcel(Parcel in)
		{
			// The no-argument constructor gives phaseName a non-null list, which readStringList
			// needs to fill.
			MallPhase info = new MallPhase();
			info.mallId= in.readString();
			info.phaseId= in.readString();
			in.readStringList(info.phaseName);
			info.ticketApi= in.readString();
			info.reservationApi= in.readString();
			// Reverses the 1/0 byte written by writeToParcel: any non-zero byte means true.
			info.ivrs= in.readByte()!=0;
			return info;
		}

		public MallPhase[] newArray(int size)
		{
			return new MallPhase[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Writes only the six core fields. A field added to the parcel here needs a matching read, at
	 * the same position, in createFromParcel.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(mallId);
		dest.writeString(phaseId);
		dest.writeStringList(phaseName);
		dest.writeString(ticketApi);
		dest.writeString(reservationApi);
		dest.writeByte((byte) (ivrs?1:0));
	}

}
