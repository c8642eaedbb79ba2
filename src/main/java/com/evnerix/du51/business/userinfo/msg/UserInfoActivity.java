/*
 * Drives the profile screen: it binds the layout, creates a UserInfoPresenter with itself as the
 * view, asks it to load the profile and the album thumbnails, and renders what comes back through
 * the UserInfoUI callbacks. Thumbnails fill a horizontal list whose items open a photo preview,
 * and tapping the album container sends the full album list as JSON to MemberActivity. Results
 * from child screens arrive in onActivityResult: a head image is compressed, uploaded to Qiniu
 * with a server-issued token and its key saved through the presenter, while nickname and signature
 * results update the bound data directly.
 */
package com.evnerix.du51.business.userinfo.msg;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.JsonHttpRequestCallback;
import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jph.takephoto.model.TImage;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.evnerix.du51.R;
import com.evnerix.du51.base.ApiConfig;
import com.evnerix.du51.base.App;
import com.evnerix.du51.base.BaseActivity;
import com.evnerix.du51.base.GetPicActivity;
import com.evnerix.du51.business.mine.member.MemberActivity;
import com.evnerix.du51.business.mine.model.UserPhotosBean;
import com.evnerix.du51.business.userinfo.address.list.AddressActivity;
import com.evnerix.du51.business.userinfo.login.LoginActivity;
import com.evnerix.du51.business.userinfo.model.UserMsg;
import com.evnerix.du51.databinding.ActivityUserInfoBinding;
import com.evnerix.du51.utils.GlideCircleTransfromUtil;
import com.evnerix.du51.utils.LogUtils;
import com.evnerix.du51.utils.QiNiuUploadUtils;
import com.evnerix.du51.utils.StringUtls;
import com.evnerix.du51.utils.ToastUtils;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.PhotoPickUtils;
import me.iwf.photopicker.PhotoPreview;
import me.shaohui.advancedluban.Luban;

/**
 * 个人资料页面
 */

public class UserInfoActivity extends BaseActivity implements UserInfoContract.UserInfoUI,View.OnClickListener {


    /**
     * Set in onCreate by setContentView; every view access in this class goes through it, so no
     * method that touches views may run before onCreate has bound the layout.
     */
    private ActivityUserInfoBinding infoBinding;

    public ActivityUserInfoBinding getInfoBinding() {
        return infoBinding;
    }

    private boolean isReEdit = false;

    /**
     * Created in onCreate and replaceable through setPresenter; the upload callbacks read this
     * field only when they fire, so they use whichever presenter is current at that moment.
     */
    private UserInfoContract.Presenter mPresenter;

    /**
     * Null until showUserPics first runs, and replaced on each later call.
     */
    private List<UserPhotosBean.DataBean.AllAlbumBean> allAlbumBeans;
    private BaseQuickAdapter iconAdapter;

