package com.evnerix.du51.utils;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.evnerix.du51.R;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.model.CropOptions;

import java.io.File;

/**
 * Starts TakePhoto from the buttons of the photo screen: btnPickByTake takes a picture with the
 * camera, btnPickBySelect picks one from the gallery. The result comes back to the activity's
 * takeSuccess / takeFail / takeCancel.
 */
public class CustomHelper {

    private View rootView;

    private CustomHelper(View rootView) {
        this.rootView = rootView;
    }

    public static CustomHelper of(View rootView) {
        return new CustomHelper(rootView);
    }

    /**
     * With crop true the picture goes through a square crop (avatars) before it is returned.
     */
    public void onClick(View view, TakePhoto takePhoto, boolean crop) {
        // A new file for every click, so one capture or crop never writes over the result of an
        // earlier one.
        Uri imageUri = Uri.fromFile(newImageFile(rootView.getContext()));
        // Aspect 1:1 gives the square crop, and setWithOwnCrop(false) leaves the cropping to a
        // crop screen outside TakePhoto.
        CropOptions cropOptions = new CropOptions.Builder().setAspectX(1).setAspectY(1).setWithOwnCrop(false).create();
        // A view with any other id falls through the switch and starts nothing.
        switch (view.getId()) {
            case R.id.btnPickByTake:
                if (crop) {
                    takePhoto.onPickFromCaptureWithCrop(imageUri, cropOptions);
                } else {
                    takePhoto.onPickFromCapture(imageUri);
                }
                break;
            case R.id.btnPickBySelect:
                if (crop) {
                    takePhoto.onPickFromGalleryWithCrop(imageUri, cropOptions);
                } else {
                    // A plain gallery pick is not handed imageUri, so the file made above stays
                    // unwritten.
                    takePhoto.onPickFromGallery();
                }
                break;
        }
    }

    /**
     * A new file, named by the time, in the app's external cache (or its own cache when there is
     * no external storage), for the camera or the crop to write.
     */
    private static File newImageFile(Context context) {
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        // Names are unique only down to the millisecond, so two calls within one millisecond get
        // the same file.
        File file = new File(dir, "temp/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        return file;
    }
}
