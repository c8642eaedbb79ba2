// Stand-in for TakePhoto's TakePhoto (com.jph.takephoto; the library is not served here): starts a
// camera shot or a gallery pick, cropped or not; the TakePhotoActivity it belongs to gets the result
// as a TResult.
package com.jph.takephoto.app;

import android.net.Uri;

import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TResult;

/**
 * The library's multi-pick and compression methods are absent here.
 */
public interface TakePhoto {

    /** Takes a photo with the camera into outPutUri (a file:// Uri of the file to write). */
    void onPickFromCapture(Uri outPutUri);

    /** Takes a photo with the camera, then crops it into outPutUri. */
    void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options);

    /** Picks one image from the gallery. */
    void onPickFromGallery();

    /** Picks one image from the gallery, then crops it into outPutUri. */
    void onPickFromGalleryWithCrop(Uri outPutUri, CropOptions options);

    interface TakeResultListener {
        void takeSuccess(TResult result);

        void takeFail(TResult result, String msg);

        void takeCancel();
    }
}
