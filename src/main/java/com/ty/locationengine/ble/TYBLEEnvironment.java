/*
 * Resolves where the location engine keeps its data files: a root directory that callers may set,
 * or else a lazily computed "TYData" folder on external storage, with each building's path nested
 * as root, then city ID, then building ID; it also reports a fixed SDK version string.
 */
package com.ty.locationengine.ble;

import android.os.Environment;

import com.ty.mapdata.TYBuilding;

import java.io.File;

public class TYBLEEnvironment {
    /**
     * Stays null until set or first read; once the default is filled in, only the setter changes
     * it.
     */
    private static String rootDirectory;
    private static final String sdkVersion = "2.0.7";

    public static void setRootDirectoryForFiles(String rootDirectory) {
        TYBLEEnvironment.rootDirectory = rootDirectory;
    }

    public static String getRootDirectoryForFiles() {
        if (rootDirectory == null) {
            rootDirectory = Environment.getExternalStorageDirectory().getPath() + File.separator + "TYData";
            File file = new File(rootDirectory);
            if (!file.exists()){
                // The directory is not created here.
            }
        }

        return rootDirectory;
    }

    public static String getDirectoryForBuilding(TYBuilding building){
        // For root "/sdcard/TYData", city "A1" and building "B2", the result is
        // "/sdcard/TYData/A1/B2"; only the path string is built, nothing is created on disk.
        File file = new File(TYBLEEnvironment.getRootDirectoryForFiles(), building.getCityID());
        file = new File(file, building.getBuildingID());
        String fileoutput = file.toString();
        return fileoutput;
    }

    public static String getDirectoryForBuilding(String cityID, String buildingID){
        File file = new File(TYBLEEnvironment.getRootDirectoryForFiles(), cityID);
        file = new File(file, buildingID);
        String fileoutput = file.toString();
        return fileoutput;
    }

    public static final String getSDKVersion()
    {
        return sdkVersion;
    }
}