    /**
     * The order matters: the layout is bound first, then the presenter is created and handed to
     * the binding, the list is set up, and only then are the loads started, so callbacks find the
     * adapter in place.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        infoBinding = DataBindingUtil.setContentView(this, R.layout.activity_user_info);
        mPresenter = new UserInfoPresenter(this);
        // Putting the presenter into the binding lets the layout reach it directly, alongside the
        // calls made from this class.
        infoBinding.setMPresenter(mPresenter);

        infoBinding.recycleViewPics.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.HORIZONTAL,false));
        // The adapter is built over globalThumbAlbumBeans, the same list that showUserPics clears
        // and refills; the item click handler reads that field, not the adapter's own data.
        iconAdapter = new BaseQuickAdapter<UserPhotosBean.DataBean.ThumbAlbumBean,BaseViewHolder>(R.layout.layout_item_icon_rec,globalThumbAlbumBeans) {

            @Override
            protected void convert(final BaseViewHolder helper, UserPhotosBean.DataBean.ThumbAlbumBean item) {
                helper.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The preview gets every thumbnail URL in list order and opens at the
                        // tapped row, so tapping the third of five thumbnails starts the preview
                        // at index 2.
                        ArrayList<String> photosUrl = new ArrayList<>();
                        for (UserPhotosBean.DataBean.ThumbAlbumBean bean : globalThumbAlbumBeans) {
                            photosUrl.add(bean.getImg());
                        }
                        PhotoPreview.builder()
                                .setPhotos(photosUrl)
                                .setAction(2)
                                .setCurrentItem(helper.getAdapterPosition())
                                .start((Activity)mContext);
                    }
                });

                // Each row's image is center-cropped into iv_icon, with Glide's request tied to
                // this activity.
                Glide.with(UserInfoActivity.this)
                        .load(item.getImg())
                        .centerCrop()
                        .into((ImageView) helper.getView(R.id.iv_icon));
            }
        };

        infoBinding.recycleViewPics.setAdapter(iconAdapter);

        // The activity itself handles the toolbar's navigation click, which onClick turns into a
        // back press.
        infoBinding.tbUserinfoToobar.setNavigationOnClickListener(this);
        //加载用户信息
        mPresenter.start();
        // The argument comes from getUserId_2, although the contract names this parameter type.
        mPresenter.loadPicInfo(getUserId_2());

        //跳转到图片详情
        infoBinding.llContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before the pictures have loaded allAlbumBeans is null, so taps on the container
                // do nothing until then.
                if(allAlbumBeans!=null){
                    Bundle bundle = new Bundle();
                    // The album list goes out serialized by fastjson under pics, together with
                    // params set to picture, so the receiving screen has to parse it back into the
                    // album bean type.
                    bundle.putString("pics",JSON.toJSONString(allAlbumBeans));
                    bundle.putString("params","picture");
                    doIntent(bundle,MemberActivity.class,false);
                }
            }
        });
    }

    @Override
    public void setPresenter(UserInfoContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showUserMsg(UserMsg userMsg) {

    }
    //显示用户相册照片
    List<UserPhotosBean.DataBean.ThumbAlbumBean> globalThumbAlbumBeans = new ArrayList<>();
    /**
     * A null thumbnail list and an empty one both show the no-picture panel and hide the picture
     * row; only a non-empty list reverses that. The full album list is stored on every call, even
     * when no thumbnails came back.
     */
    @Override
    public void showUserPics(UserPhotosBean.DataBean dataBean) {

        allAlbumBeans = dataBean.getAll_album();
        List<UserPhotosBean.DataBean.ThumbAlbumBean> beans = dataBean.getThumb_album();
        if (beans == null) {
            infoBinding.rlNopic.setVisibility(View.VISIBLE);
            infoBinding.llHaspic.setVisibility(View.GONE);
        }else if (beans.size() == 0){
            infoBinding.rlNopic.setVisibility(View.VISIBLE);
            infoBinding.llHaspic.setVisibility(View.GONE);
        }else {
            infoBinding.rlNopic.setVisibility(View.GONE);
            infoBinding.llHaspic.setVisibility(View.VISIBLE);
            // The shared list is cleared and refilled in place because the item click handler
            // iterates over it; the adapter is then given the same beans separately.
            globalThumbAlbumBeans.clear();
            globalThumbAlbumBeans.addAll(beans);
            iconAdapter.setNewData(beans);
        }
    }

    @Override
    public void showHeadImg(String url) {
    }

    @Override
    public void showLoadingView(boolean isShow) {

    }

    @Override
    public void reqErr(String msg) {
        ToastUtils.toast(msg);
    }

    @Override
    public UserInfoActivity getThis() {
        return this;
    }

