/*
 * Shows one of four user-related lists in a pull-to-refresh, load-more RecyclerView, with the mode
 * taken from the first fragment argument: "colect", "visite", "attention" or "fans". onCreateView
 * asks the presenter for page 1 and builds the matching adapter. The presenter answers through
 * showData or showCircleData, which replace the list on page 1 and append rows on later pages.
 * Pull-to-refresh and onLoadMoreRequested share the page field: refresh resets it to 1, and each
 * load-more advances it before requesting. User rows open a member page when tapped and toggle
 * following through a direct HTTP post.
 */
package com.evnerix.du51.business.mine.colection;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.finalteam.okhttpfinal.BaseHttpRequestCallback;
import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;
import com.evnerix.du51.R;
import com.evnerix.du51.base.ApiConfig;
import com.evnerix.du51.base.BaseFragment;
import com.evnerix.du51.base.PostAdapter;
import com.evnerix.du51.business.home.model.CircleListBean;
import com.evnerix.du51.business.home.model.SuccessBean;
import com.evnerix.du51.business.mine.member.MemberActivity;
import com.evnerix.du51.business.mine.model.CollectionUserlIstBean;
import com.evnerix.du51.utils.LogUtils;
import com.evnerix.du51.utils.StringUtls;
import com.evnerix.du51.utils.ToastUtils;
import com.evnerix.du51.utils.ViewSizeUtils;
import com.evnerix.du51.widget.FifdegEmptyView;
import com.evnerix.du51.widget.RecycleListDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * use the {@link ColectionFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class ColectionFragment extends BaseFragment implements ColectContract.ColectUI, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Bundle key for the mode string, which onCreate copies into functionName and every branch in
     * this class compares against.
     */
    private static final String ARG_PARAM1 = "param1";
    /**
     * Bundle key for the user id that is passed on only to the attention and fans loads.
     */
    private static final String ARG_PARAM2 = "param2";

    private ColectContract.ColectPresenter mPresenter;

    private RecyclerView recyclerView;
    private FifdegEmptyView fifdegEmptyView;
    private QMUIPullRefreshLayout qMUIPullRefreshLayout;
    /**
     * Last page requested. It starts at 1, pull-to-refresh resets it to 1, and onLoadMoreRequested
     * pre-increments it, so the first load-more asks for page 2.
     */
    private int page = 1;
    /**
     * Declared with the raw type so the one field can hold either the post adapter or the user-row
     * adapter, depending on the mode.
     */
    private BaseQuickAdapter listAdapter;

    private String functionName;
    private String user_id;

    public ColectionFragment() {
        // Required empty public constructor
    }

    /**
     * For example, newInstance("fans", "42") stores both strings under the two keys, and onCreate
     * later reads them back into functionName and user_id.
     */
    public static ColectionFragment newInstance(String param1, String param2) {
        ColectionFragment fragment = new ColectionFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both fields stay null, so no load branch in onCreateView or in the
        // refresh listener matches and no request is sent.
        if (getArguments() != null) {
            functionName = getArguments().getString(ARG_PARAM1);
            user_id = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_black_list, container, false);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycle_view);
        fifdegEmptyView = (FifdegEmptyView) view.findViewById(R.id.fifdegEmptyView);
        qMUIPullRefreshLayout = (QMUIPullRefreshLayout) view.findViewById(R.id.qMUIPullRefreshLayout);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new RecycleListDecoration());

        // The attention mode passes type "2" and fans passes type "1", each together with user_id.
        // A mode matching none of the four strings sends no initial request.
        if ("colect".equals(functionName)) {
            mPresenter.loadDataForPage(1);
        } else if ("visite".equals(functionName)) {
            mPresenter.loadLookMeDataForPage(1);
        } else if ("attention".equals(functionName)) {
            mPresenter.loadAttentionOrFunsDataForPage(1, "2", user_id);
        } else if ("fans".equals(functionName)) {
            mPresenter.loadAttentionOrFunsDataForPage(1, "1", user_id);
        }

        // Only colect mode lists posts with PostAdapter; every other mode, including an
        // unrecognised one, gets the user-row adapter built below.
        if ("colect".equals(functionName)) {
            List<CircleListBean.DataBean> list = new ArrayList<>();
            final PostAdapter adapter = new PostAdapter(R.layout.item_community_saysay, list);
            listAdapter = adapter;
        } else {
            List<CollectionUserlIstBean.DataBean> list = new ArrayList<>();
            // The two sex icons are loaded once per view creation and shared by every row that
            // convert binds.
            final Drawable drawableboy = ContextCompat.getDrawable(mContext, R.mipmap.icon_boy);
            final Drawable drawablegirl = ContextCompat.getDrawable(mContext, R.mipmap.icon_girl);

            listAdapter = new BaseQuickAdapter<CollectionUserlIstBean.DataBean, BaseViewHolder>(R.layout.item_base_user, list) {
                // Binds one user row. Rows are recycled, so most branches below set both the shown
                // and the hidden state to avoid keeping the previous item's look.
                @Override
                protected void convert(BaseViewHolder holder, final CollectionUserlIstBean.DataBean item) {
                    // Tapping anywhere on the row opens MemberActivity with that row's user id and
                    // a params value of "home".
                    holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //跳转到对方的主页
                            Bundle bundle = new Bundle();
                            bundle.putString("user_id", String.valueOf(item.getUser_data().getUser_id()));
                            bundle.putString("params", "home");
                            Intent intent = new Intent(mContext, MemberActivity.class);
                            intent.putExtras(bundle);
                            mContext.startActivity(intent);
                        }
                    });
                    holder.setText(R.id.tv_name, StringUtls.utf8ToString(item.getUser_data().getNick_name()));
                    Glide.with(ColectionFragment.this.getActivity())
                            .load(item.getUser_data().getUser_header())
                            .into((ImageView) holder.getView(R.id.iv_avatar));

                    //会员标识
                    ImageView ivVip = (ImageView) holder.getView(R.id.iv_vip);
                    //实名认证
                    ImageView ivRecog = (ImageView) holder.getView(R.id.iv_recog);
                    //判断是否是会员
                    int vip = item.getUser_data().getVip();
                    //判断是否是实名认证
                    int is_true_name = item.getUser_data().getIs_true_name();
                    // A vip value of 1 shows the badge and 2 hides it; any other value leaves the
                    // view's visibility as it was.
                    if (1 == vip) {
                        ivVip.setVisibility(View.VISIBLE);
                    } else if (2 == vip) {
                        ivVip.setVisibility(View.GONE);
                    }

                    // The badge image follows vip_badpe: values 1 to 4 each pick a specific icon
                    // and any other value picks the generic one. The image is set even when the
                    // badge is hidden.
                    switch (item.getUser_data().getVip_badpe()) {
                        case 1:
                            ivVip.setImageResource(R.mipmap.porfile_ic_vip_1m);
                            break;
                        case 2:
                            ivVip.setImageResource(R.mipmap.porfile_ic_vip_3m);
                            break;
                        case 3:
                            ivVip.setImageResource(R.mipmap.porfile_ic_vip_1y);
                            break;
                        case 4:
                            ivVip.setImageResource(R.mipmap.porfile_ic_vip_forever);
                            break;
                        default:
                            ivVip.setImageResource(R.mipmap.porfile_vip);
                            break;
                    }
                    // Only is_true_name equal to 1 shows the verification icon; every other value
                    // hides it.
                    if (1 == is_true_name) {
                        ivRecog.setVisibility(View.VISIBLE);
                    } else if (2 == is_true_name) {
                        ivRecog.setVisibility(View.GONE);
                    } else {
                        ivRecog.setVisibility(View.GONE);
                    }

                    //男女
                    TextView tvSexAge = (TextView) holder.getView(R.id.tv_sex_age);
                    // Sex codes 1 and 2 show the boy or girl icon with ViewSizeUtils.dip2px(8) of
                    // left padding and the age alone. setBounds is needed because
                    // setCompoundDrawables draws with the drawable's current bounds. Any other
                    // code removes the icon and padding and shows the sex name, a space and the
                    // age.
                    if (item.getUser_data().getSex().getCode() == 1) {
                        tvSexAge.setSelected(true);
                        drawableboy.setBounds(0, 0, drawableboy.getMinimumWidth(), drawableboy.getMinimumHeight());
                        tvSexAge.setCompoundDrawables(drawableboy, null, null, null);
                        tvSexAge.setPadding(ViewSizeUtils.dip2px(8), 0, 0, 0);
                        tvSexAge.setText(String.valueOf(item.getUser_data().getAge()));
                    } else if (item.getUser_data().getSex().getCode() == 2) {
                        tvSexAge.setSelected(false);
                        tvSexAge.setPadding(ViewSizeUtils.dip2px(8), 0, 0, 0);
                        drawablegirl.setBounds(0, 0, drawablegirl.getMinimumWidth(), drawablegirl.getMinimumHeight());
                        tvSexAge.setCompoundDrawables(drawablegirl, null, null, null);
                        tvSexAge.setText(String.valueOf(item.getUser_data().getAge()));
                    } else {
                        tvSexAge.setSelected(false);
                        tvSexAge.setPadding(0, 0, 0, 0);
                        tvSexAge.setCompoundDrawables(null, null, null, null);
                        tvSexAge.setText(item.getUser_data().getSex().getName() + " "
                                + item.getUser_data().getAge());
                    }
                    TextView tag1View = (TextView) holder.getView(R.id.tag1);
                    // get(0) throws when the user has no tags or the tag list is null; the catch
                    // then clears and hides this view. With exactly one tag, tag1 shows and tag2
                    // falls into its catch and is hidden.
                    try {
                        tag1View.setVisibility(View.VISIBLE);
                        tag1View.setText(item.getUser_data().getUser_tags().get(0).getName());
                    } catch (Exception e) {
                        e.printStackTrace();
                        tag1View.setText("");
                        tag1View.setVisibility(View.GONE);
                    }

                    TextView tag2View = (TextView) holder.getView(R.id.tag2);
                    try {
                        tag2View.setVisibility(View.VISIBLE);
                        tag2View.setText(item.getUser_data().getUser_tags().get(1).getName());
                    } catch (Exception e) {
                        e.printStackTrace();
                        tag2View.setText("");
                        tag2View.setVisibility(View.GONE);
                    }

                    //设置城市

                    holder.setText(R.id.tv_address, item.getUser_data().getArea_name());
                    holder.getView(R.id.ll_attention).setVisibility(View.VISIBLE);

                    final ImageView ivAttention = (ImageView) holder.getView(R.id.iv_attention);

                    if ("colect".equals(functionName)) {
                        holder.getView(R.id.ll_attention).setVisibility(View.GONE);
                    }
                    // Each tap posts a JSON body with the token and the row's user id to
                    // ApiConfig.FANS_HANDLE(). The same call serves both follow and unfollow, and
                    // the local state changes only after the server answers.
                    holder.getView(R.id.ll_attention).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            RequestParams params = new RequestParams();
                            JSONObject object = new JSONObject();
                            object.put("token", getToken());
                            object.put("follow_user_id", item.getUser_data().getUser_id());
                            params.applicationJson(object);
                            HttpRequest.post(ApiConfig.FANS_HANDLE(),
                                    params, new BaseHttpRequestCallback<SuccessBean>() {
                                        @Override
                                        protected void onSuccess(SuccessBean bean) {

                                            LogUtils.i("focusuustt" + bean);


                                            // On errcode "0", a follow value of 1 becomes 2 and
                                            // any other value becomes 1, and the whole list then
                                            // rebinds so the label and icon show the new value.
                                            // Any other errcode goes to StringUtls.jungleErrcode
                                            // and leaves the item unchanged.
                                            if ("0".equals(bean.getErrcode())) {

                                                if (item.getFollow() == 1) {
                                                    item.setFollow(2);
                                                    ToastUtils.toast("取消关注成功");

                                                } else {
                                                    item.setFollow(1);
                                                    ToastUtils.toast("关注成功");

                                                }

                                                listAdapter.notifyDataSetChanged();

                                            } else {

                                                StringUtls.jungleErrcode(bean.getErrcode(), bean.getErrmsg());


                                            }

                                        }

                                        @Override
                                        public void onFailure(int errorCode, String msg) {

                                        }
                                    });
                        }
                    });
                    // A follow value of 2 shows the add-follow label with an unselected icon; any
                    // other value, including 1, shows the followed label with a selected icon.
                    TextView tvState = (TextView) holder.getView(R.id.tv_state);
                    if (2 == item.getFollow()) {
                        tvState.setText("加关注");
                        ivAttention.setSelected(false);
                    } else {
                        tvState.setText("已关注");
                        ivAttention.setSelected(true);
                    }


                }
            };
        }
        // Load-more is registered with this fragment as listener, so reaching the end of the list
        // calls onLoadMoreRequested.
        listAdapter.setEnableLoadMore(true);
        recyclerView.setAdapter(listAdapter);
        listAdapter.setOnLoadMoreListener(this, recyclerView);

        qMUIPullRefreshLayout.setOnPullListener(new QMUIPullRefreshLayout.OnPullListener() {
            @Override
            public void onMoveTarget(int offset) {

            }

            @Override
            public void onMoveRefreshView(int offset) {

            }

            @Override
            public void onRefresh() {
                // Refresh resets page so that a later load-more starts again at page 2. The
                // attention and fans branches pass the literal 1, which equals page at this point.
                page = 1;
                if ("colect".equals(functionName)) {
                    mPresenter.loadDataForPage(page);
                } else if ("visite".equals(functionName)) {
                    mPresenter.loadLookMeDataForPage(page);
                } else if ("attention".equals(functionName)) {
                    mPresenter.loadAttentionOrFunsDataForPage(1, "2", user_id);
                } else if ("fans".equals(functionName)) {
                    mPresenter.loadAttentionOrFunsDataForPage(1, "1", user_id);
                }
            }
        });
        return view;
    }


    @Override
    public void setPresenter(ColectContract.ColectPresenter presenter) {
        // This must run before onCreateView, which calls mPresenter straight away to load the
        // first page.
        this.mPresenter = presenter;
    }


    @Override
    public void showLoadingView(boolean isLoading) {

    }

    @Override
    public void showData(List<CollectionUserlIstBean.DataBean> list, int pageNum) {
        // Page 1 replaces the list and ends the pull-to-refresh spinner. Only a null list shows
        // the mode's empty message; a non-null empty list hides the empty view.
        if (pageNum == 1) {
            if (list == null) {
                if ("colect".equals(functionName)) {
                    fifdegEmptyView.show("暂无数据", "请您收藏后再尝试~");
                } else if ("visite".equals(functionName)) {
                    fifdegEmptyView.show("暂无数据", "没有访问您的人哦~");
                } else if ("attention".equals(functionName)) {
                    fifdegEmptyView.show("暂无数据", "没有您关注的人哦~");
                } else if ("fans".equals(functionName)) {
                    fifdegEmptyView.show("暂无数据", "没有粉丝您的人哦~");
                }

            } else {
                fifdegEmptyView.hide();
            }
            listAdapter.setNewData(list);
            qMUIPullRefreshLayout.finishRefresh();

        } else {
            // For later pages, a null list tells the adapter there is nothing more to load.
            // Otherwise the rows are appended and loadMoreComplete lets the adapter ask for the
            // next page.
            if (list == null) {
                listAdapter.loadMoreEnd();
            } else {
                listAdapter.addData(list);
                listAdapter.loadMoreComplete();
            }
        }
    }

    @Override
    public void showCircleData(List<CircleListBean.DataBean> list, int pageNum) {
        // Handles pages the same way as showData but for the post list, and only colect mode has
        // an empty message here.
        if (pageNum == 1) {
            if (list == null) {
                if ("colect".equals(functionName)) {
                    fifdegEmptyView.show("暂无数据", "请您收藏后再尝试~");
                }

            } else {
                fifdegEmptyView.hide();
            }
            listAdapter.setNewData(list);
            qMUIPullRefreshLayout.finishRefresh();

        } else {
            if (list == null) {
                listAdapter.loadMoreEnd();
            } else {
                listAdapter.addData(list);
                listAdapter.loadMoreComplete();
            }
        }
    }

    /**
     * Returns this fragment typed as ColectionFragment, for callers that hold it only through the
     * ColectUI interface.
     */
    @Override
    public ColectionFragment getThis() {
        return this;
    }

    /**
     * The pre-increment advances the counter before each request. For example, right after a
     * refresh the first call asks for page 2 and the next one for page 3.
     */
    @Override
    public void onLoadMoreRequested() {
        if ("colect".equals(functionName)) {
            mPresenter.loadDataForPage(++page);
        } else if ("visite".equals(functionName)) {
            mPresenter.loadLookMeDataForPage(++page);
        } else if ("attention".equals(functionName)) {
            mPresenter.loadAttentionOrFunsDataForPage(++page, "2", user_id);
        } else if ("fans".equals(functionName)) {
            mPresenter.loadAttentionOrFunsDataForPage(++page, "1", user_id);
        }
    }
}
