/*
 * Binds itself to the given view on construction through setPresenter, while start does nothing,
 * so no data is loaded here.
 */
package com.evnerix.du51.business.mine.huidou.history;

public class HistoryPresenter implements HistoryContract.HistoryPresenter {

    private HistoryContract.HistoryUI mUI;

    public HistoryPresenter(HistoryContract.HistoryUI ui) {
        mUI = ui;
        mUI.setPresenter(this);
    }

    @Override
    public void start() {

    }

}
