/*
 * Holds three request strings as public fields with matching getters and setters. Nothing here
 * validates them, and each starts as null.
 */
package com.dalnenia.shkmalls.parkEasy.task.object.request;

public class ParkEasySearchSingleRequest {
    public static final String TAG = "ParkEasySearchSingleRequest";

    /**
     * The fields are public, so callers may set them directly or through the setters with the same
     * effect.
     */
    public String lpn;
    public String lang;
    public String cardno;

    public String getLpn() {
        return lpn;
    }

    public void setLpn(String lpn) {
        this.lpn = lpn;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public String getCardno() {
        return cardno;
    }

    public void setCardno(String cardno) {
        this.cardno = cardno;
    }
}
