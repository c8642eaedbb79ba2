/*
 * Holds a themed reply: a boolean success flag and one Data object that carries the theme's name
 * and images, a list of topics and two product lists. The nested static classes form a tree: the
 * reply holds a DataBean; the DataBean holds lists of TopicListBean, CompetitiveProductsBean and
 * HotProductsBean; and each topic holds one ChannelSmallImgArrayBean. No method does more than
 * store or return a field, so reading a deep value means null-checking every link. For example,
 * getData().getTopicList().get(0).getChannelSmallImgArray().getMainImg() throws
 * NullPointerException at the first null link, or IndexOutOfBoundsException on an empty topic
 * list.
 */
package com.evnerix.du51.business.home.model;

import java.util.List;

public class SportsSubjectResponse {
    /**
     * Unlike the other fields, this one starts lower-case. As a boolean it defaults to false, so a
     * reply whose flag was never set reads as unsuccessful through isSuccess.
     */
    private boolean success;
    /**
     * Data stays null until setData runs, so every nested read must guard against it.
     */
    private DataBean Data;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public DataBean getData() {
        return Data;
    }

    /**
     * The parameter has the same name as the field and shadows it, so this. is required. Without
     * it the line would only reassign the parameter, and the field would stay null.
     */
    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * The reply's single payload object. Its scalar fields describe the theme itself, and its
     * three lists hold the nested records.
     */
    public static class DataBean {
        /**
         * As an int, this id reads 0 when never set, which cannot be told apart from a real id of
         * 0.
         */
        private int SencemainId;
        private String SencemainName;
        /**
         * Cover, DynamicImgUrl and SenceBackgroundImg are stored as given text with no format
         * check, so an empty or malformed address passes through unchanged.
         */
        private String Cover;
        private String DynamicImgUrl;
        private String SenceBackgroundImg;
        /**
         * Each of the three lists is held by reference and may be null or empty independently of
         * the others, so a reader has to check each one separately.
         */
        private List<TopicListBean> TopicList;
        private List<CompetitiveProductsBean> CompetitiveProducts;
        private List<HotProductsBean> HotProducts;

        public int getSencemainId() {
            return SencemainId;
        }

        public void setSencemainId(int SencemainId) {
            this.SencemainId = SencemainId;
        }

        public String getSencemainName() {
            return SencemainName;
        }

        public void setSencemainName(String SencemainName) {
            this.SencemainName = SencemainName;
        }

        public String getCover() {
            return Cover;
        }

        public void setCover(String Cover) {
            this.Cover = Cover;
        }

        public String getDynamicImgUrl() {
            return DynamicImgUrl;
        }

        public void setDynamicImgUrl(String DynamicImgUrl) {
            this.DynamicImgUrl = DynamicImgUrl;
        }

        public String getSenceBackgroundImg() {
            return SenceBackgroundImg;
        }

        public void setSenceBackgroundImg(String SenceBackgroundImg) {
            this.SenceBackgroundImg = SenceBackgroundImg;
        }

        public List<TopicListBean> getTopicList() {
            return TopicList;
        }

        /**
         * Stores the given list itself rather than a copy, so the caller and this object share
         * later changes to it; the same holds for the two product-list setters below.
         */
        public void setTopicList(List<TopicListBean> TopicList) {
            this.TopicList = TopicList;
        }

        public List<CompetitiveProductsBean> getCompetitiveProducts() {
            return CompetitiveProducts;
        }

        public void setCompetitiveProducts(List<CompetitiveProductsBean> CompetitiveProducts) {
            this.CompetitiveProducts = CompetitiveProducts;
        }

        public List<HotProductsBean> getHotProducts() {
            return HotProducts;
        }

        public void setHotProducts(List<HotProductsBean> HotProducts) {
            this.HotProducts = HotProducts;
        }

        /**
         * One topic entry. Apart from its scalar fields, it carries one nested layout object of
         * images and links.
         */
        public static class TopicListBean {
            private int TopicId;
            private String TopicName;
            private String TopicBackgroundImage;
            private String FrontCoverImage;
            /**
             * Tags is a single String. Any splitting into separate tags is left to whoever reads
             * it.
             */
            private String Tags;
            private int PlatForm;
            private int ShopId;
            /**
             * This boolean field already starts with "Is", and the getter adds another "is" prefix
             * in front of the full field name, which produces isIsRecommend.
             */
            private boolean IsRecommend;
            /**
             * Typed Object, so any value or null can be stored. It must be type-checked before use
             * as text.
             */
            private Object SelfDefineText;
            /**
             * Only a stored number. Nothing in this class sorts TopicList by it, so the list keeps
             * whatever order it was given.
             */
            private int ChannelDisplaySort;
            /**
             * When this is null, none of the seven image and link fields can be reached, so
             * readers must check it before calling its getters.
             */
            private ChannelSmallImgArrayBean ChannelSmallImgArray;

