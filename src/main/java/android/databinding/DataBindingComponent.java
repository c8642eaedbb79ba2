package android.databinding;

/**
 * The data binding compiler generates this interface with a getter for each instance binding
 * adapter; every adapter this app binds through is static, so it has none.
 */
public interface DataBindingComponent {
}