    @Override
    public void openCarmera() {
        // GetPicActivity is asked for a single image for the userInfo caller; its result comes
        // back to onActivityResult under request code 1.
        Bundle bundle = new Bundle();
        bundle.putString("fromFlag","userInfo");
        bundle.putInt("limit",1);
        doIntentForResult(bundle,GetPicActivity.class,1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Returning on a null Intent means a child screen that finishes without setting data
        // changes nothing, whatever its request or result code.
        if(data==null)
            return;

        List<TImage> itemImgs;
        String filepath;

        // Request code 1 is split by result code; request code 10 with result 1 takes a second
        // head-image path; every other combination is passed to PhotoPickUtils.
        if(requestCode==1){
            switch (resultCode){
                case 1: //拍照
                    // Only the first returned image is used, even when several come back.
                    itemImgs  = (ArrayList<TImage>) data.getSerializableExtra("images");
                    if(itemImgs==null||itemImgs.isEmpty())
                        return;

                    LogUtils.i("userinfo",itemImgs.get(0).getPath());
                    //申请qiniu Token
                    RequestParams params = new RequestParams();
                    params.addFormDataPart("type","user_img ");
                    // The upload needs a token from the server, so compression and upload are both
                    // started from inside this success callback.
                    HttpRequest.post(ApiConfig.qiniuToken(), params, new JsonHttpRequestCallback() {
                        @Override
                        protected void onSuccess(JSONObject responseInfo) {
                            int errcode = responseInfo.getIntValue("errcode");
                            String errmsg = responseInfo.getString("errmsg");

                            // An errcode of 0 means the token was issued; any other code goes with
                            // errmsg to StringUtls.jungleErrcode and no upload is attempted.
                            if(errcode==0){
                                //获取成功
                                JSONObject userdata = responseInfo.getJSONObject("data");
                                String token = userdata.getString("token");
                                // The upload key is a fixed prefix plus the path's last segment
                                // with its slash, so /sdcard/DCIM/a.jpg gives /userinfo/img/a.jpg;
                                // a path with no slash makes lastIndexOf return -1 and substring
                                // throw.
                                String filepath = itemImgs.get(0).getPath();
                                //获取文件key
                                String fileKey = "/userinfo/img"+filepath.substring(filepath.lastIndexOf("/"));
                                LogUtils.i("userinfo----token--",fileKey);
                                //压缩图片
                                Luban.compress(App.getInstance(),new File(filepath))
                                        .setMaxSize(30)             //限制图片大小
                                        .setMaxHeight(1024)
                                        .setMaxWidth(720)
                                        .putGear(4)
                                        .asObservable()
                                        .subscribe(new Consumer<File>() {
                                            // Luban passes back the compressed file, limited by
                                            // the size, height and width settings above, which is
                                            // then uploaded under fileKey with the token.
                                            @Override
                                            public void accept(File compressedFile) throws Exception {
                                                //上传图片
                                                final UploadManager uploadManager = new UploadManager();

                                                uploadManager.put(compressedFile, fileKey, token, new UpCompletionHandler() {
                                                    @Override
                                                    public void complete(String key, ResponseInfo info, org.json.JSONObject response) {
                                                        // Only a successful upload saves the returned key,
                                                        // as kind 8 under user_header; on failure the
                                                        // outcome is just logged.
                                                        if(info.isOK()){
                                                            mPresenter.saveReset(8, "user_header", key);
                                                            LogUtils.i("userinfo----token--","Upload Success");
                                                        }else{
                                                            LogUtils.i("userinfo----token--","Upload Fail");
                                                        }
                                                        LogUtils.i("userinfo----token--",
                                                                key + ",\r\n " + info + ",\r\n " + response);
                                                    }
                                                }, null);
                                            }
                                        }, new Consumer<Throwable>() {
                                            @Override
                                            public void accept(Throwable throwable) throws Exception {
                                                // A compression error is only logged, so the token
                                                // is never used and nothing is uploaded.
                                                LogUtils.i("userinfo----token--", "Compress Fail");
                                            }
                                        });
                            }else{
                                //获取失败
                                StringUtls.jungleErrcode(errcode,errmsg);
                            }
                            // The whole token response is logged whether or not a token was
                            // issued.
                            LogUtils.i("userinfo----token--",responseInfo);
                        }
                    });


                    // The circular head image is loaded from the local file right after the token
                    // request is issued, not from the upload callback, so the screen shows the new
                    // picture whatever the upload's outcome.
                    Glide.with(mContext)
                            .load(itemImgs.get(0).getPath())
                            .transform(new BitmapTransformation[]{new GlideCircleTransfromUtil(mContext)})
                            .into(infoBinding.ivUserHead);
                    break;
                case 2: //昵称
                    // The new nickname comes back under the nike extra and is written straight
                    // into the bound data, with no save call through the presenter.
                    filepath = data.getStringExtra("nike");
                    infoBinding.getData().setNick_name(filepath);
                    LogUtils.i("userinfo set nike  :"+filepath);
                    break;
                case 3: //标签
                    // The chosen labels' ids are saved as tag_ids; kind 7 then reloads the profile, labels and all.
                    List<UserInfoModel.UserTagsBean> fintaglist = (List<UserInfoModel.UserTagsBean>) data.getSerializableExtra("lable");
                    if(fintaglist!=null) {
                        // Ids are joined with commas and no trailing separator, so tags with ids
                        // 3, 8 and 12 give 3,8,12, while an empty list gives an empty string that
                        // is still saved.
                        String ids = "";
                        for (UserInfoModel.UserTagsBean tag : fintaglist)
                            ids += (ids.isEmpty() ? "" : ",") + tag.getId();
                        mPresenter.saveReset(7, "tag_ids", ids);
                    }
                    break;
                case 4: //签名
                    // The signature comes back under the sign extra and, like the nickname, only
                    // updates the bound data.
                    filepath = data.getStringExtra("sign");
                    infoBinding.getData().setIntroduction(filepath);
                    LogUtils.i("userinfo set sign  :"+filepath);
                    break;
                default:
                    break;
            }
        } else if(requestCode==10 && resultCode==1) {

                // This path repeats the head-image upload, but the circular image is shown only
                // after the upload succeeds.
                itemImgs = (ArrayList<TImage>) data.getSerializableExtra("images");
                if(itemImgs==null||itemImgs.isEmpty())
                    return;
                LogUtils.i("userinfo", itemImgs.get(0).getPath());

                RequestParams params = new RequestParams();
                params.addFormDataPart("type", "user_img ");

                // Kept final so the nested callbacks can still read the path after this method has
                // returned.
                final String filePath = itemImgs.get(0).getPath();

                HttpRequest.post(ApiConfig.qiniuToken(), params, new JsonHttpRequestCallback() {
                    @Override
                    protected void onSuccess(JSONObject responseInfo) {
                        int errcode = responseInfo.getIntValue("errcode");
                        String errmsg = responseInfo.getString("errmsg");

                        if (errcode == 0) {
                            //获取成功
                            JSONObject userdata = responseInfo.getJSONObject("data");
                            // Same check as the first path: the token is read only when errcode is
                            // 0, and otherwise the error goes to StringUtls.jungleErrcode.
                            String tokenString = userdata.getString("token");

                            //获取文件key
                            String fileKey = "/userinfo/img" + filePath.substring(filePath.lastIndexOf("/"));
                            LogUtils.i("userinfo----token--", fileKey);
                            //压缩图片
                            Luban.compress(App.getInstance(), new File(filePath))
                                    .setMaxSize(30)             //限制图片大小
                                    .setMaxHeight(1024)
                                    .setMaxWidth(720)
                                    .putGear(4)
                                    .asObservable()
                                    .subscribe(new Consumer<File>() {
                                        @Override
                                        public void accept(File compressedFile) throws Exception {
                                            //上传图片
                                            final UploadManager uploadManager = QiNiuUploadUtils.newUploadManager();

                                            uploadManager.put(compressedFile, fileKey, tokenString, new UpCompletionHandler() {
                                                @Override
                                                public void complete(String key, ResponseInfo info, org.json.JSONObject response) {
                                                    // The new head image is displayed only on success,
                                                    // and it is loaded from the local path rather than
                                                    // from the uploaded key.
                                                    if (info.isOK()) {
                                                        mPresenter.saveReset(8, "user_header", key);
                                                        Glide.with(mContext)
                                                                .load(itemImgs.get(0).getPath())
                                                                .transform(new BitmapTransformation[]{new GlideCircleTransfromUtil(mContext)})
                                                                .into(infoBinding.ivUserHead);
                                                        LogUtils.i(itemImgs.get(0).getPath());
                                                    } else {
                                                        LogUtils.i("userinfo----token--", "Upload Fail");
                                                    }
                                                    LogUtils.i("userinfo----necessaryframent--",
                                                            key + ",\r\n " + info + ",\r\n " + response);
                                                }
                                            }, null);
                                        }
                                    }, new Consumer<Throwable>() {
                                        @Override
                                        public void accept(Throwable throwable) throws Exception {
                                            LogUtils.i("userinfo----token--", "Compress Fail");
                                        }
                                    });
                        } else {
                            //获取失败
                            StringUtls.jungleErrcode(errcode, errmsg);
                        }
                        LogUtils.i("userinfo----token--", responseInfo);
                    }
                });

        } else {

            // Any other request or result code is left to PhotoPickUtils, which reports the picked
            // paths through onPickSuccess.
            PhotoPickUtils.onActivityResult(requestCode, resultCode, data, new PhotoPickUtils.PickHandler() {
                @Override
                public void onPickSuccess(ArrayList<String> photos) {
                    // Every picked path is uploaded; each onFinish call saves its url as user_bg
                    // with kind 7, and an upload error only shows a toast.
                    QiNiuUploadUtils.uploadImages( photos.toArray(new String[photos.size()]),
                            null, new QiNiuUploadUtils.CallBack() {
                                @Override
                                public void onFinish(String url, int index) {
                                    mPresenter.saveReset(7, "user_bg", url);
                                }

                                @Override
                                public void onError(String reason, int errCode) {
                                    ToastUtils.toast("上传失败");
                                }
                            });
                }

                @Override
                public void onPickFail(String msg) {
                }

                @Override
                public void onPickCancle() {
                }

                @Override
                public void onPreviewBack(ArrayList<String> photos) {
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        //设置toolbar左侧点击监听
        onBackPressed();
    }
    @Override
    public void openNikeDialog() {
        // The input field comes from the inflated dialog_input layout and is read and trimmed when
        // Save is tapped.
        View customView = getLayoutInflater().inflate(R.layout.dialog_input,null);
        final EditText et_nikename = (EditText) customView.findViewById(R.id.et_dialog_input);
        et_nikename.setHint("请输入新昵称");
        new AlertDialog.Builder(this).setView(customView).setTitle("昵称")
                .setPositiveButton("保存", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String nikename = et_nikename.getText().toString().trim();
                    }
                }).show();
    }

    @Override
    public void openSexDialog() {
    }

    @Override
    public void openAddressManager() {
        //打开地址管理界面
        doIntent(AddressActivity.class,false);
    }

    @Override
    public void openBindView() {
    }

    @Override
    public void openPassManager() {
        Bundle bundle = new Bundle();
        // Page 1 from 101 opens the login screen on changing the signed-in user's password.
        bundle.putInt("page",1);
        bundle.putInt("from",101);
        doIntent(bundle,LoginActivity.class,false);
    }

    @Override
    public void openLogin() {
        doIntent(LoginActivity.class,false);
    }
}
