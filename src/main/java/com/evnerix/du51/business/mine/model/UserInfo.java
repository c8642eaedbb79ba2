/*
 * Observable holder of a user's profile and order summary: name, id, photo, order counts by state,
 * favourites, coupon and integral values, and a phone field of unspecified type. It extends
 * BaseObservable, but only the user-name property takes part in data binding. Its getter is marked
 * @Bindable and its setter notifies listeners, while every other setter just stores the value, so
 * views bound to those other fields do not refresh when they change.
 */
package com.evnerix.du51.business.mine.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class UserInfo extends BaseObservable{
    /**
     * The capitalised field names are kept as they stand, and the getters and setters map them to
     * camel-case accessors.
     */
    private boolean Success;
    private String UserName;
    private String UserId;
    private String Photo;
    private int AllOrders;
    private int FavoriteShop;
    private String FavoriteProduct;
    private String Counpon;
    private String Integral;
    private int WaitingForPay;
    private int WaitingForRecieve;
    private int WaitingForDelivery;
    private int WaitingForComments;
    private int RefundOrders;
    /**
     * Typed as Object, so any value can be stored here, and callers must cast it before using it
     * as a specific type; toString prints it through string concatenation, so null prints as
     * "null".
     */
    private Object CellPhone;

    /**
     * Named getSuccess rather than isSuccess, even though the field is a boolean.
     */
    public boolean getSuccess() {
        return Success;
    }

    public void setSuccess(boolean success) {
        Success = success;
    }

    @Bindable
    public String getUserName() {
        return UserName;
    }

    /**
     * Stores the name first and then notifies, so bound views read the new value when they react.
     */
    public void setUserName(String userName) {
        UserName = userName;
        // generated binding id for userName
        notifyPropertyChanged(28);
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getPhoto() {
        return Photo;
    }

    public void setPhoto(String photo) {
        Photo = photo;
    }

    public int getAllOrders() {
        return AllOrders;
    }

    public void setAllOrders(int allOrders) {
        AllOrders = allOrders;
    }

    public int getWaitingForPay() {
        return WaitingForPay;
    }

    public void setWaitingForPay(int waitingForPay) {
        WaitingForPay = waitingForPay;
    }

    public int getWaitingForRecieve() {
        return WaitingForRecieve;
    }

    public void setWaitingForRecieve(int waitingForRecieve) {
        WaitingForRecieve = waitingForRecieve;
    }

    public int getWaitingForDelivery() {
        return WaitingForDelivery;
    }

    public void setWaitingForDelivery(int waitingForDelivery) {
        WaitingForDelivery = waitingForDelivery;
    }

    public int getWaitingForComments() {
        return WaitingForComments;
    }

    public void setWaitingForComments(int waitingForComments) {
        WaitingForComments = waitingForComments;
    }

    public int getRefundOrders() {
        return RefundOrders;
    }

    public void setRefundOrders(int refundOrders) {
        RefundOrders = refundOrders;
    }

    public Object getCellPhone() {
        return CellPhone;
    }

    public void setCellPhone(Object cellPhone) {
        CellPhone = cellPhone;
    }

    public int getFavoriteShop() {
        return FavoriteShop;
    }

    public void setFavoriteShop(int favoriteShop) {
        FavoriteShop = favoriteShop;
    }

    public String getFavoriteProduct() {
        return FavoriteProduct;
    }

    public void setFavoriteProduct(String favoriteProduct) {
        FavoriteProduct = favoriteProduct;
    }

    public String getCounpon() {
        return Counpon;
    }

    public void setCounpon(String counpon) {
        Counpon = counpon;
    }

    public String getIntegral() {
        return Integral;
    }

    public void setIntegral(String integral) {
        Integral = integral;
    }

    /**
     * Debug text listing every field. The int counts AllOrders and the four WaitingFor values are
     * wrapped in quotes like strings, while RefundOrders and FavoriteShop are not, and null
     * references print as "null".
     */
    @Override
    public String toString() {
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
