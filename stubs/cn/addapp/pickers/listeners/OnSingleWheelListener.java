// Stand-in for AndroidPicker's OnSingleWheelListener (cn.addapp.pickers; the library is not served
// here): a SinglePicker's wheel came to rest on a row, given by index and shown text.
package cn.addapp.pickers.listeners;

public interface OnSingleWheelListener {
    void onWheeled(int index, String item);
}
