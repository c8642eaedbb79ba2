// Stand-in for TakePhoto's TakePhotoImpl (com.jph.takephoto; the library is not served here): the
// camera shot and the gallery pick behind TakePhoto, through the system's camera and image chooser.
package com.jph.takephoto.app;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.webkit.MimeTypeMap;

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
    private static final String KEY_CAPTURE_PATH = "takephoto_capture_path";

    private final Activity activity;
    private final TakeResultListener listener;
    /** Where the camera's photo goes; kept over a restart of the activity. */
    private String capturePath;

    TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            capturePath = savedInstanceState.getString(KEY_CAPTURE_PATH);
        }
    }

    void onSaveInstanceState(Bundle outState) {
        outState.putString(KEY_CAPTURE_PATH, capturePath);
    }

    @Override
    public void onPickFromCapture(Uri outPutUri) {
        File file = outPutUri != null && outPutUri.getPath() != null
                ? new File(outPutUri.getPath())
                : new File(activity.getExternalCacheDir() != null ? activity.getExternalCacheDir() : activity.getCacheDir(),
                "takephoto_" + System.currentTimeMillis() + ".jpg");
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

    @Override
    public void onPickFromGallery() {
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
            ArrayList<TImage> images = new ArrayList<>();
            images.add(TImage.of(path));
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
        OutputStream out = new FileOutputStream(file);
        try {
            ((Bitmap) thumbnail).compress(Bitmap.CompressFormat.JPEG, 95, out);
        } finally {
            out.close();
        }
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
        File file = new File(activity.getCacheDir(), "takephoto_" + System.currentTimeMillis() + "."
                + (extension == null ? "jpg" : extension));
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
}
