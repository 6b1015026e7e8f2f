// Stand-in for lite-http's com.litesuits.http.request.FileRequest (library not served): saves the
// reply body to a file in the app's cache directory (named after the URL's last path segment)
// and delivers that File.
package com.litesuits.http.request;

import android.net.Uri;

import com.litesuits.http.HttpConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class FileRequest extends AbstractRequest<File> {

    public FileRequest(String uri) {
        super(uri);
    }

    @Override
    public File parse(InputStream body, HttpConfig config) throws Exception {
        File dir = config.getContext() != null
                ? config.getContext().getCacheDir()
                : new File(System.getProperty("java.io.tmpdir"));
        String name = Uri.parse(getUri()).getLastPathSegment();
        File file = new File(dir, name == null || name.isEmpty() ? "download" : name);
        try (OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = body.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
        return file;
    }
}
