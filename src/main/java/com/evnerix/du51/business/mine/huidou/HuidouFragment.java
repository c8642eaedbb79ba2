/*
 * A recharge screen that lists purchasable packages in a three-column grid, lets the user pick one
 * package and one payment method, and asks the presenter to place and pay the order. onCreateView
 * builds the presenter first, because the presenter's constructor sets mPresenter through
 * setPresenter, and everything later in that method relies on it. It then wires the views and the
 * adapter and calls start, whose response comes back through showData and refills listBeans. The
 * selected package is kept both as the select flag on its bean and as orderId. The selected
 * payment method lives only in the selected state of the two icons.
 */
package com.evnerix.du51.business.mine.huidou;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnerix.du51.R;
import com.evnerix.du51.base.BaseFragment;
import com.evnerix.du51.business.mine.member.MemberActivity;
import com.evnerix.du51.business.mine.model.HuiDouListBean;
import com.evnerix.du51.databinding.FragmentHuidouBinding;
import com.evnerix.du51.utils.RichTextUtil;
import com.evnerix.du51.utils.StringUtls;
import com.evnerix.du51.utils.ToastUtils;
import com.evnerix.du51.widget.DesignGridDecoration;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.CSCustomServiceInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HuidouFragment extends BaseFragment implements HuidouContract.HuidouUI, View.OnClickListener {
	private static final String ARG_PARAM1 = "param1";
	private static final String ARG_PARAM2 = "param2";
	private FragmentHuidouBinding fragmentHuidouBinding;
	private ImageView iv_zhifubao;
	private ImageView iv_weixin;
	private LinearLayout ll_zhifubao;
	private LinearLayout ll_weixin;
	private BaseQuickAdapter baseQuickAdapter;
	/**
	 * The adapter's backing list: showData refills this same instance, and the item click listener
	 * changes the select flags in place.
	 */
	List<HuiDouListBean.DataBean.ListBean> listBeans = new ArrayList<>();
	//套餐id
	private String orderId;
	private String mParam1;

	private String mParam2;

	private HuidouContract.HuidouPresenter mPresenter;

	public HuidouFragment() {
		// Required empty public constructor
	}


	/**
	 * Stores both values in the arguments bundle so they survive the fragment being recreated;
	 * onCreate reads them back.
	 */
	public static HuidouFragment newInstance(String param1, String param2) {
		HuidouFragment fragment = new HuidouFragment();
		Bundle args = new Bundle();
		args.putString(ARG_PARAM1, param1);
		args.putString(ARG_PARAM2, param2);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getArguments() != null) {
			mParam1 = getArguments().getString(ARG_PARAM1);
			mParam2 = getArguments().getString(ARG_PARAM2);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
	                         Bundle savedInstanceState) {
		new HuidouPresenter(this);

		fragmentHuidouBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_huidou, container, false);
		fragmentHuidouBinding.setMPresenter(mPresenter);

		fragmentHuidouBinding.ivBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				getActivity().finish();
			}
		});
		// Each map is one text segment for RichTextUtil, keyed by "string" with optional "color"
		// and "relativesize"; the second segment is drawn in a darker colour at normal size.
		List<HashMap<String, Object>> list = new ArrayList<>();

		HashMap<String, Object> hashMap1 = new HashMap<>();
		hashMap1.put("string", "支付须知:在支付过程中遇到任何问题\n请联系官方客服：");
		list.add(hashMap1);

		HashMap<String, Object> hashMap2 = new HashMap<>();
		hashMap2.put("string", "51度小姐姐");
		hashMap2.put("color", new Integer(Color.parseColor("#333333")));
		hashMap2.put("relativesize", new Float(1.0));//是默认字体大小的几倍
		list.add(hashMap2);

		fragmentHuidouBinding.tvTips.setText(RichTextUtil.getSpannableStringFromList(list));

		// Tapping the tips text opens a customer service chat session through RongIM.
		fragmentHuidouBinding.tvTips.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				//启动客服聊天的 Activity
				CSCustomServiceInfo.Builder builder = new CSCustomServiceInfo.Builder();
				CSCustomServiceInfo build = builder.nickName("融云").build();
				RongIM.getInstance().startCustomerServiceChat(getContext(), "YOUR_CUSTOMER_SERVICE_ID", "在线客服", build);


			}
		});
		iv_zhifubao = fragmentHuidouBinding.ivZhifubao;
		iv_weixin = fragmentHuidouBinding.ivWeixin;
		ll_zhifubao = fragmentHuidouBinding.llZhifubao;
		ll_weixin = fragmentHuidouBinding.llWeixin;
		// Both payment rows share this fragment's onClick, which keeps the two icons mutually
		// exclusive.
		ll_weixin.setOnClickListener(this);
		ll_zhifubao.setOnClickListener(this);

		fragmentHuidouBinding.tvLishi.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				doIntent(MemberActivity.class, "history", false);
			}
		});
		fragmentHuidouBinding.tvChongzhi.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// onClick lets at most one icon be selected, so at most one assignment runs; for
				// example, a selected WeChat icon gives "WxPay2", and nothing selected leaves ""
				// and stops at the first toast.
				String orderType = "";
				//微信2
				if (iv_weixin.isSelected())
					orderType = "WxPay2";
				if (iv_zhifubao.isSelected())
					orderType = "AliPay";

				if (StringUtls.isBlank(orderType)) {
					ToastUtils.toast("请选择支付方式");
					return;
				}
				// orderType cannot be blank here, so this stops only when no package has been
				// tapped yet and orderId is still null.
				if (StringUtls.hasBlank(orderId,orderType)){
					ToastUtils.toast("请选择套餐");
					return;
				}
				//生产订单并调用支付
				mPresenter.createOrderAndPay(orderId, orderType);
			}
		});


		GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);

		fragmentHuidouBinding.recycleView.setLayoutManager(gridLayoutManager);
		// The decoration gets a spacing of 20 and the same column count of 3 as the layout
		// manager, so the two must be changed together.
		fragmentHuidouBinding.recycleView.addItemDecoration(new DesignGridDecoration(20, 3));
		baseQuickAdapter = new BaseQuickAdapter<HuiDouListBean.DataBean.ListBean, BaseViewHolder>(R.layout.item_chongzhi, listBeans) {
			@Override
			protected void convert(BaseViewHolder holder, HuiDouListBean.DataBean.ListBean bean) {

				LinearLayout ll_content = holder.getView(R.id.ll_content);
				TextView tv_redu = holder.getView(R.id.tv_redu);
				TextView tv_price = holder.getView(R.id.tv_price);
				TextView tv_song = holder.getView(R.id.tv_song);
				ImageView iv_tag = holder.getView(R.id.iv_tag);

				tv_redu.setText(bean.getTitle());
				tv_price.setText(bean.getPrice() + getResources().getString(R.string.rmbunit));
				// Both branches set the text and the tag visibility because rows are recycled;
				// without the else branch, a row could keep the previous bean's text and tag.
				if (bean.getIs_pre()==1){
					tv_song.setText(bean.getHalf_title());
					iv_tag.setVisibility(View.VISIBLE);
				}else{
					tv_song.setText("");
					iv_tag.setVisibility(View.GONE);
				}


				// Every child's selected state is set from the bean on each bind, so a recycled
				// row never keeps a highlight from an earlier item.
				if (bean.isSelect()) {
					tv_redu.setSelected(true);
					tv_price.setSelected(true);
					tv_song.setSelected(true);
					ll_content.setSelected(true);
				} else {
					tv_redu.setSelected(false);
					tv_price.setSelected(false);
					tv_song.setSelected(false);
					ll_content.setSelected(false);
				}
			}
		};
		baseQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				// Clearing every flag before setting the tapped one keeps a single selection;
				// tapping position 2 marks the third bean and sets orderId to its id, and
				// notifyDataSetChanged redraws all rows so the old highlight disappears.
				for (HuiDouListBean.DataBean.ListBean bean : listBeans) {
					bean.setSelect(false);
				}
				listBeans.get(position).setSelect(true);
				orderId = String.valueOf(listBeans.get(position).getId());
				baseQuickAdapter.notifyDataSetChanged();

			}
		});
		fragmentHuidouBinding.recycleView.setAdapter(baseQuickAdapter);
		// Loads the package list; the result arrives later through showData, by which time the
		// adapter above already exists.
		mPresenter.start();
		return fragmentHuidouBinding.getRoot();
	}

	@Override
	public void showLoadingView(boolean succeed) {
	}

	@Override
	public void setPresenter(HuidouContract.HuidouPresenter presenter) {
		mPresenter = presenter;
	}

	/**
	 * Replaces the grid contents with the new list and shows the balance as total_hot followed by
	 * a unit string; orderId is left as it was.
	 */
	@Override
	public void showData(HuiDouListBean.DataBean dataBean) {
		listBeans.clear();

		//余额
		fragmentHuidouBinding.tvShouyi.setText(String.valueOf(dataBean.getTotal_hot()+getResources().getString(R.string.sheshidu)));

		listBeans.addAll(dataBean.getList());
		baseQuickAdapter.setNewData(listBeans);
	}


	@Override
	public void onClick(View v) {
		// Tapping a row toggles its own icon and clears the other one, so tapping the selected
		// method again leaves neither selected.
		switch (v.getId()) {
			case R.id.ll_weixin:
				iv_weixin.setSelected(!iv_weixin.isSelected());
				iv_zhifubao.setSelected(false);
				break;
			case R.id.ll_zhifubao:
				iv_zhifubao.setSelected(!iv_zhifubao.isSelected());
				iv_weixin.setSelected(false);
				break;
		}
	}

	/**
	 * Gives the presenter access to the fragment's token, context, activity and getActivity.
	 */
	@Override
	public HuidouFragment getThis() {
		return this;
	}
}
