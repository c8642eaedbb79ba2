/*
 * Exposes the five views of the activity_search_frends layout as public final fields, among them
 * an EditText, a RecyclerView and a FifdegEmptyView. It provides static factories to inflate the
 * layout or bind an inflated root. All factories route through ViewDataBinding, and the
 * undeprecated ones fill in DataBindingUtil's default component.
 */
package com.evnerix.du51.databinding;

public abstract class ActivitySearchFrendsBinding extends android.databinding.ViewDataBinding {
    public final android.widget.EditText etSearchFrends;
    public final com.evnerix.du51.widget.FifdegEmptyView fifdegEmptyView;
    public final android.support.v7.widget.RecyclerView rvSearchFrends;
    public final android.support.v7.widget.Toolbar tlSearchFrends;
    public final android.widget.TextView tvSearchFrends;

    /**
     * Arguments follow field order, which is alphabetical by name rather than the order the views
     * take in the layout. The subclass therefore maps each tree slot to its parameter explicitly.
     */
    protected ActivitySearchFrendsBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.EditText etSearchFrends
        , com.evnerix.du51.widget.FifdegEmptyView fifdegEmptyView
        , android.support.v7.widget.RecyclerView rvSearchFrends
        , android.support.v7.widget.Toolbar tlSearchFrends
        , android.widget.TextView tvSearchFrends
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearchFrends = etSearchFrends;
        this.fifdegEmptyView = fifdegEmptyView;
        this.rvSearchFrends = rvSearchFrends;
        this.tlSearchFrends = tlSearchFrends;
        this.tvSearchFrends = tvSearchFrends;
    }

    /**
     * attachToRoot true adds the inflated tree to root. false leaves it detached while still
     * sizing its root from root's layout parameters.
     */
    public static ActivitySearchFrendsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySearchFrendsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivitySearchFrendsBinding)android.databinding.ViewDataBinding.<ActivitySearchFrendsBinding>inflateInternal(inflater, com.evnerix.du51.R.layout.activity_search_frends, root, attachToRoot, bindingComponent);
    }
    public static ActivitySearchFrendsBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySearchFrendsBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        return (ActivitySearchFrendsBinding)android.databinding.ViewDataBinding.<ActivitySearchFrendsBinding>inflateInternal(inflater, com.evnerix.du51.R.layout.activity_search_frends, null, false, bindingComponent);
    }
    /**
     * Builds a binding over a view already inflated from activity_search_frends, using the default
     * component.
     */
    public static ActivitySearchFrendsBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySearchFrendsBinding bind(android.view.View view, Object bindingComponent) {
        return (ActivitySearchFrendsBinding)bind(bindingComponent, view, com.evnerix.du51.R.layout.activity_search_frends);
    }

}
