// Stand-in for PhotoPicker's PhotoPickUtils (me.iwf.photopicker; the library is not served here):
// picks images from the device through the system's image chooser and hands back the whole
// selection, the photos chosen before plus the new ones, as file paths.
package me.iwf.photopicker;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class PhotoPickUtils {

    /** The request code of a pick; results with other codes are left alone. */
    static final int PICK_REQUEST_CODE = 233;

    private static ArrayList<String> sSelected = new ArrayList<>();
    private static int sMaxCount = 9;
    private static Context sContext;

    public interface PickHandler {
        void onPickSuccess(ArrayList<String> photos);

        void onPreviewBack(ArrayList<String> photos);

        void onPickFail(String error);

        void onPickCancle();
    }

    /**
     * Opens the chooser for up to maxCount photos in all; selected (may be null) are the photos
     * already chosen, which the result keeps in front of the new ones. Without showGif no gif is offered.
     */
    public static void startPick(Activity context, boolean showGif, int maxCount, ArrayList<String> selected) {
        sContext = context.getApplicationContext();
        sMaxCount = maxCount;
        sSelected = selected == null ? new ArrayList<String>() : new ArrayList<>(selected);
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        if (!showGif) {
            intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/jpeg", "image/png", "image/webp", "image/bmp"});
        }
        if (maxCount - sSelected.size() > 1) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        context.startActivityForResult(intent, PICK_REQUEST_CODE);
    }

    /** Call from onActivityResult; reports a pick started by startPick and ignores anything else. */
    public static void onActivityResult(int requestCode, int resultCode, Intent data, PickHandler handler) {
        if (requestCode != PICK_REQUEST_CODE || handler == null) {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            handler.onPickCancle();
            return;
        }
        List<Uri> uris = new ArrayList<>();
        if (data != null) {
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    if (clip.getItemAt(i).getUri() != null) {
                        uris.add(clip.getItemAt(i).getUri());
                    }
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
        }
        if (uris.isEmpty()) {
            handler.onPickFail("没有选择图片");
            return;
        }
        ArrayList<String> photos = new ArrayList<>(sSelected);
        try {
            // The system chooser has no count limit, so picks past maxCount are dropped here,
            // where PhotoPicker's own screen stops the user at the limit.
            for (int i = 0; i < uris.size() && photos.size() < sMaxCount; i++) {
                String path = toFilePath(uris.get(i), i);
                if (!photos.contains(path)) {
                    photos.add(path);
                }
            }
        } catch (IOException e) {
            handler.onPickFail("读取图片失败: " + e.getMessage());
            return;
        }
        sSelected = new ArrayList<>(photos);
        handler.onPickSuccess(photos);
    }

    /** A file path for the picked image: the file itself, or a copy of the content in the app's cache. */
    private static String toFilePath(Uri uri, int index) throws IOException {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()) || uri.getScheme() == null) {
            return uri.getPath();
        }
        if (sContext == null) {
            throw new IOException("no context");
        }
        ContentResolver resolver = sContext.getContentResolver();
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(resolver.getType(uri));
        File dir = new File(sContext.getCacheDir(), "photopicker");
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File file = new File(dir, "pick_" + System.currentTimeMillis() + "_" + index + "." + (extension == null ? "jpg" : extension));
        InputStream in = resolver.openInputStream(uri);
        if (in == null) {
            throw new IOException("cannot open " + uri);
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
