/*
 * Builds the home circle tab: a banner carousel, a four-column category grid and a paged post
 * list, each filled by CirclePresenter through the CircleUI callbacks. onCreateView wires the
 * views, creates the presenter and starts all three loads. A pull-to-refresh starts the same three
 * loads again. The presenter echoes list type and page back into showData, so this fragment's
 * type_list and page fields follow the last list the presenter delivered. An EventBus PostEvent
 * reloads the first page of the current list.
 */
package com.evnerix.du51.business.home.circle;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;
import com.evnerix.du51.R;
import com.evnerix.du51.base.BaseActivity;
import com.evnerix.du51.base.BaseFragment;
import com.evnerix.du51.base.PostAdapter;
import com.evnerix.du51.base.SwipyAppBarScrollListener;
import com.evnerix.du51.base.WebViewActivity;
import com.evnerix.du51.business.event.PostEvent;
import com.evnerix.du51.business.home.circle.circledetail.CircleDetailActivity;
import com.evnerix.du51.business.home.model.CircleBannerBean;
import com.evnerix.du51.business.home.model.CircleEightCircleBean;
import com.evnerix.du51.business.home.model.CircleListBean;
import com.evnerix.du51.databinding.FragmentHomeCircleBinding;
import com.evnerix.du51.utils.SectionUtils;
import com.evnerix.du51.utils.ToastUtils;
import com.evnerix.du51.utils.ViewSizeUtils;
import com.evnerix.du51.widget.DesignGridDecoration;
import com.stx.xhb.xbanner.XBanner;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页的圈子
 */
public class CircleFragment extends BaseFragment implements CircleContract.CircleUI, BaseQuickAdapter.RequestLoadMoreListener, AppBarLayout.OnOffsetChangedListener {

    /**
     * Indexed by banner click position, so it must hold the same items, in the same order, as the
     * banner shows; showBannerData refills it.
     */
    List<CircleBannerBean.DataBean> bannerBeans = new ArrayList<>();
    private FragmentHomeCircleBinding fragmentHomeCircleBinding;
    private CircleContract.Presenter mPresenter;
    private BaseQuickAdapter<CircleEightCircleBean.DataBean, BaseViewHolder> baseQuickAdapter;
    private BaseQuickAdapter<CircleListBean.DataBean, BaseViewHolder> circleListAdapter;
    /**
     * Shared with the grid adapter; showEightCircleData pads it with id -1 placeholder entries.
     */
    List<CircleEightCircleBean.DataBean> categoryList = new ArrayList<>();

    /**
     * Backing list for the post adapter; page 1 replaces its contents, later pages append.
     */
    private List<CircleListBean.DataBean> saySayBeans = new ArrayList<>();
    /**
     * Page last delivered or requested; refresh resets it to 1, load-more pre-increments it, and
     * showData overwrites it with the page the presenter reports.
     */
    private int page = 1;

    public static CircleFragment newInstance() {
        CircleFragment fragment = new CircleFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentHomeCircleBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_circle,container,false);
        // Paired with the unregister in onDestroyView, so PostEvents reach only a fragment whose
        // view exists.
        EventBus.getDefault().register(this);

        // The constructor calls setPresenter on this fragment, which fills mPresenter; the binding
        // below and every later load depend on that having happened first.
        new CirclePresenter(this);
        fragmentHomeCircleBinding.setMPresenter(mPresenter);


        fragmentHomeCircleBinding.qMUIPullRefreshLayout.setOnPullListener(new QMUIPullRefreshLayout.OnPullListener() {
            @Override
            public void onMoveTarget(int offset) {

            }

            @Override
            public void onMoveRefreshView(int offset) {

            }

            @Override
            public void onRefresh() {
                // Each of the three show callbacks calls finishRefresh while the layout is shown,
                // so the first reply to arrive ends the refresh indicator.
                page = 1;
                mPresenter.loadBannerData();
                mPresenter.loadeightCircleData();
                mPresenter.loadSaySayList(type_list,page);
            }


        });

