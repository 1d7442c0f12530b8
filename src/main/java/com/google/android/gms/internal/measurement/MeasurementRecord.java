/*
 * Read-only view of a record through 40 long getters and 12 String getters; it declares no default
 * methods, so every implementation must supply all 52.
 */
package com.google.android.gms.internal.measurement;

public interface MeasurementRecord {
    long getLongA();

    long getLongA0();

    long getLongB();

    long getLongD();

    long getLongD0();

    long getLongE();

    long getLongE0();

    long getLongG0();

    long getLongH();

    long getLongI();

    long getLongJ();

    long getLongK();

    long getLongM();

    long getLongO();

    long getLongP();

    long getLongP2();

    long getLongR();

    long getLongS();

    long getLongT();

    long getLongV();

    long getLongW();

    long getLongX();

    long getLongY();

    long getLongZ();

    long getLongZza();

    long getLongB2();

    long getLongC();

    long getLongD2();

    long getLongE2();

    long getLongF();

    long getLongG();

    long getLongH2();

    long getLongI2();

    long getLongJ2();

    long getLongK2();

    long getLongL();

    long getLongM2();

    long getLongX2();

    long getLongY2();

    long getLongZ2();

    /**
     * The Long or String in each name, not the letter, tells a pair such as getLongA and
     * getStringA apart.
     */
    String getStringA();

    String getStringB0();

    String getStringC();

    String getStringC0();

    String getStringF();

    String getStringF0();

    String getStringG();

    String getStringL();

    String getStringN();

    String getStringQ();

    String getStringU();

    String getStringW();
}