            public int getTopicId() {
                return TopicId;
            }

            public void setTopicId(int TopicId) {
                this.TopicId = TopicId;
            }

            public String getTopicName() {
                return TopicName;
            }

            public void setTopicName(String TopicName) {
                this.TopicName = TopicName;
            }

            public String getTopicBackgroundImage() {
                return TopicBackgroundImage;
            }

            public void setTopicBackgroundImage(String TopicBackgroundImage) {
                this.TopicBackgroundImage = TopicBackgroundImage;
            }

            public String getFrontCoverImage() {
                return FrontCoverImage;
            }

            public void setFrontCoverImage(String FrontCoverImage) {
                this.FrontCoverImage = FrontCoverImage;
            }

            public String getTags() {
                return Tags;
            }

            public void setTags(String Tags) {
                this.Tags = Tags;
            }

            public int getPlatForm() {
                return PlatForm;
            }

            public void setPlatForm(int PlatForm) {
                this.PlatForm = PlatForm;
            }

            public int getShopId() {
                return ShopId;
            }

            public void setShopId(int ShopId) {
                this.ShopId = ShopId;
            }

            public boolean isIsRecommend() {
                return IsRecommend;
            }

            /**
             * Same shadowing as the other setters here: this. picks the field over the parameter
             * of the same name.
             */
            public void setIsRecommend(boolean IsRecommend) {
                this.IsRecommend = IsRecommend;
            }

            public Object getSelfDefineText() {
                return SelfDefineText;
            }

            public void setSelfDefineText(Object SelfDefineText) {
                this.SelfDefineText = SelfDefineText;
            }

            public int getChannelDisplaySort() {
                return ChannelDisplaySort;
            }

            public void setChannelDisplaySort(int ChannelDisplaySort) {
                this.ChannelDisplaySort = ChannelDisplaySort;
            }

            public ChannelSmallImgArrayBean getChannelSmallImgArray() {
                return ChannelSmallImgArray;
            }

            public void setChannelSmallImgArray(ChannelSmallImgArrayBean ChannelSmallImgArray) {
                this.ChannelSmallImgArray = ChannelSmallImgArray;
            }

            /**
             * Seven text fields. Three image fields each pair with a link field; MainImg has no
             * link field of its own.
             */
            public static class ChannelSmallImgArrayBean {
                /**
                 * MainImg : 展示大图
                 * LeftImg : 展示左侧小图
                 * LeftTargetUrl : 左侧小图链接地址
                 * RightUpImg : 展示右上部首图
                 * RightUpTargetUrl : 右侧上部小图链接地址
                 * RightDownImg : 展示右下部首图
                 * RightDownTargetUrl : 右侧下部小图链接地址
                 */

                private String MainImg;
                /**
                 * Each image field and its paired link field are set independently, so one can be
                 * present while the other is null.
                 */
                private String LeftImg;
                private String LeftTargetUrl;
                private String RightUpImg;
                private String RightUpTargetUrl;
                private String RightDownImg;
                private String RightDownTargetUrl;

                public String getMainImg() {
                    return MainImg;
                }

                public void setMainImg(String MainImg) {
                    this.MainImg = MainImg;
                }

                public String getLeftImg() {
                    return LeftImg;
                }

                public void setLeftImg(String LeftImg) {
                    this.LeftImg = LeftImg;
                }

                public String getLeftTargetUrl() {
                    return LeftTargetUrl;
                }

                /**
                 * No check ties this link to LeftImg; setting one never changes the other.
                 */
                public void setLeftTargetUrl(String LeftTargetUrl) {
                    this.LeftTargetUrl = LeftTargetUrl;
                }

                public String getRightUpImg() {
                    return RightUpImg;
                }

                public void setRightUpImg(String RightUpImg) {
                    this.RightUpImg = RightUpImg;
                }

                public String getRightUpTargetUrl() {
                    return RightUpTargetUrl;
                }

                public void setRightUpTargetUrl(String RightUpTargetUrl) {
                    this.RightUpTargetUrl = RightUpTargetUrl;
                }

