/*
 * Lets the user tick friends from their friends list and then, depending on the "from" extra,
 * creates a group chat, adds or removes group members, or hands the picked IDs and @names back to
 * the caller. onCreate reads the extras, wires the letter side bar and the list adapter, then
 * loadDataForPage fetches the list, filters it for member edits, tags each friend with a first
 * letter and sorts it before giving it to the adapter. The inner adapter shares adapterList and
 * mCBFlag with the activity: checkbox clicks fill mCBFlag, and the finish button reads both
 * through mapToString and mapToStringName. The activity also serves RongIM as group info provider
 * for the group it has just created.
 */
package com.evnerix.du51.business.cart.selectfriends;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.JsonHttpRequestCallback;
import cn.finalteam.okhttpfinal.RequestParams;
import cn.finalteam.okhttpfinal.StringHttpRequestCallback;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.evnerix.du51.R;
import com.evnerix.du51.base.ApiConfig;
import com.evnerix.du51.base.BaseActivity;
import com.evnerix.du51.business.mine.friends.FriendModel;
import com.evnerix.du51.databinding.ActivitySelectFriendsBinding;
import com.evnerix.du51.utils.BindImgUtils;
import com.evnerix.du51.utils.LogUtils;
import com.evnerix.du51.utils.StringUtls;
import com.evnerix.du51.utils.ToastUtils;

import io.rong.imkit.RongIM;
import io.rong.imkit.mention.SideBar;
import io.rong.imkit.tools.CharacterParser;
import io.rong.imlib.model.Group;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择好友（发帖@好友、发起聊天、创建群组、增删群成员）
 */
public class SelectFriendsActivity extends BaseActivity implements RongIM.GroupInfoProvider {

    /**
     * Turns nick names into pinyin in filledData so each friend can be given an A–Z index letter.
     */
    private CharacterParser mCharacterParser;

    private ActivitySelectFriendsBinding mBinding;

    //页面来源
    private String from;

    /**
     * Rows shown by the adapter, already sorted by letter; the adapter replaces this list on each
     * load, and mCBFlag keys are indexes into it.
     */
    public List<FriendModel.DataBean> adapterList = new ArrayList<>();

    private SelectFriendAdapter adapter;

    /**
     * Set from the extras for member edits, or from the server reply after a group is created;
     * getGroupInfo compares against it.
     */
    private String groupId;
    private String groupName;

    /**
     * Current group members passed in by the caller; only filterData reads it, in the add and
     * delete modes.
     */
    private ArrayList<String> memberIDs = new ArrayList<>();

