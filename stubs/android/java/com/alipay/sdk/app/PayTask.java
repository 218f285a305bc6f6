/*
 * Stand-in for Alipay's PayTask (com.alipay.sdk.app), which no registry here serves. It is billing:
 * there is no Alipay on this host, so every payV2 answers "not paid" (resultStatus 4000, never
 * "9000"). Only a test's own call to answerNextPayForTest may make the next answer anything else.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private static final String NOT_PAID = "4000";

    private static String sNextResultStatus;

    public PayTask(Activity activity) {
    }

    /** For tests only: the resultStatus the next payV2 answers; after that it is "not paid" again. */
    public static synchronized void answerNextPayForTest(String resultStatus) {
        sNextResultStatus = resultStatus;
    }

    private static synchronized String takeResultStatus() {
        String status = sNextResultStatus != null ? sNextResultStatus : NOT_PAID;
        sNextResultStatus = null;
        return status;
    }

    /** Answers at once with resultStatus, result and memo, as Alipay's result map has them. */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        String status = takeResultStatus();
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("result", "");
        result.put("memo", NOT_PAID.equals(status) ? "Alipay is not available here; nothing was paid" : "");
        return result;
    }
}