                public String getRightDownImg() {
                    return RightDownImg;
                }

                public void setRightDownImg(String RightDownImg) {
                    this.RightDownImg = RightDownImg;
                }

                public String getRightDownTargetUrl() {
                    return RightDownTargetUrl;
                }

                public void setRightDownTargetUrl(String RightDownTargetUrl) {
                    // The last setter of the layout object. Like the others, it stores the text
                    // unchanged, null included.
                    this.RightDownTargetUrl = RightDownTargetUrl;
                }
            }
        }

        /**
         * A product record with the same 29 fields as ProductBean in SpSubjectResponese. It is
         * still a separate type, so values move between the two only by copying field by field.
         */
        public static class CompetitiveProductsBean {
            /**
             * Id : ID
             * ShopId : 店铺ID
             * CategoryId : 分类ID
             * CategoryPath : 类目路径
             * TypeId : 类型ID
             * BrandId : 品牌ID
             * ProductName : 商品名称
             * ProductCode : 商品代码
             * ShortDescription : 描述
             * SaleStatus : 商品发布状态
             * AddedDate : 添加日期
             * DisplaySequence : 排序号
             * ImagePath : 图片
             * MarketPrice : 市场价
             * MinSalePrice : 最小价格
             * HasSKU : 是否有SKU
             * VistiCounts : 访问量
             * SaleCounts : 销量
             * AuditStatus : 审核状态
             * FreightTemplateId : 模板ID
             * Weight : 重量
             * Volume : 体积
             * Quantity : 数量
             * MeasureUnit : 量词
             * EditStatus : 编辑状态
             * LabelId : 标签ID
             * LabelName : 标签名称
             * IsHotProduct : 是否是推荐商品
             * HotProductImgUrl : 推荐图片
             */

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
             * The date stays raw text and is never parsed into a date type.
             */
            private String AddedDate;
            private int DisplaySequence;
            private String ImagePath;
            /**
             * Prices are int, so only whole numbers are held. For example, a caller holding 12.5
             * must convert it before setMarketPrice will accept it.
             */
            private int MarketPrice;
            private int MinSalePrice;
            private boolean HasSKU;
            private int VistiCounts;
            private int SaleCounts;
            private int AuditStatus;
            private int FreightTemplateId;
            /**
             * Weight, Quantity, MeasureUnit, LabelName, IsHotProduct and HotProductImgUrl are
             * typed Object, so their runtime type depends on whatever was passed to the setter. A
             * cast without checking can throw ClassCastException.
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

            public void setId(int Id) {
                this.Id = Id;
            }

            public int getShopId() {
                return ShopId;
            }

            public void setShopId(int ShopId) {
                this.ShopId = ShopId;
            }

            public int getCategoryId() {
                return CategoryId;
            }

            public void setCategoryId(int CategoryId) {
                this.CategoryId = CategoryId;
            }

            public String getCategoryPath() {
                return CategoryPath;
            }

            public void setCategoryPath(String CategoryPath) {
                this.CategoryPath = CategoryPath;
            }

            public int getTypeId() {
                return TypeId;
            }

            public void setTypeId(int TypeId) {
                this.TypeId = TypeId;
            }

            public int getBrandId() {
                return BrandId;
            }

            public void setBrandId(int BrandId) {
                this.BrandId = BrandId;
            }

            public String getProductName() {
                return ProductName;
            }

            public void setProductName(String ProductName) {
                this.ProductName = ProductName;
            }

            public String getProductCode() {
                return ProductCode;
            }

            public void setProductCode(String ProductCode) {
                this.ProductCode = ProductCode;
            }

            public String getShortDescription() {
                return ShortDescription;
            }

            public void setShortDescription(String ShortDescription) {
                this.ShortDescription = ShortDescription;
            }

            public int getSaleStatus() {
                return SaleStatus;
            }

            public void setSaleStatus(int SaleStatus) {
                this.SaleStatus = SaleStatus;
            }

            public String getAddedDate() {
                return AddedDate;
            }

            public void setAddedDate(String AddedDate) {
                this.AddedDate = AddedDate;
            }

            public int getDisplaySequence() {
                return DisplaySequence;
            }

            public void setDisplaySequence(int DisplaySequence) {
                this.DisplaySequence = DisplaySequence;
            }

            public String getImagePath() {
                return ImagePath;
            }

            public void setImagePath(String ImagePath) {
                this.ImagePath = ImagePath;
            }

            public int getMarketPrice() {
                return MarketPrice;
            }

            public void setMarketPrice(int MarketPrice) {
                this.MarketPrice = MarketPrice;
            }

            public int getMinSalePrice() {
                return MinSalePrice;
            }

            public void setMinSalePrice(int MinSalePrice) {
                this.MinSalePrice = MinSalePrice;
            }

            /**
             * The boolean getter is formed as "is" plus the full field name, giving isHasSKU.
             */
            public boolean isHasSKU() {
                return HasSKU;
            }

