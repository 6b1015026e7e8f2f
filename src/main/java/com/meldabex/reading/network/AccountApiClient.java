/*
 * Wraps the account, bank-card, withdrawal and promotion endpoints as asynchronous multipart POST
 * calls made through one LiteHttp client. The constructor takes a snapshot of the logged-in user
 * and builds that client. Every public method then checks the snapshot; if no user is logged in,
 * it shows the login-expired prompt and returns null. Otherwise it fills a MultipartBody with its
 * arguments plus the current library id and, in most methods, the user id and stored token. It
 * wraps the body in a typed JsonAbsRequest bound to an ApiUrls endpoint and runs it
 * asynchronously. Results reach the caller only through the HttpCallback, which CallbackAdapter
 * converts into a LiteHttp listener.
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
import com.meldabex.reading.bean.BankCardInfo;
import com.meldabex.reading.bean.BankInfo;
import com.meldabex.reading.bean.ByPromotionInfo;
import com.meldabex.reading.bean.MoneyDetail;
import com.meldabex.reading.bean.PromotionDetails;
import com.meldabex.reading.bean.PromotionInfo;
import com.meldabex.reading.bean.PromotionRule;
import com.meldabex.reading.bean.PromotionStatus;
import com.meldabex.reading.bean.SquareInfo;
import com.meldabex.reading.bean.User;
import com.meldabex.reading.bean.VerifyUserTokenInfo;

import java.util.List;

public class AccountApiClient {
    /**
     * Serves as the context for the LiteHttp configuration and as the host passed to the
     * login-expired prompt.
     */
    private final Context context;
    /**
     * One client is shared by every call this instance makes, so they all use the same retry,
     * timeout and method settings.
     */
    private LiteHttp http;
    /**
     * The user is read once in the constructor and nothing in this class reassigns it. If a
     * different user logs in, or the first login happens after construction, a new instance is
     * needed.
     */
    private User user = null;

    public AccountApiClient(Context context) {
        this.context = context;
        final MainApplication app = MainApplication.getInstance();
        user = app.getLoginUser();
        // Sets up an Apache-backed client with POST as the default method, debug logging on,
        // network detection on and statistics off. With zero retries a failed call is not resent,
        // and both timeouts are 225 * 1000 ms, which is 225 seconds.
        this.http = LiteHttp.newApacheHttpClient(new HttpConfig(context).setDebugged(true)
                .setDetectNetwork(true)
                .setDoStatistics(false)
                .setDefaultHttpMethod(HttpMethods.Post)
                .setUserAgent("Mozilla/5.0 (...)")
                .setDefaultMaxRetryTimes(0).setTimeOut(225 * 1000, 225 * 1000));
    }

    public JsonAbsRequest loadBankCards(final HttpCallback<Result<List<BankCardInfo>>> callback) {
        // Every method shares this guard. It passes the null user to the prompt and returns null
        // before building a body, so neither the server nor the callback is ever reached, and
        // callers must handle the null return.
        if (user == null) {
            new LoginExpiredPrompt().showLoginExpired(context, user);
            return null;
        }
        MultipartBody body = new MultipartBody();
        // The library id is read from the application at call time, not at construction, so it
        // follows the currently selected library, which must be set. Appending "" turns the id
        // into the string a StringPart needs.
        body.addPart(new StringPart("libraryId", MainApplication.getInstance().getLibrary().getId() + ""));
        body.addPart(new StringPart("userId", user.getId() + ""));
        body.addPart(new StringPart("token", user.getToken()));
        // The request subclass fixes the type the JSON reply is parsed into, here
        // Result<List<BankCardInfo>>. Its listener and body are attached before execution.
        JsonAbsRequest request = new BankCardListRequest(this, ApiUrls.bankCardListUrl).setHttpListener(new CallbackAdapter().toListener(callback)).setHttpBody(body);
        // Returns at once; the callback fires later on success or failure.
        http.executeAsync(request);
        // Returns the request so the caller keeps a handle on the pending call.
        return request;
    }

    /**
     * Looks up the bank behind cardNumber. The number is sent exactly as given, with no formatting
     * or checks here.
     */
    public JsonAbsRequest loadBankInfo(String cardNumber, final HttpCallback<Result<BankInfo>> callback) {
        if (user == null) {
            new LoginExpiredPrompt().showLoginExpired(context, user);
            return null;
        }
        MultipartBody body = new MultipartBody();
        body.addPart(new StringPart("cardNumber", cardNumber));
        body.addPart(new StringPart("libraryId", MainApplication.getInstance().getLibrary().getId() + ""));
        body.addPart(new StringPart("userId", user.getId() + ""));
        body.addPart(new StringPart("token", user.getToken()));
        JsonAbsRequest request = new BankInfoRequest(this, ApiUrls.bankNameByCardNumberUrl).setHttpListener(new CallbackAdapter().toListener(callback)).setHttpBody(body);
        http.executeAsync(request);
        return request;
    }

    /**
     * Applies for extender status. The server receives the name and phone as given.
     */
    public JsonAbsRequest addExtender(String extenderName, String extenderPhone, final HttpCallback<Result<String>> callback) {
        if (user == null) {
            new LoginExpiredPrompt().showLoginExpired(context, user);
            return null;
        }
        MultipartBody body = new MultipartBody();
        body.addPart(new StringPart("extenderName", extenderName));
        body.addPart(new StringPart("extenderPhone", extenderPhone));
        // The card number is taken from the user's library record through getUserLibrary, not from
        // an argument.
        body.addPart(new StringPart("extenderCardNumber", MainApplication.getInstance().getUserLibrary().getCardNumber()));
        body.addPart(new StringPart("libraryId", MainApplication.getInstance().getLibrary().getId() + ""));
        // From here on several endpoints expect the user id under extenderId or extendId instead
        // of userId, so the key must match the endpoint.
        body.addPart(new StringPart("extenderId", user.getId() + ""));
        body.addPart(new StringPart("token", user.getToken()));
        JsonAbsRequest request = new CouponStringRequest(this, ApiUrls.applyExtenderUrl).setHttpListener(new CallbackAdapter().toListener(callback)).setHttpBody(body);
        http.executeAsync(request);
        return request;
    }

    /**
     * Binds a bank card to the user. All three card fields pass through unchanged.
     */
    public JsonAbsRequest addBankCard(String bankCardName, String bankCardType, String bankCardNumber, final HttpCallback<Result<String>> callback) {
        if (user == null) {
            new LoginExpiredPrompt().showLoginExpired(context, user);
            return null;
        }
        MultipartBody body = new MultipartBody();
        body.addPart(new StringPart("bankCardName", bankCardName));
        body.addPart(new StringPart("bankCardType", bankCardType));
        body.addPart(new StringPart("bankCardNumber", bankCardNumber));
        body.addPart(new StringPart("libraryId", MainApplication.getInstance().getLibrary().getId() + ""));
        body.addPart(new StringPart("extenderId", user.getId() + ""));
        body.addPart(new StringPart("token", user.getToken()));
        JsonAbsRequest request = new ApiStringRequestC(this, ApiUrls.bindBankCardUrl).setHttpListener(new CallbackAdapter().toListener(callback)).setHttpBody(body);
        http.executeAsync(request);
        return request;
    }

    /**
     * Submits a cash-out. The amount arrives as the caller's string and is not parsed or
     * range-checked here.
     */
    public JsonAbsRequest applyWithdrawal(String extenderInfoId, String type, String rawBankCardName, String rawBankCardType, String bankCardNumber, String money, final HttpCallback<Result<String>> callback) {
        if (user == null) {
            new LoginExpiredPrompt().showLoginExpired(context, user);
            return null;
        }
        MultipartBody body = new MultipartBody();
        body.addPart(new StringPart("type", type));
        // Only the card name and type are replaced with an empty string when null, so both parts
        // are always present. The other arguments are sent as received.
        final String bankCardName = rawBankCardName == null?"":rawBankCardName;
        final String bankCardType = rawBankCardType == null?"":rawBankCardType;
        body.addPart(new StringPart("extenderInfoId", extenderInfoId));
        body.addPart(new StringPart("bankCardName", bankCardName));
        body.addPart(new StringPart("bankCardType", bankCardType));
        body.addPart(new StringPart("bankCardNumber", bankCardNumber));
        body.addPart(new StringPart("money", money));
        body.addPart(new StringPart("libraryId", MainApplication.getInstance().getLibrary().getId() + ""));
        body.addPart(new StringPart("extenderId", user.getId() + ""));
        body.addPart(new StringPart("token", user.getToken()));
        JsonAbsRequest request = new StringResultRequest2(this, ApiUrls.moneyCashOutUrl).setHttpListener(new CallbackAdapter().toListener(callback)).setHttpBody(body);
        http.executeAsync(request);
        return request;
    }

    /**
     * Fetches the promotion rule using only the standard library id, user id and token.
     */
    public JsonAbsRequest getPromotionRule(final HttpCallback<Result<PromotionRule>> callback) {
        if (user == null) {
            new LoginExpiredPrompt().showLoginExpired(context, user);
            return null;
        }
        MultipartBody body = new MultipartBody();
        body.addPart(new StringPart("libraryId", MainApplication.getInstance().getLibrary().getId() + ""));
        body.addPart(new StringPart("userId", user.getId() + ""));
        body.addPart(new StringPart("token", user.getToken()));
        JsonAbsRequest request = new PromotionRuleRequest(this, ApiUrls.extendRuleUrl).setHttpListener(new CallbackAdapter().toListener(callback)).setHttpBody(body);
        http.executeAsync(request);
        return request;
    }


    /**
     * Pages through money details.
     */
    public JsonAbsRequest getMoneyDetails(String page, final HttpCallback<Result<List<MoneyDetail>>> callback) {
        if (user == null) {
            new LoginExpiredPrompt().showLoginExpired(context, user);
            return null;
        }
        MultipartBody body = new MultipartBody();
        // The page value goes out verbatim under the key p; nothing here validates or advances it.
        body.addPart(new StringPart("p", page));
        body.addPart(new StringPart("libraryId", MainApplication.getInstance().getLibrary().getId() + ""));
        body.addPart(new StringPart("userId", user.getId() + ""));
        body.addPart(new StringPart("token", user.getToken()));
        JsonAbsRequest request = new MoneyDetailListRequest(this, ApiUrls.checkMoneyDetailUrl).setHttpListener(new CallbackAdapter().toListener(callback)).setHttpBody(body);
        http.executeAsync(request);
        return request;
    }

    /**
     * Like its siblings, this method shows the login prompt and returns null when no user is
     * logged in.
     */
    public JsonAbsRequest changePhoneNumber(String extendInfoId, String oldPhoneNumber, String newPhone, final HttpCallback<Result<String>> callback) {
        if (user == null) {
            new LoginExpiredPrompt().showLoginExpired(context, user);
            return null;
        }
        MultipartBody body = new MultipartBody();
        body.addPart(new StringPart("oldPhoneNumber", oldPhoneNumber));
        body.addPart(new StringPart("newPhone", newPhone));
        body.addPart(new StringPart("libraryId", MainApplication.getInstance().getLibrary().getId() + ""));
        // The account is identified by extendInfoId plus the stored token; this is the only method
        // here that sends no user id at all.
        body.addPart(new StringPart("extendInfoId", extendInfoId));
        body.addPart(new StringPart("token", user.getToken()));
        JsonAbsRequest request = new CartStatusRequest(this, ApiUrls.changePhoneNumberUrl).setHttpListener(new CallbackAdapter().toListener(callback)).setHttpBody(body);
        http.executeAsync(request);
        return request;
    }

    /**
     * Loads promotion details from isEffectiveExtendCodeUrl.
     */
    public JsonAbsRequest getPromotionDetails(final HttpCallback<Result<PromotionDetails>> callback) {
        if (user == null) {
            new LoginExpiredPrompt().showLoginExpired(context, user);
            return null;
        }
        MultipartBody body = new MultipartBody();
        body.addPart(new StringPart("libraryId", MainApplication.getInstance().getLibrary().getId() + ""));
        // Sends the user id under extendId for this endpoint.
        body.addPart(new StringPart("extendId", user.getId() + ""));
        body.addPart(new StringPart("token", user.getToken()));
        JsonAbsRequest request = new PromotionDetailsRequest(this, ApiUrls.isEffectiveExtendCodeUrl).setHttpListener(new CallbackAdapter().toListener(callback)).setHttpBody(body);
        http.executeAsync(request);
        return request;
    }

    /**
     * Pages through the registerListUrl list as ByPromotionInfo items, using the same p key as
     * getMoneyDetails and extendId for the user.
     */
    public JsonAbsRequest getByPromotions(String page, final HttpCallback<Result<List<ByPromotionInfo>>> callback) {
        if (user == null) {
            new LoginExpiredPrompt().showLoginExpired(context, user);
            return null;
        }
        MultipartBody body = new MultipartBody();
        body.addPart(new StringPart("p", page));
        body.addPart(new StringPart("libraryId", MainApplication.getInstance().getLibrary().getId() + ""));
        body.addPart(new StringPart("extendId", user.getId() + ""));
        body.addPart(new StringPart("token", user.getToken()));
        JsonAbsRequest request = new PromotionListRequest(this, ApiUrls.registerListUrl).setHttpListener(new CallbackAdapter().toListener(callback)).setHttpBody(body);
        http.executeAsync(request);
        return request;
    }


    /**
     * Asks the extendMessageCodeUrl endpoint to act on phoneNumber.
     */
    public JsonAbsRequest requestPhoneVerify(String deviceId, String token, String phoneNumber, final HttpCallback<Result<String>> callback) {
        if (user == null) {
            new LoginExpiredPrompt().showLoginExpired(context, user);
            return null;
        }
        MultipartBody body = new MultipartBody();
        body.addPart(new StringPart("phoneNumber", phoneNumber));
        // The token and deviceId come from the arguments, not the stored user, yet the guard above
        // still requires a logged-in user and its id is sent as userId.
        body.addPart(new StringPart("token", token));
        body.addPart(new StringPart("deviceId", deviceId));
        body.addPart(new StringPart("libraryId", MainApplication.getInstance().getLibrary().getId() + ""));
        body.addPart(new StringPart("userId", user.getId() + ""));
        JsonAbsRequest request = new PromotionStringRequest(this, ApiUrls.extendMessageCodeUrl).setHttpListener(new CallbackAdapter().toListener(callback)).setHttpBody(body);
        http.executeAsync(request);
        return request;
    }

    /**
     * Posts the same three fields to the same verifyUserTokenUrl as verifyUserToken, but
     * PromotionInfoRequest parses the reply as PromotionInfo. The two calls differ only in
     * response type.
     */
    public JsonAbsRequest getPromotionInfo(final HttpCallback<Result<PromotionInfo>> callback) {
        if (user == null) {
            new LoginExpiredPrompt().showLoginExpired(context, user);
            return null;
        }
        MultipartBody body = new MultipartBody();
        body.addPart(new StringPart("libraryId", MainApplication.getInstance().getLibrary().getId() + ""));
        body.addPart(new StringPart("userId", user.getId() + ""));
        body.addPart(new StringPart("token", user.getToken()));
        JsonAbsRequest request = new PromotionInfoRequest(this, ApiUrls.verifyUserTokenUrl).setHttpListener(new CallbackAdapter().toListener(callback)).setHttpBody(body);
        http.executeAsync(request);
        return request;
    }

    /**
     * Deletes the bank card whose id is extendBankCardId; the user goes under extenderId.
     */
    public JsonAbsRequest removeBankCard(String extendBankCardId, final HttpCallback<Result<String>> callback) {
        if (user == null) {
            new LoginExpiredPrompt().showLoginExpired(context, user);
            return null;
        }
        MultipartBody body = new MultipartBody();
        body.addPart(new StringPart("extendBankCardId", extendBankCardId));
        body.addPart(new StringPart("libraryId", MainApplication.getInstance().getLibrary().getId() + ""));
        body.addPart(new StringPart("extenderId", user.getId() + ""));
        body.addPart(new StringPart("token", user.getToken()));
        JsonAbsRequest request = new StringResultRequest(this, ApiUrls.deleteBankCardUrl).setHttpListener(new CallbackAdapter().toListener(callback)).setHttpBody(body);
        http.executeAsync(request);
        return request;
    }

    /**
     * Reads a single PromotionStatus from extendListUrl with the standard three fields.
     */
    public JsonAbsRequest getPromotionStatus(final HttpCallback<Result<PromotionStatus>> callback) {
        if (user == null) {
            new LoginExpiredPrompt().showLoginExpired(context, user);
            return null;
        }
        MultipartBody body = new MultipartBody();
        body.addPart(new StringPart("libraryId", MainApplication.getInstance().getLibrary().getId() + ""));
        body.addPart(new StringPart("userId", user.getId() + ""));
        body.addPart(new StringPart("token", user.getToken()));
        JsonAbsRequest request = new PromotionStatusRequest(this, ApiUrls.extendListUrl).setHttpListener(new CallbackAdapter().toListener(callback)).setHttpBody(body);
        http.executeAsync(request);
        return request;
    }


    /**
     * Fetches SquareInfo from placeInfoUrl with the standard library id, user id and token.
     */
    public JsonAbsRequest getSquareInfo(final HttpCallback<Result<SquareInfo>> callback) {
        if (user == null) {
            new LoginExpiredPrompt().showLoginExpired(context, user);
            return null;
        }
        MultipartBody body = new MultipartBody();
        body.addPart(new StringPart("libraryId", MainApplication.getInstance().getLibrary().getId() + ""));
        body.addPart(new StringPart("userId", user.getId() + ""));
        body.addPart(new StringPart("token", user.getToken()));
        JsonAbsRequest request = new SquareInfoRequest(this, ApiUrls.placeInfoUrl).setHttpListener(new CallbackAdapter().toListener(callback)).setHttpBody(body);
        http.executeAsync(request);
        return request;
    }

    /**
     * Has the server check the stored token and reports VerifyUserTokenInfo. With no stored user,
     * no check is made and the prompt is shown instead.
     */
    public JsonAbsRequest verifyUserToken(final HttpCallback<Result<VerifyUserTokenInfo>> callback) {
        if (user == null) {
            new LoginExpiredPrompt().showLoginExpired(context, user);
            return null;
        }
        MultipartBody body = new MultipartBody();
        body.addPart(new StringPart("libraryId", MainApplication.getInstance().getLibrary().getId() + ""));
        body.addPart(new StringPart("userId", user.getId() + ""));
        body.addPart(new StringPart("token", user.getToken()));
        JsonAbsRequest request = new VerifyUserTokenRequest(this, ApiUrls.verifyUserTokenUrl).setHttpListener(new CallbackAdapter().toListener(callback)).setHttpBody(body);
        http.executeAsync(request);
        return request;
    }
}
