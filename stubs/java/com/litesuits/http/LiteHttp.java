// Stand-in for lite-http's com.litesuits.http.LiteHttp (library not served): runs a request on a
// background thread over HttpURLConnection (multipart POST, or GET with the body left out) and
// posts the outcome to the request's listener on the main thread. A cancelled request calls nothing.
// Test hooks: cancelAll() cancels every request still in flight, so one test's replies never reach
// the next test's screens; idle() tells when no reply is still to come.
package com.litesuits.http;

import android.os.Handler;
import android.os.Looper;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.request.content.HttpBody;
import com.litesuits.http.request.param.HttpMethods;
import com.litesuits.http.response.Response;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class LiteHttp {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "lite-http");
        thread.setDaemon(true);
        return thread;
    });
    private static final Set<AbstractRequest<?>> IN_FLIGHT = ConcurrentHashMap.newKeySet();

    private final HttpConfig config;

    private LiteHttp(HttpConfig config) {
        this.config = config;
    }

    public static LiteHttp newApacheHttpClient(HttpConfig config) {
        return new LiteHttp(config);
    }

    public HttpConfig getConfig() {
        return config;
    }

    public <T> void executeAsync(final AbstractRequest<T> request) {
        if (request.getMethod() == null) {
            request.setMethod(config.getDefaultHttpMethod());
        }
        IN_FLIGHT.add(request);
        EXECUTOR.execute(() -> {
            if (request.isCancelled()) {
                IN_FLIGHT.remove(request);
                return;
            }
            Response<T> response = execute(request);
            new Handler(Looper.getMainLooper()).post(() -> deliver(request, response));
        });
    }

    private <T> Response<T> execute(AbstractRequest<T> request) {
        Response<T> response = new Response<>(request);
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(request.getUri()).openConnection();
            connection.setConnectTimeout(config.getConnectTimeout());
            connection.setReadTimeout(config.getSocketTimeout());
            connection.setRequestMethod(request.getMethod().getMethodName());
            if (config.getUserAgent() != null) {
                connection.setRequestProperty("User-Agent", config.getUserAgent());
            }
            if (request.getMethod() == HttpMethods.Post) {
                connection.setDoOutput(true);
                HttpBody body = request.getHttpBody();
                if (body != null) {
                    connection.setRequestProperty("Content-Type", body.getContentType());
                }
                try (OutputStream out = connection.getOutputStream()) {
                    if (body != null) {
                        body.writeTo(out);
                    }
                }
            }
            int status = connection.getResponseCode();
            response.setHttpStatus(status);
            if (status < 200 || status >= 300) {
                throw new HttpException("HTTP " + status + " " + connection.getResponseMessage());
            }
            try (InputStream in = connection.getInputStream()) {
                response.setResult(request.parse(in, config));
            }
        } catch (HttpException e) {
            response.setException(e);
        } catch (Exception e) {
            response.setException(new HttpException(e.toString(), e));
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        return response;
    }

    /** Test hook: whether every request has been delivered or cancelled. */
    public static boolean idle() {
        return IN_FLIGHT.isEmpty();
    }

    /** Test hook: cancels every request whose reply has not been delivered yet. */
    public static void cancelAll() {
        for (AbstractRequest<?> request : IN_FLIGHT) {
            request.cancel();
        }
        IN_FLIGHT.clear();
    }

    private static <T> void deliver(AbstractRequest<T> request, Response<T> response) {
        IN_FLIGHT.remove(request);
        HttpListener<T> listener = request.getHttpListener();
        if (request.isCancelled() || listener == null) {
            return;
        }
        // Only onSuccess or onFailure is ever reached, unlike the library, whose listener also
        // gets start, end, cancel and progress callbacks.
        if (response.getException() == null) {
            listener.onSuccess(response.getResult(), response);
        } else {
            listener.onFailure(response.getException(), response);
        }
    }
}
