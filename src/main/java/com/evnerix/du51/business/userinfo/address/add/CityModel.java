/*
 * Holds one city entry with an id, a name and an array of counties, filled through plain setters.
 */
package com.evnerix.du51.business.userinfo.address.add;

/**
 * A city of assets/address.json; county may be missing.
 */
public class CityModel {

    private int id;
    private String name;
    /**
     * An int id reads 0 when absent; county is an array, not a list.
     */
    private CountyModel[] county;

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

    public CountyModel[] getCounty() {
        return county;
    }

    public void setCounty(CountyModel[] county) {
        this.county = county;
    }
}
