/*
 * Converts bitmaps to Base64 JPEG text and back, and scales a photo file down to fit 612 wide by
 * 816 high as a new JPEG. compressImage first reads only the file's bounds and picks a target
 * size. It gets a subsampling factor from calculateInSampleSize, decodes the sampled bitmap,
 * redraws it onto a canvas of the target size, rotates it by its EXIF orientation and writes it to
 * a path from getFilename. decodeBase64 also saves the incoming string as a text file. The static
 * appContext, which only decodeBase64 assigns, is what getFilename falls back on when external
 * storage is not mounted.
 */
package com.dalnenia.shkmalls.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.media.ExifInterface;
import android.os.Environment;
import android.util.Base64;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

public class ImageBase64 {
	
	/**
	 * Private so the class is only used through its static methods.
	 */
	private ImageBase64(){}
	
	/**
	 * Encodes a bitmap as a Base64 JPEG string.
	 */
	public static String encodeTobase64(Bitmap image) {
        // The JPEG is compressed at full quality 100 before the try, so only the Base64 step below
        // is guarded.
        Bitmap immagex = image;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        immagex.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] b = baos.toByteArray();
        String imageEncoded = null;
        try {
            // An OutOfMemoryError while encoding leads to a second compression at quality 50,
            // giving fewer bytes to encode. An error inside that retry leaves the method, and any
            // other Exception leaves the result null.
            System.gc();
            imageEncoded = Base64.encodeToString(b, Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
            baos = new ByteArrayOutputStream();
            immagex.compress(Bitmap.CompressFormat.JPEG, 50, baos);
            b = baos.toByteArray();
            imageEncoded = Base64.encodeToString(b, Base64.DEFAULT);
            Log.e("EWN", "Out of memory error catched");
        }
        return imageEncoded;
    }

