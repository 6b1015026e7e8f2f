/*
 * Sends the reading app's book and batch queries as asynchronous multipart POST requests through
 * one shared LiteHttp client. Each public method first checks the user captured at construction;
 * if it is null, it shows a login-expired prompt and returns without sending anything or calling
 * the listener. Otherwise it builds a body from the caller's arguments plus identifiers read from
 * MainApplication (batch, library, card number) and the user's id and token. It then wraps the
 * body in a typed request bound to one ApiUrls endpoint, and turns the HttpCallback into a
 * listener with CallbackAdapter. The methods share no state apart from the client, the context and
 * that user, so they may be called in any order.
 */
package com.meldabex.reading.network;

import android.content.Context;
import android.text.TextUtils;

import com.litesuits.http.HttpConfig;
import com.litesuits.http.LiteHttp;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.request.content.multi.MultipartBody;
import com.litesuits.http.request.content.multi.StringPart;
import com.litesuits.http.request.param.HttpMethods;
import com.meldabex.reading.R;
import com.meldabex.reading.application.MainApplication;
import com.meldabex.reading.bean.BaseListModel;
import com.meldabex.reading.bean.DTABookInfo;
import com.meldabex.reading.bean.HotWords;
import com.meldabex.reading.bean.PADPublishInfo;
import com.meldabex.reading.bean.PDAChoosekBatchInfo;
import com.meldabex.reading.bean.PDAMyClassifyInfo;
import com.meldabex.reading.bean.PDAShoppingInfo;
import com.meldabex.reading.bean.PDAZtClassifyInfo;
import com.meldabex.reading.bean.User;

import java.util.List;

public class ReadingApiClient {
    /**
     * Built once in the constructor and reused by every request, so they all share its
     * configuration.
     */
    private LiteHttp liteHttp;
    private final Context context;
    /**
     * Read only in the constructor, so a login or logout after this object is created is not seen
     * here; every method checks it for null before building a body.
     */
    private User user = null;

    /**
     * The login user is captured first; the context is used both for the HTTP configuration and
     * for the login-expired prompt.
     */
    public ReadingApiClient(Context context){
        user = MainApplication.getInstance().getLoginUser();
        this.context = context;
        // POST is the default method, the network is checked before connecting, and retries are
        // set to 0 so a failed request is reported once instead of being sent again; both timeout
        // values are 225000.
        liteHttp = LiteHttp.newApacheHttpClient(new HttpConfig(context)
                .setDebugged(false) // log output when debugged
                .setDetectNetwork(true)// detect network before connect
                .setDoStatistics(false) // statistics the time of into and out
                .setDefaultHttpMethod(HttpMethods.Post) // config default http method
                .setUserAgent("Mozilla/5.0 (...)") // custom User-Agent
                .setDefaultMaxRetryTimes(0) // task retry counts if failed
                .setTimeOut(225000,225000)
        );

    }

    /**
     * Always asks for page "1" and sends versions "2", so the caller cannot page through these
     * results.
     */
    public void fetchShoppingList(HttpCallback<Result<PDAShoppingInfo>> listener) {
        // On a null user the listener is never invoked, so a caller that waits for a callback (for
        // example to hide a spinner) must handle this case itself.
        if(user==null) {
            new LoginExpiredPrompt().showLoginExpired(context, user);
            return;
        }
        MultipartBody body = new MultipartBody();
        body.addPart(new StringPart("page", "1"));
        // The "" + value concatenation turns the ids into strings; getLibrary() and
        // getUserLibrary() must return non-null objects or this line throws before any request is
        // sent.
        body.addPart(new StringPart("batchId", "" + MainApplication.getInstance().getBatchId()));
        body.addPart(new StringPart("libraryId", "" + MainApplication.getInstance().getLibrary().getId()));
        body.addPart(new StringPart("cardNumber", "" + MainApplication.getInstance().getUserLibrary().getCardNumber()));
        body.addPart(new StringPart("userId", "" + user.getId()));
        body.addPart(new StringPart("token", user.getToken()));
        body.addPart(new StringPart("versions", "2"));

        // executeAsync returns at once, and the result reaches the listener later through the
        // adapter.
        JsonAbsRequest request = new PdaShoppingRequest(this,ApiUrls.homeDataUrl)
                .setHttpListener(new CallbackAdapter<Result<PDAShoppingInfo>>().toListener(listener))
                .setHttpBody(body);
        liteHttp.executeAsync(request);
    }



