/*
 * Declares the HTTP endpoints of the app's server as a Retrofit interface, and each method returns
 * an RxJava Observable of the decoded reply. Relative paths resolve against the Retrofit base URL.
 * Every reply except the WeChat lookup arrives wrapped in BaseResponse, with paged lists also
 * wrapped in BasePageResponse, so those replies can pass through ResponseTransformer.handleResult.
 * Some paths are declared more than once with different result types, such as v1.search/index,
 * v1.msg/msglist, v1.order/submit and v1.order/pay, so the caller picks the method whose bean
 * matches the reply it expects. The two multipart methods send file parts alongside the query
 * options.
 */
package com.wt.wtmvplibrary.http;

import com.wt.wtmvplibrary.base.BaseBen;
import com.wt.wtmvplibrary.ben.AddressBean;
import com.wt.wtmvplibrary.ben.AliOrderBean;
import com.wt.wtmvplibrary.ben.AppointmentBean;
import com.wt.wtmvplibrary.ben.AuthorDetailBean;
import com.wt.wtmvplibrary.ben.AuthorListBean;
import com.wt.wtmvplibrary.ben.AwesomeMessageDeailBean;
import com.wt.wtmvplibrary.ben.BannerListBean;
import com.wt.wtmvplibrary.ben.CatalogBean;
import com.wt.wtmvplibrary.ben.CommListBean;
import com.wt.wtmvplibrary.ben.CommentDetailBean;
import com.wt.wtmvplibrary.ben.CommentMessageDeailBean;
import com.wt.wtmvplibrary.ben.CouponListBean;
import com.wt.wtmvplibrary.ben.CourseDetailBean;
import com.wt.wtmvplibrary.ben.CourseListBean;
import com.wt.wtmvplibrary.ben.GoodsDetailBean;
import com.wt.wtmvplibrary.ben.GoodsListBean;
import com.wt.wtmvplibrary.ben.GoodsTypeBean;
import com.wt.wtmvplibrary.ben.HeadUrlBean;
import com.wt.wtmvplibrary.ben.HoListBean;
import com.wt.wtmvplibrary.ben.LabelBean;
import com.wt.wtmvplibrary.ben.MediaDetailBean;
import com.wt.wtmvplibrary.ben.MessageCentetListBean;
import com.wt.wtmvplibrary.ben.MyCouponListBean;
import com.wt.wtmvplibrary.ben.MyCourseListBean;
import com.wt.wtmvplibrary.ben.OrderCommentBean;
import com.wt.wtmvplibrary.ben.OrderDetailsBean;
import com.wt.wtmvplibrary.ben.OrderListBean;
import com.wt.wtmvplibrary.ben.OrderMessageDeailBean;
import com.wt.wtmvplibrary.ben.ScanHistoryListBean;
import com.wt.wtmvplibrary.ben.SearchBean;
import com.wt.wtmvplibrary.ben.ShopCarGoodsBean;
import com.wt.wtmvplibrary.ben.ShopCarNumBean;
import com.wt.wtmvplibrary.ben.SystemMessageDeailBean;
import com.wt.wtmvplibrary.ben.UserDataBean;
import com.wt.wtmvplibrary.ben.VersionBean;
import com.wt.wtmvplibrary.ben.VipTypeBean;
import com.wt.wtmvplibrary.ben.WXInfoBean;
import com.wt.wtmvplibrary.ben.WXOrderBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface APIService {

    /**
     * 获取微信信息
     */
    @GET
    Observable<WXInfoBean> getWXInfo(@Url String encodedUrl, @QueryMap Map<String, String> options);

    /**
     * 获取验证码
     */
    @GET("v1.identify/index")
    Observable<BaseResponse<List<String>>> getVerifyCode(@QueryMap Map<String, Object> options);

    /**
     * 线上验证码校验
     */
    @GET("v1.identify/check")
    Observable<BaseResponse<List<String>>> vetifyCodeCheck(@QueryMap Map<String, Object> options);

    /**
     * 忘记密码
     */
    @POST("v1.login/forgetpwd")
    Observable<BaseResponse<List<String>>> setForgetPassword(@QueryMap Map<String, Object> options);

    /**
     * 登录
     */
    @POST("v1.login/login")
    Observable<BaseResponse<UserDataBean>> login(@QueryMap Map<String, Object> options);


    /**
     * 会员种类列表
     */
    @POST("v1.member/config")
    Observable<BaseResponse<List<VipTypeBean>>> getVipTypeList(@QueryMap Map<String, Object> options);

    /**
     * 欢迎页Banner
     */
    @GET("v1.startup/index")
    Observable<BaseResponse<List<BannerListBean>>> getWelcomeBanner(@QueryMap Map<String, Object> options);

    /**
     * 1.检测更新
     */
    @POST("v1.text/version")
    Observable<BaseResponse<VersionBean>> checkUpdate(@QueryMap Map<String, Object> options);

    /**
     * 2.获取用户信息
     */
    @POST("v1.user/getuserinfo")
    Observable<BaseResponse<UserDataBean>> getUserInfo(@QueryMap Map<String, Object> options);

    /**
     * 3.上传用户头像
     */
    @Multipart
    @POST("v1.edit/upload")
    Observable<BaseResponse<HeadUrlBean>> uploadImage(@QueryMap Map<String, Object> options, @Part List<MultipartBody.Part> list);


    /**
     * 4.修改用户信息
     */
    @POST("v1.edit/edit")
    Observable<BaseResponse<List<String>>> updateInfo(@QueryMap Map<String, Object> options);


    /**
     * 5.绑定
     */
    @POST("v1.bind/bindwechat")
    Observable<BaseResponse<List<String>>> bindWx(@QueryMap Map<String, Object> options);


    /**
     * 6.解绑
     */
    @POST("v1.bind/unbindwechat")
    Observable<BaseResponse<List<String>>> unbindWx(@QueryMap Map<String, Object> options);

    /**
     * 7.绑定手机号
     */
    @POST("v1.bind/phone")
    Observable<BaseResponse<List<String>>> bindPhone(@QueryMap Map<String, Object> options);


    /**
     * 8.替换手机号
     */
    @POST("v1.bind/replacephone")
    Observable<BaseResponse<List<String>>> changePhone(@QueryMap Map<String, Object> options);


    /**
     * 9.绑定邮箱
     */
    @POST("v1.bind/email")
    Observable<BaseResponse<List<String>>> bindMail(@QueryMap Map<String, Object> options);


    /**
     * 10.邮箱发送验证码
     */
    @GET("v1.identify/sendmail")
    Observable<BaseResponse<List<String>>> getVerifyCodeByMail(@QueryMap Map<String, Object> options);


    /**
     * 11.邮箱验证码校验
     */
    @POST("v1.identify/checkmail")
    Observable<BaseResponse<List<String>>> mailVetifyCodeCheck(@QueryMap Map<String, Object> options);


    /**
     * 13.录播可查看列表
     */

    @GET("v1.articles/getlist")
    Observable<BaseResponse<BasePageResponse<HoListBean>>> getMediaList(@QueryMap Map<String, Object> options);


    /**
     * 14.热播排行
     */
    @GET("v1.articles/gethot")
    Observable<BaseResponse<BasePageResponse<HoListBean>>> getHotMediaList(@QueryMap Map<String, Object> options);

    /**
     * 15.我喜欢列表
     */
    @GET("v1.articles/follow")
    Observable<BaseResponse<BasePageResponse<AuthorListBean>>> getLikeAuthorList(@QueryMap Map<String, Object> options);


    /**
     * 16.直播内容
     */
    @GET("v1.articles/getdetail")
    Observable<BaseResponse<MediaDetailBean>> getMediaDetail(@QueryMap Map<String, Object> options);

    /**
     * 17.作者主页
     */
    @GET("v1.articles/gethomepage")
    Observable<BaseResponse<AuthorDetailBean>> getAuthorDetail(@QueryMap Map<String, Object> options);


    /**
     * 18.喜欢按钮
     */
    @POST("v1.operation/setfollow")
    Observable<BaseResponse<List<String>>> followAuthor(@QueryMap Map<String, Object> options);


    /**
     * 19.我喜欢的录播列表
     */
    @GET("v1.articles/getfollow")
    Observable<BaseResponse<BasePageResponse<HoListBean>>> getMyLikeMediaList(@QueryMap Map<String, Object> options);


    /**
     * 20.单个录播收藏
     */
    @POST("v1.articles/collection")
    Observable<BaseResponse<List<String>>> followMedia(@QueryMap Map<String, Object> options);

    /**
     * 22.获取评论
     */
    @POST("v1.comment/get")
    Observable<BaseResponse<List<CommListBean>>> getCommentList(@QueryMap Map<String, Object> options);


    /**
     * 23.评论点赞
     */
    @POST("v1.comment/praise")
    Observable<BaseResponse<List<String>>> followComment(@QueryMap Map<String, Object> options);


    /**
     * 25.搜索
     */

    @GET("v1.search/index")
    Observable<BaseResponse<BasePageResponse<HoListBean>>> searchMedia(@QueryMap Map<String, Object> options);

    /**
     * 26.搜索
     */

    @GET("v1.search/index")
    Observable<BaseResponse<BasePageResponse<CourseListBean>>> searchCourse(@QueryMap Map<String, Object> options);


    /**
     * 27.搜索
     */

    @GET("v1.search/index")
    Observable<BaseResponse<BasePageResponse<GoodsListBean>>> searchGoods(@QueryMap Map<String, Object> options);


    /**
     * 28.物品分类
     */

    @GET("v1.goods/classify")
    Observable<BaseResponse<List<GoodsTypeBean>>> getGoodsType(@QueryMap Map<String, Object> options);

    /**
     * 29.根据分类获取物品列表
     */

    @GET("v1.goods/getlist")
    Observable<BaseResponse<BasePageResponse<GoodsListBean>>> getGoodsListByType(@QueryMap Map<String, Object> options);


    /**
     * 30.课程分类
     */

    @GET("v1.articles/getcategory")
    Observable<BaseResponse<List<CatalogBean>>> getCatalogList(@QueryMap Map<String, Object> options);

    /**
     * 31.课程列表
     */
    @GET("v1.articles/getcourse")
    Observable<BaseResponse<BasePageResponse<CourseListBean>>> getCourseList(@QueryMap Map<String, Object> options);


    /**
     * 32.课程热门
     */

    @GET("v1.articles/getlable")
    Observable<BaseResponse<List<LabelBean>>> getHotLabel(@QueryMap Map<String, Object> options);


    /**
     * 33.热门搜索
     */
    @GET("v1.search/hot")
    Observable<BaseResponse<List<SearchBean>>> getHotSearchList(@QueryMap Map<String, Object> options);


    /**
     * 34.用户声明
     */
    @GET("v1.agreement/get")
    Observable<BaseResponse<AppointmentBean>> getAppointment(@QueryMap Map<String, Object> options);


    /**
     * 35.意见反馈
     */
    @POST("v1.feedback/feed")
    Observable<BaseResponse<List<String>>> commitSuggest(@QueryMap Map<String, Object> options);

    /**
     * 38.课程详情
     */
    @POST("v1.articles/getcoursedetail")
    Observable<BaseResponse<CourseDetailBean>> getCourseDetail(@QueryMap Map<String, Object> options);

    /**
     * 39.首页Banner图
     */
    @GET("v1.banner/index")
    Observable<BaseResponse<List<BannerListBean>>> getBanner(@QueryMap Map<String, Object> options);


    /**
     * 42.我的消息列表
     */
    @GET("v1.msg/unread")
    Observable<BaseResponse<List<MessageCentetListBean>>> getUnReadMessageList(@QueryMap Map<String, Object> options);


    /**
     * 43.我的消息列表
     */
    @GET("v1.msg/msglist")
    Observable<BaseResponse<BasePageResponse<OrderMessageDeailBean>>> getOrderMessageDetailList(@QueryMap Map<String, Object> options);

    /**
     * 44.我的消息列表
     */
    @GET("v1.msg/msglist")
    Observable<BaseResponse<BasePageResponse<CommentMessageDeailBean>>> getCommentMessageDetailList(@QueryMap Map<String, Object> options);

    /**
     * 45.我的消息列表
     */
    @GET("v1.msg/msglist")
    Observable<BaseResponse<BasePageResponse<SystemMessageDeailBean>>> getSystemMessageDetailList(@QueryMap Map<String, Object> options);

    /**
     * 46.我的消息列表
     */
    @GET("v1.msg/msglist")
    Observable<BaseResponse<BasePageResponse<AwesomeMessageDeailBean>>> getAwesomeMessageDetailList(@QueryMap Map<String, Object> options);

    /**
     * 47.用户分享回调
     */
    @POST("v1.operation/sharecallback")
    Observable<BaseResponse<List<String>>> notifyShare(@QueryMap Map<String, Object> options);

    /**
     * 49.获取评论回复详情
     */
    @GET("v1.comment/getreplay")
    Observable<BaseResponse<CommentDetailBean>> getCommentDetail(@QueryMap Map<String, Object> options);

    /**
     * 50.发送评论
     */
    @POST("v1.comment/set")
    Observable<BaseResponse<BaseBen>> sendComment(@QueryMap Map<String, Object> options);


    /**
     * 51.课程收藏
     */
    @POST("v1.operation/setfollow")
    Observable<BaseResponse<List<String>>> collectAhthor(@QueryMap Map<String, Object> options);


    /**
     * 52.课程收藏列表
     */
    @GET("v1.personal/collect")
    Observable<BaseResponse<BasePageResponse<HoListBean>>> getCollectList(@QueryMap Map<String, Object> options);


    /**
     * 53.删除收藏
     */
    @POST("v1.personal/collectdel")
    Observable<BaseResponse<List<String>>> deleteCollect(@QueryMap Map<String, Object> options);

    /**
     * 54.历史记录
     */
    @GET("v1.personal/history")
    Observable<BaseResponse<BasePageResponse<ScanHistoryListBean>>> getScanHistoryList(@QueryMap Map<String, Object> options);

    /**
     * 55.获取收货地址列表
     */
    @GET("v1.address/index")
    Observable<BaseResponse<List<AddressBean>>> getAddressList(@QueryMap Map<String, Object> options);

    /**
     * 59.获取购物车
     */
    @GET("v1.goods/carlist")
    Observable<BaseResponse<BasePageResponse<ShopCarGoodsBean>>> getCarGoodsList(@QueryMap Map<String, Object> options);

    /**
     * 61.添加地址
     */
    @POST("v1.address/add")
    Observable<BaseResponse<List<String>>> addAddress(@QueryMap Map<String, Object> options);

    /**
     * 62.删除地址
     */
    @POST("v1.address/delete")
    Observable<BaseResponse<List<String>>> deleteAddress(@QueryMap Map<String, Object> options);


    /**
     * 63.编辑地址
     */
    @POST("v1.address/update")
    Observable<BaseResponse<List<String>>> editAddress(@QueryMap Map<String, Object> options);


    /**
     * 66.物品列表
     */

    @GET("v1.goods/choose")
    Observable<BaseResponse<BasePageResponse<GoodsListBean>>> getGoodsListByPlat(@QueryMap Map<String, Object> options);

    /**
     * 67.物品详情
     */

    @GET("v1.goods/detail")
    Observable<BaseResponse<GoodsDetailBean>> getGoodsDetail(@QueryMap Map<String, Object> options);

    /**
     * 68.获取购物车数量
     */

    @GET("v1.goods/carnum")
    Observable<BaseResponse<ShopCarNumBean>> getShopCarCount(@QueryMap Map<String, Object> options);

    /**
     * 69.添加购物车
     */
    @GET("v1.goods/addcar")
    Observable<BaseResponse<List<String>>> addToShopCar(@QueryMap Map<String, Object> options);

    /**
     * 70.添加购物车中数量
     */
    @POST("v1.goods/carnumadd")
    Observable<BaseResponse<List<String>>> changeGoodNum(@QueryMap Map<String, Object> options);


    /**
     * 71.购物车删除商品
     */
    @POST("v1.goods/cardel")
    Observable<BaseResponse<List<String>>> removeGoods(@QueryMap Map<String, Object> options);

    /**
     * 72.我的优惠券
     */

    @GET("v1.coupon/index")
    Observable<BaseResponse<BasePageResponse<MyCouponListBean>>> getMyCouponList(@QueryMap Map<String, Object> options);


    /**
     * 73.领取优惠券
     */
    @POST("v1.coupon/receive")
    Observable<BaseResponse<List<String>>> takeCoupon(@QueryMap Map<String, Object> options);


    /**
     * 75.获取用户可用优惠券
     */

    @GET("v1.coupon/ticket")
    Observable<BaseResponse<List<CouponListBean>>> getCouponList(@QueryMap Map<String, Object> options);


    /**
     * 76.提交订单
     */
    @POST("v1.order/submit")
    Observable<BaseResponse<WXOrderBean>> makeOrderByWx(@QueryMap Map<String, Object> options);


    /**
     * 77.获取支付信息
     */
    @POST("v1.order/pay")
    Observable<BaseResponse<WXOrderBean>> getPayInfoByWx(@QueryMap Map<String, Object> options);

    /**
     * 78.获取支付信息
     */
    @POST("v1.order/pay")
    Observable<BaseResponse<AliOrderBean>> getPayInfoByAli(@QueryMap Map<String, Object> options);


    /**
     * 81.物品分类列表
     */

    @GET("v1.goods/plat")
    Observable<BaseResponse<BasePageResponse<GoodsTypeBean>>> getGoodsPlat(@QueryMap Map<String, Object> options);

    /**
     * 82.订单列表
     */

    @GET("v1.order/index")
    Observable<BaseResponse<BasePageResponse<OrderListBean>>> getMyOrderList(@QueryMap Map<String, Object> options);


    /**
     * 83.订单详情
     */

    @GET("v1.order/orderdetail")
    Observable<BaseResponse<BasePageResponse<OrderDetailsBean>>> getOrderDetail(@QueryMap Map<String, Object> options);


    /**
     * 84.举报
     */
    @POST("v1.comment/report")
    Observable<BaseResponse<List<String>>> reportComment(@QueryMap Map<String, Object> options);


    /**
     * 85.提交订单
     */
    @POST("v1.order/submit")
    Observable<BaseResponse<AliOrderBean>> makeOrderByAli(@QueryMap Map<String, Object> options);

    /**
     * 90.取消订单
     */
    @POST("v1.order/cancel")
    Observable<BaseResponse<List<String>>> cancelOrder(@QueryMap Map<String, Object> options);


    /**
     * 91.确认收货
     */
    @POST("v1.order/receiving")
    Observable<BaseResponse<List<String>>> receiveGoods(@QueryMap Map<String, Object> options);


    /**
     * 92.评论
     */
    @POST("v1.order/evaluate")
    Observable<BaseResponse<List<String>>> commentOrder(@QueryMap Map<String, Object> options);

    /**
     * 订单评论列表
     */
    @GET("v1.order/getevaluate")
    Observable<BaseResponse<BasePageResponse<OrderCommentBean>>> getOrderCommentList(@QueryMap Map<String, Object> options);


    /**
     * 93.删除订单
     */
    @POST("v1.order/del")
    Observable<BaseResponse<List<String>>> deleteOrder(@QueryMap Map<String, Object> options);

    /**
     * 95.申请退款
     */
    @POST("v1.order/refund")
    Observable<BaseResponse<List<String>>> repay(@QueryMap Map<String, Object> options);

    /**
     * 96.申请退款带图片
     */
    @Multipart
    @POST("v1.order/refund")
    Observable<BaseResponse<List<String>>> repayWithImage(@Part List<MultipartBody.Part> list, @QueryMap Map<String, Object> options);


    /**
     * 97.取消申请退款
     */
    @POST("v1.order/cancelrefund")
    Observable<BaseResponse<List<String>>> cancelRepay(@QueryMap Map<String, Object> options);

    /**
     * 我的课程列表
     */
    @GET("v1.personal/mycourse")
    Observable<BaseResponse<BasePageResponse<MyCourseListBean>>> getMyCourseList(@QueryMap Map<String, Object> options);

    /**
     * 99.邮箱换绑
     */
    @GET("v1.bind/replaceeamil")
    Observable<BaseResponse<List<String>>> changeEmail(@QueryMap Map<String, Object> options);

}
