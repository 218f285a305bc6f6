/*
 * Carries the version string and the install-package address returned by the update check. Both
 * are stored as received, with no parsing or comparison here.
 */
package com.wt.wtmvplibrary.ben;

import com.wt.wtmvplibrary.base.BaseBen;

/**
 * 描述: 版本更新
 */
public class VersionBean extends BaseBen {

    private String version;//版本号
    private String android_apk;//安装包地址

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getAndroid_apk() {
        return android_apk;
    }

    public void setAndroid_apk(String android_apk) {
        this.android_apk = android_apk;
    }
}
