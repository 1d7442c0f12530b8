/*
 * Parcelable holder for a parking login state: card and car values, password, token, card type,
 * mall and phase ids, a stay-logged flag and an earlier card value. writeToParcel and the CREATOR
 * write and read back the same nine values in the same order, so an instance can be put into a
 * Parcel and rebuilt from it.
 */
package com.dalnenia.shkmalls.object;

import android.os.Parcel;
import android.os.Parcelable;

public class ParkEasy implements Parcelable{
	public static final String	TAG	= "ParkEasy";

	/**
	 * String fields start as empty strings, but a null passed to a setter is written to the parcel
	 * and read back as null.
	 */
	public String card = "";
	public String car = "";
	public String pwd = "";
	public String token = "";
	public int cardType = 0;
	public String mallId = "";
	public String phaseId = "";
	public boolean stayLogged = false;
	public String oldcard = "";
	
	public String getCard() {
		return card;
	}
	public void setCard(String card) {
		this.card = card;
	}
	public String getCar() {
		return car;
	}
	public void setCar(String car) {
		this.car = car;
	}
	public String getPwd() {
		return pwd;
	}
	public void setPwd(String pwd) {
		this.pwd = pwd;
	}
	public String getToken() {
		return token;
	}
	public void setToken(String token) {
		this.token = token;
	}
	public int getCardType() {
		return cardType;
	}
	public void setCardType(int cardType) {
		this.cardType = cardType;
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
	public boolean isStayLogged() {
		return stayLogged;
	}
	public void setStayLogged(boolean stayLogged) {
		this.stayLogged = stayLogged;
	}
	public String getOldcard() {
		return oldcard;
	}
	public void setOldcard(String oldcard) {
		this.oldcard = oldcard;
	}

	/**
	 * 0 means the parcel carries no file descriptors.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		
		// The write order is the wire format. createFromParcel reads the same nine values in the
		// same sequence, so adding or moving a field must change both places together.
		out.writeString(card);
		out.writeString(car);
		out.writeString(pwd);
		out.writeString(token);
		out.writeInt(cardType);
		out.writeString(mallId);
		out.writeString(phaseId);
		// The flag is stored as a byte, 1 for true and 0 for false; the reader treats any non-zero
		// byte as true.
		out.writeByte((byte) (stayLogged ? 1 : 0));
		out.writeString(oldcard);
	}

	/**
     * This field is needed for Android to be able to create Parcelable objects
     */
	public static final Parcelable.Creator<ParkEasy> CREATOR = new Parcelable.Creator<ParkEasy>() {
        @Override
        public ParkEasy createFromParcel(Parcel in) {
        	// Starts from a default instance and overwrites every field, so no default value
        	// survives a read.
        	ParkEasy parkEasy = new ParkEasy();
        	parkEasy.card = in.readString();
        	parkEasy.car = in.readString();
        	parkEasy.pwd = in.readString();
        	parkEasy.token = in.readString();
        	parkEasy.cardType = in.readInt();
        	parkEasy.mallId = in.readString();
        	parkEasy.phaseId = in.readString();
        	parkEasy.stayLogged = in.readByte() != 0;
        	parkEasy.oldcard = in.readString();
            return parkEasy;
        }

        @Override
        public ParkEasy[] newArray(int size) {
            return new ParkEasy[size];
        }
	};
	
}
