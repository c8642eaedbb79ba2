/*
 * Holds one shipping address as an observable, serializable bean that the address rows bind to.
 * Only the default flag is bindable and notifies observers when it is set. Every other setter just
 * stores its value, so bound views show those changes only after a rebind.
 */
package com.evnerix.du51.business.userinfo.address;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.io.Serializable;

public class AddressModel extends BaseObservable implements Serializable {
    /**
     * Id	Id
     * UserId	用户ID
     * Address	详细地址
     * Phone	电话号码
     * ShipTo	姓名
     * IsQuick	是否快捷收货地址
     * RegionId	地区ID
     * RegionFullName	地区全称
     * RegionIdPath	地区ID的全路径
     */

    private String Id;
    private int UserId;
    private String Address;
    private String Phone;
    private String ShipTo;
    private boolean IsQuick;
    private String RegionId;
    private String RegionFullName;
    private String RegionIdPath;
    private boolean IsDefault;

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    /**
     * This is the only getter marked Bindable, and it pairs with the notifying setter below.
     */
    @Bindable
    public boolean isIsDefault() {
        return IsDefault;
    }

    public void setIsDefault(boolean isDefault) {
        // The value is stored before the notification, so observers read the new flag when they
        // refresh.
        IsDefault = isDefault;
        // binding property id
        notifyPropertyChanged(30);

    }

    public boolean isIsQuick() {
        return IsQuick;
    }

    public void setIsQuick(boolean isQuick) {
        IsQuick = isQuick;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public String getRegionFullName() {
        return RegionFullName;
    }

    public void setRegionFullName(String regionFullName) {
        RegionFullName = regionFullName;
    }

    public String getRegionId() {
        return RegionId;
    }

    public void setRegionId(String regionId) {
        RegionId = regionId;
    }

    public String getRegionIdPath() {
        return RegionIdPath;
    }

    public void setRegionIdPath(String regionIdPath) {
        RegionIdPath = regionIdPath;
    }

    public String getShipTo() {
        return ShipTo;
    }

    public void setShipTo(String shipTo) {
        ShipTo = shipTo;
    }

    public int getUserId() {
        return UserId;
    }

    public void setUserId(int userId) {
        UserId = userId;
    }

}
