package server;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.math.BigDecimal;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Part of the stand-in of the exchange's backend for tests and the start: one request as Retrofit sends
 * it. Query parameters, {@code application/x-www-form-urlencoded} fields and the text parts of a
 * {@code multipart/form-data} body all land in {@link #params}; file parts in {@link #files}.
 * The bearer token comes from the {@code Authorization} header.
 */
public final class Req {
    /** A file part of a multipart body. */
    public static final class Part {
        public final String name;
        public final String filename;
        public final String contentType;
        public final byte[] bytes;

        Part(String name, String filename, String contentType, byte[] bytes) {
            this.name = name;
            this.filename = filename;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    public final String method;
    public final String path;
    public final Map<String, String> params = new LinkedHashMap<>();
    public final Map<String, Part> files = new LinkedHashMap<>();
    private final Map<String, String> headers = new LinkedHashMap<>();
    private final State state;

    private Req(String method, String path, State state) {
        this.method = method;
        this.path = path;
        this.state = state;
    }

    static Req read(HttpExchange ex, String path, State state) throws IOException, ApiError {
        Req r = new Req(ex.getRequestMethod(), path, state);
        ex.getRequestHeaders().forEach((k, v) -> {
            if (!v.isEmpty()) r.headers.put(k.toLowerCase(), v.get(0));
        });
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) parseForm(query, r.params);
        byte[] body = ExchangeServer.readAll(ex.getRequestBody());
        String type = r.header("content-type");
        if (type != null && body.length > 0) {
            String lower = type.toLowerCase();
            if (lower.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(body, StandardCharsets.UTF_8), r.params);
            } else if (lower.startsWith("multipart/")) {
                parseMultipart(body, boundary(type), r);
            }
        }
        return r;
    }

    static void parseForm(String text, Map<String, String> into) {
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static String boundary(String contentType) throws ApiError {
        for (String piece : contentType.split(";")) {
            piece = piece.trim();
            if (piece.toLowerCase().startsWith("boundary=")) {
                String b = piece.substring(9);
                if (b.startsWith("\"") && b.endsWith("\"")) b = b.substring(1, b.length() - 1);
                return b;
            }
        }
        throw ApiError.bad("invalid_inputs");
    }

    /** Splits a multipart body on its boundary; the bytes of each part are kept as sent. */
    private static void parseMultipart(byte[] body, String boundary, Req r) {
        // ISO-8859-1 maps bytes 1:1 to chars, so indexes in the string are indexes in the body
        String all = new String(body, StandardCharsets.ISO_8859_1);
        String delim = "--" + boundary;
        int pos = all.indexOf(delim);
        while (pos >= 0) {
            int start = pos + delim.length();
            if (all.startsWith("--", start)) break;
            start = all.indexOf("\r\n", start) + 2;
            int next = all.indexOf("\r\n" + delim, start);
            if (next < 0) break;
            int headEnd = all.indexOf("\r\n\r\n", start);
            if (headEnd < 0 || headEnd > next) {
                pos = next + 2;
                continue;
            }
            String head = all.substring(start, headEnd);
            byte[] content = all.substring(headEnd + 4, next).getBytes(StandardCharsets.ISO_8859_1);
            String name = null, filename = null, ctype = null;
            for (String line : head.split("\r\n")) {
                String l = line.toLowerCase();
                if (l.startsWith("content-disposition:")) {
                    name = attr(line, "name");
                    filename = attr(line, "filename");
                } else if (l.startsWith("content-type:")) {
                    ctype = line.substring(13).trim();
                }
            }
            if (name != null) {
                if (filename != null) {
                    r.files.put(name, new Part(name, new String(filename.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8), ctype, content));
                } else {
                    r.params.put(name, new String(content, StandardCharsets.UTF_8));
                }
            }
            pos = next + 2;
        }
    }

    private static String attr(String line, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(?:^|[;\\s])" + key + "=\"([^\"]*)\"").matcher(line);
        return m.find() ? m.group(1) : null;
    }

    public String header(String name) {
        return headers.get(name.toLowerCase());
    }

    /** The bearer token of the Authorization header, or "" when there is none. */
    public String token() {
        String auth = header("authorization");
        if (auth == null) return "";
        auth = auth.trim();
        if (auth.regionMatches(true, 0, "Bearer", 0, 6)) auth = auth.substring(6).trim();
        return auth;
    }

    /** The signed-in user; an unknown or missing token is a 401 {@code invalid_token}. */
    public State.User user() throws ApiError {
        State.User u = state.userByToken(token());
        if (u == null) throw new ApiError(401, "invalid_token");
        return u;
    }

    /** The signed-in user, or null for a guest. */
    public State.User userOrNull() {
        return state.userByToken(token());
    }

    /** A field, trimmed, or null when absent or empty. */
    public String p(String name) {
        String v = params.get(name);
        if (v == null) return null;
        v = v.trim();
        return v.isEmpty() ? null : v;
    }

    public String p(String name, String fallback) {
        String v = p(name);
        return v == null ? fallback : v;
    }

    /** A field that must be there; otherwise a 400 with {@code errorKey}. */
    public String need(String name, String errorKey) throws ApiError {
        String v = p(name);
        if (v == null) throw ApiError.bad(errorKey);
        return v;
    }

    /** A field that must be a positive number; otherwise a 400 with {@code errorKey}. */
    public BigDecimal amount(String name, String errorKey) throws ApiError {
        String v = need(name, errorKey);
        try {
            BigDecimal d = new BigDecimal(v.replace(",", ""));
            if (d.signum() <= 0) throw ApiError.bad("invalid_amount");
            return d;
        } catch (NumberFormatException e) {
            throw ApiError.bad("invalid_amount");
        }
    }

    public Long longParam(String name) {
        String v = p(name);
        if (v == null) return null;
        try {
            return Long.parseLong(v);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
