/*
 * Exposes the ranking screen's views as public final fields (a custom title, three podium image
 * views and a RvRanking list), together with one bindable data object, RankingBean.DataBean. The
 * constructor stores the views a subclass casts and passes in. Data is written only through the
 * abstract setData and read through getData. The static inflate and bind methods resolve
 * R.layout.activity_ranking through ViewDataBinding and cast the result to this type, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.evnerix.du51.databinding;

import android.databinding.Bindable;

public abstract class ActivityRankingBinding extends android.databinding.ViewDataBinding {
    public final com.evnerix.du51.widget.CusNewTitleView cusNewTitleView;
    public final android.widget.ImageView iv1st;
    public final android.widget.ImageView iv2nd;
    public final android.widget.ImageView iv3rd;
    public final com.evnerix.du51.business.home.ranking.RvRanking rvRanking;
    @Bindable
    protected com.evnerix.du51.business.home.ranking.RankingBean.DataBean mData;
    /**
     * Views are taken in this parameter order, which the subclass's casts must follow.
     */
    protected ActivityRankingBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.evnerix.du51.widget.CusNewTitleView cusNewTitleView
        , android.widget.ImageView iv1st
        , android.widget.ImageView iv2nd
        , android.widget.ImageView iv3rd
        , com.evnerix.du51.business.home.ranking.RvRanking rvRanking
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cusNewTitleView = cusNewTitleView;
        this.iv1st = iv1st;
        this.iv2nd = iv2nd;
        this.iv3rd = iv3rd;
        this.rvRanking = rvRanking;
    }
    /**
     * Left abstract so the subclass decides how assigning data affects the views.
     */
    public abstract void setData(com.evnerix.du51.business.home.ranking.RankingBean.DataBean data);
    /**
     * Returns the last value given to setData, or null before any call.
     */
    public com.evnerix.du51.business.home.ranking.RankingBean.DataBean getData() {
        return mData;
    }
    public static ActivityRankingBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRankingBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Inflates activity_ranking under root, attaching only when attachToRoot is true, with the
        // component passed through unchanged.
        return (ActivityRankingBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.evnerix.du51.R.layout.activity_ranking, root, attachToRoot, bindingComponent);
    }
    public static ActivityRankingBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRankingBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // Uses a null parent and no attach, so the caller places the returned tree.
        return (ActivityRankingBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.evnerix.du51.R.layout.activity_ranking, null, false, bindingComponent);
    }
    /**
     * Wraps an existing activity_ranking view instead of inflating a new one; the cast relies on
     * the view coming from that layout.
     */
    public static ActivityRankingBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRankingBinding bind(android.view.View view, Object bindingComponent) {
        return (ActivityRankingBinding)bind(bindingComponent, view, com.evnerix.du51.R.layout.activity_ranking);
    }
}
