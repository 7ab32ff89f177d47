/*
 * Part of the school server replacement (see SchoolServer): the fields and uploaded files of one
 * request, from its query string and its form-urlencoded or multipart/form-data body.
 */
package school;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Collects one HTTP request's fields and uploaded files. parse reads the query string first, then
 * the whole body. The body is split as multipart/form-data when the Content-Type says so and read
 * as URL-encoded pairs otherwise, so body values join query values under the same name. Each name
 * keeps its values in arrival order, and get returns the first. Multipart parts with a filename
 * are stored through SchoolServer.keepFile and recorded by the address it returns; other parts
 * become fields. need throws SchoolServer.Refusal when a field is missing or empty.
 */
public final class Request {
    private static final Pattern NAME = Pattern.compile("[; ]name=\"([^\"]*)\"");
    private static final Pattern FILE_NAME = Pattern.compile("filename=\"([^\"]*)\"");

    private final Map<String, List<String>> fields = new HashMap<>();
    private final Map<String, List<String>> files = new HashMap<>();
    /** The request's path, e.g. "/api". */
    public String path;

    /** The field's first value, or null. */
    public String get(String name) {
        List<String> values = fields.get(name);
        return values == null ? null : values.get(0);
    }

    public String get(String name, String fallback) {
        String value = get(name);
        return value == null ? fallback : value;
    }

    /** The field's value; a request without it (or with it empty) is refused. */
    public String need(String name) {
        String value = get(name);
        if (value == null || value.isEmpty()) {
            throw new SchoolServer.Refusal(name + " is required");
        }
        return value;
    }

    /** Addresses of the files uploaded under this part name, in order. */
    public List<String> files(String name) {
        List<String> addresses = files.get(name);
        return addresses == null ? Collections.<String>emptyList() : addresses;
    }

    /** Address of the first file uploaded under this part name, or "". */
    public String file(String name) {
        List<String> addresses = files(name);
        return addresses.isEmpty() ? "" : addresses.get(0);
    }

    static Request parse(HttpExchange exchange) throws IOException {
        Request request = new Request();
        request.path = exchange.getRequestURI().getPath();
        request.parseForm(exchange.getRequestURI().getRawQuery());
        byte[] body = readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            String boundary = type.substring(type.indexOf("boundary=") + "boundary=".length()).replace("\"", "");
            request.parseMultipart(body, boundary);
        } else {
            request.parseForm(new String(body, StandardCharsets.UTF_8));
        }
        return request;
    }

    private void parseForm(String form) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            add(fields, URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private void parseMultipart(byte[] body, String boundary) throws IOException {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] headerEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length;
            if (start + 1 >= body.length || (body[start] == '-' && body[start + 1] == '-')) {
                return;
            }
            start += 2;
            int next = indexOf(body, delimiter, start);
            int headersEnd = indexOf(body, headerEnd, start);
            if (next < 0 || headersEnd < 0) {
                return;
            }
            String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
            int contentStart = headersEnd + headerEnd.length;
            int contentEnd = next - 2;
            Matcher name = NAME.matcher(headers);
            if (name.find()) {
                Matcher fileName = FILE_NAME.matcher(headers);
                if (fileName.find()) {
                    byte[] content = new byte[contentEnd - contentStart];
                    System.arraycopy(body, contentStart, content, 0, content.length);
                    add(files, name.group(1), SchoolServer.keepFile(fileName.group(1), content));
                } else {
                    add(fields, name.group(1), new String(body, contentStart, contentEnd - contentStart, StandardCharsets.UTF_8));
                }
            }
            at = next;
        }
    }

    private static void add(Map<String, List<String>> map, String name, String value) {
        List<String> values = map.get(name);
        if (values == null) {
            values = new ArrayList<>();
            map.put(name, values);
        }
        values.add(value);
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
