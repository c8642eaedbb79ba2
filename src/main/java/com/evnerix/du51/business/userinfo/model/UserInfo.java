/*
 * Carries an account summary: a success flag, name, id, photo, order counts by state, refund
 * count, favorites, coupon and points values. It is a plain holder of getter and setter pairs.
 * Only UserName has a @Bindable getter and only setUserName notifies listeners, so views bound to
 * any other field pick up a change only when the object is bound again. The toString override
 * lists every field, which suits logging.
 */
package com.evnerix.du51.business.userinfo.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class UserInfo extends BaseObservable {
    /**
     * Fields keep capitalised names, while the accessors use the usual getX and setX forms, and
     * the boolean uses getSuccess rather than an isSuccess form.
     */
    private boolean Success;
    private String UserName;
    private String UserId;
    private String Photo;
    /**
     * The order counts by state are held as strings, unlike RefundOrders and FavoriteShop, which
     * are ints, so callers must parse the string counts before doing arithmetic on them.
     */
    private String AllOrders;
    private String WaitingForPay;
    private String WaitingForDelivery;
    private String WaitingForRecieve;
    private String WaitingForComments;
    private int RefundOrders;
    /**
     * Typed Object, so any value can be stored; toString prints it through its own toString, or
     * null when unset.
     */
    private Object CellPhone;
    private int FavoriteShop;
    private String FavoriteProduct;
    /**
     * Coupon and points values are kept as strings, exactly as set, with no parsing or range
     * check.
     */
    private String Counpon;
    private String Integral;

    public boolean getSuccess() {
        return Success;
    }

    public void setSuccess(boolean Success) {
        this.Success = Success;
    }
    @Bindable
    public String getUserName() {
        return UserName;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
        // This is the one notifying setter in the class; setting any other field leaves bound
        // views unchanged until the whole object is bound again.
        notifyPropertyChanged(28);
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    public String getPhoto() {
        return Photo;
    }

    public void setPhoto(String Photo) {
        this.Photo = Photo;
    }

    public String getAllOrders() {
        return AllOrders;
    }

    public void setAllOrders(String AllOrders) {
        this.AllOrders = AllOrders;
    }

    public String getWaitingForPay() {
        return WaitingForPay;
    }

    public void setWaitingForPay(String WaitingForPay) {
        this.WaitingForPay = WaitingForPay;
    }

    public String getWaitingForRecieve() {
        return WaitingForRecieve;
    }

    public void setWaitingForRecieve(String WaitingForRecieve) {
        this.WaitingForRecieve = WaitingForRecieve;
    }

    public String getWaitingForDelivery() {
        return WaitingForDelivery;
    }

    public void setWaitingForDelivery(String WaitingForDelivery) {
        this.WaitingForDelivery = WaitingForDelivery;
    }

    public String getWaitingForComments() {
        return WaitingForComments;
    }

    public void setWaitingForComments(String WaitingForComments) {
        this.WaitingForComments = WaitingForComments;
    }

    public int getRefundOrders() {
        return RefundOrders;
    }

    public void setRefundOrders(int RefundOrders) {
        this.RefundOrders = RefundOrders;
    }

    public Object getCellPhone() {
        return CellPhone;
    }

    public void setCellPhone(Object CellPhone) {
        this.CellPhone = CellPhone;
    }

    public int getFavoriteShop() {
        return FavoriteShop;
    }

    public void setFavoriteShop(int FavoriteShop) {
        this.FavoriteShop = FavoriteShop;
    }

    public String getFavoriteProduct() {
        return FavoriteProduct;
    }

    public void setFavoriteProduct(String FavoriteProduct) {
        this.FavoriteProduct = FavoriteProduct;
    }

    public String getCounpon() {
        return Counpon;
    }

    public void setCounpon(String Counpon) {
        this.Counpon = Counpon;
    }

    public String getIntegral() {
        return Integral;
    }

    public void setIntegral(String Integral) {
        this.Integral = Integral;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes while the int, boolean and Object fields are
        // not, so an unset UserName prints as UserName='null' but an unset CellPhone prints as
        // CellPhone=null.
        return "UserInfo{" +
                "Success=" + Success +
                ", UserName='" + UserName + '\'' +
                ", UserId='" + UserId + '\'' +
                ", Photo='" + Photo + '\'' +
                ", AllOrders='" + AllOrders + '\'' +
                ", WaitingForPay='" + WaitingForPay + '\'' +
                ", WaitingForRecieve='" + WaitingForRecieve + '\'' +
                ", WaitingForDelivery='" + WaitingForDelivery + '\'' +
                ", WaitingForComments='" + WaitingForComments + '\'' +
                ", RefundOrders=" + RefundOrders +
                ", CellPhone=" + CellPhone +
                ", FavoriteShop=" + FavoriteShop +
                ", FavoriteProduct='" + FavoriteProduct + '\'' +
                ", Counpon='" + Counpon + '\'' +
                ", Integral='" + Integral + '\'' +
                '}';
    }

}
