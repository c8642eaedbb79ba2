/*
 * Hosts one of many personal-area screens in a single activity, chosen by the "params" string
 * extra of the launching intent. onCreate inflates the data-bound layout and wires the toolbar's
 * navigation icon to close the activity. It then switches on that string, and each branch sets the
 * title text, sometimes hides the app bar, creates a fragment, adds it to the fl_member_fragment
 * container through ActivityUtils.addFragment and constructs the matching presenter with that
 * fragment. Some branches also pass the "pics" or "user_id" extras into the fragment. Activity
 * results are forwarded to the picture or auth fragment when one of those was the screen created.
 */
package com.evnerix.du51.business.mine.member;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.evnerix.du51.R;
import com.evnerix.du51.base.BaseActivity;
import com.evnerix.du51.business.mine.auth.AuthFragment;
import com.evnerix.du51.business.mine.auth.AuthPresenter;
import com.evnerix.du51.business.mine.auto.AutoFragment;
import com.evnerix.du51.business.mine.auto.AutoPresenter;
import com.evnerix.du51.business.mine.auto.minecomment.MineCommentFragment;
import com.evnerix.du51.business.mine.auto.minecomment.MineCommentPresenter;
import com.evnerix.du51.business.mine.auto.minepost.MinePostFragment;
import com.evnerix.du51.business.mine.auto.minepost.MinePostPresenter;
import com.evnerix.du51.business.mine.bemember.BeMeberPresenter;
import com.evnerix.du51.business.mine.bemember.BecomeMemberFragment;
import com.evnerix.du51.business.mine.blacklist.BlackListFragment;
import com.evnerix.du51.business.mine.blacklist.BlackPresenter;
import com.evnerix.du51.business.mine.colection.ColectPresenter;
import com.evnerix.du51.business.mine.colection.ColectionFragment;
import com.evnerix.du51.business.mine.home.HPagePresenter;
import com.evnerix.du51.business.mine.home.HomePageFragment;
import com.evnerix.du51.business.mine.huidou.HuidouFragment;
import com.evnerix.du51.business.mine.huidou.HuidouPresenter;
import com.evnerix.du51.business.mine.huidou.history.HistoryFragment;
import com.evnerix.du51.business.mine.huidou.history.HistoryPresenter;
import com.evnerix.du51.business.mine.money.GetMoneyFragment;
import com.evnerix.du51.business.mine.money.MoneyPresenter;
import com.evnerix.du51.business.mine.order.MyOrderFragment;
import com.evnerix.du51.business.mine.order.OrderPresenter;
import com.evnerix.du51.business.mine.picture.PictureFragment;
import com.evnerix.du51.business.mine.picture.PicturePresenter;
import com.evnerix.du51.business.mine.set.SetFragment;
import com.evnerix.du51.business.mine.set.SetPresenter;
import com.evnerix.du51.business.mine.task.MyTaskFragment;
import com.evnerix.du51.business.mine.task.MyTaskPresenter;
import com.evnerix.du51.databinding.ActivityMemberBinding;
import com.evnerix.du51.utils.ActivityUtils;

/**
 *  我的  我的设置
 */
