/*
 * Sends the address requests of the signed-in user to the server without blocking: saved user
 * addresses, a general address list, a four-level province, city, county and town region list, and
 * adding, updating and deleting saved addresses. The constructor reads the logged-in user once and
 * builds one LiteHttp client that every method shares. Each public method first checks that user.
 * It then fills a new multipart form that always ends with the user's token, wraps the form in a
 * typed JSON request whose listener comes from the caller's callback, and passes it to
 * executeAsync. Results come back through the callback. When no user was logged in at
 * construction, every method shows the login-expired prompt and sends nothing.
 */
package com.meldabex.reading.network;

import android.content.Context;

import com.litesuits.http.HttpConfig;
import com.litesuits.http.LiteHttp;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.request.content.multi.MultipartBody;
import com.litesuits.http.request.content.multi.StringPart;
import com.litesuits.http.request.param.HttpMethods;
import com.meldabex.reading.application.MainApplication;
import com.meldabex.reading.bean.Address;
import com.meldabex.reading.bean.JDAddressInfo;
import com.meldabex.reading.bean.User;
import com.meldabex.reading.bean.UserAddress;

import java.util.List;

/**
 * 地址信息的接口
 */
public class AddressApi {
    /**
     * Built once in the constructor and reused for every request this instance sends, so all of
     * them share the same configuration.
     */
    private LiteHttp httpClient;
    /**
     * Read from MainApplication only in the constructor and never reassigned in this class. A
     * later login or logout is therefore not seen, and a new AddressApi must be created to send
     * requests for a different user. Null makes every method stop at its guard.
     */
    private User user = null;
    /**
     * 跳转使用的Activity或fragment的Context
     */
    private final Context context;

    /**
     * Must be built after login: the user is captured here, not looked up on each call.
     */
    public AddressApi(Context c) {
        user = MainApplication.getInstance().getLoginUser();
        context = c;
        // POST is the default method, so the forms below go out as POST bodies. Retries are set to
        // 0, so a failed attempt is not retried. Network detection is on, while debugging and
        // statistics are off. Both timeouts are given in milliseconds.
        HttpConfig httpConfig = new HttpConfig(c)
                .setDebugged(false)
                .setDetectNetwork(true).setDoStatistics(false)
                .setDefaultHttpMethod(HttpMethods.Post)
                .setUserAgent("Mozilla/5.0 (...)")
                .setDefaultMaxRetryTimes(0)
                .setTimeOut(225000, 225000);//225秒
        // Creates a client backed by the Apache HTTP stack with the configuration above.
        httpClient = LiteHttp.newApacheHttpClient(httpConfig);
    }

    /**
     * 获取地址列表
     *
     * @param page 页码
     */
    public JsonAbsRequest fetchAddressList(int page, HttpCallback<Result<List<Address>>> callback) {
        // The same guard opens every method. It passes the still-null user to the prompt and
        // returns null, so callers of the fetch methods must handle a null request.
        if (user == null) {
            LoginExpiredPrompt prompt=new LoginExpiredPrompt();
            prompt.showLoginExpired(context,user);
            return null;
        }
        MultipartBody parts = new MultipartBody();
        // Numbers are sent as text through string concatenation; for example, page 3 becomes "3".
        parts.addPart(new StringPart("page", page + ""));
        parts.addPart(new StringPart("userId", user.getId() + ""));
        // The current library is read at call time, unlike the user. libraryId is sent only when
        // the application has one, so the form can lack that field.
        if (MainApplication.getInstance().getLibrary() != null) {
            parts.addPart(new StringPart("libraryId", MainApplication.getInstance().getLibrary().getId() + ""));
        }

        parts.addPart(new StringPart("token", user.getToken()));
        // The request subclass fixes the type the JSON reply is parsed into, here
        // Result<List<Address>>. The listener built by CallbackAdapter links that reply to the
        // callback.
        JsonAbsRequest req = new AddressListRequest(this, ApiUrls.addressListUrl).setHttpListener(new CallbackAdapter<>().toListener(callback)).
                setHttpBody(parts);
        // executeAsync returns at once. The request is returned so that the caller can keep hold
        // of it while the reply arrives through the listener.
        httpClient.executeAsync(req);
        return req;
    }

