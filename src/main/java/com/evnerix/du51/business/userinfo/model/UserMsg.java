/*
 * Holds a user's full profile record: numeric ids and region ids, contact details, dates kept as
 * text, order count, spending, points, nickname, photo, referrer ids and a sex code. Most members
 * are plain getter and setter pairs. Nick, Photo and Sex have @Bindable getters and setters that
 * call notifyPropertyChanged, so bound views refresh when these three change, while the other
 * fields need the object bound again. The profile screen's contract passes an instance of this
 * type to showUserMsg.
 */
package com.evnerix.du51.business.userinfo.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class UserMsg extends BaseObservable {

    /**
     * Numeric ids and counters default to 0 when never set, so a stored 0 cannot be told apart
     * from a missing value.
     */
    private int Id;
    private String UserName;
    private String Email;
    /**
     * Dates are stored as unparsed strings, so any date arithmetic or ordering must parse them
     * first.
     */
    private String CreateDate;
    private int TopRegionId;
    private int RegionId;
    private String RealName;
    private String CellPhone;
    private String QQ;
    private String Address;
    /**
     * Defaults to false; its accessor uses the isDisabled form rather than getDisabled.
     */
    private boolean Disabled;
    private String LastLoginDate;
    private int OrderNumber;
    /**
     * Expenditure is an int, so a fractional amount cannot be held here without being rounded or
     * cut by whoever sets it.
     */
    private int Expenditure;
    private int Points;
    private String Nick;
    private String Photo;
    private int ParentSellerId;
    private String Remark;
    /**
     * InviteUserId and ShareUserId are strings while Id and ParentSellerId are ints, so matching
     * one kind of id against the other needs a conversion.
     */
    private String InviteUserId;
    /**
     * Sex is kept as a bare int code; no meaning for its values is defined in this class.
     */
    private int Sex;
    private String ShareUserId;

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String Email) {
        this.Email = Email;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String CreateDate) {
        this.CreateDate = CreateDate;
    }

    public int getTopRegionId() {
        return TopRegionId;
    }

    public void setTopRegionId(int TopRegionId) {
        this.TopRegionId = TopRegionId;
    }

    public int getRegionId() {
        return RegionId;
    }

    public void setRegionId(int RegionId) {
        this.RegionId = RegionId;
    }

    public String getRealName() {
        return RealName;
    }

    public void setRealName(String RealName) {
        this.RealName = RealName;
    }

    public String getCellPhone() {
        return CellPhone;
    }

    public void setCellPhone(String CellPhone) {
        this.CellPhone = CellPhone;
    }

    public String getQQ() {
        return QQ;
    }

    public void setQQ(String QQ) {
        this.QQ = QQ;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }

    public boolean isDisabled() {
        return Disabled;
    }

    public void setDisabled(boolean Disabled) {
        this.Disabled = Disabled;
    }

    public String getLastLoginDate() {
        return LastLoginDate;
    }

    public void setLastLoginDate(String LastLoginDate) {
        this.LastLoginDate = LastLoginDate;
    }

    public int getOrderNumber() {
        return OrderNumber;
    }

    public void setOrderNumber(int OrderNumber) {
        this.OrderNumber = OrderNumber;
    }

    public int getExpenditure() {
        return Expenditure;
    }

    public void setExpenditure(int Expenditure) {
        this.Expenditure = Expenditure;
    }

    public int getPoints() {
        return Points;
    }

    public void setPoints(int Points) {
        this.Points = Points;
    }

    @Bindable
    public String getNick() {
        return Nick;
    }

    public void setNick(String Nick) {
        this.Nick = Nick;
        // Listeners registered on this object receive this id and re-read getNick; setPhoto and
        // setSex follow the same pattern, each with its own id.
        notifyPropertyChanged(9);
    }

    @Bindable
    public String getPhoto() {
        return Photo;
    }

    public void setPhoto(String Photo) {
        this.Photo = Photo;
        notifyPropertyChanged(26);
    }

    public int getParentSellerId() {
        return ParentSellerId;
    }

    public void setParentSellerId(int ParentSellerId) {
        this.ParentSellerId = ParentSellerId;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    public String getInviteUserId() {
        return InviteUserId;
    }

    public void setInviteUserId(String InviteUserId) {
        this.InviteUserId = InviteUserId;
    }

    @Bindable
    public int getSex() {
        return Sex;
    }

    public void setSex(int Sex) {
        this.Sex = Sex;
        notifyPropertyChanged(25);
    }

    public String getShareUserId() {
        return ShareUserId;
    }

    public void setShareUserId(String ShareUserId) {
        this.ShareUserId = ShareUserId;
    }
}
