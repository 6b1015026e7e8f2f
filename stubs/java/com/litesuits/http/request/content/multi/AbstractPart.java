// Stand-in for lite-http's multipart part base class (library not served): one form-data part.
package com.litesuits.http.request.content.multi;

import java.io.IOException;
import java.io.OutputStream;

public abstract class AbstractPart {
    protected final String name;
    protected final String mimeType;

    protected AbstractPart(String name, String mimeType) {
        this.name = name;
        this.mimeType = mimeType;
    }

    protected String getDisposition() {
        return "form-data; name=\"" + name + "\"";
    }

    protected abstract void writeContent(OutputStream out) throws IOException;
}
