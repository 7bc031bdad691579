/*
 * Retrofit declaration of the app's HTTP endpoints; each method returns a Call that the caller
 * runs with execute or enqueue. @FormUrlEncoded methods send their @Field strings as a form body,
 * and Retrofit leaves out any field whose argument is null. @Body methods send a caller-built
 * RequestBody as is. Several methods share one path and differ only in fields, such as the four
 * posting to admin/LhUserInfo/get/selectSy. The two @GET methods take an absolute @Url and return
 * a raw ResponseBody that the caller must read and close. downloadFile is @Streaming, so that body
 * is not buffered into memory first.
 */
package com.elteto.leheyonghu.interfaces;

import com.elteto.leheyonghu.model.ResultInfo;
import com.elteto.leheyonghu.model.UserInfo;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface ApiService {


    /**
     * 获取商户信息根据商户类型
     */
    @FormUrlEncoded
    @POST("admin/LhUserInfo/get/selectSy")
    Call<ResultInfo> getNearbyMerchantsByType(
            @Field("lon") String lon,
            @Field("lat") String lat,
            @Field("size") String size,
            @Field("current") String current,
            @Field("mcty_pkid") String mcty_pkid,
            @Field("mc_type") String mc_type
    );

    /**
     * 登录并插入用户信息
     *
     * @return 包含 UserInfo 的结果
     */
    @POST("new/logAndInsert")
    Call<ResultInfo<UserInfo>> logAndInsert(@Body RequestBody body);

    /**
     * 获取验证码
     */
    @POST("new/getCode")
    Call<ResultInfo<String>> getCode(@Body RequestBody body);
    /**
     * 支付宝 支付
     */
    @POST("admin/LhPaymentInfo/new/zfbPay")
    Call<ResultInfo> payWithAlipay(@Body RequestBody body);

    /**
     * 微信 支付
     */
    @POST("admin/LhPaymentInfo/new/wxPay")
    Call<ResultInfo> payWithWechat(@Body RequestBody body);

    /**
     * 根据条件获取商家信息
     */
    @FormUrlEncoded
    @POST("admin/LhUserInfo/get/selectSy")
    Call<ResultInfo> getNearbyMerchants(
            @Field("lon") String lon,
            @Field("lat") String lat,
            @Field("size") String size,
            @Field("current") String current,
            @Field("mc_type") String mc_type
            );

    /**
     * Returns a raw ResultInfo, so how to read its payload is left to the caller, as with every
     * untyped return here.
     */
    @POST("admin/LhCouponGetLog/modify/getCpio")
    Call<ResultInfo> getCoupon(@Body RequestBody body);

    /**
     * Same signature as getCoupon, sent to getPasswordCpio instead of getCpio.
     */
    @POST("admin/LhCouponGetLog/modify/getPasswordCpio")
    Call<ResultInfo> getPasswordCoupon(@Body RequestBody body);

    /**
     * insertTaskLe and insertTask below share a signature but are distinct paths, so the method
     * chosen alone decides which endpoint is hit.
     */
    @POST("admin/LhUserTask/new/insertTaskLe")
    Call<ResultInfo> insertLeTask(@Body RequestBody body);

    @POST("admin/LhUserTask/new/insertTask")
    Call<ResultInfo> insertTask(@Body RequestBody body);

    /**
     * Uses POST, not DELETE, carrying the caller's body.
     */
    @POST("admin/LhUserTask/remove/deleteTask")
    Call<ResultInfo> deleteTask(@Body RequestBody body);

    /**
     * Paged query: size and current travel as strings, and a null ustk_type is left out of the
     * form.
     */
    @FormUrlEncoded
    @POST("admin/LhUserTask/get/selectTask")
    Call<ResultInfo> getTasks(
            @Field("usio_pkid") String usio_pkid,   ///用户id
            @Field("size") String size,
            @Field("current") String current,
            @Field("ustk_type") String ustk_type
    );

    /**
     * 根据搜索地址获取商家指定名字的
     *
     * @return 包含商家信息的列表
     */
    @FormUrlEncoded
    @POST("admin/LhUserInfo/get/selectSy")
    Call<ResultInfo> searchMerchantsByName(
            @Field("lon") String lon,
            @Field("lat") String lat,
            @Field("size") String size,
            @Field("current") String current,
            @Field("mcio_nick_name") String mcio_nick_name
            );

    @POST("admin/LhUserInviteLog/new/insert")
    Call<ResultInfo> insert(@Body RequestBody body);

    /**
     * getAddress further down is the only POST here that sends no body at all.
     */
    @POST("admin/LhUserInfo/modify/updateAddress")
    Call<ResultInfo> updateAddress(@Body RequestBody body);

    /**
     * Shares selectRollInfo with getRollInfoByMerchant; this variant sends usrl_goods_type where
     * the other sends mcio_pkid.
     */
    @FormUrlEncoded
    @POST("admin/LhUserRoll/get/selectRollInfo")
    Call<ResultInfo> getRollInfo(
            @Field("usio_pkid") String usio_pkid,   ///用户id
            @Field("usrl_status") String usrl_status,  ///状态
            @Field("size") String size,
            @Field("current") String current,
            @Field("usrl_goods_type") String usrl_goods_type
    );


    /**
     * 核销优惠券
     */
    @POST("admin/LhUserRoll/modify/updateHxYh")
    Call<ResultInfo> redeemRoll(@Body RequestBody body);


    /**
     * 查询商户视频
     */
    @POST("admin/LhMerchantVideo/get/selectRm")
    Call<ResultInfo> getMerchantVideos(@Body RequestBody body);

    /**
     * 核销优惠券
     */
    @POST("admin/LhUserRoll/modify/updatePlHxYh")
    Call<ResultInfo> batchRedeemRoll(@Body RequestBody body);



    /**
     * Fourth caller of selectSy, sending only location and paging with no type or name field.
     */
    @FormUrlEncoded
    @POST("admin/LhUserInfo/get/selectSy")
    Call<ResultInfo> getNearbyList(@Field("lon") String lon,
                                       @Field("lat") String lat,
                                       @Field("size") String size,
                                       @Field("current") String current
    );
    /**
     * Same path and first four fields as getRollInfo, with mcio_pkid as the last field.
     */
    @FormUrlEncoded
    @POST("admin/LhUserRoll/get/selectRollInfo")
    Call<ResultInfo> getRollInfoByMerchant(
            @Field("usio_pkid") String usio_pkid,   ///用户id
            @Field("usrl_status") String usrl_status,  ///状态
            @Field("size") String size,
            @Field("current") String current,
            @Field("mcio_pkid") String mcio_pkid
    );

    /**
     * 更换用户支付宝
     */
    @POST("admin/LhUserInfo/modify/updateZfb")
    Call<ResultInfo> updateAlipay(@Body RequestBody body);
    /**
     * 更换用户头像
     */
    @POST("admin/LhUserInfo/modify/updateFace")
    Call<ResultInfo> updateAvatar(@Body RequestBody body);

    /**
     * 修改推广码
     */
    @POST("admin/LhUserInfo/modify/updatePromoter")
    Call<ResultInfo> updatePromoter(@Body RequestBody body);

    /**
     * Paged list keyed by usio_pkid and posted to selectAppCpio.
     */
    @FormUrlEncoded
    @POST("admin/LhCouponInfo/get/selectAppCpio")
    Call<ResultInfo> getAppCoupons(
            @Field("usio_pkid") String usio_pkid,   ///用户id
            @Field("size") String size,   ///获取数
            @Field("current") String current ///当前页数
    );

    @POST("admin/SysCarouselInfo/get/selectAll")
    Call<ResultInfo> getCarousels(@Body RequestBody body);

    /**
     * 获取商品详情
     */
    @POST("admin/LhMerchantGoods/get/selectdetails")
    Call<ResultInfo> getGoodsDetails(@Body RequestBody body);

    /**
     * Path under LhMerchantInfo, distinct from getUserDetails, which posts to
     * LhUserInfo/get/selectDetails and returns a typed result.
     */
    @POST("admin/LhMerchantInfo/get/selectDetails")
    Call<ResultInfo> getMerchantDetails(@Body RequestBody body);

    /**
     * 接口描述: 查询余额收支记录
     */
    @FormUrlEncoded
    @POST("admin/LhUserInfo/get/selectBalanceMoney")
    Call<ResultInfo> getBalanceMoneyRecords(
            @Field("usio_pkid") String usio_pkid,   ///用户id
            @Field("size") String size,   ///获取数
            @Field("current") String current, ///当前页数
            @Field("created_date") String created_date, ///日期
            @Field("ustd_type") String ustd_type
    );


    /**
     * 更新余额
     */
    @POST("admin/LhUserInfo/modify/updateBalanceMoney")
    Call<ResultInfo> updateBalance(@Body RequestBody body);


    /**
     * Posts to insertMcioPacket; insertRedPacket below uses a different path under the same
     * controller.
     */
    @POST("admin/LhUserGetMoney/new/insertMcioPacket")
    Call<ResultInfo> insertPacket(@Body RequestBody body);

    /**
     * 领取红包
     */
    @POST("admin/LhUserGetMoney/new/insertRedPacket")
    Call<ResultInfo> insertRedPacket(@Body RequestBody body);


    /**
     * 我的优惠卡
     */
    @POST("admin/LhCouponGetLog/get/selectByUsioPkid")
    Call<ResultInfo> getCouponsByUser(@Body RequestBody body);


    @POST("admin/SysDictionaryInfo/get/selectById")
    Call<ResultInfo> getDictionaryById(@Body RequestBody body);


   /**
    * 查询用户收获地址
    */
   @POST("admin/LhUserInfo/get/selectAddress")
   Call<ResultInfo<UserInfo>> getAddress();

    /**
     * Creates through insertRoll, while redeemRoll and batchRedeemRoll above modify entries under
     * the same LhUserRoll controller.
     */
    @POST("admin/LhUserRoll/new/insertRoll")
    Call<ResultInfo> insertRoll(@Body RequestBody body);


    /**
     * Typed as ResultInfo<UserInfo>, like logAndInsert and getAddress, so the payload is declared
     * as UserInfo rather than left untyped.
     */
    @POST("admin/LhUserInfo/get/selectDetails")
    Call<ResultInfo<UserInfo>> getUserDetails(@Body RequestBody body);


    /**
     * 获取access_token
     *
     * @return access_token 返回结果
     */
    @GET
    Call<ResponseBody> fetchAccessToken(@Url String url, @Query("grant_type") String grantType, @Query("client_id") String clientId, @Query("client_secret") String clientSecret);

    /**
     * 动态下载文件。
     *
     * @param url 文件的完整 URL
     */

    @Streaming
    @GET
    Call<ResponseBody> downloadFile(@Url String url);
}
