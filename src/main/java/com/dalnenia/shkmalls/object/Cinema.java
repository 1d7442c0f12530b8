/*
 * Plain holder for a cinema's code and its Chinese and English names; the fields are public, so
 * they can be read or written directly as well as through the getters and setters.
 */
package com.dalnenia.shkmalls.object;

public class Cinema {
    
    public static final String TAG = "Cinema";
    
    public String cinemaCode;
    public String cinemaNameChi;
    public String cinemaNameEng;

    public String getCinemaCode() {
        return cinemaCode;
    }

    public void setCinemaCode(String cinemaCode) {
        this.cinemaCode = cinemaCode;
    }

    public String getCinemaNameChi() {
        return cinemaNameChi;
    }

    public void setCinemaNameChi(String cinemaNameChi) {
        this.cinemaNameChi = cinemaNameChi;
    }

    public String getCinemaNameEng() {
        return cinemaNameEng;
    }

    public void setCinemaNameEng(String cinemaNameEng) {
        this.cinemaNameEng = cinemaNameEng;
    }
}
