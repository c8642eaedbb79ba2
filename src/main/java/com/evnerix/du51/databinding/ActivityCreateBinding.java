/*
 * Gives typed access to the views of the activity_create layout: a toolbar, three text inputs,
 * three text labels and a submit button. It holds no bindable variables, only final view
 * references set once in the constructor. Callers get an instance from inflate, which inflates
 * activity_create and binds it, or from bind, for a view already inflated from it. Each short
 * overload supplies the default binding component and delegates to the deprecated overload with an
 * explicit component, which names the layout id.
 */
package com.evnerix.du51.databinding;

public abstract class ActivityCreateBinding extends android.databinding.ViewDataBinding {
    /**
     * The remaining fields are all widgets from this layout; only their types tell inputs
     * (EditText) from read-only labels (TextView).
     */
    public final android.widget.Button btnCreateAddressSubmit;
    public final android.widget.EditText etAddressDetial;
    public final android.widget.EditText etAddressName;
    public final android.widget.EditText etAddressPhone;
    public final android.support.v7.widget.Toolbar tlCreatAddress;
    public final android.widget.TextView tvAddressCity;
    public final android.widget.TextView tvAddressEara;
    public final android.widget.TextView tvAddressProvence;

    /**
     * View parameters follow the alphabetical order of the field names, btnCreateAddressSubmit
     * first and tvAddressProvence last, not the layout order, so a subclass must match by position
     * and type.
     */
    protected ActivityCreateBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.Button btnCreateAddressSubmit
        , android.widget.EditText etAddressDetial
        , android.widget.EditText etAddressName
        , android.widget.EditText etAddressPhone
        , android.support.v7.widget.Toolbar tlCreatAddress
        , android.widget.TextView tvAddressCity
        , android.widget.TextView tvAddressEara
        , android.widget.TextView tvAddressProvence
    ) {
        // _localFieldCount is forwarded to the base class unchanged; each view is then stored in
        // its final field.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCreateAddressSubmit = btnCreateAddressSubmit;
        this.etAddressDetial = etAddressDetial;
        this.etAddressName = etAddressName;
        this.etAddressPhone = etAddressPhone;
        this.tlCreatAddress = tlCreatAddress;
        this.tvAddressCity = tvAddressCity;
        this.tvAddressEara = tvAddressEara;
        this.tvAddressProvence = tvAddressProvence;
    }

    /**
     * With attachToRoot false, root only lends layout parameters; the caller must add the returned
     * root view itself.
     */
    public static ActivityCreateBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Explicit-component variant; the cast is safe because inflateInternal is handed the
     * activity_create layout id.
     */
    @Deprecated
    public static ActivityCreateBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityCreateBinding)android.databinding.ViewDataBinding.<ActivityCreateBinding>inflateInternal(inflater, com.evnerix.du51.R.layout.activity_create, root, attachToRoot, bindingComponent);
    }
    /**
     * No parent is given, so no container layout parameters apply and nothing is attached.
     */
    public static ActivityCreateBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCreateBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        return (ActivityCreateBinding)android.databinding.ViewDataBinding.<ActivityCreateBinding>inflateInternal(inflater, com.evnerix.du51.R.layout.activity_create, null, false, bindingComponent);
    }
    /**
     * The view must be the root of an activity_create layout; the layout id is passed on so the
     * base class selects the binding for it.
     */
    public static ActivityCreateBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCreateBinding bind(android.view.View view, Object bindingComponent) {
        return (ActivityCreateBinding)bind(bindingComponent, view, com.evnerix.du51.R.layout.activity_create);
    }

}
