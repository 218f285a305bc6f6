/*
 * Stand-in for WeChat's OAuth server (api.weixin.qq.com/sns/oauth2/access_token), which cannot be
 * had here: the app's HTTP client sends that call to this server when the system property
 * fortyweeks.wechat_url points here. With no WeChat app on this machine nothing authorises a user,
 * so a code exists only when a test's own call, authorize(unionid), plays the WeChat app.
 */
package stubserver;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class WeChatOAuth {
    /** Issued codes -> the unionid that authorised them; a code is used once. */
    private final Map<String, String> codes = new HashMap<>();

    /** What the WeChat app hands back after the user with this unionid agrees: a new code. */
    public synchronized String authorize(String unionid) {
        String code = UUID.randomUUID().toString().replace("-", "");
        codes.put(code, unionid);
        return code;
    }

    /** The token exchange: WeChat's bare JSON (no envelope), or its error for an unknown code. */
    synchronized Map<String, Object> accessToken(String code) {
        Map<String, Object> m = new LinkedHashMap<>();
        String unionid = code == null ? null : codes.remove(code);
        if (unionid == null) {
            m.put("errcode", 40029);
            m.put("errmsg", "invalid code");
            return m;
        }
        m.put("access_token", UUID.randomUUID().toString().replace("-", ""));
        m.put("expires_in", 7200);
        m.put("refresh_token", UUID.randomUUID().toString().replace("-", ""));
        m.put("openid", "o" + StubServer.md5(unionid).substring(0, 27));
        m.put("scope", "snsapi_userinfo");
        m.put("unionid", unionid);
        return m;
    }
}
