/*
 * A drop-down popup that lets the user pick one sex category, loaded from the server and framed by
 * a "推荐" entry at the top and a "其它" entry at the end. The constructor builds the adapter over the
 * shared dataBeanList, wires up clicks, starts getSexList and sets up the window. When the request
 * succeeds, the callback fills that list. A click marks one entry as selected, then either posts
 * two FilterUserEvents with targets "0" and "1" or opens FilterRankActivity, and after that it
 * closes the popup. currentPage, set from outside, decides whether the trailing entry is shown.
 */
package com.evnerix.du51.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.finalteam.okhttpfinal.BaseHttpRequestCallback;
import cn.finalteam.okhttpfinal.HttpRequest;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnerix.du51.R;
import com.evnerix.du51.base.ApiConfig;
import com.evnerix.du51.business.event.FilterUserEvent;
import com.evnerix.du51.business.kind.filterRank.FilterRankActivity;
import com.evnerix.du51.business.userinfo.data.necessary.SexModel;
import com.evnerix.du51.utils.SectionUtils;
import com.evnerix.du51.utils.StringUtls;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 *
 * 通用展示下拉列表
 */

public class ListPopWindow extends PopupWindow{
    /**
     * Bound to dataBeanList. Both the click listener and the request callback go through it to
     * redraw rows.
     */
    private BaseQuickAdapter baseQuickAdapter ;
    /**
     * Holds the rows the adapter shows, and the click handler indexes straight into it. It stays
     * empty until getSexList succeeds, so before then the popup shows no rows.
     */
    private List<SexModel.DataBean> dataBeanList = new ArrayList<>();
    /**
     * Read on every getItemCount call. Changing it through setCurrentPage does not redraw, so the
     * new value only applies the next time the list asks for its count.
     */
    private int currentPage = 0;

    /**
     * Kept so the request callback can cache the fetched list through SectionUtils.
     */
    Context mContext;
    public ListPopWindow(final Context context) {
        this.mContext =  context;

        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_list_pop, null);