            public void setHasSKU(boolean HasSKU) {
                this.HasSKU = HasSKU;
            }

            /**
             * The spelling VistiCounts is shared by the field and both accessors, so all three
             * have to change together if it is renamed.
             */
            public int getVistiCounts() {
                return VistiCounts;
            }

            public void setVistiCounts(int VistiCounts) {
                this.VistiCounts = VistiCounts;
            }

            public int getSaleCounts() {
                return SaleCounts;
            }

            public void setSaleCounts(int SaleCounts) {
                this.SaleCounts = SaleCounts;
            }

            public int getAuditStatus() {
                return AuditStatus;
            }

            public void setAuditStatus(int AuditStatus) {
                this.AuditStatus = AuditStatus;
            }

            public int getFreightTemplateId() {
                return FreightTemplateId;
            }

            public void setFreightTemplateId(int FreightTemplateId) {
                this.FreightTemplateId = FreightTemplateId;
            }

            public Object getWeight() {
                return Weight;
            }

            public void setWeight(Object Weight) {
                this.Weight = Weight;
            }

            public int getVolume() {
                return Volume;
            }

            public void setVolume(int Volume) {
                this.Volume = Volume;
            }

            public Object getQuantity() {
                return Quantity;
            }

            public void setQuantity(Object Quantity) {
                this.Quantity = Quantity;
            }

            public Object getMeasureUnit() {
                return MeasureUnit;
            }

            public void setMeasureUnit(Object MeasureUnit) {
                this.MeasureUnit = MeasureUnit;
            }

            public int getEditStatus() {
                return EditStatus;
            }

            public void setEditStatus(int EditStatus) {
                this.EditStatus = EditStatus;
            }

            public int getLabelId() {
                return LabelId;
            }

            public void setLabelId(int LabelId) {
                this.LabelId = LabelId;
            }

            public Object getLabelName() {
                return LabelName;
            }

            public void setLabelName(Object LabelName) {
                this.LabelName = LabelName;
            }

            /**
             * Returns whatever object was stored, or null. It is not a boolean, so it cannot be
             * used directly in a condition.
             */
            public Object getIsHotProduct() {
                return IsHotProduct;
            }

            public void setIsHotProduct(Object IsHotProduct) {
                this.IsHotProduct = IsHotProduct;
            }

            public Object getHotProductImgUrl() {
                return HotProductImgUrl;
            }

            public void setHotProductImgUrl(Object HotProductImgUrl) {
                this.HotProductImgUrl = HotProductImgUrl;
            }
        }

        /**
         * Same 29 fields as CompetitiveProductsBean and still a separate type. Only the list a
         * record sits in, not any field of its own, tells hot products apart from competitive
         * ones.
         */
        public static class HotProductsBean {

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
            private String AddedDate;
            private int DisplaySequence;
            private String ImagePath;
            private int MarketPrice;
            private int MinSalePrice;
            private boolean HasSKU;
            private int VistiCounts;
            private int SaleCounts;
            private int AuditStatus;
            private int FreightTemplateId;
            private Object Weight;
            private int Volume;
            private Object Quantity;
            private Object MeasureUnit;
            private int EditStatus;
            private int LabelId;
            private Object LabelName;
            /**
             * Being in the HotProducts list does not set this field. It holds only what
             * setIsHotProduct was given, which may be null.
             */
            private Object IsHotProduct;
            private Object HotProductImgUrl;

            public int getId() {
                return Id;
            }

            public void setId(int Id) {
                this.Id = Id;
            }

            public int getShopId() {
                return ShopId;
            }

            public void setShopId(int ShopId) {
                this.ShopId = ShopId;
            }

            public int getCategoryId() {
                return CategoryId;
            }

            public void setCategoryId(int CategoryId) {
                this.CategoryId = CategoryId;
            }

            public String getCategoryPath() {
                return CategoryPath;
            }

            public void setCategoryPath(String CategoryPath) {
                this.CategoryPath = CategoryPath;
            }

