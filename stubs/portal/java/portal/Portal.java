package portal;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

/**
 * Stand-in for the school's web portal (not the real one: a small server for tests and the start
 * command on this machine). HTTPS on 127.0.0.1:443 and HTTP on 127.0.0.1:80, reached through the
 * hosts file given as -Djdk.net.hosts.file and the trust store made here at run time.
 *
 * <p>It routes on the path after {@code ws_api_v2/} (or {@code ws_exam_api/}), whatever the host
 * or prefix before it, and keeps the school's data in memory, loaded from the data file named by
 * -Dportal.data (stubs/portal/school.json). Every answer is computed from that data. Any other
 * path is a file of stubs/portal/files, found by its path after the first segment that names one.
 *
 * <p>For tests, {@code /_portal/outbox} lists the SMS it would have sent and {@code
 * /_portal/reset} reloads the data file.
 */
public final class Portal {
  public static final String PASSWORD = "changeit";
  /** JVM-wide flag: Robolectric's sandbox loads its own copy of this class, so no static field. */
  private static final String STARTED = "portal.started";

  static final Gson GSON = new GsonBuilder().serializeNulls().create();

  /** The school's data, as loaded from the data file and changed by the requests since. */
  static JsonObject data;
  /** The SMS the portal would have sent: {"mobile":..,"text":..}. */
  static final JsonArray outbox = new JsonArray();

  private static final Map<String, Endpoint> endpoints = new HashMap<>();

  /** One portal endpoint: computes its answer from the request and the school's data. */
  public interface Endpoint {
    Object answer(Request request) throws Exception;
  }

  private Portal() {}

  static void register(String name, Endpoint endpoint) {
    endpoints.put(name, endpoint);
  }

  static {
    Start.register();
    Login.register();
    Messages.register();
    Teaching.register();
    StudentScreens.register();
    StudentRecords.register();
    Feedback.register();
    OnlineExams.register();
    Home.register();
    Search.register();
    Uploads.register();
    Marks.register();
    SchoolTree.register();
    Dashboards.register();
    Broadcast.register();
    AdminGallery.register();
    Buses.register();
  }

  public static synchronized void ensureStarted() {
    if (System.getProperty(STARTED) != null) {
      return;
    }
    try {
      start();
      System.setProperty(STARTED, "true");
    } catch (Exception e) {
      throw new IllegalStateException("stand-in portal did not start: " + e, e);
    }
  }

