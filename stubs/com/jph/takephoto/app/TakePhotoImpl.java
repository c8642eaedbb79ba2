// Stand-in for TakePhoto's TakePhotoImpl (com.jph.takephoto; the library is not served here): the
// camera shot and the gallery pick behind TakePhoto, through the system's camera and image chooser.
// A crop is done here without a screen: the picture is turned upright and its middle cut to the
// asked aspect.
package com.jph.takephoto.app;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.webkit.MimeTypeMap;

import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

class TakePhotoImpl implements TakePhoto {

    private static final int REQUEST_CAPTURE = 1001;
    private static final int REQUEST_GALLERY = 1002;
    private static final int MAX_CROP_SIDE = 1080;
    private static final String KEY_CAPTURE_PATH = "takephoto_capture_path";
    private static final String KEY_CROP_PATH = "takephoto_crop_path";
    private static final String KEY_ASPECT_X = "takephoto_aspect_x";
    private static final String KEY_ASPECT_Y = "takephoto_aspect_y";

    private final Activity activity;
    private final TakeResultListener listener;
    /** Where the camera's photo goes. This and the crop are kept over a restart of the activity. */
    private String capturePath;
    /** Where the cropped picture goes; null when there is no crop. */
    private String cropPath;
    private int aspectX;
    private int aspectY;

    TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            capturePath = savedInstanceState.getString(KEY_CAPTURE_PATH);
            cropPath = savedInstanceState.getString(KEY_CROP_PATH);
            aspectX = savedInstanceState.getInt(KEY_ASPECT_X);
            aspectY = savedInstanceState.getInt(KEY_ASPECT_Y);
        }
    }

    void onSaveInstanceState(Bundle outState) {
        outState.putString(KEY_CAPTURE_PATH, capturePath);
        outState.putString(KEY_CROP_PATH, cropPath);
        outState.putInt(KEY_ASPECT_X, aspectX);
        outState.putInt(KEY_ASPECT_Y, aspectY);
    }

    @Override
    public void onPickFromCapture(Uri outPutUri) {
        cropPath = null;
        capture(outPutUri != null && outPutUri.getPath() != null ? new File(outPutUri.getPath()) : newCacheFile("jpg"));
    }

    @Override
    public void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options) {
        setCrop(outPutUri, options);
        capture(newCacheFile("jpg"));
    }

    @Override
    public void onPickFromGallery() {
        cropPath = null;
        pick();
    }

    @Override
    public void onPickFromGalleryWithCrop(Uri outPutUri, CropOptions options) {
        setCrop(outPutUri, options);
        pick();
    }

    private void setCrop(Uri outPutUri, CropOptions options) {
        cropPath = outPutUri != null && outPutUri.getPath() != null
                ? outPutUri.getPath() : newCacheFile("jpg").getAbsolutePath();
        aspectX = options == null ? 0 : options.getAspectX();
        aspectY = options == null ? 0 : options.getAspectY();
    }

    private File newCacheFile(String extension) {
        File dir = activity.getExternalCacheDir() != null ? activity.getExternalCacheDir() : activity.getCacheDir();
        return new File(dir, "takephoto_" + System.currentTimeMillis() + "." + extension);
    }

    private void capture(File file) {
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        capturePath = file.getAbsolutePath();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // With a FileProvider declared the camera writes the full photo into the file; without one
        // it returns a small bitmap, which is saved there instead.
        String authority = activity.getPackageName() + ".fileprovider";
        ProviderInfo provider = activity.getPackageManager().resolveContentProvider(authority, 0);
        if (provider != null) {
            Uri uri = FileProvider.getUriForFile(activity, authority, file);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        start(intent, REQUEST_CAPTURE, "没有可用的相机");
    }

    private void pick() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        start(intent, REQUEST_GALLERY, "没有可用的相册");
    }

    private void start(Intent intent, int requestCode, String failMessage) {
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            listener.takeFail(TResult.of(null), failMessage);
        }
    }

    void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CAPTURE && requestCode != REQUEST_GALLERY) {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            listener.takeCancel();
            return;
        }
        try {
            String path = requestCode == REQUEST_CAPTURE ? capturedFile(data) : pickedFile(data);
            if (cropPath != null) {
                path = crop(path, cropPath, aspectX, aspectY);
            }
            ArrayList<TImage> images = new ArrayList<>();
            images.add(TImage.of(path));
            // The image is handed over as its path only, with no compression step, where the
            // library can compress it before takeSuccess.
            listener.takeSuccess(TResult.of(images));
        } catch (IOException e) {
            listener.takeFail(TResult.of(null), e.getMessage());
        }
    }

    private String capturedFile(Intent data) throws IOException {
        if (capturePath == null) {
            throw new IOException("拍照失败");
        }
        File file = new File(capturePath);
        if (file.exists() && file.length() > 0) {
            return capturePath;
        }
        Object thumbnail = data == null || data.getExtras() == null ? null : data.getExtras().get("data");
        if (!(thumbnail instanceof Bitmap)) {
            throw new IOException("拍照失败");
        }
        write((Bitmap) thumbnail, file);
        return capturePath;
    }

    private String pickedFile(Intent data) throws IOException {
        Uri uri = data == null ? null : data.getData();
        if (uri == null) {
            throw new IOException("没有选择图片");
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        ContentResolver resolver = activity.getContentResolver();
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(resolver.getType(uri));
        File file = newCacheFile(extension == null ? "jpg" : extension);
        InputStream in = resolver.openInputStream(uri);
        if (in == null) {
            throw new IOException("读取图片失败");
        }
        OutputStream out = new FileOutputStream(file);
        try {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } finally {
            in.close();
            out.close();
        }
        return file.getAbsolutePath();
    }

    /** The picture at source, upright, its middle cut to aspectX:aspectY (kept whole without an aspect), into target. */
    private static String crop(String source, String target, int aspectX, int aspectY) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("不是图片: " + source);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        // Doubles inSampleSize while the longer side would still reach MAX_CROP_SIDE after another
        // halving: a 4000-pixel side stops at 2 and decodes at 2000, since 4000 / 4 = 1000 is
        // under 1080, so the crop is written smaller than its source.
        while (Math.max(bounds.outWidth, bounds.outHeight) / (options.inSampleSize * 2) >= MAX_CROP_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(source, options);
        if (bitmap == null) {
            throw new IOException("读取图片失败");
        }
        int degree = readDegree(source);
        if (degree != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(degree);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (aspectX > 0 && aspectY > 0) {
            // Cuts the wider side down to the aspect around the middle: a 2000×1500 bitmap at 1:1
            // has 2000 > 1500, so width becomes 1500 and the cut starts at x = 250; integer
            // division drops any remainder.
            if (width * aspectY > height * aspectX) {
                width = height * aspectX / aspectY;
            } else {
                height = width * aspectY / aspectX;
            }
            bitmap = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - width) / 2, (bitmap.getHeight() - height) / 2,
                    Math.max(1, width), Math.max(1, height));
        }
        File file = new File(target);
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        write(bitmap, file);
        return file.getAbsolutePath();
    }

    private static void write(Bitmap bitmap, File file) throws IOException {
        OutputStream out = new FileOutputStream(file);
        try {
            // Every written picture, thumbnail or crop, is JPEG at quality 90, whatever extension
            // the target path has.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } finally {
            out.close();
        }
    }

    private static int readDegree(String path) {
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }
}
