package stub.server;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A parsed request: text parameters from the query string and from a multipart/form-data or
 * urlencoded body (text parts decoded as UTF-8), and file parts kept as bytes. The getters take
 * several spellings of one name (the app spells user and library ids many ways).
 */
public class Req {

    /** An uploaded file part. */
    public static class FilePart {
        public final String filename;
        public final String contentType;
        public final byte[] bytes;

        FilePart(String filename, String contentType, byte[] bytes) {
            this.filename = filename;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    public final String path;
    public final Map<String, String> params = new LinkedHashMap<>();
    public final Map<String, FilePart> files = new LinkedHashMap<>();

    public Req(String path) {
        this.path = path;
    }

    static Req parse(HttpExchange ex) throws IOException {
        Req r = new Req(ex.getRequestURI().getPath());
        r.form(ex.getRequestURI().getRawQuery());
        byte[] body;
        try (InputStream in = ex.getRequestBody()) {
            body = in.readAllBytes();
        }
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.toLowerCase().startsWith("multipart/")) {
            r.multipart(body, boundary(type));
        } else if (body.length > 0) {
            r.form(new String(body, StandardCharsets.UTF_8));
        }
        return r;
    }

    /** Adds urlencoded pairs a=b&c=d. */
    void form(String s) {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private void put(String name, String value) {
        params.put(name, value);
        if (!name.equals(name.trim())) {
            params.putIfAbsent(name.trim(), value); // the app sends one name with a trailing space
        }
    }

    private static String boundary(String type) {
        for (String p : type.split(";")) {
            p = p.trim();
            if (p.toLowerCase().startsWith("boundary=")) {
                String b = p.substring(9);
                return b.startsWith("\"") ? b.substring(1, b.length() - 1) : b;
            }
        }
        throw new StubServer.Fail("multipart without boundary");
    }

    private void multipart(byte[] body, String boundary) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break; // closing delimiter
            }
            start = skipLine(body, start);
            int next = indexOf(body, delim, start);
            if (next < 0) {
                break;
            }
            int end = next;
            if (end >= 2 && body[end - 2] == '\r' && body[end - 1] == '\n') {
                end -= 2;
            } else if (end >= 1 && body[end - 1] == '\n') {
                end -= 1;
            }
            part(Arrays.copyOfRange(body, start, Math.max(start, end)));
            pos = next;
        }
    }

    /** One part: headers, blank line, content. */
    private void part(byte[] p) {
        int i = 0;
        String name = null, filename = null, ctype = null;
        while (i < p.length) {
            int eol = i;
            while (eol < p.length && p[eol] != '\n') {
                eol++;
            }
            String line = new String(p, i, eol - i, StandardCharsets.UTF_8).replace("\r", "");
            i = Math.min(eol + 1, p.length);
            if (line.isEmpty()) {
                break;
            }
            String lower = line.toLowerCase();
            if (lower.startsWith("content-disposition:")) {
                name = attr(line, "name");
                filename = attr(line, "filename");
            } else if (lower.startsWith("content-type:")) {
                ctype = line.substring(13).trim();
            }
        }
        if (name == null) {
            return;
        }
        byte[] content = Arrays.copyOfRange(p, i, p.length);
        if (filename != null) {
            files.put(name, new FilePart(filename, ctype, content));
        } else {
            put(name, new String(content, StandardCharsets.UTF_8));
        }
    }

    private static String attr(String header, String key) {
        String k = key + "=\"";
        int at = -1;
        for (int from = 0; (at = header.indexOf(k, from)) >= 0; from = at + 1) {
            char before = at == 0 ? ' ' : header.charAt(at - 1);
            if (before == ' ' || before == ';') {
                break;
            }
        }
        if (at < 0) {
            return null;
        }
        int end = header.indexOf('"', at + k.length());
        return end < 0 ? null : header.substring(at + k.length(), end);
    }

    private static int skipLine(byte[] b, int i) {
        while (i < b.length && b[i] != '\n') {
            i++;
        }
        return i + 1;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = from; i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    // ---- getters ----

    /** The first of the names that is present and not empty (or "null"); else null. */
    public String str(String... names) {
        for (String n : names) {
            String v = params.get(n);
            if (v != null && !v.isEmpty() && !"null".equals(v)) {
                return v;
            }
        }
        return null;
    }

    /** Like {@link #str} but a missing value is a failure naming the parameter. */
    public String need(String... names) {
        String v = str(names);
        if (v == null) {
            throw new StubServer.Fail("missing parameter " + names[0]);
        }
        return v;
    }

    /** A number, or null when absent, empty, "null" or not a number. */
    public Long num(String... names) {
        String v = str(names);
        try {
            return v == null ? null : Long.valueOf(v.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public int integer(int dflt, String... names) {
        Long v = num(names);
        return v == null ? dflt : v.intValue();
    }

    /** The 1-based page ("page" or "p"), default 1. */
    public int page() {
        return Math.max(1, integer(1, "page", "p"));
    }

    /** Page n of a list, PAGE_SIZE items a page. */
    public <T> List<T> paged(List<T> all) {
        int size = Math.max(1, integer(State.PAGE_SIZE, "size"));
        int from = (page() - 1) * size;
        return from >= all.size() ? List.of() : all.subList(from, Math.min(all.size(), from + size));
    }

    /** The caller, by token; an unknown token is refused with -1, a disabled account with -2. */
    public State.User user(State s) {
        String token = str("token");
        State.User u = token == null ? null : s.userByToken(token);
        if (u == null) {
            throw new StubServer.Fail(-1, "your account has signed in elsewhere or the session has expired");
        }
        if (u.status != null && u.status == 0) {
            throw new StubServer.Fail(-2, "this account has been disabled");
        }
        return u;
    }

    /**
     * The library the call is about: libraryId/libraryid when it names a known library (it then
     * becomes the caller's current library), else the caller's current library. Some screens send
     * the user id in this field; that is why the fallback exists.
     */
    public State.Library library(State s, State.User u) {
        State.Library l = s.library(num("libraryId", "libraryid"));
        if (l != null) {
            if (u != null) {
                u.libraryId = l.id;
            }
            return l;
        }
        l = u == null ? null : s.currentLibrary(u);
        if (l == null) {
            throw new StubServer.Fail("please choose a library first");
        }
        return l;
    }
}