        RecyclerView recyclerView = (RecyclerView)contentView.findViewById(R.id.recycle_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Each row uses item_sex_pop. The dot reflects the entry's selected flag, and the icon is
        // picked from the entry's code.
        baseQuickAdapter = new BaseQuickAdapter<SexModel.DataBean,BaseViewHolder>(R.layout.item_sex_pop,dataBeanList) {

            @Override
            public int getItemCount() {
                //第0页不显示最后一项
                if (currentPage == 0){
                    // On page 0 the last entry, "-2" added in getSexList, is dropped from the
                    // count. With 5 server items the list holds 7 and 6 rows show. While the list
                    // is still empty this returns 0.
                    return Math.max(super.getItemCount()-1, 0);
                }else {
                    return super.getItemCount();
                }


            }

            @Override
            protected void convert(BaseViewHolder helper, SexModel.DataBean item) {
                ImageView iv_dot = helper.getView(R.id.iv_dot);
                // Only one dot is lit after a click, because the click handler clears every entry
                // before it selects one.
                iv_dot.setActivated(item.isSelect());
                ImageView imageView = helper.getView(R.id.iv_icon);
                TextView textView = helper.getView(R.id.tv_name);

                switch (item.getCode()){
                    case "-1"://推荐

                        imageView.setBackgroundResource(R.mipmap.jiaoyou_icon_recommend);
                        break;

                    case "1"://男
                        imageView.setBackgroundResource(R.mipmap.jiaoyou_icon_boy);
                        break;

                    case "2"://女
                        imageView.setBackgroundResource(R.mipmap.jiaoyou_icon_girl);
                        break;

                    case "3"://CD

                        imageView.setBackgroundResource(R.mipmap.jiaoyou_icon_cd);
                        break;

                    case "4"://FTM

                        imageView.setBackgroundResource(R.mipmap.jiaoyou_icon_ftm);
                        break;

                    case "5"://MTF

                        imageView.setBackgroundResource(R.mipmap.jiaoyou_icon_mtf);
                        break;

                    case "-2"://其它

                        imageView.setBackgroundResource(R.mipmap.jiaoyou_icon_more);
                        break;
                }

                textView.setText(item.getName());
            }
        };

        // The position maps directly into dataBeanList. The row hidden on page 0 is the last one,
        // so hiding it never shifts any index.
        baseQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (SexModel.DataBean dataBean:dataBeanList){
                  dataBean.setSelect(false);
                }
                SexModel.DataBean dataBean = dataBeanList.get(position);
                dataBean.setSelect(true);
                // A full refresh is needed because the old selection may be on any row.
                baseQuickAdapter.notifyDataSetChanged();


                switch (dataBean.getCode()){
                    // The recommend entry sends an empty code to both targets.
                    case  "-1":
                        //推荐

                        EventBus.getDefault().post(new FilterUserEvent("0",""));
                        EventBus.getDefault().post(new FilterUserEvent("1",""));

                        break;
                    // The trailing entry opens the ranking screen instead of posting events. It is
                    // still marked selected, and the popup still closes.
                    case  "-2":
                        //跳转到用户榜单
                        Intent intent = new Intent(context, FilterRankActivity.class);
                        context.startActivity(intent);

                        break;
                    // Codes 1 to 5 fall through to one shared branch. The default branch does the
                    // same for any other code the server returns.
                    case  "1"://男
                    case  "2"://女

                    case  "3"://Cd
                    case  "4"://ftm


                    case  "5"://Mtf

                        EventBus.getDefault().post(new FilterUserEvent("0",dataBean.getCode()));
                        EventBus.getDefault().post(new FilterUserEvent("1",dataBean.getCode()));


                        break;
                        default:
                            EventBus.getDefault().post(new FilterUserEvent("0",dataBean.getCode()));
                            EventBus.getDefault().post(new FilterUserEvent("1",dataBean.getCode()));

                }

                // Runs after every click, including the one that opens the ranking screen.
                dismiss();
            }
        });
        recyclerView.setAdapter(baseQuickAdapter);

        // The request is asynchronous and runs once per instance. Rows appear only when its
        // callback fires.
        getSexList();

        //设置外部可点击

        this.setOutsideTouchable(true);
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setFocusable(true);
        this.update();

        // 设置弹出窗体的内容
        this.setContentView(contentView);
    }

    /**
     * Only stores the value. The row count changes on the next redraw.
     */
    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    /**
     * Fetches the category list. On success it caches the server's list as JSON under "sexlist",
     * then appends the recommend entry, the server items and the "其它" entry to the field.
     */
    private void getSexList(){

        HttpRequest.get(ApiConfig.getSex(), new BaseHttpRequestCallback<SexModel>() {
            @Override
            protected void onSuccess(SexModel modelData) {

                if (modelData.getErrcode() == 0){
                    // This local list shadows the field, which is why the field is reached through
                    // ListPopWindow.this below.
                    List<SexModel.DataBean> dataBeanList = modelData.getData();
                    // Caches only the server's entries, without the two added ones, and it runs
                    // even when that list is null or empty.
                    SectionUtils.put(mContext,"sexlist", JSON.toJSONString(dataBeanList));

                    // The two extra entries are added only when the server returns at least one
                    // item. With an empty result nothing is added, so no rows show.
                    if (dataBeanList != null && dataBeanList.size() != 0){

                        //初始化【推荐】数据
                        SexModel.DataBean allDataBean = new SexModel.DataBean();
                        allDataBean.setCode("-1");
                        allDataBean.setName("推荐");
                        // Starts as the selected entry, so its dot is lit the first time the popup
                        // shows.
                        allDataBean.setSelect(true);

                        ListPopWindow.this.dataBeanList.add(allDataBean);

                        for (SexModel.DataBean dataBean:dataBeanList){
                            ListPopWindow.this.dataBeanList.add(dataBean);
                        }

                        //其它放到末尾

                        SexModel.DataBean otherDataBean = new SexModel.DataBean();
                        otherDataBean.setCode("-2");
                        otherDataBean.setName("其它");
                        otherDataBean.setSelect(false);

                        // This entry has to stay last, because getItemCount drops the final row on
                        // page 0.
                        ListPopWindow.this.dataBeanList.add(otherDataBean);

                    }

                    // Passes the same field the adapter was built with, which makes the adapter
                    // redraw with the new entries.
                    baseQuickAdapter.setNewData(ListPopWindow.this.dataBeanList);


                }else {
                    // A non-zero errcode leaves the list untouched and hands the code and message
                    // to StringUtls.jungleErrcode.
                    StringUtls.jungleErrcode(modelData.getErrcode(),modelData.getErrmsg());
                }
            }


            @Override
            public void onFailure(int errorCode, String msg) {
                // Adds nothing beyond the base handling, so after a failed request the list stays
                // empty.
                super.onFailure(errorCode, msg);
            }
        });

    }

}