    /**
     * 获取市级地址列表
     *
     * @param provinceCode 省级id
     */
    public JsonAbsRequest fetchJdCityList(int page, String provinceCode, HttpCallback<Result<List<JDAddressInfo>>> callback) {
        if (user == null) {
            LoginExpiredPrompt prompt=new LoginExpiredPrompt();
            prompt.showLoginExpired(context,user);
            return null;
        }
        MultipartBody parts = new MultipartBody();
        parts.addPart(new StringPart("page", page + ""));
        // The province code goes out exactly as the caller passed it, under the field name
        // provinceId.
        parts.addPart(new StringPart("provinceId", provinceCode));
        parts.addPart(new StringPart("userId", user.getId() + ""));
        parts.addPart(new StringPart("token", user.getToken()));
        JsonAbsRequest req = new JDAddressListRequestV2(this, ApiUrls.addressCityUrl).setHttpListener(new CallbackAdapter<>().toListener(callback)).
                setHttpBody(parts);
        httpClient.executeAsync(req);
        return req;
    }

    /**
     * 删除地址
     *
     * @param addressId 地址id
     */
    public JsonAbsRequest deleteUserAddress(Long addressId, HttpCallback<Result<String>> callback) {
        // Returns null instead of a request when no user was captured.
        if (user == null) {
            LoginExpiredPrompt prompt=new LoginExpiredPrompt();
            prompt.showLoginExpired(context,user);
            return null;
        }
        MultipartBody parts = new MultipartBody();
        parts.addPart(new StringPart("userAddressId", addressId + ""));
        parts.addPart(new StringPart("userId", user.getId() + ""));
        parts.addPart(new StringPart("token", user.getToken()));
        // The reply is parsed as Result<String>.
        JsonAbsRequest req = new DeleteUserAddressRequest(this, ApiUrls.defaultAddressUrl).setHttpListener(new CallbackAdapter<>().toListener(callback)).
                setHttpBody(parts);
        httpClient.executeAsync(req);
        return req;
    }

    /**
     * 获取我的地址详情
     *
     * @param userAddressId 地址id
     */
    public void fetchUserAddress(long userAddressId, HttpCallback<Result<UserAddress>> callback) {
        // This method returns void, so unlike the fetch methods the caller gets no request object,
        // even when one was sent.
        if (user == null) {
            LoginExpiredPrompt prompt=new LoginExpiredPrompt();
            prompt.showLoginExpired(context,user);
            return ;
        }
        MultipartBody parts = new MultipartBody();
        parts.addPart(new StringPart("userAddressId", userAddressId + ""));
        parts.addPart(new StringPart("userId", user.getId() + ""));
        parts.addPart(new StringPart("token", user.getToken()));
        JsonAbsRequest req = new UserAddressDetailRequest(this, ApiUrls.deleteAddressUrl).setHttpListener(new CallbackAdapter<>().toListener(callback)).
                setHttpBody(parts);
        httpClient.executeAsync(req);
    }

