/*
 * Declares typed handles to five views of the activity_getlinkinfo layout: a title bar, an
 * EditText for a share URL, a LinearLayout container and two text views. Static factories build
 * the binding either by inflating that layout or by binding an existing view. The overloads
 * without a component argument delegate to the deprecated ones with
 * DataBindingUtil.getDefaultComponent(). Every field is final and assigned once in the protected
 * constructor from views a subclass has already found.
 */
package com.evnerix.du51.databinding;

public abstract class ActivityGetlinkinfoBinding extends android.databinding.ViewDataBinding {
    public final com.evnerix.du51.widget.CusNewTitleView cusNewTitleView;
    public final android.widget.EditText etShareURL;
    public final android.widget.LinearLayout llLinkInfo;
    public final android.widget.TextView tvLink;
    public final android.widget.TextView tvPreview;

    protected ActivityGetlinkinfoBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.evnerix.du51.widget.CusNewTitleView cusNewTitleView
        , android.widget.EditText etShareURL
        , android.widget.LinearLayout llLinkInfo
        , android.widget.TextView tvLink
        , android.widget.TextView tvPreview
    ) {
        // The concrete binding in this package passes 0 here, as it tracks no observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.cusNewTitleView = cusNewTitleView;
        this.etShareURL = etShareURL;
        this.llLinkInfo = llLinkInfo;
        this.tvLink = tvLink;
        this.tvPreview = tvPreview;
    }

    public static ActivityGetlinkinfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityGetlinkinfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityGetlinkinfoBinding)android.databinding.ViewDataBinding.<ActivityGetlinkinfoBinding>inflateInternal(inflater, com.evnerix.du51.R.layout.activity_getlinkinfo, root, attachToRoot, bindingComponent);
    }
    public static ActivityGetlinkinfoBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityGetlinkinfoBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // With a null parent, the layout_ attributes on the root element are not turned into
        // layout params.
        return (ActivityGetlinkinfoBinding)android.databinding.ViewDataBinding.<ActivityGetlinkinfoBinding>inflateInternal(inflater, com.evnerix.du51.R.layout.activity_getlinkinfo, null, false, bindingComponent);
    }
    public static ActivityGetlinkinfoBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityGetlinkinfoBinding bind(android.view.View view, Object bindingComponent) {
        // The cast assumes the layout id resolves to an ActivityGetlinkinfoBinding; a view from
        // another layout would not give one.
        return (ActivityGetlinkinfoBinding)bind(bindingComponent, view, com.evnerix.du51.R.layout.activity_getlinkinfo);
    }

}
