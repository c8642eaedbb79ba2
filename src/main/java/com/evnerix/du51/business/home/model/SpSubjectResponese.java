/*
 * Holds a reply made of a text success marker and a list of product records. Both levels are plain
 * mutable fields, each with a getter and a setter and no other logic. Values go in only through
 * the setters and come back unchanged through the getters, so no call order is needed. A field
 * that was never set reads as Java's default: null for String, List and Object fields, 0 for int
 * fields, and false for boolean fields. ProductBean is a static nested class, so its records can
 * be created and passed around without any outer reply object.
 */
package com.evnerix.du51.business.home.model;

import java.io.Serializable;
import java.util.List;

/**
 * Declares Serializable, so a reply can go through Java object serialization; the nested record
 * class declares no interface of its own.
 */
public class SpSubjectResponese implements Serializable {

    /**
     * Success is a String rather than a boolean, so callers compare its text instead of testing it
     * as a flag, and it is null until setSuccess runs.
     */
    private String Success;
    private List<ProductBean> Product;

    public String getSuccess() {
        return Success;
    }

    /**
     * The parameter is lower-case while the field is capitalized, so the plain assignment reaches
     * the field without needing this.
     */
    public void setSuccess(String success) {
        Success = success;
    }

    public List<ProductBean> getProduct() {
        return Product;
    }

    /**
     * Stores the caller's list reference itself, not a copy, so later edits to that list show
     * through getProduct; passing null makes getProduct return null.
     */
    public void setProduct(List<ProductBean> product) {
        Product = product;
    }

    /**
     * One product record with 29 fields. Every field is reached only through its own getter and
     * setter pair.
     */
    public static class ProductBean {

        private int Id;
        private int ShopId;
        private int CategoryId;
        private String CategoryPath;
        private int TypeId;
        private int BrandId;
        private String ProductName;
        private String ProductCode;
        private String ShortDescription;
        private int SaleStatus;
        /**
         * The added date is kept as raw text and never parsed, so it arrives in whatever format
         * the setter received.
         */
        private String AddedDate;
        private int DisplaySequence;
        private String ImagePath;
        /**
         * Both price fields are int, so they hold whole numbers only; the setters take int, so a
         * fractional amount cannot be stored here without first being converted by the caller.
         */
        private int MarketPrice;
        private int MinSalePrice;
        private boolean HasSKU;
        private int VistiCounts;
        private int SaleCounts;
        private int AuditStatus;
        private int FreightTemplateId;
        /**
         * Weight, Quantity, MeasureUnit, LabelName, IsHotProduct and HotProductImgUrl are typed
         * Object and accept any value, including null. A reader must check the runtime type before
         * casting, because a wrong cast throws ClassCastException.
         */
        private Object Weight;
        private int Volume;
        private Object Quantity;
        private Object MeasureUnit;
        private int EditStatus;
        private int LabelId;
        private Object LabelName;
        private Object IsHotProduct;
        private Object HotProductImgUrl;

        public int getId() {
            return Id;
        }

        public void setId(int id) {
            Id = id;
        }

        public int getShopId() {
            return ShopId;
        }

        public void setShopId(int shopId) {
            ShopId = shopId;
        }

        public int getCategoryId() {
            return CategoryId;
        }

        public void setCategoryId(int categoryId) {
            CategoryId = categoryId;
        }

        public String getCategoryPath() {
            return CategoryPath;
        }

        public void setCategoryPath(String categoryPath) {
            CategoryPath = categoryPath;
        }

        public int getTypeId() {
            return TypeId;
        }

        public void setTypeId(int typeId) {
            TypeId = typeId;
        }

        public int getBrandId() {
            return BrandId;
        }

        public void setBrandId(int brandId) {
            BrandId = brandId;
        }

        public String getProductName() {
            return ProductName;
        }

        public void setProductName(String productName) {
            ProductName = productName;
        }

        public String getProductCode() {
            return ProductCode;
        }

        public void setProductCode(String productCode) {
            ProductCode = productCode;
        }

        public String getShortDescription() {
            return ShortDescription;
        }

        public void setShortDescription(String shortDescription) {
            ShortDescription = shortDescription;
        }

        public int getSaleStatus() {
            return SaleStatus;
        }

        public void setSaleStatus(int saleStatus) {
            SaleStatus = saleStatus;
        }

        public String getAddedDate() {
            return AddedDate;
        }

        public void setAddedDate(String addedDate) {
            AddedDate = addedDate;
        }

        public int getDisplaySequence() {
            return DisplaySequence;
        }

        public void setDisplaySequence(int displaySequence) {
            DisplaySequence = displaySequence;
        }

        public String getImagePath() {
            return ImagePath;
        }

        public void setImagePath(String imagePath) {
            ImagePath = imagePath;
        }

        public int getMarketPrice() {
            return MarketPrice;
        }

        public void setMarketPrice(int marketPrice) {
            MarketPrice = marketPrice;
        }

        public int getMinSalePrice() {
            return MinSalePrice;
        }

        public void setMinSalePrice(int minSalePrice) {
            MinSalePrice = minSalePrice;
        }

        /**
         * For a boolean field the getter is formed as "is" plus the full field name, which gives
         * isHasSKU rather than hasSKU.
         */
        public boolean isHasSKU() {
            return HasSKU;
        }

        public void setHasSKU(boolean hasSKU) {
            HasSKU = hasSKU;
        }

        /**
         * The name is spelled VistiCounts in the field, the getter and the setter alike, so a
         * rename has to change all three together.
         */
        public int getVistiCounts() {
            return VistiCounts;
        }

        public void setVistiCounts(int vistiCounts) {
            VistiCounts = vistiCounts;
        }

        public int getSaleCounts() {
            return SaleCounts;
        }

        public void setSaleCounts(int saleCounts) {
            SaleCounts = saleCounts;
        }

        public int getAuditStatus() {
            return AuditStatus;
        }

        public void setAuditStatus(int auditStatus) {
            AuditStatus = auditStatus;
        }

        public int getFreightTemplateId() {
            return FreightTemplateId;
        }

        public void setFreightTemplateId(int freightTemplateId) {
            FreightTemplateId = freightTemplateId;
        }

        public Object getWeight() {
            return Weight;
        }

        public void setWeight(Object weight) {
            Weight = weight;
        }

        public int getVolume() {
            return Volume;
        }

        public void setVolume(int volume) {
            Volume = volume;
        }

        public Object getQuantity() {
            return Quantity;
        }

        public void setQuantity(Object quantity) {
            Quantity = quantity;
        }

        public Object getMeasureUnit() {
            return MeasureUnit;
        }

        public void setMeasureUnit(Object measureUnit) {
            MeasureUnit = measureUnit;
        }

        public int getEditStatus() {
            return EditStatus;
        }

        public void setEditStatus(int editStatus) {
            EditStatus = editStatus;
        }

        public int getLabelId() {
            return LabelId;
        }

        public void setLabelId(int labelId) {
            LabelId = labelId;
        }

        public Object getLabelName() {
            return LabelName;
        }

        public void setLabelName(Object labelName) {
            LabelName = labelName;
        }

        public Object getIsHotProduct() {
            return IsHotProduct;
        }

        public void setIsHotProduct(Object isHotProduct) {
            IsHotProduct = isHotProduct;
        }

        public Object getHotProductImgUrl() {
            return HotProductImgUrl;
        }

        public void setHotProductImgUrl(Object hotProductImgUrl) {
            HotProductImgUrl = hotProductImgUrl;
        }
    }
}
