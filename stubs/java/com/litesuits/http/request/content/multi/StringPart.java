// Stand-in for lite-http's com.litesuits.http.request.content.multi.StringPart (library not
// served): a text form field, sent as UTF-8. A null value is sent empty.
package com.litesuits.http.request.content.multi;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public class StringPart extends AbstractPart {
    private final byte[] content;

    public StringPart(String name, String value) {
        super(name, "text/plain; charset=UTF-8");
        this.content = (value == null ? "" : value).getBytes(StandardCharsets.UTF_8);
    }

    @Override
    protected void writeContent(OutputStream out) throws IOException {
        out.write(content);
    }
}
