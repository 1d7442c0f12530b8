/*
 * Maps a longitude and latitude to a cell of an uneven grid and publishes the result through the
 * static fields gridI and gridJ instead of a return value. Callers must read those fields right
 * after findijWithLong, and all callers share them. Cells are narrow near a fixed centre line and
 * widen in steps outward. The raw index is 10 for the first cell past the centre and 9 for the
 * first cell at or before it, and both outputs then subtract one.
 */
package com.dalnenia.shkmalls.util;

import com.syralio.util.Util;

public class LocationCoordinateGrid extends Util {

	/**
	 * Column index derived from longitude, or -1 when the point is outside the box.
	 */
	public static int gridI;
	/**
	 * Row index derived from latitude, or -1 when outside.
	 */
	public static int gridJ;
	
	public static void findijWithLong(double longitude, double latitude) {
		if (longitude < 113.81666666666666 || longitude > 114.53666666666666 || latitude < 22.133333333333333 || latitude > 22.573333333333334) {
			// outside the covered area
			gridI = -1;
			gridJ = -1;
			return;
		}
		
		// Cell counts per band on each side of the centre: 3 cells 0.02 wide, then 4 cells 0.04
		// wide, then 0.07-wide cells out to the edge.
		int[] i_y = new int[3];
		i_y[0] = 3;
		i_y[1] = 4;
		i_y[2] = 2;
		
		// column index from longitude; cells widen (0.02, 0.04, 0.07) away from the centre line
		int jItemSpace = 0;
		// A longitude exactly on the centre line takes the western branch, where tempJ is 0 and
		// the raw index 9, so gridI is 8.
		if (longitude > 114.17666666666666) {
			if (longitude > 114.17666666666666 + 0.01 * i_y[0] * 2) {
				
				jItemSpace = 10 + i_y[0];
				if (longitude > 114.17666666666666 + 0.01 * i_y[0] * 2 + 0.01 * i_y[1] * 4) {
					// Past the two inner bands, 0.22 wide in total, the quotient counts 0.07-wide
					// cells and is added after the 3 + 4 inner cells.
					double tempJ = ((114.17666666666666 + 0.01 * i_y[0] * 2 + 0.01 * i_y[1] * 4) * -1 + longitude ) / 0.07; 
					String convertJ = Double.toString(tempJ);
					String subConvertJ = convertJ.substring(0,1);
					int finalTempJInt = (int) tempJ;
					
					jItemSpace += i_y[1];
					jItemSpace += finalTempJInt;
				} else {
					double tempJ = ((114.17666666666666 + 0.01 * i_y[0] * 2) * -1 + longitude ) / 0.04; 
					String convertJ = Double.toString(tempJ);
					String subConvertJ = convertJ.substring(0,1);
					int finalTempJInt = (int) tempJ;
					
					jItemSpace += finalTempJInt;
				}
			} else {
				// The integer part of the quotient is used as the cell offset. For
				// 114.2267, 0.05/0.02 = 2.5 gives 2, so jItemSpace is 12 and gridI is 11.
				double tempJ = (-114.17666666666666 + longitude ) / 0.02; 
				String convertJ = Double.toString(tempJ);
				String subConvertJ = convertJ.substring(0,1);
				int finalTempJInt = (int) tempJ;
				
				jItemSpace = 10 + finalTempJInt;
			}
		} else {
			if (longitude > 114.17666666666666 - 0.01 * i_y[0] * 2) {
				double tempJ = ((114.17666666666666 + longitude * -1 ) / 0.02); 
				String convertJ = Double.toString(tempJ);
				String subConvertJ = convertJ.substring(0,1);
				int finalTempJInt = (int) tempJ;
				
				jItemSpace = finalTempJInt;
				jItemSpace *= -1;
				jItemSpace += 9;
			} else {
				// Example: 114.10 lies between 114.1167 and 113.9567, so tempJ = (114.1167 -
				// 114.10)/0.04 ≈ 0.42. That truncates to 0, the raw index is 9 - 3 = 6, and gridI
				// is 5.
				if (longitude > 114.17666666666666 - 0.01 * i_y[0] * 2 - 0.01 * i_y[1] * 4) {
					
					double tempJ = ((114.17666666666666 - 0.01 * i_y[0] * 2 + longitude * -1 ) / 0.04); 
					String convertJ = Double.toString(tempJ);
					String subConvertJ = convertJ.substring(0,1);
					int finalTempJInt = (int) tempJ;
					jItemSpace = finalTempJInt;
					
					jItemSpace *= -1;
					jItemSpace += 9;
					jItemSpace -= i_y[0];
				} else {
					
					double tempJ = ((114.17666666666666 - 0.01 * i_y[0] * 2 - 0.01 * i_y[1] * 4 + longitude * -1 ) / 0.07); 
					String convertJ = Double.toString(tempJ);
					String subConvertJ = convertJ.substring(0,1);
					int finalTempJInt = (int) tempJ;
					jItemSpace = finalTempJInt;
					
					jItemSpace *= -1;
					jItemSpace += 9;
					jItemSpace -= i_y[0];
					jItemSpace -= i_y[1];
				}
			}
		}
		
		// Latitude bands on each side of the centre: 4 cells 0.015 wide, then 2 cells 0.02 wide,
		// then 0.04-wide cells.
		int[] i_x = new int[3];
		i_x[0] = 4;
		i_x[1] = 2;
		i_x[2] = 3;

		// row index from latitude; cells widen (0.015, 0.02, 0.04) away from the centre line
		int iItemSpace = 0;
		if (latitude > 22.35333333333333) {
			if (latitude > 22.35333333333333 + 0.01 * i_x[0] * 1.5) {
				
				iItemSpace = 10 + i_x[0];
				// Example: 22.45 is past 22.4133 but not past 22.4533, so tempJ = (22.45 -
				// 22.4133)/0.02 ≈ 1.83. That truncates to 1, the raw index is 10 + 4 + 1 = 15, and
				// gridJ is 14.
				if (latitude > 22.35333333333333 + 0.01 * i_x[0] * 1.5 + 0.01 * i_x[1] * 2) {
					double tempJ = ((22.35333333333333 + 0.01 * i_x[0] * 1.5 + 0.01 * i_x[1] * 2) * -1 + latitude ) / 0.04;
					String convertJ = Double.toString(tempJ);
					String subConvertJ = convertJ.substring(0,1);
					int finalTempJInt = (int) tempJ;
					
					iItemSpace += i_x[1];
					iItemSpace += finalTempJInt;
				} else {
					double tempJ = ((22.35333333333333 + 0.01 * i_x[0] * 1.5) * -1 + latitude ) / 0.02; 
					String convertJ = Double.toString(tempJ);
					String subConvertJ = convertJ.substring(0,1);
					int finalTempJInt = (int) tempJ;
					
					iItemSpace += finalTempJInt;
				}
			} else {
				double tempJ = (-22.35333333333333 + latitude ) / 0.015; 
				String convertJ = Double.toString(tempJ);
				String subConvertJ = convertJ.substring(0,1);
				int finalTempJInt = (int) tempJ;
				
				iItemSpace = 10 + finalTempJInt;
			}
		} else {
			if (latitude > 22.35333333333333 - 0.01 * i_x[0] * 1.5) {
				double tempJ = ((22.35333333333333 + latitude * -1 ) / 0.015); 
				String convertJ = Double.toString(tempJ);
				String subConvertJ = convertJ.substring(0,1);
				int finalTempJInt = (int) tempJ;
				
				iItemSpace = finalTempJInt;
				iItemSpace *= -1;
				iItemSpace += 9;
			} else {
				if (latitude > 22.35333333333333 - 0.01 * i_x[0] * 1.5 - 0.01 * i_x[1] * 2) {
					
					double tempJ = ((22.35333333333333 - 0.01 * i_x[0] * 1.5 + latitude * -1 ) / 0.02);
					String convertJ = Double.toString(tempJ);
					String subConvertJ = convertJ.substring(0,1);
					int finalTempJInt = (int) tempJ;
					iItemSpace = finalTempJInt;
					
					iItemSpace *= -1;
					iItemSpace += 9;
					iItemSpace -= i_x[0];
				} else {
					
					double tempJ = ((22.35333333333333 - (0.01 * i_x[0] * 1.5) - (0.01 * i_x[1] * 2) + latitude * -1) / 0.04); 
					String convertJ = Double.toString(tempJ);
					String subConvertJ = convertJ.substring(0,1);
					int finalTempJInt = (int) tempJ;
					int _tempJItemSpaceInt = finalTempJInt;
					
					iItemSpace = (_tempJItemSpaceInt * -1) + 9 - i_x[0] - i_x[1];
				}
			}
		}
		
		// The longitude index goes to gridI and the latitude index to gridJ, each shifted down by
		// one.
		gridI = jItemSpace - 1;
		gridJ = iItemSpace - 1;
	}

}
