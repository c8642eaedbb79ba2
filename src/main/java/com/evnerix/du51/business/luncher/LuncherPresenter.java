/*
 * Drives the guide fragment: the constructor attaches itself to the view, and start registers the
 * page listener before loading two image pairs through LuncherFactory into the view. The enter
 * button only forwards to goIntoApp.
 */
package com.evnerix.du51.business.luncher;

import com.evnerix.du51.R;

public class LuncherPresenter implements LuncherContract.Presenter {
    private LuncherContract.LuncherUI luncherUI;
    private LuncherFactory mFactory;
    public LuncherPresenter(LuncherContract.LuncherUI luncherUI) {
        this.luncherUI = luncherUI;
        mFactory = new LuncherFactory();
        luncherUI.setPresenter(this);
    }

    @Override
    public void onBtnIntoClick() {
        luncherUI.goIntoApp();
    }

    @Override
    public void start() {
        luncherUI.setListener();
        loadData();
    }

    private void loadData() {
        // The arrays are paired by index, so sreImgIds must be at least as long as imgIds.
        int[] imgIds = {R.mipmap.tu, R.mipmap.tu_02};
        int[] sreImgIds ={R.mipmap.zi,R.mipmap.zi_02};
        for (int i = 0;i<imgIds.length;i++) {
            mFactory.addModel(imgIds[i],sreImgIds[i]);
        }

        luncherUI.showView(mFactory.getImgList());
    }
}
