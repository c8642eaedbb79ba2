/*
 * Holds the heat ranking reply. The outer object with its error code, message and data is plain,
 * while the data part and each ranked row extend BaseObservable. Each @Bindable getter gets a BR
 * id generated by data binding, and the matching setter raises that id with notifyPropertyChanged,
 * so a bound layout redraws when a value is replaced through its setter. Adding or removing items
 * in the rank list in place fires no notification.
 */
package com.evnerix.du51.business.home.ranking;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.evnerix.du51.BR;

import java.util.List;

/**
 * Heat ranking. The data part is bound to activity_ranking, so it and its rows are observable and
 * their setters notify the BR ids of their properties.
 */
public class RankingBean {

    private String errcode;
    private String errmsg;
    /**
     * The outer fields are plain, so replacing data through setData notifies nothing; a binding
     * that still holds the old DataBean keeps showing it.
     */
    private DataBean data;

    public String getErrcode() {
        return errcode;
    }

    public void setErrcode(String errcode) {
        this.errcode = errcode;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean extends BaseObservable {

        private List<RankBean> rank;

        @Bindable
        public List<RankBean> getRank() {
            return rank;
        }

        public void setRank(List<RankBean> rank) {
            this.rank = rank;
            // Only the rank property itself is announced, so the list must be replaced through
            // this setter for a bound view to refresh.
            notifyPropertyChanged(BR.rank);
        }

        /**
         * One ranked user. total is text, because it is set straight into a TextView.
         */
        public static class RankBean extends BaseObservable {

            private int user_id;
            private String nick_name;
            private String user_header;
            private int vip_badpe;
            private int is_real_name;
            private String total;

            @Bindable
            public int getUser_id() {
                return user_id;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
                // The BR id must match the getter's property name; renaming a getter changes the
                // generated id and breaks this call at compile time.
                notifyPropertyChanged(BR.user_id);
            }

            @Bindable
            public String getNick_name() {
                return nick_name;
            }

            public void setNick_name(String nick_name) {
                this.nick_name = nick_name;
                notifyPropertyChanged(BR.nick_name);
            }

            @Bindable
            public String getUser_header() {
                return user_header;
            }

            public void setUser_header(String user_header) {
                this.user_header = user_header;
                notifyPropertyChanged(BR.user_header);
            }

            @Bindable
            public int getVip_badpe() {
                return vip_badpe;
            }

            public void setVip_badpe(int vip_badpe) {
                this.vip_badpe = vip_badpe;
                notifyPropertyChanged(BR.vip_badpe);
            }

            @Bindable
            public int getIs_real_name() {
                return is_real_name;
            }

            public void setIs_real_name(int is_real_name) {
                this.is_real_name = is_real_name;
                notifyPropertyChanged(BR.is_real_name);
            }

            @Bindable
            public String getTotal() {
                return total;
            }

            public void setTotal(String total) {
                this.total = total;
                // Setting total to the same text still fires a notification, because the setter
                // does not compare old and new values.
                notifyPropertyChanged(BR.total);
            }
        }
    }
}
