package portal;

import java.util.ArrayList;
import java.util.List;

/**
 * Files the app uploads (a message's attachment, a gallery photo): kept in memory for the run and
 * served back at {@code .../ws_api_v2/uploaded/<n>/<file name>}.
 */
final class Uploads {
  private static final List<byte[]> files = new ArrayList<>();

  private Uploads() {}

  static void register() {
    Portal.register("uploaded", request -> files.get(Integer.parseInt(request.segments.get(0))));
  }

  /** Keeps the request's first file part; its URL, or "" when the request carries none. */
  static String store(Portal.Request request) {
    if (request.files.isEmpty()) {
      return "";
    }
    String part = request.files.keySet().iterator().next();
    files.add(request.files.get(part));
    return "https://school-api.example/school_app/ws_api_v2/uploaded/" + (files.size() - 1) + "/"
        + request.fileNames.get(part).replaceAll("[^A-Za-z0-9._-]", "_");
  }
}