public class MemberActivity extends BaseActivity {
    /**
     * Set only by the "picture" branch of onCreate and kept so onActivityResult can hand results
     * to it; it stays null for every other screen.
     */
    private PictureFragment pictureFragment;
    /**
     * Set only by the "auth" branch of onCreate, for the same result forwarding as
     * pictureFragment; since onCreate runs a single branch, at most one of these two fields is
     * non-null.
     */
    private AuthFragment authFragment;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates activity_member and makes it the content view; the returned binding gives typed
        // access to tlMember, tvTitle and appbar, which the branches below use.
        ActivityMemberBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_member);
        // Tapping the toolbar's navigation icon closes the activity and returns to the screen that
        // started it.
        binding.tlMember.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The key that selects which screen to show; it is null when the intent carries no such
        // extra.
        final String params = getIntent().getStringExtra("params");
        binding.tlMember.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
             finish();
            }
        });
        // A null or empty key returns here after the toolbar is wired, so the activity shows its
        // layout with nothing added to the fragment container.
        if (TextUtils.isEmpty(params)) {
            return;
        }
        // Each branch follows the same order: set the title, optionally hide the app bar, build
        // the fragment, add it to fl_member_fragment, then construct its presenter with that
        // fragment; the presenter is not stored in a field here. A string switch compares with
        // equals, so keys must match exactly, including case.
        switch (params) {
            case "huidou":
                binding.tvTitle.setText("热度");
                // The huidou, picture, auto, money and home screens hide the app bar, but the
                // title text is still set first.
                binding.appbar.setVisibility(View.GONE);
                HuidouFragment huidouFragment=HuidouFragment.newInstance("","");
                ActivityUtils.addFragment(getSupportFragmentManager(),huidouFragment,R.id.fl_member_fragment);
                new HuidouPresenter(huidouFragment);
                break;
            case "history":
                binding.tvTitle.setText("历史记录");
                HistoryFragment historyFragment=HistoryFragment.newInstance("","");
                ActivityUtils.addFragment(getSupportFragmentManager(),historyFragment,R.id.fl_member_fragment);
                new HistoryPresenter(historyFragment);
                break;
            // There is no break after "service", so it falls through and both keys open the same
            // member-service screen.
            case "service":
            case "bemember":
                binding.tvTitle.setText("会员服务");
                BecomeMemberFragment becomeMemberFragment=BecomeMemberFragment.newInstance("","");
                ActivityUtils.addFragment(getSupportFragmentManager(),becomeMemberFragment,R.id.fl_member_fragment);
                new BeMeberPresenter(becomeMemberFragment);
                break;
            case "auth":
                binding.tvTitle.setText("实名认证");
                authFragment= AuthFragment.newInstance("","");
                ActivityUtils.addFragment(getSupportFragmentManager(),authFragment,R.id.fl_member_fragment);
                new AuthPresenter(authFragment);
                break;
            case "picture":
                binding.tvTitle.setText("我的相册");
                binding.appbar.setVisibility(View.GONE);
                // Unlike most branches, this fragment receives the "pics" and "user_id" intent
                // extras instead of empty strings, and either one is null if the launcher omitted
                // it.
                pictureFragment= PictureFragment.newInstance(getIntent().getStringExtra("pics"),getIntent().getStringExtra("user_id"));
                ActivityUtils.addFragment(getSupportFragmentManager(),pictureFragment,R.id.fl_member_fragment);
                new PicturePresenter(pictureFragment);
                break;
            case "auto":
                binding.tvTitle.setText("我的动态");
                binding.appbar.setVisibility(View.GONE);
                AutoFragment autoFragment=AutoFragment.newInstance("","");
                ActivityUtils.addFragment(getSupportFragmentManager(),autoFragment,R.id.fl_member_fragment);
                new AutoPresenter(autoFragment);

                break;
            case "money":
                binding.tvTitle.setText("我的提现");
                binding.appbar.setVisibility(View.GONE);
                GetMoneyFragment getMoneyFragment=GetMoneyFragment.newInstance("","");
                ActivityUtils.addFragment(getSupportFragmentManager(),getMoneyFragment,R.id.fl_member_fragment);
                new MoneyPresenter(getMoneyFragment);
                break;
            case "visite":
                binding.tvTitle.setText("谁看过我");
                // ColectionFragment serves four branches (visite, colect, attention, fans), and
                // the first argument is what differs between them, while the presenter type is the
                // same in each.
                ColectionFragment visiteFragment=ColectionFragment.newInstance("visite","");
                ActivityUtils.addFragment(getSupportFragmentManager(),visiteFragment,R.id.fl_member_fragment);
                new ColectPresenter(visiteFragment);
                break;
            case "task":

                binding.tvTitle.setText("我的任务");
                MyTaskFragment myTaskFragment=MyTaskFragment.newInstance("","");
                ActivityUtils.addFragment(getSupportFragmentManager(),myTaskFragment,R.id.fl_member_fragment);
                new MyTaskPresenter(myTaskFragment);

                break;
            case "colect":
                binding.tvTitle.setText("我的收藏");
                ColectionFragment colectFragment=ColectionFragment.newInstance("colect","");
                ActivityUtils.addFragment(getSupportFragmentManager(),colectFragment,R.id.fl_member_fragment);
                new ColectPresenter(colectFragment);
                break;
            case "black":
                binding.tvTitle.setText("我的黑名单");
                BlackListFragment blackListFragment=BlackListFragment.newInstance("","");
                ActivityUtils.addFragment(getSupportFragmentManager(),blackListFragment,R.id.fl_member_fragment);
                new BlackPresenter(blackListFragment);
                break;
            case "attention":
                binding.tvTitle.setText("关注");
                String user_id=getIntent().getStringExtra("user_id");
                // The title switches to the other-user form only when a user_id extra is present
                // and differs from getUserId_2(). For example, extra "42" while getUserId_2()
                // returns "7" gives "TA的关注". With no extra, the default title stays and a null id
                // goes to the fragment.
                if(user_id!=null&&!getUserId_2().equals(user_id)) {
                    binding.tvTitle.setText("TA的关注");
                }
                ColectionFragment attentionFragment=ColectionFragment.newInstance("attention",user_id);
                ActivityUtils.addFragment(getSupportFragmentManager(),attentionFragment,R.id.fl_member_fragment);
                new ColectPresenter(attentionFragment);
                break;
            case "fans":
                binding.tvTitle.setText("粉丝");
                String user_id1=getIntent().getStringExtra("user_id");
                // Same rule as the attention branch: a present user_id that differs from
                // getUserId_2() switches the title to "TA的粉丝".
                if(user_id1!=null&&!getUserId_2().equals(user_id1)) {
                    binding.tvTitle.setText("TA的粉丝");
                }
                ColectionFragment fansFragment=ColectionFragment.newInstance("fans",user_id1);
                ActivityUtils.addFragment(getSupportFragmentManager(),fansFragment,R.id.fl_member_fragment);
                new ColectPresenter(fansFragment);
                break;
            case "home":
                binding.appbar.setVisibility(View.GONE);
                binding.tvTitle.setText("我的首页");
                // The home, comment and post screens pass the "user_id" extra as the fragment's
                // first argument, which is null if the launcher did not supply it.
                HomePageFragment homePageFragment=HomePageFragment.newInstance(getIntent().getStringExtra("user_id"),"");
                ActivityUtils.addFragment(getSupportFragmentManager(),homePageFragment,R.id.fl_member_fragment);
                new HPagePresenter(homePageFragment);
                break;
            case "set":
                binding.tvTitle.setText("设置");
                SetFragment setFragment=SetFragment.newInstance("","");
                ActivityUtils.addFragment(getSupportFragmentManager(),setFragment,R.id.fl_member_fragment);
                new SetPresenter(setFragment);
                break;
                //评论
            case "comment":
                binding.tvTitle.setText("评论");
                MineCommentFragment commentFragment=MineCommentFragment.newInstance(getIntent().getStringExtra("user_id"),"");
                ActivityUtils.addFragment(getSupportFragmentManager(),commentFragment,R.id.fl_member_fragment);
                new MineCommentPresenter(commentFragment);
                break;
            case "post":
                binding.tvTitle.setText("帖子");
                MinePostFragment postFragment=MinePostFragment.newInstance(getIntent().getStringExtra("user_id"),"");
                ActivityUtils.addFragment(getSupportFragmentManager(),postFragment,R.id.fl_member_fragment);
                new MinePostPresenter(postFragment);
                break;
            case "order":
                binding.tvTitle.setText("我的订单");
                MyOrderFragment orderFragment=MyOrderFragment.newInstance("","");
                ActivityUtils.addFragment(getSupportFragmentManager(),orderFragment,R.id.fl_member_fragment);
                new OrderPresenter(orderFragment);
                break;
                // An unrecognised key lands here and, like an empty one, leaves the fragment
                // container empty.
                default:

                    break;
        }
    }

    /**
     * After the base class handles a result, it is forwarded to whichever of the two stored
     * fragments exists, so those fragments receive results delivered to this activity.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The null checks skip forwarding when the current screen is neither picture nor auth.
        if(pictureFragment!=null) {
            pictureFragment.onActivityResult(requestCode, resultCode, data);
        }
        if(authFragment!=null){
            authFragment.onActivityResult(requestCode,resultCode,data);
        }
    }


}
