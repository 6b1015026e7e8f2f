// Stand-in for AndroidVideoCache's com.danikula.videocache.HttpProxyCacheServer (not served):
// no caching proxy; getProxyUrl hands the URL through unchanged.
package com.danikula.videocache;

import android.content.Context;

public class HttpProxyCacheServer {

    private HttpProxyCacheServer() {
    }

    public String getProxyUrl(String url) {
        return url;
    }

    public static final class Builder {

        public Builder(Context context) {
        }

        /**
         * The count is ignored here, unlike the library, which caps cached files at it.
         */
        public Builder maxCacheFilesCount(int count) {
            return this;
        }

        public HttpProxyCacheServer build() {
            return new HttpProxyCacheServer();
        }
    }
}
