/*
 * Uploads local images to Qiniu storage. uploadImages first posts to the app's token endpoint; on
 * success it loops over the paths. For each path it builds a key carrying the image's position,
 * compresses the file with Luban, uploads the result through an UploadManager and reports the
 * outcome to CallBack with that position. If the token request fails or returns a non-zero
 * errcode, every position gets onError with the message. Each iteration also loads the image as a
 * bitmap, scales it with imageCompressL and draws the user's nick name and search id onto it.
 * newUploadManager picks the upload host.
 */
package com.evnerix.du51.utils;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.JsonHttpRequestCallback;
import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSONObject;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.evnerix.du51.base.ApiConfig;
import com.evnerix.du51.base.App;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.UUID;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import me.shaohui.advancedluban.Luban;

public abstract class QiNiuUploadUtils {
    static ThreadPoolExecutor poolExecutor = new ThreadPoolExecutor(3,5, 1, TimeUnit.SECONDS,new LinkedBlockingDeque(128));
    /**
     * 图片尺寸压缩方法
     *
     * @param image
     * @return
     */
    private static Bitmap imageCompressL(Bitmap image) {
        int kb = 200; // 期望最大值200kb

        // length is the side of a square of 200 × 1024 pixels, sqrt(204800) ≈ 452.5.
        double length = Math.sqrt(kb * 1024); // 此处的200为200kb
        if(image.getWidth() > length || image.getHeight() > length){
            Matrix matrix = new Matrix();
            //先缩放，缩小到200kb以下
            float maxScaleL = (float) Math.max(length / image.getWidth(), length / image.getHeight());
            matrix.postScale(maxScaleL, maxScaleL);
            // image.getWidth()为压缩前的真实宽度
            image = Bitmap.createBitmap(image, 0, 0, image.getWidth(), image.getHeight(), matrix, true);
        }
        // An image with both sides at most about 452 px comes back as the same Bitmap object.
        return image;

    }

    public static void uploadImages( String[] images,String type,CallBack callBack) {
        RequestParams params = new RequestParams();
        params.addFormDataPart("type", "user_img ");
        // The token request must succeed before any upload starts, and the token from its data
        // object is shared by every upload in this call.
        HttpRequest.post(ApiConfig.qiniuToken(), params, new JsonHttpRequestCallback() {
            @Override
            protected void onSuccess(JSONObject jsonObject) {
                int errcode = jsonObject.getIntValue("errcode");
                String errmsg = jsonObject.getString("errmsg");
                if (errcode == 0) {
                    JSONObject data = jsonObject.getJSONObject("data");
                    String token = data.getString("token");

                    for (int i = 0; i < images.length; i++) {
                        String path = images[i];
                        // 上传key中第二段为图片序号，回调时解析出来
                        String k = "/"+i+"/userinfo/img/" + UUID.randomUUID() + path.substring(path.lastIndexOf("/"));
                        LogUtils.i("userinfo----token--", k);
                        try {
                            // The file compressed with the limits set here, not the original, is
                            // what gets uploaded; compression errors go to the Throwable consumer
                            // below.
                            Luban.compress(App.getInstance(), new File(path)).setMaxSize(100).setMaxHeight(1024).setMaxWidth(720).putGear(4).asObservable().subscribe(new Consumer<File>() {
                                @Override
                                public void accept(File file) throws Exception {
                                     // A new UploadManager per image, so the host chosen by
                                     // newUploadManager applies to each upload.
                                     UploadManager uploadManager = newUploadManager();
                                     uploadManager.put(file, k, token, new UpCompletionHandler() {
                                         @Override
                                         public void complete(String key, ResponseInfo info, org.json.JSONObject response) {
                                             // The index comes back out of the key, so results
                                             // that finish in any order still map to their image.
                                             int index = Integer.parseInt(key.split("/")[1]);
                                             if (info.isOK()) {
                                                 callBack.onFinish(key,index);
                                                 LogUtils.i("userinfo----token--", "Upload Success");
                                             } else {
                                                 callBack.onError(key,index);
                                                 LogUtils.i("userinfo----token--", "Upload Fail");
                                             }
                                             LogUtils.i("userinfo----token--", key + ",\r\n " + info + ",\r\n " + response);
                                         }
                                     },null);
                                 }
                             }, new Consumer<Throwable>() {
                                 @Override
                                 public void accept(Throwable throwable) throws Exception {
                                     // A compression failure reports the key built above as the
                                     // message, with the index parsed from it the same way.
                                     callBack.onError(k, Integer.parseInt(k.split("/")[1]));
                                 }
                             });
                        // Loads the original file from its path and scales it with imageCompressL
                        // before text is drawn on it.
                        Bitmap bitmap = imageCompressL(FileUtils.loadBitmapFromSDCARDWH(path));
                        String nick_name = (String) SectionUtils.get(App.getInstance(),"nick_name","");
                        String search_id= (String) SectionUtils.get(App.getInstance(),"search_id","");
                        ImageUtil.drawTextToRightBottom(App.getInstance(), bitmap, "51度@" + nick_name, "ID:" + search_id, 8, Color.parseColor("#f7835e"), 10, 20);
                    } catch (Exception e) {
                            // An exception here is only printed; the loop moves on, and no
                            // callback is made from this block for that image.
                            e.printStackTrace();
                        }
                    }
                } else {
                    // After StringUtls.jungleErrcode handles the code, every image position
                    // receives onError with errmsg, so callers still get one result per image.
                    StringUtls.jungleErrcode(errcode, errmsg);
                    for (int i = 0; i < images.length; i++) {
                        callBack.onError(errmsg, i);
                    }
                }

                LogUtils.i("userinfo----token--", errcode + "," + errmsg);

            }

            @Override
            public void onFailure(int errorCode, String msg) {
                // A failed token request likewise gives each position an onError with the failure
                // message.
                for (int i = 0; i < images.length; i++) {
                    callBack.onError(msg, i);
                }
            }
        });
    }
/**
 * Results are keyed by position in the images array; onFinish gets the uploaded key as url, and
 * onError gets a message, or the key for compression failures.
 */
public interface CallBack{
      void onFinish(String url,int pos);
      void onError(String msg,int pos);
}


    /** A Qiniu upload manager; the setting "du51.qiniu_up_host" (host:port) sends uploads there instead of to Qiniu. */
    public static UploadManager newUploadManager() {
        // Read on every call, so changing the property affects later uploads; when it is unset,
        // the SDK's default configuration is used.
        String upHost = System.getProperty("du51.qiniu_up_host");
        return upHost == null ? new UploadManager()
                : new UploadManager(new Configuration.Builder().zone(new FixedZone(new String[]{upHost})).build());
    }
}
