package stubserver;

import java.net.URLDecoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Verification codes, login, profile, avatar upload, phone/email/WeChat binding. */
class AccountRoutes {
    static void register(StubServer s) {
        s.route("v1.identify/index", req -> {
            String mobile = req.param("mobile", "");
            int type = req.intParam("msgType", 0);
            if (!mobile.matches("\\d{11}")) throw new ApiError("请输入正确的手机号");
            if (type == 2 && req.store().userByAccount(mobile) == null) throw new ApiError("该手机号未注册");
            if (type == 5 || type == 7) {
                if (!mobile.equals(req.user().phone)) throw new ApiError("请输入当前绑定的手机号");
            }
            req.store().issueCode(mobile, type);
            return null;
        });
        s.route("v1.identify/sendmail", req -> {
            String email = req.param("email", "");
            int type = req.intParam("msgType", 0);
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new ApiError("请输入正确的邮箱");
            if (type == 12 && req.store().userByAccount(email) == null) throw new ApiError("该邮箱未注册");
            if (type == 13 && !email.equalsIgnoreCase(req.user().email)) throw new ApiError("请输入当前绑定的邮箱");
            req.store().issueCode(email, type);
            return null;
        });
        Route check = req -> {
            String account = req.param("mobile", req.param("email", ""));
            req.store().checkCode(account, req.intParam("msgType", 0), req.param("code"), false);
            return null;
        };
        s.route("v1.identify/check", check);
        s.route("v1.identify/checkmail", check);

        s.route("v1.login/login", req -> {
            Store st = req.store();
            String type = req.param("login_type", "");
            Store.User u;
            if (type.equals("mobileCode")) {
                String mobile = req.param("mobile", "");
                st.checkCode(mobile, 4, req.param("code"), true);
                u = st.userByAccount(mobile);
                if (u == null) {
                    u = st.newUser();
                    u.phone = mobile;
                }
            } else if (type.equals("mobilePwd")) {
                u = st.userByAccount(req.param("mobile"));
                if (u == null || u.password == null || !u.password.equals(Store.hash(req.param("password", ""))))
                    throw new ApiError("账号或密码错误");
            } else if (type.equals("wechat")) {
                String id = wechatId(req);
                u = null;
                for (Store.User x : st.users.values()) if (id.equals(x.wechat)) u = x;
                if (u == null) {
                    u = st.newUser();
                    u.wechat = id;
                }
            } else {
                throw new ApiError("不支持的登录方式");
            }
            st.issueToken(u);
            return st.userBean(u);
        });
        s.route("v1.user/getuserinfo", req -> req.store().userBean(req.user()));
        s.route("v1.login/forgetpwd", req -> {
            String account = req.param("address", "");
            Store.User u = req.store().userByAccount(account);
            if (u == null) throw new ApiError("该账号未注册");
            String password = req.param("password", "");
            if (password.length() < 6) throw new ApiError("密码不能少于6位");
            req.store().checkCode(account, account.contains("@") ? 12 : 2, req.param("code"), true);
            u.password = Store.hash(password);
            return null;
        });

        s.route("v1.edit/edit", req -> {
            Store.User u = req.user();
            String name = req.param("name");
            if (name != null) {
                if (Pattern.compile("%[0-9A-Fa-f]{2}|\\+").matcher(name).find()) name = URLDecoder.decode(name, "UTF-8");
                name = name.trim();
                if (name.isEmpty()) throw new ApiError("昵称不能为空");
                if (!name.equals(u.nickname)) {
                    u.nickname = name;
                    u.nk_nums++;
                }
            }
            String first = req.param("setting_pwd");
            if (first != null) u.password = password(first);
            String password = req.param("password");
            if (password != null) {
                String pw = password(password);
                req.store().checkCode(u.phone, 7, req.param("code"), true);
                u.password = pw;
            }
            String gender = req.param("gender");
            if (gender != null) {
                if (!gender.equals("1") && !gender.equals("2")) throw new ApiError("性别参数错误");
                u.sex = gender;
            }
            String birthday = req.param("birthday");
            if (birthday != null) {
                Matcher m = Pattern.compile("(\\d{4})\\D+(\\d{1,2})\\D+(\\d{1,2})").matcher(birthday);
                if (!m.find()) throw new ApiError("生日格式错误");
                u.birthday = String.format("%s-%02d-%02d", m.group(1), Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3)));
            }
            return null;
        });
        s.route("v1.edit/upload", req -> {
            Store.User u = req.user();
            if (req.files().isEmpty()) throw new ApiError("请选择图片");
            Upload f = req.files().get(0);
            String name = u.id + "_" + req.store().nextId() + ".jpg";
            req.store().uploads.put(name, f.data);
            u.head_url = "static/upload/" + name;
            java.util.Map<String, Object> r = new java.util.LinkedHashMap<>();
            r.put("head_num", req.url(u.head_url));
            return r;
        });

        s.route("v1.bind/bindwechat", req -> {
            Store.User u = req.user();
            String id = wechatId(req);
            for (Store.User x : req.store().users.values()) {
                if (x != u && id.equals(x.wechat)) throw new ApiError("该微信已绑定其他账号");
            }
            u.wechat = id;
            return null;
        });
        s.route("v1.bind/unbindwechat", req -> {
            req.user().wechat = null;
            return null;
        });
        s.route("v1.bind/phone", req -> {
            Store.User u = req.user();
            String mobile = req.param("mobile", "");
            Store.User owner = req.store().userByAccount(mobile);
            if (owner != null && owner != u) throw new ApiError("该手机号已被绑定");
            req.store().checkCode(mobile, 3, req.param("code"), true);
            u.phone = mobile;
            return null;
        });
        s.route("v1.bind/replacephone", req -> {
            Store.User u = req.user();
            String old = req.param("mobile_old", ""), now = req.param("mobile_new", "");
            if (!old.equals(u.phone)) throw new ApiError("原手机号不正确");
            if (!now.matches("\\d{11}")) throw new ApiError("请输入正确的手机号");
            if (req.store().userByAccount(now) != null) throw new ApiError("该手机号已被绑定");
            req.store().checkCode(old, 5, req.param("code_old"), false);
            req.store().checkCode(now, 6, req.param("code_new"), true);
            req.store().checkCode(old, 5, req.param("code_old"), true);
            u.phone = now;
            return null;
        });
        s.route("v1.bind/email", req -> {
            Store.User u = req.user();
            String email = req.param("email", "");
            Store.User owner = req.store().userByAccount(email);
            if (owner != null && owner != u) throw new ApiError("该邮箱已被绑定");
            String code = req.param("code", "");
            String key = null;
            for (java.util.Map.Entry<String, Store.Code> e : req.store().codes.entrySet()) {
                Store.Code c = e.getValue();
                if (e.getKey().startsWith(email + "#") && c.code.equals(code)
                        && c.expires > System.currentTimeMillis()) key = e.getKey();
            }
            if (key == null) throw new ApiError("验证码错误或已过期");
            req.store().codes.remove(key);
            u.email = email;
            return null;
        });
        s.route("v1.bind/replaceeamil", req -> {
            Store.User u = req.user();
            String old = req.param("email_old", ""), now = req.param("email_new", "");
            if (!old.equalsIgnoreCase(u.email)) throw new ApiError("原邮箱不正确");
            if (!now.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new ApiError("请输入正确的邮箱");
            if (req.store().userByAccount(now) != null) throw new ApiError("该邮箱已被绑定");
            req.store().checkCode(old, 13, req.param("mail_old_code"), false);
            req.store().checkCode(now, 14, req.param("mail_new_code"), true);
            req.store().checkCode(old, 13, req.param("mail_old_code"), true);
            u.email = now;
            return null;
        });
    }

    /** The WeChat identity of a login or binding: unionid, else openid. */
    static String wechatId(Req req) {
        String id = req.param("unionid", req.param("openid", ""));
        if (id.isEmpty()) throw new ApiError("微信授权失败");
        return id;
    }

    static String password(String password) {
        if (password.length() < 6) throw new ApiError("密码不能少于6位");
        return Store.hash(password);
    }
}
