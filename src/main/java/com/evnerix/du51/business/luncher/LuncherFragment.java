/*
 * Shows the first-run guide as a ViewPager of pages built from LuncherModel images, with two
 * indicator dots and a skip button. Creating the view needs a presenter already set through
 * setPresenter: it installs an empty GuidAdapter, binds the presenter to the layout and calls
 * start. The presenter then calls setListener and showView to register page changes and fill the
 * adapter. Skipping and entering the app both store isFirst as false before opening MainActivity,
 * so later launches take the splash path.
 */
package com.evnerix.du51.business.luncher;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.evnerix.du51.R;
import com.evnerix.du51.base.BaseFragment;
import com.evnerix.du51.business.index.MainActivity;
import com.evnerix.du51.databinding.FragmentLuncherBinding;
import com.evnerix.du51.utils.SectionUtils;

import java.util.ArrayList;
import java.util.List;

public class LuncherFragment extends BaseFragment implements LuncherContract.LuncherUI, ViewPager.OnPageChangeListener {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    private LuncherContract.Presenter mPresenter;
    private ViewPager vpLuncher;
    private GuidAdapter mAdapter;
    private ImageView dot1,dot2;

    /**
     * The two strings are stored as arguments and read back into mParam1 and mParam2 in onCreate;
     * the launcher activity passes empty strings.
     */
    public static LuncherFragment newInstance(String param1, String param2) {
        LuncherFragment fragment = new LuncherFragment();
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
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_luncher, container, false);
        FragmentLuncherBinding dataBinding = FragmentLuncherBinding.bind(root);

        dot1 = dataBinding.ivFirst;
        dot2 = dataBinding.ivSecond;

        dataBinding.tvSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Storing the flag first makes later launches skip the guide, as goIntoApp also
                // does.
                SectionUtils.put(mContext,"isFirst",false);
                doIntent(MainActivity.class,true);
            }
        });

        vpLuncher = dataBinding.luncherViewpager;
        // Starts empty so the pager has an adapter before the presenter delivers the pages through
        // showView.
        mAdapter = new GuidAdapter(new ArrayList<LuncherModel>(0));
        vpLuncher.setAdapter(mAdapter);

        dataBinding.setMPresenter(mPresenter);

        // Needs mPresenter to be set beforehand; otherwise this call throws a
        // NullPointerException.
        mPresenter.start();

        return root;
    }

    @Override
    public void setPresenter(LuncherContract.Presenter presenter) {
        mPresenter = presenter;
    }




    @Override
    public void setListener() {
        vpLuncher.addOnPageChangeListener(this);
    }

    /**
     * Swaps the adapter's list and resets the indicator to the first dot, matching the pager's
     * first page.
     */
    @Override
    public void showView(List<LuncherModel> list) {
        mAdapter.resetList(list);
        dot1.setActivated(true);
        dot2.setActivated(false);
    }





    @Override
    public void goIntoApp() {
        SectionUtils.put(mContext,"isFirst",false);
        doIntent(MainActivity.class, true);
    }


    @Override
    public void showLoadingView(boolean show) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Only two dots exist, so the last page lights the second dot and every other page lights the
     * first; with the two pages the presenter loads, position 1 lights dot2 and position 0 lights
     * dot1.
     */
    @Override
    public void onPageSelected(int position) {
        if(position == mAdapter.getCount() - 1){
            dot2.setActivated(true);
            dot1.setActivated(false);
        }else{
            dot1.setActivated(true);
            dot2.setActivated(false);
        }

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Each page is a plain LinearLayout that also serves as the page key, which is why
     * isViewFromObject compares by identity and destroyItem removes the object itself.
     */
    class GuidAdapter extends PagerAdapter {
        private List<LuncherModel> mList;

        public GuidAdapter(List<LuncherModel> list) {
            this.mList = list;
        }

        /**
         * Replaces the list reference and calls notifyDataSetChanged so the pager rebuilds its
         * pages.
         */
        public void resetList(List<LuncherModel> list) {
            setList(list);
        }

        private void setList(List<LuncherModel> list) {
            mList = list;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            // A null list counts as zero pages.
            return mList != null ? mList.size() : 0;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            LinearLayout linearLayout = new LinearLayout(container.getContext());
            linearLayout.setGravity(Gravity.CENTER_HORIZONTAL);
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            ImageView img = new ImageView(container.getContext());
            img.setAdjustViewBounds(true);
            img.setScaleType(ImageView.ScaleType.FIT_END);
            img.setImageDrawable(mList.get(position).getImg());
            ImageView img2 = new ImageView(container.getContext());
            img2.setAdjustViewBounds(true);
            img2.setScaleType(ImageView.ScaleType.CENTER);
            img2.setImageDrawable(mList.get(position).getImg2());
            // 120 dp converted to pixels, and a third of it becomes the top margin above the
            // second image; at density 2.0 that is 240 px, giving an 80 px margin.
            int px = QMUIDisplayHelper.dp2px(mContext,120);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0,px/3,0,0);
            // img2 is added first, so it sits above img, which fills the remaining space and is
            // scaled to its bottom end.
            linearLayout.addView(img2,layoutParams);
            linearLayout.addView(img,new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));

            container.addView(linearLayout);
            return linearLayout;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
