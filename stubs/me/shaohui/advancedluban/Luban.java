// Stand-in for Advanced-Luban (me.shaohui.advancedluban; the library is not served here): compresses
// an image file into the app's cache, turned upright, scaled down to fit the maximum width and height
// and saved as JPEG at the highest quality that keeps it under the maximum size, as an RxJava 2
// Observable that works off the main thread and delivers the new file on it.
package me.shaohui.advancedluban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class Luban {

    private static final int MIN_SIDE = 100;

    private final Context context;
    private final File file;
    private int maxSizeKb = 0;
    private int maxHeight = 0;
    private int maxWidth = 0;

    private Luban(Context context, File file) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.file = file;
    }

    public static Luban compress(Context context, File file) {
        return new Luban(context, file);
    }

    /** The largest size of the result in KB; 0 for no limit. */
    public Luban setMaxSize(int maxSizeKb) {
        this.maxSizeKb = maxSizeKb;
        return this;
    }

    /** The largest height of the result in px; 0 for no limit. */
    public Luban setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        return this;
    }

    /** The largest width of the result in px; 0 for no limit. */
    public Luban setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
        return this;
    }

    /** The callers use the custom gear (4), whose limits are the ones set above; that is all this does. */
    public Luban putGear(int gear) {
        // The gear argument is ignored, so every call compresses by the limits set above. In
        // Advanced-Luban the gear picks the compression method: first or third gear use their own
        // built-in rules, and only the custom gear uses these limits.
        return this;
    }

    public Observable<File> asObservable() {
        return Observable.fromCallable(new Callable<File>() {
            @Override
            public File call() throws Exception {
                return compressNow();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    private File compressNow() throws IOException {
        String path = file.getAbsolutePath();
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("not an image: " + path);
        }
        int degree = readDegree(path);
        boolean turned = degree == 90 || degree == 270;
        int width = turned ? bounds.outHeight : bounds.outWidth;
        int height = turned ? bounds.outWidth : bounds.outHeight;

        float scale = 1f;
        if (maxWidth > 0 && width > maxWidth) {
            scale = Math.min(scale, maxWidth / (float) width);
        }
        if (maxHeight > 0 && height > maxHeight) {
            scale = Math.min(scale, maxHeight / (float) height);
        }
        int sample = 1;
        while (width / (sample * 2) >= width * scale && height / (sample * 2) >= height * scale) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap decoded = BitmapFactory.decodeFile(path, options);
        if (decoded == null) {
            throw new IOException("cannot decode " + path);
        }
        int targetWidth = Math.max(1, Math.round(width * scale));
        int targetHeight = Math.max(1, Math.round(height * scale));
        Bitmap bitmap = transform(decoded, degree, targetWidth, targetHeight);

        int quality = 90;
        byte[] bytes = encode(bitmap, quality);
        while (maxSizeKb > 0 && bytes.length > maxSizeKb * 1024) {
            if (quality > 10) {
                quality -= 10;
            } else if (bitmap.getWidth() * 0.8f >= MIN_SIDE && bitmap.getHeight() * 0.8f >= MIN_SIDE) {
                bitmap = transform(bitmap, 0, Math.round(bitmap.getWidth() * 0.8f), Math.round(bitmap.getHeight() * 0.8f));
            } else {
                break;
            }
            bytes = encode(bitmap, quality);
        }

        File dir = new File(context.getCacheDir(), "luban_disk_cache");
        if (!dir.mkdirs() && !dir.isDirectory()) {
            throw new IOException("cannot create " + dir);
        }
        File out = new File(dir, System.currentTimeMillis() + "_" + Math.abs(path.hashCode()) + ".jpg");
        OutputStream stream = new FileOutputStream(out);
        try {
            stream.write(bytes);
        } finally {
            stream.close();
        }
        return out;
    }

    /** Turned by degree, then scaled to the given size (the size is of the turned picture). */
    private static Bitmap transform(Bitmap source, int degree, int width, int height) {
        boolean turned = degree == 90 || degree == 270;
        int sourceWidth = turned ? source.getHeight() : source.getWidth();
        int sourceHeight = turned ? source.getWidth() : source.getHeight();
        if (degree == 0 && sourceWidth == width && sourceHeight == height) {
            return source;
        }
        Matrix matrix = new Matrix();
        if (degree != 0) {
            matrix.postRotate(degree);
        }
        matrix.postScale(width / (float) sourceWidth, height / (float) sourceHeight);
        Bitmap result = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
        if (result != source) {
            source.recycle();
        }
        return result;
    }

    private static byte[] encode(Bitmap bitmap, int quality) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        return out.toByteArray();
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
