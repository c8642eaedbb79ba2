// Stand-in for AndroidPicker's OnItemPickListener (cn.addapp.pickers; the library is not served
// here): the item a SinglePicker's submit chose, with its index.
package cn.addapp.pickers.listeners;

public interface OnItemPickListener<T> {
    void onItemPicked(int index, T item);
}
