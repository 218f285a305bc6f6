/*
 * Holds a user's id and token together with profile details, vip level and expiry, the count of
 * nickname changes, and flags for a set password and a bound WeChat account. It can be built empty
 * or with only an id and a token. Every other field then keeps its default until a setter or a
 * parser fills it.
 */
package com.wt.wtmvplibrary.ben;

import com.wt.wtmvplibrary.base.BaseBen;

/**
 * 描述: 用户信息
 */
public class UserDataBean extends BaseBen {

    private String id;
    private String token;
    private String name;//昵称
    private String mobile;//手机号
    private String email;
    private String head_num;//头像
    /**
     * Only 1 has a stated meaning; 0 is also what an absent value reads as.
     */
    private int gender;//1 男
    private String birthday;
    private int level;//vip等级
    private String expires_time;//vip到期时间
    /**
     * A plain int count, 0 when absent; no limit is enforced here.
     */
    private int nk_nums;//昵称修改次数
    private boolean setpwd;//是否设置了密码
    private boolean bind_wechat;//是否绑定了微信

    /**
     * Declaring the two-argument constructor removes Java's implicit default one, so this empty
     * constructor is what keeps new UserDataBean() working and gives Gson a no-argument
     * constructor to use.
     */
    public UserDataBean() {
    }

    /**
     * Sets only id and token; name, level and the rest stay null, 0 or false until they are set.
     */
    public UserDataBean(String id, String token) {
        this.id = id;
        this.token = token;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getHead_num() {
        return head_num;
    }

    public void setHead_num(String head_num) {
        this.head_num = head_num;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getExpires_time() {
        return expires_time;
    }

    public void setExpires_time(String expires_time) {
        this.expires_time = expires_time;
    }

    public int getNk_nums() {
        return nk_nums;
    }

    public void setNk_nums(int nk_nums) {
        this.nk_nums = nk_nums;
    }

    public boolean isSetpwd() {
        return setpwd;
    }

    public void setSetpwd(boolean setpwd) {
        this.setpwd = setpwd;
    }

    public boolean isBind_wechat() {
        return bind_wechat;
    }

    public void setBind_wechat(boolean bind_wechat) {
        this.bind_wechat = bind_wechat;
    }
}