    /**
     * Tick state per row index; a missing key counts as unticked in getView, and only ticked rows
     * are read when building the result strings.
     */
    public Map<Integer, Boolean> mCBFlag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_select_friends);

        // Registers this activity so RongIM can ask getGroupInfo for group names; this is done
        // before any group chat is started from here.
        RongIM.setGroupInfoProvider(this, true);

        Intent intent = getIntent();
        from = intent.getStringExtra("from");
        memberIDs = intent.getStringArrayListExtra("memberIDs");

        groupId = intent.getStringExtra("groupId");
        // Needs from to be read first, since the title is picked from it.
        setPageTitle();

        mCharacterParser = CharacterParser.getInstance();

        mBinding.disSidrbar.setTextView(mBinding.disDialog);
        mBinding.disSidrbar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // The touched letter's char code is used as the section, e.g. "B" gives 66; -1
                // means no friend has that letter, so the list does not move.
                int position = adapter.getPositionForSection(s.charAt(0));
                if (position != -1) {
                    mBinding.disFriendlistview.setSelection(position);
                }
            }
        });
        // Built over the still-empty list; loadDataForPage later swaps in the real rows through
        // updateListView.
        adapter = new SelectFriendAdapter(mContext, adapterList);
        mBinding.disFriendlistview.setAdapter(adapter);

        // Runs after the adapter exists, because the response callback calls
        // adapter.updateListView.
        loadDataForPage();

        mBinding.tlSelectFriend.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBinding.tvSelectOver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String friendIDsChecked = mapToString();
                String friendsNameChecked = mapToStringName();
                // In createGroup mode mapToString always appends the user's own ID, so with
                // nothing ticked the string is exactly that ID; this check rejects that case as
                // well as the empty string the other modes give.
                if (TextUtils.isEmpty(friendIDsChecked) || friendIDsChecked.equals(getUserId_2())) {
                    ToastUtils.toast("请选择朋友！");
                    return;
                }

                // tochat also creates a group, but without the user's own ID, since mapToString
                // appends it only for createGroup.
                switch (from) {
                    case "createGroup":
                        createGroupConver(friendIDsChecked);
                        break;
                    case "delGroupMember":
                        doGroupMember(friendIDsChecked, -1);
                        break;
                    case "addGroupMember":
                        doGroupMember(friendIDsChecked, 1);
                        break;
                    case "PostActivity":
                        Intent intent = new Intent();
                        intent.putExtra("friendIds", friendIDsChecked);
                        intent.putExtra("friendsName", friendsNameChecked);
                        // Result code 500 carries, for example, friendIds "12,34," and friendsName
                        // "@Ann@Bob" back to the posting screen.
                        setResult(500, intent);
                        finish();
                        break;
                    case "tochat":
                        createGroupConver(friendIDsChecked);
                        break;
                }

            }
        });
    }

    // 添加或删除群成员：action 为 1 添加，-1 删除
    private void doGroupMember(String friendIDsChecked, final int action) {
        // api stays null for any action other than 1 or -1; the only callers pass 1 or -1.
        String api = null;
        if (action == 1)
            api = ApiConfig.enterGroup();
        else if (action == -1)
            api = ApiConfig.exitGroup();
        RequestParams params = new RequestParams();
        JSONObject jo = new JSONObject();
        jo.put("token", getToken());
        jo.put("user_ids", friendIDsChecked);
        jo.put("group_id", groupId);
        params.applicationJson(jo);
        LogUtils.i("delGroupmember:" + jo.toJSONString());
        HttpRequest.post(api, params, new JsonHttpRequestCallback() {
            @Override
            protected void onSuccess(JSONObject data) {
                LogUtils.i("delGroupMember:" + data);
                // On errcode 0 both branches set result code 102 with result=true; in the add
                // branch the extra is put after setResult, but it is the same Intent object, so
                // the extra is still there when finish delivers it.
                if (data.getIntValue("errcode") == 0) {
                    Intent intent = new Intent();
                    if (action == -1) {
                        intent.putExtra("result", true);
                        setResult(102, intent);
                        ToastUtils.toast("删除成功");
                    } else if (action == 1) {
                        setResult(102, intent);
                        intent.putExtra("result", true);
                        ToastUtils.toast("添加成功");
                    }
                    finish();
                } else {
                    // Any non-zero errcode goes to jungleErrcode with the server's message, and
                    // the activity stays open.
                    StringUtls.jungleErrcode(data.getIntValue("errcode"), data.getString("errmsg"));
                }
            }
        });
    }

    private void setPageTitle() {
        // A value matching no case leaves the title text from the layout.
        switch (from) {
            case "createGroup":
                mBinding.tvSelFriend.setText("创建群组");
                break;
            case "delGroupMember":
                mBinding.tvSelFriend.setText("删除成员");
                break;
            case "addGroupMember":
                mBinding.tvSelFriend.setText("添加成员");
                break;
            case "PostActivity":
                mBinding.tvSelFriend.setText("选择朋友");
                break;
            case "tochat":
                mBinding.tvSelFriend.setText("发起聊天");
                break;
        }
    }

    /**
     * Posts the comma-separated IDs to the create-group API; on success opens the new group's chat
     * and closes this screen.
     */
    private void createGroupConver(String userIDs) {
        LogUtils.i("carate groiup params：" + userIDs);
        RequestParams params = new RequestParams();
        JSONObject jo = new JSONObject();
        jo.put("token", getToken());
        jo.put("user_ids", userIDs);
        params.applicationJson(jo);
        HttpRequest.post(ApiConfig.createGroup(), params, new JsonHttpRequestCallback() {
            @Override
            protected void onSuccess(JSONObject data) {
                LogUtils.i("carate groiup " + data);
                String errmsg = data.getString("errmsg");
                int errcode = data.getIntValue("errcode");
                if (errcode == 0) {
                    if (RongIM.getInstance() != null) {
                        // Stored in fields so getGroupInfo can answer RongIM for this group by ID.
                        groupId = data.getJSONObject("data").getString("group_id");
                        groupName = data.getJSONObject("data").getString("group_name");
                        LogUtils.i("star------conversinto" + groupId + "---title:" + groupName);
                        // The cache is filled before startGroupChat so the chat opens with the
                        // group's name; the empty Uri gives no portrait.
                        RongIM.getInstance().refreshGroupInfoCache(new Group(groupId, groupName, Uri.parse("")));
                        RongIM.getInstance().startGroupChat(SelectFriendsActivity.this, groupId, groupName);
                        // finish is only reached when RongIM.getInstance() is non-null; otherwise
                        // the screen stays open.
                        finish();
                    }

                } else {
                    StringUtls.jungleErrcode(errcode, errmsg);
                }
            }
        });
    }


    /**
     * Joins the user IDs of ticked rows, each followed by a comma, e.g. rows 0 and 2 ticked with
     * IDs 12 and 34 give "12,34,"; createGroup adds the user's own ID after the last comma.
     */
    private String mapToString() {
        StringBuffer stringBuffer = new StringBuffer();
        for (int i : mCBFlag.keySet()) {
            if (mCBFlag.get(i)) {
                stringBuffer.append(adapterList.get(i).getUser_id());
                stringBuffer.append(",");
            }
        }
        if (from.equals("createGroup")) {
            stringBuffer.append(getUserId_2());
        }
        return stringBuffer.toString();
    }

    private String mapToStringName() {
        StringBuffer stringBuffer = new StringBuffer();

        for (int i : mCBFlag.keySet()) {
            if (mCBFlag.get(i)) {
                stringBuffer.append("@" + StringUtls.utf8ToString(adapterList.get(i).getNick_name()));
            }
        }
        return stringBuffer.toString();
    }

    /**
     * Requests only page "1" of the friends list; the response is parsed with Gson into
     * FriendModel.
     */
    private void loadDataForPage() {
        JSONObject jo = new JSONObject();
        jo.put("token", getToken());
        jo.put("page", "1");
        RequestParams params = new RequestParams();
        params.applicationJson(jo);
        HttpRequest.post(ApiConfig.getFriendsList(), params, new StringHttpRequestCallback() {
            @Override
            protected void onSuccess(String result) {
                FriendModel data = new Gson().fromJson(result, FriendModel.class);
                LogUtils.i("get my friends list :" + result);
                if (data.getErrcode() == 0) {
                    // A null data list shows the no-friends view; an empty but non-null list hides
                    // it and shows no rows.
                    if (data.getData() != null) {
                        mBinding.disShowNoFriend.setVisibility(View.GONE);
                        LogUtils.i("get my friends list :" + data.getData().size());
                        List<FriendModel.DataBean> listRes = null;
                        // Member edits narrow the list against memberIDs; every other mode shows
                        // all friends.
                        switch (from) {
                            case "addGroupMember":
                                listRes = filterData(data.getData(), 1);
                                break;
                            case "delGroupMember":
                                listRes = filterData(data.getData(), -1);
                                break;
                            default:
                                listRes = data.getData();
                        }
                        // filledData assigns letters and sorts before the adapter sees the list,
                        // which the section lookup relies on.
                        adapter.updateListView(filledData(listRes));
                    } else {
                        mBinding.disShowNoFriend.setVisibility(View.VISIBLE);
                    }
                } else {
                    StringUtls.jungleErrcode(data.getErrcode(), data.getErrmsg());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
            }
        });
    }

    // 筛选数据：添加群成员时过滤已在群里的成员，删除群成员时只保留群里的成员
    private List<FriendModel.DataBean> filterData(List<FriendModel.DataBean> data, int type) {
        // Type 1 keeps friends not yet in the group (candidates to add); type -1 keeps only
        // friends in the group (candidates to remove); e.g. memberIDs ["5"] and friends 5 and 7
        // give [7] for 1 and [5] for -1.
        List<FriendModel.DataBean> listRes = new ArrayList<>();
        switch (type) {
            case 1:
                for (FriendModel.DataBean bean : data) {
                    if (!memberIDs.contains(bean.getUser_id()))
                        listRes.add(bean);
                }
                return listRes;
            case -1:
                for (FriendModel.DataBean bean : data) {
                    if (memberIDs.contains(bean.getUser_id()))
                        listRes.add(bean);
                }
                return listRes;
        }
        // Any other type returns the input list unchanged.
        return data;
    }

    /**
     * Sets each friend's letter from the first pinyin character and returns the friends sorted by
     * that letter.
     */
    private List<FriendModel.DataBean> filledData(List<FriendModel.DataBean> data) {
        List<FriendModel.DataBean> mSortList = new ArrayList<>();

        for (int i = 0; i < data.size(); i++) {
            FriendModel.DataBean result = data.get(i);
            //汉字转换成拼音
            String pinyin = mCharacterParser.getSelling(data.get(i).getNick_name());

            LogUtils.i("show letter: " + " pinyibe :" + pinyin + "---pinconver::::---nick--" + data.get(i).getNick_name());
            String sortString;
            if (!TextUtils.isEmpty(pinyin)) {
                // Only the first character is kept and upper-cased, e.g. pinyin "li" gives "L".
                sortString = pinyin.substring(0, 1).toUpperCase();
            } else {
                sortString = "#";
            }

            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                // Names whose first character is not A–Z after upper-casing, such as a leading
                // digit, and empty pinyin both end up under "#".
                result.setLetters(sortString);
            } else {
                result.setLetters("#");
            }

            mSortList.add(result);
        }
        // Grouped by letter, "#" last, so each letter's rows follow its header.
        Collections.sort(mSortList, new Comparator<FriendModel.DataBean>() {
            @Override
            public int compare(FriendModel.DataBean a, FriendModel.DataBean b) {
                // '[' comes right after 'Z' in ASCII, so mapping "#" to "[" puts "#" after "Z";
                // e.g. "A" < "Z" < "[". Equal letters compare as 0, and Collections.sort is
                // stable, so server order is kept within a letter.
                return a.getLetters().replace("#", "[").compareTo(b.getLetters().replace("#", "["));
            }
        });
        return mSortList;

    }


    /**
     * Inner adapter, so it reads and writes the activity's adapterList and mCBFlag directly;
     * sections are first-letter char codes, e.g. 'A' = 65.
     */
    class SelectFriendAdapter extends BaseAdapter implements SectionIndexer {

        private Context context;
        private ArrayList<CheckBox> checkBoxList = new ArrayList<>();

        public SelectFriendAdapter(Context context, List<FriendModel.DataBean> data) {
            this.context = context;
            adapterList = data;
            // The list passed in is empty at construction, so init adds no keys and mCBFlag stays
            // empty until a checkbox is clicked.
            mCBFlag = new HashMap<>();
            init();
        }

        public void setData(List<FriendModel.DataBean> data) {
            adapterList = data;
            init();
        }

        void init() {
            for (int i = 0; i < adapterList.size(); i++) {
                mCBFlag.put(i, false);
            }
        }

        public void updateListView(List<FriendModel.DataBean> list) {
            // mCBFlag is not cleared here; ticks stay keyed by row index, so they would point at
            // whatever row now holds that index.
            adapterList = list;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return adapterList.size();
        }

        @Override
        public Object getItem(int position) {
            return adapterList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.item_start_discussion, parent, false);
                holder.tvTitle = (TextView) convertView.findViewById(R.id.dis_friendname);
                holder.tvLetter = (TextView) convertView.findViewById(R.id.dis_catalog);
                holder.mImageView = (ImageView) convertView.findViewById(R.id.dis_frienduri);
                holder.ageSex = (TextView) convertView.findViewById(R.id.tvSexAge);
                holder.tag1 = (TextView) convertView.findViewById(R.id.tvTag1);
                holder.tag2 = (TextView) convertView.findViewById(R.id.tvTag2);
                holder.area = (TextView) convertView.findViewById(R.id.dis_friendArea);
                holder.isSelect = (CheckBox) convertView.findViewById(R.id.dis_select);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            final FriendModel.DataBean dataBean = adapterList.get(position);
            // Looks up the first row with this row's letter; only that row shows the letter
            // header, e.g. letters A, A, B show headers at rows 0 and 2.
            int section = getSectionForPosition(position);
            int indexPosition = getPositionForSection(section);
            if (position == indexPosition) {
                holder.tvLetter.setVisibility(View.VISIBLE);
                holder.tvLetter.setText(dataBean.getLetters());
            } else {
                holder.tvLetter.setVisibility(View.GONE);
            }
            LogUtils.i("show letter:" + dataBean.getLetters());
            final ViewHolder finalHolder = holder;
            // Checked state is kept per row position in mCBFlag, not in the view, and restored here
            // so that a recycled convertView does not carry a tick over to another friend.
            holder.isSelect.setChecked(Boolean.TRUE.equals(mCBFlag.get(position)));
            holder.isSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the checkbox after the click has toggled it and stores the new state
                    // under this row's index.
                    mCBFlag.put(position, finalHolder.isSelect.isChecked());
                }
            });

            holder.tvTitle.setText(StringUtls.utf8ToString(adapterList.get(position).getNick_name()));
            BindImgUtils.loadImage(holder.mImageView, adapterList.get(position).getUser_header());


            // Both tags are made visible first because a recycled view may still carry GONE or
            // INVISIBLE from an earlier row.
            holder.tag1.setVisibility(View.VISIBLE);
            holder.tag2.setVisibility(View.VISIBLE);
            // Two or more tags show the first two; one tag hides the second; zero keeps both slots
            // as invisible space.
            if (dataBean.getUser_tags_num() >= 2) {
                holder.tag1.setText(dataBean.getUser_tags().get(0).getName());
                holder.tag2.setText(dataBean.getUser_tags().get(1).getName());
            } else if (dataBean.getUser_tags_num() == 1) {
                holder.tag1.setText(dataBean.getUser_tags().get(0).getName());
                holder.tag2.setVisibility(View.GONE);
            } else if (dataBean.getUser_tags_num() == 0) {
                holder.tag1.setVisibility(View.INVISIBLE);
                holder.tag2.setVisibility(View.INVISIBLE);
            }

            holder.area.setText(dataBean.getArea_name());
            return convertView;
        }

        @Override
        public Object[] getSections() {
            // Returns no section labels; the side bar works through getPositionForSection alone.
            return new Object[0];
        }

        @Override
        public int getPositionForSection(int section) {
            // Linear scan for the first row whose letter char equals the section; this relies on
            // filledData's sort keeping each letter's rows together.
            for (int i = 0; i < getCount(); i++) {
                String sortStr = adapterList.get(i).getLetters();
                char firstChar = sortStr.toUpperCase().charAt(0);
                if (firstChar == section) {
                    return i;
                }
            }

            return -1;
        }

        @Override
        public int getSectionForPosition(int position) {
            // Returns the letter's char code, e.g. "#" gives 35, so the same value can be fed back
            // to getPositionForSection.
            return adapterList.get(position).getLetters().charAt(0);
        }

        final class ViewHolder {
            TextView tvTitle;
            TextView tvLetter;
            ImageView mImageView;
            TextView ageSex;
            TextView tag1;
            TextView tag2;
            TextView area;
            CheckBox isSelect;
        }

    }


    @Override
    public Group getGroupInfo(String s) {
        // Answers only for the group stored in groupId once groupName is known, e.g. right after
        // createGroupConver; any other ID gets null.
        return s != null && s.equals(groupId) && groupName != null ? new Group(groupId, groupName, Uri.parse("")) : null;
    }
}
