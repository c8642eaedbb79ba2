/*
 * Screen hosting a MultiPickResultView for choosing photos.
 */
package com.evnerix.du51.base;

import android.content.Intent;
import android.os.Bundle;

import com.evnerix.du51.R;

import me.iwf.photopicker.widget.MultiPickResultView;

public class PickPhotoActivity extends BaseActivity {
    private MultiPickResultView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pickphoto_layout);
        recyclerView = (MultiPickResultView) findViewById(R.id.recycler_view);
        recyclerView.init(this, 1,null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding the result lets the view receive the picker's result, since the picker is
        // started with this activity passed to init.
        recyclerView.onActivityResult(requestCode, resultCode, data);
    }
}
