package com.draberel.ss.bean;

import java.io.Serializable;

/**
 * One shipping address; province holds the whole region text, address the street, and
 * address_detail both joined. is_default is 1 for the default address.
 */
public class Address implements Serializable {
    private int id;
    private String name;
    private String mobile;
    private String province;
    private String address;
    private String address_detail;
    private int is_default;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getProvince() {
        return province;
    }

    public String getAddress() {
        return address;
    }

    public String getAddress_detail() {
        return address_detail;
    }

    public int getIs_default() {
        return is_default;
    }
}