    /**
     * 获取出版信息列表

     * @param listener
     */
    public void fetchPublishInfo(HttpCallback<Result<List<PADPublishInfo>>> listener) {
        // Same credential set as the shopping list, but with no page field.
        if (user == null) {
            new LoginExpiredPrompt().showLoginExpired(context,user);
            return;
        }
        MultipartBody body = new MultipartBody();
        body.addPart(new StringPart("batchId", "" + MainApplication.getInstance().getBatchId()));
        body.addPart(new StringPart("libraryId", "" + MainApplication.getInstance().getLibrary().getId()));
        body.addPart(new StringPart("cardNumber", "" + MainApplication.getInstance().getUserLibrary().getCardNumber()));
        body.addPart(new StringPart("userId", "" + user.getId()));
        body.addPart(new StringPart("token", user.getToken()));

        JsonAbsRequest request = new PdaPublishListRequest(this,ApiUrls.publishUrl)
                .setHttpListener(new CallbackAdapter<Result<List<PADPublishInfo>>>().toListener(listener))
                .setHttpBody(body);
        liteHttp.executeAsync(request);
    }
    /**
     * 获取用户自定义分类
     * @param listener
     */
    public void fetchMyClassify(HttpCallback<Result<List<PDAMyClassifyInfo>>> listener) {
        if (user == null) {
            new LoginExpiredPrompt().showLoginExpired(context,user);
            return;
        }
        // Sends only batch, library, card and user credentials, with no filter or page fields.
        MultipartBody body = new MultipartBody();

        body.addPart(new StringPart("batchId", "" + MainApplication.getInstance().getBatchId()));
        body.addPart(new StringPart("libraryId", "" + MainApplication.getInstance().getLibrary().getId()));
        body.addPart(new StringPart("cardNumber", "" + MainApplication.getInstance().getUserLibrary().getCardNumber()));
        body.addPart(new StringPart("userId", "" + user.getId()));
        body.addPart(new StringPart("token", user.getToken()));

        JsonAbsRequest request = new PdaMyClassifyListRequest(this,ApiUrls.customClassifyUrl)
                .setHttpListener(new CallbackAdapter<Result<List<PDAMyClassifyInfo>>>().toListener(listener))
                .setHttpBody(body);
        liteHttp.executeAsync(request);
    }
    /**
     * 根据关键字，出版时间，出版社，中图分类号，获取书籍
     * @param classifyCode
     * @param publishTime
     * @param publishing
     * @param keyword
     * @param page
     * @param listener
     */
    public void searchBooksByKeyword(String classifyCode, String publishTime, String publishing, String keyword, int page, HttpCallback<Result<BaseListModel<DTABookInfo>>> listener) {
        if (user == null) {
            new LoginExpiredPrompt().showLoginExpired(context,user);
            return;
        }
        MultipartBody body = new MultipartBody();
        // A filter is left out when it is empty or equals the localized "whole" label, so the
        // server applies no constraint for it. For example, if classifyCode matches
        // R.string.whole, no classifyCode part is added.
        if (!TextUtils.isEmpty(classifyCode) && !classifyCode.equals(MainApplication.getInstance().getResources().getString(R.string.whole))) {
            body.addPart(new StringPart("classifyCode", classifyCode));
        }
        if (!TextUtils.isEmpty(publishTime) && !publishTime.equals(MainApplication.getInstance().getResources().getString(R.string.whole))) {
            body.addPart(new StringPart("publishTime", publishTime));
        }
        if (!TextUtils.isEmpty(publishing) && !publishing.equals(MainApplication.getInstance().getResources().getString(R.string.whole))) {
            body.addPart(new StringPart("publishing", publishing));
        }
        // Unlike the filters, keyword is always sent; a null keyword becomes the text "null"
        // through the concatenation.
        body.addPart(new StringPart("keyword", "" + keyword));
        // The page number comes straight from the caller, with no range check.
        body.addPart(new StringPart("page", "" + page));
        body.addPart(new StringPart("batchId", "" + MainApplication.getInstance().getBatchId()));
        body.addPart(new StringPart("libraryId", "" + MainApplication.getInstance().getLibrary().getId()));
        body.addPart(new StringPart("cardNumber", "" + MainApplication.getInstance().getUserLibrary().getCardNumber()));
        body.addPart(new StringPart("userId", "" + user.getId()));
        body.addPart(new StringPart("token", user.getToken()));
        // DtaBookListRequest2 is typed for a paged BaseListModel result, unlike the plain list
        // used for recommendations.
        JsonAbsRequest request = new DtaBookListRequest2(this,ApiUrls.searchBookByConditionUrl)
                .setHttpListener(new CallbackAdapter<Result<BaseListModel<DTABookInfo>>>().toListener(listener))
                .setHttpBody(body);
        liteHttp.executeAsync(request);
    }
    /**
     * 获取ISBN获取对应书籍详细信息
     * @param isbn
     * @param listener
     */
    public void fetchBookByIsbn(String isbn, HttpCallback<Result<DTABookInfo>> listener) {
        if (user == null) {
            new LoginExpiredPrompt().showLoginExpired(context,user);
            return;
        }
        MultipartBody body = new MultipartBody();
        body.addPart(new StringPart("batchId", "" + MainApplication.getInstance().getBatchId()));
        // The ISBN is added as given, with no formatting or validation.
        body.addPart(new StringPart("isbn", isbn));
        body.addPart(new StringPart("libraryId", "" + MainApplication.getInstance().getLibrary().getId()));
        body.addPart(new StringPart("cardNumber", "" + MainApplication.getInstance().getUserLibrary().getCardNumber()));
        body.addPart(new StringPart("userId", "" + user.getId()));
        body.addPart(new StringPart("token", user.getToken()));

        JsonAbsRequest request = new DtaBookDetailRequest(this,ApiUrls.bookDetailUrl)
                .setHttpListener(new CallbackAdapter<Result<DTABookInfo>>().toListener(listener))
                .setHttpBody(body);
        liteHttp.executeAsync(request);
    }
    /**
     * 获取中图分类
     *
     * @param listener
     */
    public void fetchZtClassify(final HttpCallback<Result<PDAZtClassifyInfo>> listener) {
        if (user == null) {
            new LoginExpiredPrompt().showLoginExpired(context,user);
            return;
        }
        MultipartBody body = new MultipartBody();
        // The classification request sends no batchId, only library, card and user credentials.
        body.addPart(new StringPart("libraryId", "" + MainApplication.getInstance().getLibrary().getId()));
        body.addPart(new StringPart("cardNumber", "" + MainApplication.getInstance().getUserLibrary().getCardNumber()));
        body.addPart(new StringPart("userId",""+user.getId()));
        body.addPart(new StringPart("token",user.getToken()));
        JsonAbsRequest request = new PdaClassifyRequest(this,ApiUrls.classifyUrl)
                .setHttpListener(new CallbackAdapter<Result<PDAZtClassifyInfo>>().toListener(listener))
                .setHttpBody(body);
        liteHttp.executeAsync(request);
    }
    /**
     * 获取猜你喜欢
     * @param page
     * @param listener
     */
    public void fetchRecommendBooks(int page, HttpCallback<Result<List<DTABookInfo>>> listener) {
        if (user == null) {
            new LoginExpiredPrompt().showLoginExpired(context,user);
            return;
        }
        MultipartBody body = new MultipartBody();
        // Unlike fetchShoppingList, the page number here comes from the caller.
        body.addPart(new StringPart("page", "" + page));
        body.addPart(new StringPart("batchId", "" + MainApplication.getInstance().getBatchId()));
        body.addPart(new StringPart("libraryId", "" + MainApplication.getInstance().getLibrary().getId()));
        body.addPart(new StringPart("cardNumber", "" + MainApplication.getInstance().getUserLibrary().getCardNumber()));
        body.addPart(new StringPart("userId", "" + user.getId()));
        body.addPart(new StringPart("token", user.getToken()));

        JsonAbsRequest request = new DtaBookListRequest(this,ApiUrls.guessYouLikeUrl)
                .setHttpListener(new CallbackAdapter<Result<List<DTABookInfo>>>().toListener(listener))
                .setHttpBody(body);
        liteHttp.executeAsync(request);
    }
    /**
     * 根据筛选条件，获取相应分类的书籍
     * @param classifyCode
     * @param publishTime
     * @param publishing
     * @param category
     * @param page
     * @param listener
     */
    public void filterBooks(String classifyCode, String publishTime, String publishing, String category, int page, HttpCallback<Result<BaseListModel<DTABookInfo>>> listener) {
        if (user == null) {
            new LoginExpiredPrompt().showLoginExpired(context,user);
            return;
        }
        // The filter handling matches searchBooksByKeyword, but no keyword is sent and the
        // endpoint is chosen by category.
        MultipartBody body = new MultipartBody();
        if (!TextUtils.isEmpty(classifyCode) && !classifyCode.equals(MainApplication.getInstance().getResources().getString(R.string.whole))) {
            body.addPart(new StringPart("classifyCode", classifyCode));
        }
        if (!TextUtils.isEmpty(publishTime) && !publishTime.equals(MainApplication.getInstance().getResources().getString(R.string.whole))) {
            body.addPart(new StringPart("publishTime", publishTime));
        }
        if (!TextUtils.isEmpty(publishing) && !publishing.equals(MainApplication.getInstance().getResources().getString(R.string.whole))) {
            body.addPart(new StringPart("publishing", publishing));
        }
        body.addPart(new StringPart("page", "" + page));
        body.addPart(new StringPart("batchId", "" + MainApplication.getInstance().getBatchId()));
        body.addPart(new StringPart("libraryId", "" + MainApplication.getInstance().getLibrary().getId()));
        body.addPart(new StringPart("cardNumber", "" + MainApplication.getInstance().getUserLibrary().getCardNumber()));
        body.addPart(new StringPart("userId", "" + user.getId()));
        body.addPart(new StringPart("token", user.getToken()));
        // If category matches none of the four labels below, url stays "" and the request is still
        // built and sent with it.
        String url = "";
        // Each label is compared with getString(...).equals(category), so a null category matches
        // nothing and does not throw. For example, a category equal to R.string.xin_shu_shang_jia
        // selects newBookUrl.
        if (MainApplication.getInstance().getString(R.string.ji_pin_tui_jian).equals(category)) {
            url = ApiUrls.recommendationUrl;
        } else if (MainApplication.getInstance().getString(R.string.xin_shu_shang_jia).equals(category)) {
            url = ApiUrls.newBookUrl;
        } else if (MainApplication.getInstance().getString(R.string.jian_gou_bang_dan).equals(category)) {
            url = ApiUrls.chooseBookTopUrl;
        } else if (MainApplication.getInstance().getString(R.string.re_me_tu_shu).equals(category)) {
            url = ApiUrls.hotBookUrl;
        }
        JsonAbsRequest request = new DtaBookPageRequest(this,url)
                .setHttpListener(new CallbackAdapter<Result<BaseListModel<DTABookInfo>>>().toListener(listener))
                .setHttpBody(body);
        liteHttp.executeAsync(request);
    }
    /**
     * 获取荐购批次列表
     * @param listener
     */
    public void fetchChooseBatches(HttpCallback<Result<List<PDAChoosekBatchInfo>>> listener) {
        if (user == null) {
            new LoginExpiredPrompt().showLoginExpired(context,user);
            return;
        }
        MultipartBody body = new MultipartBody();
        // Lists batches without a batchId, since the request is about the batches themselves.
        body.addPart(new StringPart("libraryId", "" + MainApplication.getInstance().getLibrary().getId()));
        body.addPart(new StringPart("cardNumber", "" + MainApplication.getInstance().getUserLibrary().getCardNumber()));
        body.addPart(new StringPart("userId", "" + user.getId()));
        body.addPart(new StringPart("token", user.getToken()));
        JsonAbsRequest request = new PdaBatchListRequest(this,ApiUrls.chooseBookBatchUrl)
                .setHttpListener(new CallbackAdapter<Result<List<PDAChoosekBatchInfo>>>().toListener(listener))
                .setHttpBody(body);
        liteHttp.executeAsync(request);
    }
    /**
     * 将所选书籍添加到当前荐购组
     * @param isbn
     * @param listener
     */
    public void fetchShoppingByIsbn(String isbn, HttpCallback<Result<PDAShoppingInfo>> listener) {
        if (user == null) {
            new LoginExpiredPrompt().showLoginExpired(context,user);
            return;
        }
        MultipartBody body = new MultipartBody();
        // The batch id is sent under the key chooseBatchId here, not batchId as in the other
        // methods, though the value comes from the same getBatchId().
        body.addPart(new StringPart("chooseBatchId", "" + MainApplication.getInstance().getBatchId()));
        body.addPart(new StringPart("isbn", isbn));
        body.addPart(new StringPart("libraryId", "" + MainApplication.getInstance().getLibrary().getId()));
        body.addPart(new StringPart("cardNumber", "" + MainApplication.getInstance().getUserLibrary().getCardNumber()));
        body.addPart(new StringPart("userId", "" + user.getId()));
        body.addPart(new StringPart("token", user.getToken()));

        // Sends the ISBN and batch to addChooseRecordUrl and parses the reply as one
        // PDAShoppingInfo, with PdaShoppingRequest2 rather than the PdaShoppingRequest used for
        // the home data.
        JsonAbsRequest request = new PdaShoppingRequest2(this,ApiUrls.addChooseRecordUrl)
                .setHttpListener(new CallbackAdapter<Result<PDAShoppingInfo>>().toListener(listener))
                .setHttpBody(body);
        liteHttp.executeAsync(request);
    }
    /**
     * 获取所选书籍热词
     * @param listener
     */
    public void fetchHotWords(HttpCallback<Result<List<HotWords>>> listener) {
        if (user == null) {
            new LoginExpiredPrompt().showLoginExpired(context,user);
            return;
        }
        MultipartBody body = new MultipartBody();
        // Hot words are requested with the same batch, library, card and user fields as the
        // publish list.
        body.addPart(new StringPart("batchId", "" + MainApplication.getInstance().getBatchId()));
        body.addPart(new StringPart("libraryId", "" + MainApplication.getInstance().getLibrary().getId()));
        body.addPart(new StringPart("cardNumber", "" + MainApplication.getInstance().getUserLibrary().getCardNumber()));
        body.addPart(new StringPart("userId", "" + user.getId()));
        body.addPart(new StringPart("token", user.getToken()));
        JsonAbsRequest request = new HotWordsListRequest(this,ApiUrls.hotWordsUrl)
                .setHttpListener(new CallbackAdapter<Result<List<HotWords>>>().toListener(listener))
                .setHttpBody(body);
        liteHttp.executeAsync(request);
    }
    /**
     * Posts the usual batch, library, card and user fields to yearUrl and parses the reply as a
     * Result holding a list of plain strings, through RenBookTagListRequest.
     */
    public void fetchClassifyNames(HttpCallback<Result<List<String>>> listener) {
        if (user == null) {
            new LoginExpiredPrompt().showLoginExpired(context,user);
            return;
        }
        MultipartBody body = new MultipartBody();
        body.addPart(new StringPart("batchId", "" + MainApplication.getInstance().getBatchId()));
        body.addPart(new StringPart("libraryId", "" + MainApplication.getInstance().getLibrary().getId()));
        body.addPart(new StringPart("cardNumber", "" + MainApplication.getInstance().getUserLibrary().getCardNumber()));
        body.addPart(new StringPart("userId", "" + user.getId()));
        body.addPart(new StringPart("token", user.getToken()));


        // No filter or page fields are sent, so the whole list comes back in one response.
        JsonAbsRequest request = new RenBookTagListRequest(this,ApiUrls.yearUrl)
                .setHttpListener(new CallbackAdapter<Result<List<String>>>().toListener(listener))
                .setHttpBody(body);
        liteHttp.executeAsync(request);
    }
    /**
     * 分页获取书籍列表
     * @param page
     * @param listener
     */
    public void fetchBookPage(int page, HttpCallback<Result<BaseListModel<DTABookInfo>>> listener) {
        // Asks for one page of the myChooseBookUrl list; the caller tracks and increments the page
        // number.
        if (user == null) {
            new LoginExpiredPrompt().showLoginExpired(context,user);
            return;
        }
        MultipartBody body = new MultipartBody();
        body.addPart(new StringPart("page", "" + page));
        body.addPart(new StringPart("batchId", "" + MainApplication.getInstance().getBatchId()));
        body.addPart(new StringPart("libraryId", "" + MainApplication.getInstance().getLibrary().getId()));
        body.addPart(new StringPart("cardNumber", "" + MainApplication.getInstance().getUserLibrary().getCardNumber()));
        body.addPart(new StringPart("userId", "" + user.getId()));
        body.addPart(new StringPart("token", user.getToken()));
        // The paged result type lets the caller read the list together with its paging data from
        // BaseListModel.
        JsonAbsRequest request = new DtaBookPageRequest2(this,ApiUrls.myChooseBookUrl)
                .setHttpListener(new CallbackAdapter<Result<BaseListModel<DTABookInfo>>>().toListener(listener))
                .setHttpBody(body);
        liteHttp.executeAsync(request);
    }
}
