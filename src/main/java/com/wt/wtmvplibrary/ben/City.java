/*
 * Holds a city name with its list of Area districts.
 */
package com.wt.wtmvplibrary.ben;

import com.wt.wtmvplibrary.base.BaseBen;

import java.util.List;

/**
 * 描述: 城市
 */
public class City extends BaseBen {

    private String name;
    /**
     * Stays null until setAreaList is called, so check it for null before iterating.
     */
    private List<Area> areaList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<Area> getAreaList() {
        return areaList;
    }

    public void setAreaList(List<Area> areaList) {
        this.areaList = areaList;
    }
}
