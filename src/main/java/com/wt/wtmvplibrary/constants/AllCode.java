package com.wt.wtmvplibrary.constants;

/**
 * Fixed code tables shared by the screens.
 */
public class AllCode {

    /**
     * Reasons offered when reporting a comment. The server receives the 1-based position as
     * "stype", so the order must not change.
     */
    public static final String[] REPORT_TYPE = {"垃圾广告", "色情低俗", "政治敏感", "人身攻击", "违法违规", "其他"};
}
