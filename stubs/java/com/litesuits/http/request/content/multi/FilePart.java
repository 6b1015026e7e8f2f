// Stand-in for lite-http's com.litesuits.http.request.content.multi.FilePart (library not served):
// a file upload field.
package com.litesuits.http.request.content.multi;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FilePart extends AbstractPart {
    private final File file;

    public FilePart(String name, File file, String mimeType) {
        super(name, mimeType);
        this.file = file;
    }

    @Override
    protected String getDisposition() {
        return super.getDisposition() + "; filename=\"" + file.getName() + "\"";
    }

    @Override
    protected void writeContent(OutputStream out) throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
    }
}
