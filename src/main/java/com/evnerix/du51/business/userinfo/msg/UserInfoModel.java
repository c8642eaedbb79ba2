/*
 * Holds the profile as plain fields with getters and setters, plus nested beans for tags, sex,
 * height, weight, orientation and emotion. Nickname, introduction, birthday and area name are
 * @Bindable, and so is the name inside each height, weight, orientation and emotion bean. Their
 * setters call notifyPropertyChanged, so a bound view refreshes as soon as the setter runs. The
 * other fields change without any notification. Every getter returns null, or 0 for the tag count,
 * until its field has been set.
 */
package com.evnerix.du51.business.userinfo.msg;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.evnerix.du51.BR;

import java.io.Serializable;
import java.util.List;

/**
 * The user's own profile, parsed with Gson and bound to activity_user_info. ActivityUserInfoBindingImpl
 * observes it and its height, weight, orientation and emotion parts, so the setters the screens call
 * notify the BR ids the binding listens for.
 */
public class UserInfoModel extends BaseObservable {

    /**
     * The field names are the JSON keys, since none carries a different serialized name, so
     * renaming a field changes which key is read and written.
     */
    private String nick_name;
    private String introduction;
    private String birthday;
    private String area_name;
    private String user_header;
    private String user_bg;
    /**
     * The stored count is kept apart from user_tags, and nothing in this class keeps it equal to
     * user_tags.size().
     */
    private int user_tags_num;
    private List<UserTagsBean> user_tags;
    private SexBean sex;
    private HeightBean height;
    private WeightBean weight;
    private OrientationBean orientation;
    private EmotionBean emotion;

    @Bindable
    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
        // The field is written before the notification, so an observer that calls getNick_name()
        // in its callback already sees the new value.
        notifyPropertyChanged(BR.nick_name);
    }

    @Bindable
    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
        notifyPropertyChanged(BR.introduction);
    }

    @Bindable
    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
        notifyPropertyChanged(BR.birthday);
    }

    @Bindable
    public String getArea_name() {
        return area_name;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
        notifyPropertyChanged(BR.area_name);
    }

    public String getUser_header() {
        return user_header;
    }

    public void setUser_header(String user_header) {
        this.user_header = user_header;
    }

    public String getUser_bg() {
        return user_bg;
    }

    public void setUser_bg(String user_bg) {
        this.user_bg = user_bg;
    }

    public int getUser_tags_num() {
        return user_tags_num;
    }

    public void setUser_tags_num(int user_tags_num) {
        this.user_tags_num = user_tags_num;
    }

    public List<UserTagsBean> getUser_tags() {
        return user_tags;
    }

    /**
     * The list reference is stored as given, so later changes made through the caller's list also
     * show through getUser_tags().
     */
    public void setUser_tags(List<UserTagsBean> user_tags) {
        this.user_tags = user_tags;
    }

    public SexBean getSex() {
        return sex;
    }

    public void setSex(SexBean sex) {
        this.sex = sex;
    }

    public HeightBean getHeight() {
        return height;
    }

    /**
     * Replacing the whole HeightBean sends no notification from this model; only calling setName
     * on the bean itself notifies observers.
     */
    public void setHeight(HeightBean height) {
        this.height = height;
    }

    public WeightBean getWeight() {
        return weight;
    }

    public void setWeight(WeightBean weight) {
        this.weight = weight;
    }

    public OrientationBean getOrientation() {
        return orientation;
    }

    public void setOrientation(OrientationBean orientation) {
        this.orientation = orientation;
    }

    public EmotionBean getEmotion() {
        return emotion;
    }

    public void setEmotion(EmotionBean emotion) {
        this.emotion = emotion;
    }

    /**
     * A tag of the user; lists of them travel as the Serializable extra "lable" and are bound to
     * item_lable_show.
     */
    public static class UserTagsBean implements Serializable {

        /**
         * The tag's numeric id and its display name.
         */
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * A plain holder that is not observable, so changing the name never updates a bound view by
     * itself.
     */
    public static class SexBean {

        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Extends BaseObservable so that calling setName on this bean alone refreshes the bound height
     * text, without touching the outer model.
     */
    public static class HeightBean extends BaseObservable {

        private String name;

        @Bindable
        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
            // Notifies BR.name. The weight, orientation and emotion beans send the same id, so a
            // shared listener tells them apart by the object that sent it.
            notifyPropertyChanged(BR.name);
        }
    }

    public static class WeightBean extends BaseObservable {

        private String name;

        @Bindable
        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
            notifyPropertyChanged(BR.name);
        }
    }

    public static class OrientationBean extends BaseObservable {

        private String name;

        @Bindable
        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
            notifyPropertyChanged(BR.name);
        }
    }

    public static class EmotionBean extends BaseObservable {

        private String name;

        @Bindable
        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
            notifyPropertyChanged(BR.name);
        }
    }
}