            public int getTypeId() {
                return TypeId;
            }

            public void setTypeId(int TypeId) {
                this.TypeId = TypeId;
            }

            public int getBrandId() {
                return BrandId;
            }

            public void setBrandId(int BrandId) {
                this.BrandId = BrandId;
            }

            public String getProductName() {
                return ProductName;
            }

            public void setProductName(String ProductName) {
                this.ProductName = ProductName;
            }

            public String getProductCode() {
                return ProductCode;
            }

            public void setProductCode(String ProductCode) {
                this.ProductCode = ProductCode;
            }

            public String getShortDescription() {
                return ShortDescription;
            }

            public void setShortDescription(String ShortDescription) {
                this.ShortDescription = ShortDescription;
            }

            public int getSaleStatus() {
                return SaleStatus;
            }

            public void setSaleStatus(int SaleStatus) {
                this.SaleStatus = SaleStatus;
            }

            public String getAddedDate() {
                return AddedDate;
            }

            public void setAddedDate(String AddedDate) {
                this.AddedDate = AddedDate;
            }

            public int getDisplaySequence() {
                return DisplaySequence;
            }

            public void setDisplaySequence(int DisplaySequence) {
                this.DisplaySequence = DisplaySequence;
            }

            public String getImagePath() {
                return ImagePath;
            }

            public void setImagePath(String ImagePath) {
                this.ImagePath = ImagePath;
            }

            public int getMarketPrice() {
                return MarketPrice;
            }

            public void setMarketPrice(int MarketPrice) {
                this.MarketPrice = MarketPrice;
            }

            public int getMinSalePrice() {
                return MinSalePrice;
            }

            /**
             * MinSalePrice and MarketPrice are stored independently, with no check that one is
             * below the other.
             */
            public void setMinSalePrice(int MinSalePrice) {
                this.MinSalePrice = MinSalePrice;
            }

            public boolean isHasSKU() {
                return HasSKU;
            }

            public void setHasSKU(boolean HasSKU) {
                this.HasSKU = HasSKU;
            }

            public int getVistiCounts() {
                return VistiCounts;
            }

            public void setVistiCounts(int VistiCounts) {
                this.VistiCounts = VistiCounts;
            }

            public int getSaleCounts() {
                return SaleCounts;
            }

            public void setSaleCounts(int SaleCounts) {
                this.SaleCounts = SaleCounts;
            }

            public int getAuditStatus() {
                return AuditStatus;
            }

            public void setAuditStatus(int AuditStatus) {
                this.AuditStatus = AuditStatus;
            }

            public int getFreightTemplateId() {
                return FreightTemplateId;
            }

            public void setFreightTemplateId(int FreightTemplateId) {
                this.FreightTemplateId = FreightTemplateId;
            }

            public Object getWeight() {
                return Weight;
            }

            public void setWeight(Object Weight) {
                this.Weight = Weight;
            }

            public int getVolume() {
                return Volume;
            }

            public void setVolume(int Volume) {
                this.Volume = Volume;
            }

            /**
             * Quantity is typed Object while Volume is int, so a missing Quantity reads as null
             * but a missing Volume reads as 0.
             */
            public Object getQuantity() {
                return Quantity;
            }

            public void setQuantity(Object Quantity) {
                this.Quantity = Quantity;
            }

            public Object getMeasureUnit() {
                return MeasureUnit;
            }

            public void setMeasureUnit(Object MeasureUnit) {
                this.MeasureUnit = MeasureUnit;
            }

            public int getEditStatus() {
                return EditStatus;
            }

            public void setEditStatus(int EditStatus) {
                this.EditStatus = EditStatus;
            }

            public int getLabelId() {
                return LabelId;
            }

            public void setLabelId(int LabelId) {
                this.LabelId = LabelId;
            }

            public Object getLabelName() {
                return LabelName;
            }

            public void setLabelName(Object LabelName) {
                this.LabelName = LabelName;
            }

            public Object getIsHotProduct() {
                return IsHotProduct;
            }

            public void setIsHotProduct(Object IsHotProduct) {
                this.IsHotProduct = IsHotProduct;
            }

            public Object getHotProductImgUrl() {
                return HotProductImgUrl;
            }

            /**
             * The last setter of this record. Like all the others, it stores its argument
             * unchanged, null included.
             */
            public void setHotProductImgUrl(Object HotProductImgUrl) {
                this.HotProductImgUrl = HotProductImgUrl;
            }
        }
    }
}