    /**
     * 添加地址
     *
     * @param receiveName     收件人姓名
     * @param receivePhone    收件人联系方式
     * @param title           备注
     */
    public void addUserAddress(String receiveName, String receivePhone, String title, String provinceName, Long provinceId, String cityName, Long cityId, String countyName, Long countyId, String townName, Long townId, HttpCallback<Result<UserAddress>> callback) {
        if (user == null) {
            LoginExpiredPrompt prompt=new LoginExpiredPrompt();
            prompt.showLoginExpired(context,user);
            return ;
        }
        MultipartBody parts = new MultipartBody();
        // Title, receiver name and receiver phone are passed through without a default value,
        // unlike the region fields below.
        parts.addPart(new StringPart("title", title));
        // Each region level gets a default: a null name is sent as an empty string and a null id
        // as "0". For example, an address with no town sends townName "" and townId "0". The four
        // levels always appear in the order province, city, county, town.
        parts.addPart(new StringPart("provinceName", provinceName == null ? "" : provinceName));
        parts.addPart(new StringPart("provinceId", provinceId == null ? "0" : (provinceId + "")));
        parts.addPart(new StringPart("cityName", cityName == null ? "" : cityName));
        parts.addPart(new StringPart("cityId", cityId == null ? "0" : (cityId + "")));
        parts.addPart(new StringPart("countyName", countyName == null ? "" : countyName));
        parts.addPart(new StringPart("countyId", countyId == null ? "0" : (countyId + "")));
        parts.addPart(new StringPart("townName", townName == null ? "" : townName));
        parts.addPart(new StringPart("townId", townId == null ? "0" : (townId + "")));
        parts.addPart(new StringPart("receiveName", receiveName));
        parts.addPart(new StringPart("receivePhone", receivePhone));
        parts.addPart(new StringPart("userId", user.getId() + ""));
        parts.addPart(new StringPart("token", user.getToken()));
        // The reply is parsed as Result<UserAddress> and handed to the callback.
        JsonAbsRequest req = new UserAddressRequest2(this, ApiUrls.addAddressUrl).setHttpListener(new CallbackAdapter<>().toListener(callback)).
                setHttpBody(parts);
        httpClient.executeAsync(req);
    }

    /**
     * 修改地址
     *
     * @param receiveName     收件人姓名
     * @param receivePhone    收件人联系方式
     * @param title           备注
     * @param userAddressId   收件人地址id
     */
    public void updateUserAddress(String receiveName, String receivePhone, String title, long userAddressId, String provinceName, Long provinceId, String cityName, Long cityId, String countyName, Long countyId, String  townName, Long townId, HttpCallback<Result<UserAddress>> callback) {
        if (user == null) {
            LoginExpiredPrompt prompt=new LoginExpiredPrompt();
            prompt.showLoginExpired(context,user);
            return ;
        }
        MultipartBody parts = new MultipartBody();
        // The region fields use the same null defaults as addUserAddress.
        parts.addPart(new StringPart("title", title));
        parts.addPart(new StringPart("provinceName", provinceName == null ? "" : provinceName));
        parts.addPart(new StringPart("provinceId", provinceId == null ? "0" : (provinceId + "")));
        parts.addPart(new StringPart("cityName", cityName == null ? "" : cityName));
        parts.addPart(new StringPart("cityId", cityId == null ? "0" : (cityId + "")));
        parts.addPart(new StringPart("countyName", countyName == null ? "" : countyName));
        parts.addPart(new StringPart("countyId", countyId == null ? "0" : (countyId + "")));
        parts.addPart(new StringPart("townName", townName == null ? "" : townName));
        parts.addPart(new StringPart("townId", townId == null ? "0" : (townId + "")));

        // userAddressId is a primitive long, so it is always sent as a number; it selects the
        // address to change.
        parts.addPart(new StringPart("userAddressId", userAddressId + ""));
        parts.addPart(new StringPart("receiveName", receiveName));
        parts.addPart(new StringPart("receivePhone", receivePhone));
        parts.addPart(new StringPart("userId", user.getId() + ""));
        parts.addPart(new StringPart("token", user.getToken()));
        // Uses UserAddressRequest here, while addUserAddress uses UserAddressRequest2.
        JsonAbsRequest req = new UserAddressRequest(this, ApiUrls.editAddressUrl).setHttpListener(new CallbackAdapter<>().toListener(callback)).
                setHttpBody(parts);
        httpClient.executeAsync(req);
    }

