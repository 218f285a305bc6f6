/*
 * Stand-in for WheelPicker's IWheelAreaPicker (com.itheima.wheelpicker is not served here);
 * widget/MyWheelAreaPicker implements it.
 */
package com.itheima.wheelpicker.widgets;

public interface IWheelAreaPicker {

    String getProvince();

    String getCity();

    String getArea();

    void hideArea();
}
