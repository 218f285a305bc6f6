/*
 * Builds the signed parameter map sent with requests. Each getQueryMap overload fills a HashMap
 * with a device code, fixed version and pid values, the caller's number, a millisecond timestamp,
 * and a user id and token. It then copies the entries into a list sorted by key and passes that
 * list to getSign, whose digest is stored under "sign". The overloads differ only in where uid and
 * token come from and whether extra caller parameters are merged in. All callers share one lazily
 * created instance.
 */
package pro.calratra.fortyweeks.util;

import android.text.TextUtils;

import com.wt.wtmvplibrary.util.TextUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pro.calratra.fortyweeks.MyApplication;

/**
 * 请求参数及签名工具
 */
public class QueryMapUtil {
    volatile private static QueryMapUtil instance;

    /**
     * Takes the class lock on every call, not only the first, before checking and creating the
     * shared instance.
     */
    public static QueryMapUtil getInstance() {
        synchronized (QueryMapUtil.class) {
            if (instance == null) {
                instance = new QueryMapUtil();
            }
        }
        return instance;
    }

    private QueryMapUtil() {
    }

    /**
     * Takes uid and token from the logged-in user only when the user bean exists and the value is
     * non-empty. Otherwise those keys are left out of the map and of the sign input.
     */
    public Map<String, Object> getQueryMap(String test) {
        Map<String, Object> map = new HashMap<>();
        List<Map.Entry<String, Object>> infoIds = new ArrayList<>();
        //固定用户
        if (MyApplication.getInstances().isVisitor()){
            // In visitor mode one fixed device code is sent instead of this device's UUID, so
            // every visitor request signs the same mac_code value.
            map.put("mac_code", "00000000-44f5-5e2f-ffff-ffffca01fdf4");
        }else
            map.put("mac_code", CommonUtil.getUUID());
        map.put("version", "2.2");
        map.put("pid", "100");
        map.put("number", test);
        // The millisecond timestamp makes the sign input, and so the digest, differ between calls
        // made in different milliseconds.
        map.put("timestamp", System.currentTimeMillis() + "");
        //用户信息
        if (MyApplication.getInstances().getUserDataBean()!=null&&!TextUtils.isEmpty(MyApplication.getInstances().getUserDataBean().getId())) {
            map.put("uid", MyApplication.getInstances().getUserDataBean().getId());
        }
        if (MyApplication.getInstances().getUserDataBean()!=null&&!TextUtils.isEmpty(MyApplication.getInstances().getUserDataBean().getToken())) {
            map.put("token", MyApplication.getInstances().getUserDataBean().getToken());
        }
        // The entries are copied into a list because a HashMap has no key order; sorting gives
        // getSign one fixed order for any given set of keys.
        infoIds.addAll(map.entrySet());
        Collections.sort(infoIds, new Comparator<Map.Entry<String, Object>>() {
            @Override
            public int compare(Map.Entry<String, Object> stringObjectEntry, Map.Entry<String, Object> t1) {
                // String.compareTo orders keys by UTF-16 code units. For example: "mac_code" <
                // "number" < "pid" < "timestamp" < "token" < "uid" < "version". Upper-case keys
                // would sort before lower-case ones.
                return (stringObjectEntry.getKey().compareTo(t1.getKey()));
            }
        });
        String sign = getSign(infoIds);
        // sign is put only after getSign has run, so it is never part of its own input.
        map.put("sign", sign);
        return map;
    }

    /**
     * Puts the given token and uid as they are, without checking them. A null value still becomes
     * a map entry, and getSign appends it as the text "null".
     */
    public Map<String, Object> getQueryMap(String test,String token,String uid) {
        Map<String, Object> map = new HashMap<>();
        List<Map.Entry<String, Object>> infoIds = new ArrayList<>();
        //固定用户
        if (MyApplication.getInstances().isVisitor()){
            map.put("mac_code", "00000000-44f5-5e2f-ffff-ffffca01fdf4");
        }else
            map.put("mac_code", CommonUtil.getUUID());
        map.put("version", "2.2");
        map.put("pid", "100");
        map.put("number", test);
        map.put("timestamp", System.currentTimeMillis() + "");
        map.put("uid", uid);
        map.put("token", token);
        infoIds.addAll(map.entrySet());
        Collections.sort(infoIds, new Comparator<Map.Entry<String, Object>>() {
            @Override
            public int compare(Map.Entry<String, Object> stringObjectEntry, Map.Entry<String, Object> t1) {
                return (stringObjectEntry.getKey().compareTo(t1.getKey()));
            }
        });
        String sign = getSign(infoIds);
        map.put("sign", sign);
        return map;
    }

    /**
     * Merges param after the base keys, so a param key such as "version" replaces the base value.
     * uid and token from the logged-in user are put last and win over any in param. Every param
     * entry takes part in the sign.
     */
    public Map<String, Object> getQueryMap(String test, Map<String,Object> param) {
        Map<String, Object> map = new HashMap<>();
        List<Map.Entry<String, Object>> infoIds = new ArrayList<>();
        //固定用户
        if (MyApplication.getInstances().isVisitor()){
            map.put("mac_code", "00000000-44f5-5e2f-ffff-ffffca01fdf4");
        }else
            map.put("mac_code", CommonUtil.getUUID());
        map.put("version", "2.2");
        map.put("pid", "100");
        map.put("number", test);
        map.put("timestamp", System.currentTimeMillis() + "");
        map.putAll(param);
        //用户信息
        if (MyApplication.getInstances().getUserDataBean()!=null&&!TextUtils.isEmpty(MyApplication.getInstances().getUserDataBean().getId())) {
            map.put("uid", MyApplication.getInstances().getUserDataBean().getId());
        }
        if (MyApplication.getInstances().getUserDataBean()!=null&&!TextUtils.isEmpty(MyApplication.getInstances().getUserDataBean().getToken())) {
            map.put("token", MyApplication.getInstances().getUserDataBean().getToken());
        }
        infoIds.addAll(map.entrySet());
        Collections.sort(infoIds, new Comparator<Map.Entry<String, Object>>() {
            @Override
            public int compare(Map.Entry<String, Object> stringObjectEntry, Map.Entry<String, Object> t1) {
                return (stringObjectEntry.getKey().compareTo(t1.getKey()));
            }
        });
        String sign = getSign(infoIds);
        map.put("sign", sign);
        return map;
    }

    /**
     * Concatenates a fixed prefix with each key followed by its value, in list order, and passes
     * the result to TextUtil.encrypt with "MD5". Callers must pass the list already sorted, since
     * order changes the string. With only pid=100 and version=2.2, the input is the prefix
     * followed by "pid100version2.2".
     */
    private String getSign(List<Map.Entry<String, Object>> list) {
        StringBuilder infoIdsSignBuilder = new StringBuilder();
        infoIdsSignBuilder.append("YOUR_SIGN_SECRET");
        for (Map.Entry<String, Object> stringObjectEntry : list) {
            infoIdsSignBuilder.append(stringObjectEntry.getKey());
            infoIdsSignBuilder.append(stringObjectEntry.getValue());
        }
        String infoIdsSign = infoIdsSignBuilder.toString();
        return TextUtil.encrypt(infoIdsSign, "MD5");
    }
}
