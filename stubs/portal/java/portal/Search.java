package portal;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Message search (the path search_messages is this stand-in's choice): the messages of
 * the user's feed whose subject, text, category or sender contains the search text (any case),
 * newest first, a page ("limit", the page number) at a time, as the search screen's MessageData.
 */
final class Search {
  private Search() {}

  static void register() {
    Portal.register("search_messages", request -> {
      String text = request.get("search_text").toLowerCase(Locale.ROOT);
      List<JsonObject> found = new ArrayList<>();
      for (JsonObject m : Messages.feed(request.get("user_id"))) {
        for (String field : new String[] {"subject", "message", "name", "session_user_name"}) {
          if (m.get(field).getAsString().toLowerCase(Locale.ROOT).contains(text)) {
            found.add(messageData(m));
            break;
          }
        }
      }
      return Portal.success("data", Messages.page(found, request.get("limit")));
    });
  }

  /**
   * A feed message as MessageData: its fields, the attachment URLs as docs (a message's own "docs"
   * when it has several) and the kind of attachment as notification_type (0 none, 1 images, 2 video,
   * 3 PDFs, 4 YouTube video, 5 online class).
   */
  private static JsonObject messageData(JsonObject m) {
    JsonObject data = new JsonObject();
    for (String field : new String[] {"name", "subject", "message", "session_user_name", "date_added", "id",
        "session_user_id", "batch_id"}) {
      data.add(field, m.get(field));
    }
    JsonArray docs = new JsonArray();
    int type = 0;
    if (m.get("type").getAsString().equals("album_videos")) {
      docs.add(m.get("video_url"));
      type = m.get("is_youtube_url").getAsBoolean() ? 4 : 2;
    } else if (m.get("type").getAsString().equals("album_images")) {
      docs.add(m.get("cover_img_url"));
      type = 1;
    } else if (m.has("docs")) {
      docs = m.getAsJsonArray("docs");
    } else if (!m.get("attachments").getAsString().isEmpty()) {
      docs.add(m.get("attachments"));
    }
    if (type == 0 && docs.size() > 0) {
      type = docs.get(0).getAsString().endsWith(".pdf") ? 3 : 1;
    } else if (type == 0 && m.get("name").getAsString().equalsIgnoreCase("Online Class")) {
      type = 5;
    }
    data.addProperty("notification_type", type);
    data.add("docs", docs);
    return data;
  }
}
