package com.evnerix.du51.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class FileUtils {

    /**
     * Longest side, in pixels, a picture is decoded at; larger files are read subsampled.
     */
    private static final int MAX_SIDE = 1280;

    /**
     * Decodes a picture file (e.g. from the SD card) with its width and height cut down by a
     * power of two until both fit MAX_SIDE, so big photos don't fill the memory. Returns null if
     * the file can't be read as a picture.
     */
    public static Bitmap loadBitmapFromSDCARDWH(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the size, not the pixels, so the sample is chosen before any
        // pixel memory is used.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // A missing file, or one that is not a picture, leaves the bounds unset.
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        int sample = 1;
        // e.g. 4000x3000: a sample of 2 gives 2000x1500, and 4 gives 1000x750, which fits, so the
        // sample is 4.
        while (options.outWidth / sample > MAX_SIDE || options.outHeight / sample > MAX_SIDE) {
            sample *= 2;
        }
        // Bounds-only mode must be switched off here, or the second decode returns no bitmap
        // either.
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }
}
