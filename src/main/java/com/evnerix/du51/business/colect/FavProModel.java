/*
 * Holds one favourited product row: id, image, name, sale price as text and an int evaluation.
 * Gson fills it from the favourites response by matching JSON keys to these capitalised field
 * names, and the list item layout binds it.
 */
package com.evnerix.du51.business.colect;

public class FavProModel {

    private int Id;
    private String Image;
    private String ProductName;
    private String SalePrice;
    private int Evaluation;
    /**
     * Starts true. Gson builds the object through the default constructor, so a row whose JSON has
     * no isFav key keeps this value.
     */
    private boolean isFav = true;

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public String getImage() {
        return Image;
    }

    public void setImage(String Image) {
        this.Image = Image;
    }

    public String getProductName() {
        return ProductName;
    }

    public void setProductName(String ProductName) {
        this.ProductName = ProductName;
    }

    public String getSalePrice() {
        return SalePrice;
    }

    public void setSalePrice(String SalePrice) {
        this.SalePrice = SalePrice;
    }

    public int getEvaluation() {
        return Evaluation;
    }

    public void setEvaluation(int Evaluation) {
        this.Evaluation = Evaluation;
    }

    public boolean isFav() {
        return isFav;
    }

    public void setFav(boolean fav) {
        isFav = fav;
    }

}
