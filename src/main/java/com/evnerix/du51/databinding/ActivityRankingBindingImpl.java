/*
 * Binds a RankingBean.DataBean to the ranking layout by writing the nick name and total of the
 * first three rank entries into six TextViews. setData stores the bean, sets flag 0x1 and requests
 * a rebind. Later, executeBindings takes and clears mDirtyFlags under the lock and walks from data
 * to the rank list to entries 0 to 2, checking for null at each step. It then pushes the strings
 * through TextViewBindingAdapter.setText. The title view, the three ImageViews and the RvRanking
 * are only located and handed to the superclass. invalidateAll sets flag 0x2, which the same 0x3
 * mask also catches.
 */
package com.evnerix.du51.databinding;

import android.view.View;

import com.evnerix.du51.R;

public class ActivityRankingBindingImpl extends ActivityRankingBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The ids take slots 7 to 11 because slot 0 holds the root and slots 1 to 6 hold the six
        // TextViews that receive bound text.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cusNewTitleView, 7);
        sViewsWithIds.put(R.id.iv_1st, 8);
        sViewsWithIds.put(R.id.iv_2nd, 9);
        sViewsWithIds.put(R.id.iv_3rd, 10);
        sViewsWithIds.put(R.id.rv_ranking, 11);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;

    public ActivityRankingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 12 is one past the highest slot, 11, so every view above has room in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityRankingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 7 to 11 go to the superclass in its parameter order, while slots 0 to 6 stay in
        // this class's own fields.
        super(bindingComponent, root, 0
            , (com.evnerix.du51.widget.CusNewTitleView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (com.evnerix.du51.business.home.ranking.RvRanking) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each mapped view's tag is cleared once the array holds it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, kept apart from the data bit 0x1; either bit
                // passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 6 is the variable id that setData also notifies; any other id returns false, so the
        // caller can tell the value was not applied.
        if (6 == variableId) {
            // A value that is not a DataBean fails this cast with ClassCastException, while null
            // is accepted and clears the views on the next bind.
            setData((com.evnerix.du51.business.home.ranking.RankingBean.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(com.evnerix.du51.business.home.ranking.RankingBean.DataBean data) {
        // The field write happens outside the lock; only the flag update is synchronized.
        this.mData = data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 6 are notified before the rebind is requested.
        notifyPropertyChanged(6);
        // This only requests a rebind: executeBindings runs later and shows whichever bean mData
        // holds at that time.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags together means a setData that arrives during the view
            // updates below sets a fresh bit, which leads to another pass.
            mDirtyFlags = 0;
        }
        // mData is read once, so every later step works on the same bean.
        com.evnerix.du51.business.home.ranking.RankingBean.DataBean data = mData;
        java.util.List<com.evnerix.du51.business.home.ranking.RankingBean.DataBean.RankBean> dataRank = null;
        com.evnerix.du51.business.home.ranking.RankingBean.DataBean.RankBean dataRank0 = null;
        com.evnerix.du51.business.home.ranking.RankingBean.DataBean.RankBean dataRank1 = null;
        com.evnerix.du51.business.home.ranking.RankingBean.DataBean.RankBean dataRank2 = null;
        java.lang.String dataRank0NickName = null;
        java.lang.String dataRank0Total = null;
        java.lang.String dataRank1NickName = null;
        java.lang.String dataRank1Total = null;
        java.lang.String dataRank2NickName = null;
        java.lang.String dataRank2Total = null;

        // 0x3 covers both the data bit and the invalidate-all bit.
        if ((dirtyFlags & 0x3L) != 0) {


                // A null bean leaves every string null, so all six TextViews end up with null
                // text.
                if (data != null) {
                    // read data.rank
                    dataRank = data.getRank();
                }


                // getFromList returns null for an index past the end; for example, a rank list of
                // two entries leaves dataRank2 null.
                if (dataRank != null) {
                    // read data.rank[0]
                    dataRank0 = getFromList(dataRank, 0);
                    // read data.rank[1]
                    dataRank1 = getFromList(dataRank, 1);
                    // read data.rank[2]
                    dataRank2 = getFromList(dataRank, 2);
                }


                // The nick name and total are read only when the entry exists, so a missing entry
                // leaves both of its strings null.
                if (dataRank0 != null) {
                    // read data.rank[0].nick_name
                    dataRank0NickName = dataRank0.getNick_name();
                    // read data.rank[0].total
                    dataRank0Total = dataRank0.getTotal();
                }


                // Entry 1 follows the same rule: a null entry leaves both of its strings null.
                if (dataRank1 != null) {
                    // read data.rank[1].nick_name
                    dataRank1NickName = dataRank1.getNick_name();
                    // read data.rank[1].total
                    dataRank1Total = dataRank1.getTotal();
                }


                // Entry 2 follows the same rule; with a short list, its two views receive null
                // text.
                if (dataRank2 != null) {
                    // read data.rank[2].nick_name
                    dataRank2NickName = dataRank2.getNick_name();
                    // read data.rank[2].total
                    dataRank2Total = dataRank2.getTotal();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataRank0NickName);
            // Together with the call above, views 1 and 2 show entry 0, 3 and 4 show entry 1, and
            // 5 and 6 show entry 2. For example, a rank of [A, B] fills views 1 to 4 and passes
            // null to views 5 and 6.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataRank0Total);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataRank1NickName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataRank1Total);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataRank2NickName);
            // TextViewBindingAdapter.setText leaves a view untouched when its text is unchanged,
            // so repeated rebinds with the same values do not reset the views.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataRank2Total);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