        fragmentHomeCircleBinding.xBanner.setmAdapter(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // Only banner beans are drawn; any other model leaves the image view as it is.
                if (model instanceof CircleBannerBean.DataBean){
                    CircleBannerBean.DataBean bean = (CircleBannerBean.DataBean) model;
                    Glide.with(getActivity()).load(bean.getPic()).into((ImageView) view);
                }
            }
        });
        fragmentHomeCircleBinding.xBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, int position) {
                CircleBannerBean.DataBean bean = bannerBeans.get(position);
                Bundle bundle = new Bundle();
                bundle.putString("title",bean.getTitle());
                // The host activity must be a BaseActivity, since the cast supplies the token
                // appended as a query parameter to the banner URL.
                bundle.putString("url",bean.getUrl()+"?token="+((BaseActivity)getActivity()).getToken());
                doIntent(bundle,WebViewActivity.class,false);
            }
        });


        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL,false);
        // Vertical scrolling is turned off, together with nested scrolling below, so the grid lays
        // out at full height inside the outer scrolling layout instead of scrolling itself.
        GridLayoutManager manager1 = new GridLayoutManager(getContext(),4){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);

        manager1.setSmoothScrollbarEnabled(true);
        manager1.setAutoMeasureEnabled(true);

        fragmentHomeCircleBinding.recycleViewList.setLayoutManager(manager);
        fragmentHomeCircleBinding.recycleView.setLayoutManager(manager1);



        fragmentHomeCircleBinding.recycleView.setHasFixedSize(true);
        fragmentHomeCircleBinding.recycleView.setNestedScrollingEnabled(false);
        // Spacing of 10dp converted to pixels, for the four columns.
        fragmentHomeCircleBinding.recycleView.addItemDecoration(new DesignGridDecoration(ViewSizeUtils.dip2px(10),4));


        baseQuickAdapter = new BaseQuickAdapter<CircleEightCircleBean.DataBean, BaseViewHolder>(R.layout.item_category,categoryList) {
            @Override
            protected void convert(BaseViewHolder helper, CircleEightCircleBean.DataBean item) {
                 // Id -1 marks a placeholder added by showEightCircleData; it shows the bundled
                 // recruit icon because it has no remote picture.
                 if (item.getId() == -1){
                     helper.setText(R.id.tv_title, item.getTitle());
                     Glide.with(getActivity())
                             .load(R.mipmap.icon_recruit)
                             .centerCrop()
                             .into((ImageView)helper.getView(R.id.iv_icon));
                 }else {
                     helper.setText(R.id.tv_title, item.getTitle());
                     Glide.with(getActivity())
                             .load(item.getPic())
                             .centerCrop()
                             .into((ImageView)helper.getView(R.id.iv_icon));
                 }

            }
        };

        baseQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CircleEightCircleBean.DataBean bean = categoryList.get(position);
                // Placeholders only show a toast; real categories open the detail screen with
                // their id and title.
                if (categoryList.get(position).getId() == -1){
                    ToastUtils.toast("暂未开通");
                }else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("id",bean.getId());
                    bundle.putString("title",bean.getTitle());
                    doIntent(bundle,CircleDetailActivity.class,false);
                }
            }
        });

        fragmentHomeCircleBinding.recycleView.setAdapter(baseQuickAdapter);

        // PostAdapter works on the same saySayBeans list that showData clears and refills.
        circleListAdapter = new PostAdapter(R.layout.item_community_saysay,saySayBeans);
        circleListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });


        circleListAdapter.setEnableLoadMore(true);
        // Load-more on the post list calls onLoadMoreRequested on this fragment.
        circleListAdapter.setOnLoadMoreListener(this, fragmentHomeCircleBinding.recycleViewList);

        // The listener receives the app bar, the refresh layout and the list it is attached to.
        fragmentHomeCircleBinding.recycleViewList.addOnScrollListener(new SwipyAppBarScrollListener(
                fragmentHomeCircleBinding.appBarLayout,
                fragmentHomeCircleBinding.qMUIPullRefreshLayout,
                fragmentHomeCircleBinding.recycleViewList
        ));
        fragmentHomeCircleBinding.recycleViewList.setAdapter(circleListAdapter);



        // type_list is already rb_hot here, because field initializers run when the fragment is
        // constructed.
        mPresenter.loadBannerData();
        mPresenter.loadeightCircleData();
        mPresenter.loadSaySayList(type_list,1);

        return fragmentHomeCircleBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Autoplay runs only between onResume and onStop.
        fragmentHomeCircleBinding.xBanner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        fragmentHomeCircleBinding.xBanner.stopAutoPlay();
    }



    @Override
    public void setPresenter(CircleContract.Presenter mPresenter) {
        this.mPresenter = mPresenter;
    }

    @Override
    public void showData(List<CircleListBean.DataBean> saySayBeans, int type_list,int page) {
        // Adopting the presenter's list type means a tab switch carries over to paging: after
        // tapping rb_lasted, page 1 arrives with that id, so the next load-more asks for page 2 of
        // rb_lasted.
        this.type_list = type_list;
        this.page = page;
        // On page 1 the list is replaced, with a null result treated as empty.
        if (this.page == 1){
            this.saySayBeans.clear();
            if (saySayBeans!=null) this.saySayBeans.addAll(saySayBeans);
            circleListAdapter.setNewData(this.saySayBeans);
            if (fragmentHomeCircleBinding.qMUIPullRefreshLayout.isShown()) fragmentHomeCircleBinding.qMUIPullRefreshLayout.finishRefresh();
        }else {

            // Only a null result ends paging; any other list, including an empty one, is appended
            // and load-more stays enabled.
            if (saySayBeans == null){
                ToastUtils.toast("已经到底线了亲～");
                circleListAdapter.loadMoreEnd();
            }else {
                circleListAdapter.addData(saySayBeans);
                circleListAdapter.loadMoreComplete();
            }
        }
    }

    @Override
    public void showBannerData(List<CircleBannerBean.DataBean> bannerBeans) {
        this.bannerBeans.clear();
        this.bannerBeans.addAll(bannerBeans);
        fragmentHomeCircleBinding.xBanner.setData(this.bannerBeans,null);

        // Ends a pull-to-refresh started by onRefresh.
        if (fragmentHomeCircleBinding.qMUIPullRefreshLayout.isShown()) fragmentHomeCircleBinding.qMUIPullRefreshLayout.finishRefresh();
    }

    @Override
    public void showEightCircleData(List<CircleEightCircleBean.DataBean> categoryBeans) {
        this.categoryList.clear();
        this.categoryList.addAll(categoryBeans);

        // pad the grid to eight cells with placeholder entries
        int size = this.categoryList.size();
        // For example, 5 categories from the server get 3 placeholders, giving 8 cells; 8 or more
        // are shown unchanged.
        if (size < 8){
            for ( int i=0;i<8-size;i++){
                CircleEightCircleBean.DataBean bean = new CircleEightCircleBean.DataBean();
                bean.setId(-1);
                bean.setTitle("待更招募中");
                this.categoryList.add(bean);
            }
        }

        baseQuickAdapter.setNewData(this.categoryList);

        if (fragmentHomeCircleBinding.qMUIPullRefreshLayout.isShown()) fragmentHomeCircleBinding.qMUIPullRefreshLayout.finishRefresh();
    }

    @Override
    public void showLoadingView(boolean isShow) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPostResult(PostEvent event) {
        // A PostEvent reloads the first page of whichever list is current.
        mPresenter.loadSaySayList(type_list,1);
    }

    /**
     * View id of the selected list tab; the presenter maps it to an endpoint.
     */
    int type_list = R.id.rb_hot;
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

    }

    @Override
    public void onLoadMoreRequested() {
        // Pre-increment: after page 1 this requests page 2 and leaves page at 2.
        mPresenter.loadSaySayList(type_list,++page);
    }

    @Override
    public CircleFragment getThis() {
        // Lets the presenter reach the context for its dialog, the token and the topic tags.
        return this;
    }

    /** The ids of the followed topics, as InterestActivity and the mine tab store them. */
    public String getTopicTags() {
        return (String) SectionUtils.get(mContext, "InterestActivityTags", "");
    }
}
