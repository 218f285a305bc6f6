package com.wt.wtmvplibrary.constants;

/**
 * Constants of the server API.
 * <p>
 * SERVICE_* are the service numbers sent as the "number" parameter of every request (and signed
 * with it). They follow the numbering of the API document where APIService's comments give one;
 * the services without a number there are numbered from 101. The server routes by path; the number
 * only names the service.
 * <p>
 * The URL constants share the server address of NetworkManager: the system property
 * "fortyweeks.base_url" (default: the stub server on this machine), read when this class loads.
 */
public class HttpConstants {

    /** 检测更新 */
    public static final String SERVICE_NEW_VERSION = "1";
    /** 获取用户信息 */
    public static final String SERVICE_GET_USER_INFO = "2";
    /** 上传用户头像 */
    public static final String SERVICE_UPLOAD_IMAGE = "3";
    /** 修改用户信息 */
    public static final String SERVICE_UPDATE_INFO = "4";
    /** 绑定微信 */
    public static final String SERVICE_BIND_WX = "5";
    /** 解绑微信 */
    public static final String SERVICE_UNBIND_WX = "6";
    /** 绑定手机号 */
    public static final String SERVICE_BIND_PHONE = "7";
    /** 替换手机号 */
    public static final String SERVICE_CHANGE_PHONE = "8";
    /** 绑定邮箱 */
    public static final String SERVICE_BIND_MAIL = "9";
    /** 邮箱发送验证码 */
    public static final String SERVICE_GET_CODE_BY_MAIL = "10";
    /** 邮箱验证码校验 */
    public static final String SERVICE_VERIFY_MAIL_CODE = "11";
    /** 录播可查看列表 */
    public static final String SERVICE_GET_MEDIA_LIST = "13";
    /** 热播排行 */
    public static final String SERVICE_GET_HOT_MEDIA_LIST = "14";
    /** 我喜欢列表 */
    public static final String SERVICE_GET_LIKE_AUTHOR = "15";
    /** 直播内容 */
    public static final String SERVICE_GET_MEDIA_DETAIL = "16";
    /** 作者主页 */
    public static final String SERVICE_GET_AUTHOR_DETAIL = "17";
    /** 喜欢按钮 */
    public static final String SERVICE_FOLLOW_AUTHOR = "18";
    /** 我喜欢的录播列表 */
    public static final String SERVICE_GET_LIKE_MEDIA_LIST = "19";
    /** 单个录播收藏 */
    public static final String SERVICE_FOLLOW_MEDIA = "20";
    /** 获取评论 */
    public static final String SERVICE_GET_COMMENT_LIST = "22";
    /** 评论点赞 */
    public static final String SERVICE_FOLLOW_COMMENT = "23";
    /** 搜索 */
    public static final String SERVICE_SEARCH = "25";
    /** 物品分类 */
    public static final String SERVICE_GET_GOODS_TYPE = "28";
    /** 根据分类获取物品列表 */
    public static final String SERVICE_GET_GOODS_LIST_BY_TYPE = "29";
    /** 课程分类 */
    public static final String SERVICE_GET_CATALOG_LIST = "30";
    /** 课程列表 */
    public static final String SERVICE_GET_COURSE_LIST = "31";
    /** 课程热门 */
    public static final String SERVICE_GET_LABEL_LIST = "32";
    /** 热门搜索 */
    public static final String SERVICE_GET_HOT_SEARCH = "33";
    /** 用户声明 */
    public static final String SERVICE_GET_APPOINTMENT = "34";
    /** 意见反馈 */
    public static final String SERVICE_COMMIT_SUGGEST = "35";
    /** 课程详情 */
    public static final String SERVICE_GET_COURSE_DETAIL = "38";
    /** 首页Banner图 */
    public static final String SERVICE_GET_BANNER = "39";
    /** 我的消息列表 */
    public static final String SERVICE_GET_MESSGE_CENTER_LIST = "42";
    /** 我的消息列表 */
    public static final String SERVICE_GET_SYSTEM_MESSAGE_LIST = "43";
    /** 用户分享回调 */
    public static final String SERVICE_NOTIFY_SHARE = "47";
    /** 获取评论回复详情 */
    public static final String SERVICE_GET_COMMENT_DETAIL = "49";
    /** 发送评论 */
    public static final String SERVICE_SEND_COMMENT = "50";
    /** 课程收藏 */
    public static final String SERVICE_COLLECT_AUTHOR = "51";
    /** 课程收藏列表 */
    public static final String SERVICE_GET_MY_COLLECT = "52";
    /** 删除收藏 */
    public static final String SERVICE_DELETE_COLLECT = "53";
    /** 历史记录 */
    public static final String SERVICE_GET_SCAN_HISTORY = "54";
    /** 获取收货地址列表 */
    public static final String SERVICE_GET_ADDRESS_LIST = "55";
    /** 获取购物车 */
    public static final String SERVICE_GET_SHOP_CAR_LIST = "59";
    /** 添加地址 */
    public static final String SERVICE_ADD_ADDRESS = "61";
    /** 删除地址 */
    public static final String SERVICE_DELETE_ADDRESS = "62";
    /** 编辑地址 */
    public static final String SERVICE_EDIT_ADDRESS = "63";
    /** 物品列表 */
    public static final String SERVICE_GET_GOODS_LIST_BY_PLAT = "66";
    /** 物品详情 */
    public static final String SERVICE_GET_GOODS_DETAIL = "67";
    /** 获取购物车数量 */
    public static final String SERVICE_GET_SHOP_CAR_NUM = "68";
    /** 添加购物车 */
    public static final String SERVICE_ADD_TO_CAR = "69";
    /** 添加购物车中数量 */
    public static final String SERVICE_CHANGE_GOOD_NUM = "70";
    /** 购物车删除商品 */
    public static final String SERVICE_REMOVE_GOODS = "71";
    /** 我的优惠券 */
    public static final String SERVICE_GET_MY_COUPON_LIST = "72";
    /** 领取优惠券 */
    public static final String SERVICE_TAKE_COUPON = "73";
    /** 获取用户可用优惠券 */
    public static final String SERVICE_GET_COUPON_LIST = "75";
    /** 提交订单 */
    public static final String SERVICE_MAKE_ORDER = "76";
    /** 获取支付信息 */
    public static final String SERVICE_GET_PAY_INFO = "77";
    /** 物品分类列表 */
    public static final String SERVICE_GET_GOODS_PLAT = "81";
    /** 订单列表 */
    public static final String SERVICE_GET_ORDER_LIST = "82";
    /** 订单详情 */
    public static final String SERVICE_GET_ORDER_DETAIL = "83";
    /** 举报 */
    public static final String SERVICE_REPORT_COMMENT = "84";
    /** 取消订单 */
    public static final String SERVICE_CANCEL_ORDER = "90";
    /** 确认收货 */
    public static final String SERVICE_RECEIEVE_GOOD = "91";
    /** 评论 */
    public static final String SERVICE_COMMENT_ORDER = "92";
    /** 删除订单 */
    public static final String SERVICE_DELETE_ORDER = "93";
    /** 申请退款 */
    public static final String SERVICE_REPAY = "95";
    /** 取消申请退款 */
    public static final String SERVICE_CANCEL_REPAY = "97";
    /** 邮箱换绑 */
    public static final String SERVICE_CHANGE_EMAIL = "99";
    /** 获取验证码 */
    public static final String SERVICE_GET_CODE = "101";
    /** 线上验证码校验 */
    public static final String SERVICE_VERIFY_CODE = "102";
    /** 登录 */
    public static final String SERVICE_LOGIN = "103";
    /** 忘记密码 */
    public static final String SERVICE_SET_FORGET_PASSWORD = "104";
    /** 会员种类列表 */
    public static final String SERVICE_GET_VIP_TYPE_LIST = "105";
    /** 我的课程列表 */
    public static final String SERVICE_GET_MY_COURSE_LIST = "106";
    /** 订单评论列表 */
    public static final String SERVICE_GET_ORDER_COMMENT = "107";
    /** 欢迎页Banner */
    public static final String SERVICE_WELCOME_BANNER = "108";

    /** Prefix of media and avatar paths that the server gives relative to itself. */
    public static final String SHARE_BASE_URL = baseUrl();
    /** Share page of a goods item; the goods id is appended. */
    public static final String GOODS_SHARE_URL = SHARE_BASE_URL + "share/goods?id=";
    /** Share page of an article; the article id is appended. */
    public static final String ARTICAL_SHARE_URL = SHARE_BASE_URL + "share/article?id=";
    /** Share page of a video; the video id is appended. */
    public static final String VIDEO_SHARE_URL = SHARE_BASE_URL + "share/video?id=";
    /** Share page of a course; the course id is appended. */
    public static final String COURSE_SHARE_URL = SHARE_BASE_URL + "share/course?id=";

    private static String baseUrl() {
        String url = System.getProperty("fortyweeks.base_url", "http://localhost:8765/");
        return url.endsWith("/") ? url : url + "/";
    }
}
