// Stand-in for lite-http's com.litesuits.http.request.content.HttpBody (library not served):
// the body a request sends.
package com.litesuits.http.request.content;

import java.io.IOException;
import java.io.OutputStream;

public abstract class HttpBody {

    public abstract String getContentType();

    public abstract void writeTo(OutputStream out) throws IOException;
}
