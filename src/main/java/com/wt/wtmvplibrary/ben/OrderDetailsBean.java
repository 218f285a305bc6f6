/*
 * Holds the full view of one order: its number, status code, total, the time of each stage,
 * courier details, the delivery address, the goods lines as OrderDetailBean and the price
 * breakdown as OrderLogBean. When Gson fills this bean, as the converter set in NetworkManager
 * does for response types, it matches each field name to a JSON key and fills the nested address
 * and lists from nested objects and arrays. Renaming a field therefore leaves it at its default
 * without any error.
 */
package com.wt.wtmvplibrary.ben;

import com.wt.wtmvplibrary.base.BaseBen;

import java.util.List;

/**
 * 描述: 订单详情
 */
public class OrderDetailsBean extends BaseBen {

    private String order_id;//订单号
    /**
     * A bare int code; an absent value reads as 0, which looks the same as a real code 0.
     */
    private int status;//订单状态
    private float totalPrice;//总价
    private String create_time;
    private String pay_time;
    /**
     * The stage times are kept as the server's strings, unparsed, and stay null when the answer
     * leaves them out.
     */
    private String send_time;
    private String receiving_time;
    private String express_company;//快递公司
    private String express_order;//快递单号
    private AddressBean address;//收货地址
    /**
     * Both lists are returned as stored, not copied, and are null rather than empty when the key
     * is missing, so check before iterating.
     */
    private List<OrderDetailBean> detail;//订单商品
    private List<OrderLogBean> order_log;//价格明细

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public float getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(float totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getPay_time() {
        return pay_time;
    }

    public void setPay_time(String pay_time) {
        this.pay_time = pay_time;
    }

    public String getSend_time() {
        return send_time;
    }

    public void setSend_time(String send_time) {
        this.send_time = send_time;
    }

    public String getReceiving_time() {
        return receiving_time;
    }

    public void setReceiving_time(String receiving_time) {
        this.receiving_time = receiving_time;
    }

    public String getExpress_company() {
        return express_company;
    }

    public void setExpress_company(String express_company) {
        this.express_company = express_company;
    }

    public String getExpress_order() {
        return express_order;
    }

    public void setExpress_order(String express_order) {
        this.express_order = express_order;
    }

    public AddressBean getAddress() {
        return address;
    }

    public void setAddress(AddressBean address) {
        this.address = address;
    }

    public List<OrderDetailBean> getDetail() {
        return detail;
    }

    public void setDetail(List<OrderDetailBean> detail) {
        this.detail = detail;
    }

    public List<OrderLogBean> getOrder_log() {
        return order_log;
    }

    public void setOrder_log(List<OrderLogBean> order_log) {
        this.order_log = order_log;
    }
}