	/**
	 * Decodes a Base64 string into a bitmap, also saving the string to a text file.
	 */
    private static Context appContext;
    public static Bitmap decodeBase64(String input, Context context) {
        // Decoding runs before any try block, so input that is not valid Base64 makes
        // Base64.decode throw IllegalArgumentException out of the method before anything is
        // written.
        byte[] decodedByte = Base64.decode(input, 0);
        File mediaStorageDir;
        // Stored for getFilename, which needs a Context for its cache-directory branch.
        appContext = context;
        // When external storage is mounted the text goes to an IMG folder under the public
        // Pictures directory, otherwise straight into the app cache directory.
        Boolean isSDPresent = android.os.Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED);
        if (isSDPresent) {
            mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "IMG");
            if (!mediaStorageDir.exists()) {
                // A failed mkdirs is only logged; the FileOutputStream below then fails, its
                // FileNotFoundException is caught, and the bitmap is still decoded.
                if (!mediaStorageDir.mkdirs()) {
                    Log.d("MySnaps", "failed to create directory");
                }
            }
        } else {
            mediaStorageDir = new File(context.getCacheDir(), "" );
        }
        // The name is the yyyyMMdd_HHmmss stamp followed directly by a random number from 0 to
        // 1000, so two calls in the same second can still pick the same name.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        Random r = new Random();
        int i1 = r.nextInt(1001) + 0;
        String documentName = "IMG_" + timeStamp + i1 + ".txt";
        File documentFile = new File(mediaStorageDir, documentName);
        FileOutputStream fo = null;
        try {
            fo = new FileOutputStream(documentFile);
            // Writes the original Base64 text, not the decoded image bytes, in the platform
            // default charset.
            fo.write(input.getBytes());
            // remember close de FileOutput
            fo.flush();
            fo.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fo != null) {
                try {
                    fo.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        Log.i("Compress bitmap path", documentFile.getPath());
        Bitmap decodedBitmap = null;
        try {
            // decodeByteArray returns null when the bytes are not a decodable image, and
            // OutOfMemoryError is caught too, so callers must handle a null bitmap.
            decodedBitmap = BitmapFactory.decodeByteArray(decodedByte, 0, decodedByte.length);
        } catch(OutOfMemoryError e) {
            e.printStackTrace();
        } catch(Exception e) {
            e.printStackTrace();
        }
        return decodedBitmap;
    }
    
  //set image to SD file and return file name
    public static String compressImage(String filePath) {
        // The 612 to 816 width-to-height ratio is 0.75, the value the branch below compares
        // against.
        final float maxHeight = 816.0f;
        final float maxWidth = 612.0f;
        Bitmap scaledBitmap = null;
        BitmapFactory.Options options = new BitmapFactory.Options();
//      by setting this field as true, the actual bitmap pixels are not loaded in the memory. Just the bounds are loaded. If
//      you try the use the bitmap here, you will get null.
        options.inJustDecodeBounds = true;
        Bitmap bmp = BitmapFactory.decodeFile(filePath, options);
        int actualHeight = options.outHeight;
        int actualWidth = options.outWidth;
//      max Height and width values of the compressed image is taken as 816x612
        float imgRatio = (float) actualWidth / actualHeight;
//      width and height values are set maintaining the aspect ratio of the image
        if ((actualHeight > maxHeight) || (actualWidth > maxWidth)) {
            if (imgRatio < 0.75f) {       
                actualWidth = (int) (maxHeight / actualHeight * actualWidth);
                actualHeight = (int) maxHeight;
            } else if (imgRatio > 0.75f) {
                actualHeight = (int) (maxWidth / actualWidth * actualHeight);
                actualWidth = (int) maxWidth;
            } else {
                actualHeight = (int) maxHeight;
                actualWidth = (int) maxWidth;
            }
        }
//      setting inSampleSize value allows to load a scaled down version of the original image
        options.inSampleSize = calculateInSampleSize(options, actualWidth, actualHeight);
//      inJustDecodeBounds set to false to load the actual bitmap
        options.inJustDecodeBounds = false;
//      setting inPurgeable and inInputShareable allows the system to treat the bitmaps as temporary so that it can be evicted if needed to conserve memory
        options.inPurgeable = true;
        options.inInputShareable = true;
        options.inTempStorage = new byte[16 * 1024];
        try {
//          load the bitmap from its path
            bmp = BitmapFactory.decodeFile(filePath, options);
        } catch (OutOfMemoryError exception) {
            exception.printStackTrace();
        }
        try {
            scaledBitmap = Bitmap.createBitmap(actualWidth, actualHeight, Bitmap.Config.ARGB_8888);
        } catch (OutOfMemoryError exception) {
            exception.printStackTrace();
        }
        // Either allocation may be left null by a caught OutOfMemoryError, and the method then
        // returns null instead of a path.
        if (bmp == null || scaledBitmap == null) {
            return null;
        }
        // After the real decode, outWidth and outHeight hold the sampled bitmap's size, so these
        // ratios stretch it onto the target canvas. Scaling about the centre while drawing the
        // bitmap centred there makes it fill the canvas.
        float ratioX = actualWidth / (float)options.outWidth;
        float ratioY = actualHeight / (float)options.outHeight;
        float middleX = actualWidth / 2.0f;
        float middleY = actualHeight / 2.0f;
        Matrix scaleMatrix = new Matrix();
        scaleMatrix.setScale(ratioX, ratioY, middleX, middleY);
        Canvas canvas = new Canvas(scaledBitmap);
        canvas.setMatrix(scaleMatrix);
        canvas.drawBitmap(bmp, middleX - bmp.getWidth()/2, middleY - bmp.getHeight()/2, new Paint(Paint.FILTER_BITMAP_FLAG));
//      check the rotation of the image and display it properly
        ExifInterface exif;
        try {
            exif = new ExifInterface(filePath);
            // A missing tag reads as 0 and leaves the matrix as identity; only 6, 3 and 8 rotate,
            // by 90, 180 and 270 degrees, and 90 or 270 swaps the output's width and height.
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0);
            Log.d("EXIF", "Exif: " + orientation);
            Matrix matrix = new Matrix();
            if (orientation == 6) {
                matrix.postRotate(90);
                Log.d("EXIF", "Exif: " + orientation);
            } else if (orientation == 3) {
                matrix.postRotate(180);
                Log.d("EXIF", "Exif: " + orientation);
            } else if (orientation == 8) {
                matrix.postRotate(270);
                Log.d("EXIF", "Exif: " + orientation);
            }
            scaledBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight(), matrix, true);
        } catch (IOException e) {
            // Failing to read EXIF only skips rotation; the unrotated bitmap is still saved below.
            e.printStackTrace();
        }
        FileOutputStream out = null;
        // The path is returned even when opening the stream fails, so a returned name does not
        // prove the file was written.
        String filename = getFilename();
        try {
            out = new FileOutputStream(filename);
//          write the compressed bitmap at the destination specified by filename.
            scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return filename;
    }
    
    /**
     * Starts from the smaller of the two rounded dimension ratios, then raises the factor by one
     * until the sampled pixel count is at most twice the target's. For 4000 by 3000 into 612 by
     * 459 both ratios round to 7, and 12,000,000/49 is about 244,898, under the cap of 561,816, so
     * 7 is returned. Only outWidth and outHeight are read, so the options must already hold bounds
     * from a decode.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            final int heightRatio = Math.round((float) height / (float) reqHeight);
            final int widthRatio = Math.round((float) width / (float) reqWidth);
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }
        final float totalPixels = width * height;
//      we need to scale down the actual image to twice the pixels on the final resolution
        final float totalReqPixelsCap = reqWidth * reqHeight * 2;
        while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) {
            inSampleSize++;
        }
        return inSampleSize;
    }
    
    /**
     * Builds a fresh JPEG path without creating the file. The path is in an Images folder below
     * Pictures/IMG when external storage is mounted. Otherwise it is in the cache directory
     * reached through appContext, which stays null until decodeBase64 has run once.
     */
    public static String getFilename() {
        File mediaStorageDir;
        Boolean isSDPresent = android.os.Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED);
        if (isSDPresent)  {
            mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath(), "IMG/Images");
            if (!mediaStorageDir.exists()) {
                if (!mediaStorageDir.mkdirs()) {
                    Log.d("MySnaps", "failed to create directory");
                }
            }
        } else {
            mediaStorageDir = new File(appContext.getCacheDir(), "" );
        }
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        Random r = new Random();
        int i1 = r.nextInt(1001) + 0;
        // Same stamp-plus-random scheme as decodeBase64, with a lowercase img_ prefix and a .jpg
        // suffix.
        String uriSting = "img_" + timeStamp + i1 + ".jpg";
        uriSting = mediaStorageDir.getAbsolutePath() + "/" + uriSting;
        return uriSting;
    }
}