  static synchronized void load() throws IOException {
    File file = new File(required("portal.data"));
    data = JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8))
        .getAsJsonObject();
    synchronized (outbox) {
      while (outbox.size() > 0) {
        outbox.remove(0);
      }
    }
  }

  static File filesDir() {
    return new File(new File(required("portal.data")).getParentFile(), "files");
  }

  private static void start() throws Exception {
    load();
    File hostsFile = new File(required("jdk.net.hosts.file"));
    File trustStore = new File(required("javax.net.ssl.trustStore"));
    File dir = trustStore.getParentFile();
    dir.mkdirs();
    File keyStore = new File(dir, "portal-server.p12");
    List<String> hosts = hostNames(hostsFile);
    if (!keyStore.isFile() || !trustStore.isFile() || keyStore.lastModified() < hostsFile.lastModified()) {
      makeStores(hosts, keyStore, trustStore, new File(dir, "portal.crt"));
    }
    KeyStore ks = KeyStore.getInstance("PKCS12");
    try (InputStream in = new FileInputStream(keyStore)) {
      ks.load(in, PASSWORD.toCharArray());
    }
    // The JDK's own provider for the server side: Robolectric puts Conscrypt first in the JVM.
    KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
    kmf.init(ks, PASSWORD.toCharArray());
    SSLContext ssl = SSLContext.getInstance("TLS", "SunJSSE");
    ssl.init(kmf.getKeyManagers(), null, null);

    InetAddress loopback = InetAddress.getByAddress(new byte[] {127, 0, 0, 1});
    HttpsServer https = HttpsServer.create(new InetSocketAddress(loopback, 443), 50);
    https.setHttpsConfigurator(new HttpsConfigurator(ssl));
    https.createContext("/", Portal::handle);
    https.setExecutor(Executors.newCachedThreadPool(Portal::daemon));
    https.start();
    HttpServer http = HttpServer.create(new InetSocketAddress(loopback, 80), 50);
    http.createContext("/", Portal::handle);
    http.setExecutor(Executors.newCachedThreadPool(Portal::daemon));
    http.start();
    warmUp(443);
  }

  /**
   * One handshake with the JDK's own TLS before Robolectric puts Conscrypt first among the
   * providers: a JDK TLS class first initialised after that fails for good.
   */
  private static void warmUp(int port) throws Exception {
    TrustManagerFactory tmf = TrustManagerFactory.getInstance("PKIX", "SunJSSE");
    KeyStore ts = KeyStore.getInstance("PKCS12");
    try (InputStream in = new FileInputStream(System.getProperty("javax.net.ssl.trustStore"))) {
      ts.load(in, PASSWORD.toCharArray());
    }
    tmf.init(ts);
    SSLContext client = SSLContext.getInstance("TLS", "SunJSSE");
    client.init(null, tmf.getTrustManagers(), null);
    try (javax.net.ssl.SSLSocket s = (javax.net.ssl.SSLSocket) client.getSocketFactory()
        .createSocket(InetAddress.getByAddress(new byte[] {127, 0, 0, 1}), port)) {
      s.startHandshake();
    }
  }

  private static Thread daemon(Runnable r) {
    Thread t = new Thread(r, "portal");
    t.setDaemon(true);
    return t;
  }

  private static String required(String property) {
    String v = System.getProperty(property);
    if (v == null) {
      throw new IllegalStateException("system property " + property + " is not set");
    }
    return v;
  }

  static List<String> hostNames(File hostsFile) throws IOException {
    List<String> names = new ArrayList<>();
    for (String line : Files.readAllLines(hostsFile.toPath(), StandardCharsets.UTF_8)) {
      int hash = line.indexOf('#');
      String[] cols = (hash >= 0 ? line.substring(0, hash) : line).trim().split("\\s+");
      for (int i = 1; i < cols.length; i++) {
        names.add(cols[i]);
      }
    }
    return names;
  }

  /** keytool: a self-signed key pair naming every host, and its certificate alone in the trust store. */
  private static void makeStores(List<String> hosts, File keyStore, File trustStore, File cert)
      throws Exception {
    keyStore.delete();
    trustStore.delete();
    StringBuilder san = new StringBuilder("SAN=ip:127.0.0.1");
    for (String h : hosts) {
      san.append(",dns:").append(h);
    }
    String keytool = System.getProperty("java.home") + "/bin/keytool";
    run(keytool, "-genkeypair", "-alias", "portal", "-keyalg", "RSA", "-keysize", "2048",
        "-validity", "3650", "-dname", "CN=school-portal.example", "-ext", san.toString(),
        "-storetype", "PKCS12", "-keystore", keyStore.getPath(), "-storepass", PASSWORD,
        "-keypass", PASSWORD);
    run(keytool, "-exportcert", "-rfc", "-alias", "portal", "-keystore", keyStore.getPath(),
        "-storepass", PASSWORD, "-file", cert.getPath());
    run(keytool, "-importcert", "-noprompt", "-alias", "portal", "-file", cert.getPath(),
        "-storetype", "PKCS12", "-keystore", trustStore.getPath(), "-storepass", PASSWORD);
  }

  private static void run(String... cmd) throws Exception {
    Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    if (p.waitFor() != 0) {
      throw new IOException(String.join(" ", cmd) + " failed: " + out);
    }
  }

  // ------------------------------------------------------------------------------ requests

  /** A request as the endpoints see it: fields from a JSON, form or multipart body, and files. */
  public static final class Request {
    /** The path segments after the endpoint's name. */
    public final List<String> segments;
    public final JsonObject fields = new JsonObject();
    /** Multipart file parts: part name to bytes, in order. */
    public final Map<String, byte[]> files = new LinkedHashMap<>();
    public final Map<String, String> fileNames = new LinkedHashMap<>();

    Request(List<String> segments) {
      this.segments = segments;
    }

    /** The field as a string, "" when absent. */
    public String get(String name) {
      JsonElement e = fields.get(name);
      return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }
  }

  private static void handle(HttpExchange ex) throws IOException {
    byte[] out;
    String type = "application/json; charset=utf-8";
    int status = 200;
    try {
      String path = ex.getRequestURI().getPath();
      int api = path.indexOf("/ws_api_v2/");
      int exam = path.indexOf("/ws_exam_api/");
      if (path.startsWith("/_portal/")) {
        out = control(path.substring("/_portal/".length())).getBytes(StandardCharsets.UTF_8);
      } else if (api >= 0 || exam >= 0) {
        String rest = api >= 0 ? path.substring(api + "/ws_api_v2/".length())
            : path.substring(exam + "/ws_exam_api/".length());
        List<String> segs = new ArrayList<>();
        for (String s : rest.split("/")) {
          if (!s.isEmpty()) {
            segs.add(URLDecoder.decode(s, StandardCharsets.UTF_8));
          }
        }
        String name = segs.isEmpty() ? "" : segs.remove(0);
        Endpoint endpoint = endpoints.get(name);
        if (endpoint == null) {
          status = 404;
          out = ("{\"statusCode\":\"failure\",\"statusMsg\":\"no endpoint " + name + "\"}")
              .getBytes(StandardCharsets.UTF_8);
        } else {
          Request request = new Request(segs);
          readBody(request, ex);
          Object answer;
          synchronized (Portal.class) {
            answer = endpoint.answer(request);
          }
          if (answer instanceof byte[]) {
            out = (byte[]) answer;
            type = "text/html; charset=utf-8";
          } else {
            out = (answer instanceof String ? (String) answer : GSON.toJson(answer))
                .getBytes(StandardCharsets.UTF_8);
          }
        }
      } else {
        File file = staticFile(path);
        if (file == null) {
          status = 404;
          out = ("no file " + path).getBytes(StandardCharsets.UTF_8);
          type = "text/plain";
        } else {
          out = Files.readAllBytes(file.toPath());
          type = contentType(file.getName());
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
      status = 500;
      out = ("{\"statusCode\":\"failure\",\"statusMsg\":\"" + e + "\"}").getBytes(StandardCharsets.UTF_8);
    }
    ex.getResponseHeaders().set("Content-Type", type);
    ex.sendResponseHeaders(status, out.length);
    try (OutputStream os = ex.getResponseBody()) {
      os.write(out);
    }
  }

  private static String control(String what) throws IOException {
    switch (what) {
      case "outbox":
        synchronized (outbox) {
          return outbox.toString();
        }
      case "reset":
        load();
        return "{}";
      default:
        throw new IllegalArgumentException("unknown control " + what);
    }
  }

  /** The file under stubs/portal/files whose path ends the request's path, after any prefix. */
  static File staticFile(String path) {
    String[] segs = path.split("/");
    for (int i = 1; i < segs.length; i++) {
      File f = new File(filesDir(), String.join("/", java.util.Arrays.copyOfRange(segs, i, segs.length)));
      if (f.isFile()) {
        return f;
      }
    }
    return null;
  }

  private static String contentType(String name) {
    String n = name.toLowerCase();
    if (n.endsWith(".png")) return "image/png";
    if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
    if (n.endsWith(".pdf")) return "application/pdf";
    if (n.endsWith(".mp4")) return "video/mp4";
    if (n.endsWith(".html")) return "text/html; charset=utf-8";
    return "application/octet-stream";
  }

  private static void readBody(Request request, HttpExchange ex) throws IOException {
    String query = ex.getRequestURI().getRawQuery();
    if (query != null) {
      form(request.fields, query);
    }
    byte[] body = ex.getRequestBody().readAllBytes();
    String ct = ex.getRequestHeaders().getFirst("Content-Type");
    if (body.length == 0) {
      return;
    }
    if (ct != null && ct.startsWith("multipart/")) {
      multipart(request, ct, body);
    } else if (ct != null && ct.startsWith("application/x-www-form-urlencoded")) {
      form(request.fields, new String(body, StandardCharsets.UTF_8));
    } else {
      JsonElement json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
      if (json.isJsonObject()) {
        for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
          request.fields.add(e.getKey(), e.getValue());
        }
      }
    }
  }

  private static void form(JsonObject fields, String text) {
    for (String pair : text.split("&")) {
      if (pair.isEmpty()) {
        continue;
      }
      int eq = pair.indexOf('=');
      String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
      String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
      fields.addProperty(k, v);
    }
  }

  private static void multipart(Request request, String contentType, byte[] body) {
    String boundary = null;
    for (String p : contentType.split(";")) {
      p = p.trim();
      if (p.startsWith("boundary=")) {
        boundary = p.substring("boundary=".length()).replace("\"", "");
      }
    }
    byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
    int pos = indexOf(body, delim, 0);
    while (pos >= 0) {
      int start = pos + delim.length;
      if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
        break;
      }
      start += 2;
      int next = indexOf(body, delim, start);
      if (next < 0) {
        break;
      }
      int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
      String headers = new String(body, start, headerEnd - start, StandardCharsets.ISO_8859_1);
      int contentStart = headerEnd + 4;
      int contentEnd = next - 2;
      String name = param(headers, "name");
      String filename = param(headers, "filename");
      byte[] content = java.util.Arrays.copyOfRange(body, contentStart, contentEnd);
      if (filename != null) {
        request.files.put(name, content);
        request.fileNames.put(name, filename);
      } else {
        request.fields.addProperty(name, new String(content, StandardCharsets.UTF_8));
      }
      pos = next;
    }
  }

  private static String param(String headers, String key) {
    for (String line : headers.split("\r\n")) {
      if (!line.toLowerCase().startsWith("content-disposition:")) {
        continue;
      }
      for (String p : line.split(";")) {
        p = p.trim();
        if (p.startsWith(key + "=")) {
          return p.substring(key.length() + 1).replace("\"", "");
        }
      }
    }
    return null;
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

  // ------------------------------------------------------------------------------ answers

  /** {"statusCode":"success"} plus the given pairs. */
  static JsonObject success(Object... pairs) {
    JsonObject o = new JsonObject();
    o.addProperty("statusCode", "success");
    for (int i = 0; i + 1 < pairs.length; i += 2) {
      o.add((String) pairs[i], GSON.toJsonTree(pairs[i + 1]));
    }
    return o;
  }

  /** {"statusCode":"failure","statusMsg":msg}. */
  static JsonObject failure(String msg) {
    JsonObject o = new JsonObject();
    o.addProperty("statusCode", "failure");
    o.addProperty("statusMsg", msg);
    return o;
  }

  /** The data file's top-level object of that name. */
  static JsonObject object(String name) {
    return data.getAsJsonObject(name);
  }

  /** The data file's top-level array of that name. */
  static JsonArray array(String name) {
    return data.getAsJsonArray(name);
  }

  /** The first row of a top-level array whose field has that value, or null. */
  static JsonObject find(String table, String field, String value) {
    JsonArray rows = where(table, field, value);
    return rows.size() == 0 ? null : rows.get(0).getAsJsonObject();
  }

  /** The student, staff or admin account of that user id, or null. */
  static JsonObject user(String userId) {
    for (String table : new String[] {"students", "staff", "admin"}) {
      JsonObject row = find(table, "user_id", userId);
      if (row != null) {
        return row;
      }
    }
    return null;
  }

  /** The rows of a top-level array whose field has that value. */
  static JsonArray where(String table, String field, String value) {
    JsonArray out = new JsonArray();
    for (JsonElement e : array(table)) {
      JsonElement v = e.getAsJsonObject().get(field);
      if (v != null && !v.isJsonNull() && v.getAsString().equals(value)) {
        out.add(e);
      }
    }
    return out;
  }

  /** The next id of a top-level array: one above its highest (1 for none). */
  static int nextId(String table) {
    int next = 1;
    for (JsonElement e : array(table)) {
      next = Math.max(next, e.getAsJsonObject().get("id").getAsInt() + 1);
    }
    return next;
  }

  /** A time as the data keeps it: "yyyy-MM-dd HH:mm:ss". */
  static String time(Date date) {
    return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(date);
  }

  static String now() {
    return time(new Date());
  }
}