    /**
     * 获取省级地址列表
     */
    public JsonAbsRequest fetchJdProvinceList(int page, HttpCallback<Result<List<JDAddressInfo>>> callback) {
        // The province list is the top region level and takes no parent code. The city, county and
        // town lists each send the parent level's code as provinceId, cityId and countyId.
        if (user == null) {
            LoginExpiredPrompt prompt=new LoginExpiredPrompt();
            prompt.showLoginExpired(context,user);
            return null;
        }
        MultipartBody parts = new MultipartBody();
        // Only the page number, userId and token are sent.
        parts.addPart(new StringPart("page", page + ""));
        parts.addPart(new StringPart("userId", user.getId() + ""));
        parts.addPart(new StringPart("token", user.getToken()));
        JsonAbsRequest req = new JDAddressListRequest(this, ApiUrls.addressProvinceUrl).setHttpListener(new CallbackAdapter<>().toListener(callback)).
                setHttpBody(parts);
        httpClient.executeAsync(req);
        return req;
    }

    /**
     * 获取区县级地址列表
     *
     * @param cityCode 市级id
     */
    public JsonAbsRequest fetchJdCountyList(int page, String cityCode, HttpCallback<Result<List<JDAddressInfo>>> callback) {
        if (user == null) {
            LoginExpiredPrompt prompt=new LoginExpiredPrompt();
            prompt.showLoginExpired(context,user);
            return null;
        }
        MultipartBody parts = new MultipartBody();
        parts.addPart(new StringPart("page", page + ""));
        // The city code is sent under the field name cityId.
        parts.addPart(new StringPart("cityId", cityCode));
        parts.addPart(new StringPart("userId", user.getId() + ""));
        parts.addPart(new StringPart("token", user.getToken()));
        JsonAbsRequest req = new JdCountyListRequest(this, ApiUrls.addressCountyUrl).setHttpListener(new CallbackAdapter<>().toListener(callback)).
                setHttpBody(parts);
        httpClient.executeAsync(req);
        return req;
    }

    /**
     * 获取我的地址列表
     */
    public JsonAbsRequest fetchUserAddressList(int page, HttpCallback<Result<List<UserAddress>>> callback) {
        // Lists the current user's own saved addresses, one page at a time; the reply is
        // Result<List<UserAddress>>.
        if (user == null) {
            LoginExpiredPrompt prompt=new LoginExpiredPrompt();
            prompt.showLoginExpired(context,user);
            return null;
        }
        MultipartBody parts = new MultipartBody();
        parts.addPart(new StringPart("page", page + ""));
        parts.addPart(new StringPart("userId", user.getId() + ""));
        parts.addPart(new StringPart("token", user.getToken()));
        JsonAbsRequest req = new UserAddressListRequest(this, ApiUrls.userAddressListUrl).setHttpListener(new CallbackAdapter<>().toListener(callback)).
                setHttpBody(parts);
        httpClient.executeAsync(req);
        return req;
    }

    /**
     * 获取城镇级地址列表
     *
     * @param countyCode 区县级id
     */
    public JsonAbsRequest fetchJdTownList(int page, String countyCode, HttpCallback<Result<List<JDAddressInfo>>> callback) {
        if (user == null) {
            LoginExpiredPrompt prompt=new LoginExpiredPrompt();
            prompt.showLoginExpired(context,user);
            return null;
        }
        MultipartBody parts = new MultipartBody();
        parts.addPart(new StringPart("page", page + ""));
        // The county code is sent under the field name countyId.
        parts.addPart(new StringPart("countyId", countyCode));
        parts.addPart(new StringPart("userId", user.getId() + ""));
        parts.addPart(new StringPart("token", user.getToken()));
        JsonAbsRequest req = new JdTownListRequest(this, ApiUrls.addressTownUrl).setHttpListener(new CallbackAdapter<>().toListener(callback)).
                setHttpBody(parts);
        httpClient.executeAsync(req);
        return req;
    }


}
