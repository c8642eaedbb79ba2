// Stand-in for Bigkoo AlertView's OnItemClickListener (the library is not served here): reports the
// tapped entry of an AlertView by its position, -1 for the cancel entry.
package com.bigkoo.alertview;

public interface OnItemClickListener {
    void onItemClick(Object o, int position);
}
