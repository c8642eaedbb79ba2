/*
 * Bean that pairs a province name with an array of CityModel entries; the setter stores the array
 * as passed and the getter returns that same array, null until set.
 */
package com.evnerix.du51.business.userinfo.address.add;

/**
 * A province of assets/address.json.
 */
public class ProvenceModel {

    private String name;
    private CityModel[] city;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public CityModel[] getCity() {
        return city;
    }

    public void setCity(CityModel[] city) {
        this.city = city;
    }
}
