/*
 * Holds one delivery address as plain fields with getters and setters. The parts are stored
 * separately, and nothing here joins or validates them.
 */
package com.wt.wtmvplibrary.ben;

import com.wt.wtmvplibrary.base.BaseBen;

/**
 * 描述: 收货地址
 */
public class AddressBean extends BaseBen {

    /**
     * The id is a String, so ids are compared with equals rather than ==.
     */
    private String id;
    private String name;//收货人
    private String phone;//手机号
    private String province;//省
    private String city;//市
    private String area;//区
    private String address;//详细地址
    /**
     * An unset field holds 0, which is not the value 1 that marks the default address.
     */
    private int default2;//1 默认地址

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Returns the raw int flag, not a boolean.
     */
    public int getDefault2() {
        return default2;
    }

    public void setDefault2(int default2) {
        this.default2 = default2;
    }
}
