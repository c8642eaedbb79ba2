/*
 * Plain bean holding an integer id and a name, filled through its setters and read back through
 * its getters; id is 0 and name is null until they are set.
 */
package com.evnerix.du51.business.userinfo.address.add;

/**
 * A county of assets/address.json.
 */
public class CountyModel {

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
