package portal;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

/**
 * The school's messages: each row of the data's "messages" is one message as the app
 * reads it (MessageApiModel's fields), plus "to", the user ids it was delivered to. A batch sent to
 * many users is one row with one batch_id.
 */
final class Messages {
  /** Messages a page of the home feed holds ("limit" is the page number). */
  static final int PAGE = 10;
  private static final Comparator<JsonObject> NEWEST_FIRST =
      (a, b) -> b.get("date_added").getAsString().compareTo(a.get("date_added").getAsString());

  private Messages() {}

  static void register() {
    Portal.register("get_student_messages", request -> Portal.success("data",
        page(withAlbums(feed(request.get("user_id")), request.get("user_id")), request.get("limit"))));
  }

  /**
   * The messages with the entries of the gallery's albums the student may see:
   * an "album_images" entry for an album with photos, an "album_videos" one for its first video
   * that has a cover (a video file added to a category without a cover photo has none).
   * Staff get no albums: an album names the students it is for.
   */
  private static List<JsonObject> withAlbums(List<JsonObject> messages, String userId) {
    JsonObject student = Portal.find("students", "user_id", userId);
    List<JsonObject> all = new ArrayList<>(messages);
    for (JsonElement e : Portal.array("gallery")) {
      JsonObject album = e.getAsJsonObject();
      if (student == null || !StudentRecords.visible(album, student)) {
        continue;
      }
      for (String type : new String[] {"album_images", "album_videos"}) {
        for (JsonElement m : album.getAsJsonArray("media")) {
          JsonObject medium = m.getAsJsonObject();
          if (medium.has(type.equals("album_images") ? "org_img" : "video_url")
              && !medium.get("cover_img_url").getAsString().isEmpty()) {
            all.add(albumEntry(album, type, medium));
            break;
          }
        }
      }
    }
    all.sort(NEWEST_FIRST);
    return all;
  }

  private static JsonObject albumEntry(JsonObject album, String type, JsonObject medium) {
    JsonObject entry = blank();
    entry.addProperty("id", type.charAt(6) + album.get("id").getAsString());
    entry.add("date_added", album.get("date_added"));
    entry.add("sent_date", album.get("date_added"));
    entry.addProperty("type", type);
    entry.add("album_name", album.get("album_name"));
    for (String k : new String[] {"org_img", "cover_img_url", "video_url"}) {
      if (medium.has(k)) {
        entry.add(k, medium.get(k));
      }
    }
    entry.addProperty("is_youtube_url", medium.has("is_youtube_url") && medium.get("is_youtube_url").getAsBoolean());
    return entry;
  }

  /** A message with every field the app reads, empty. */
  private static JsonObject blank() {
    JsonObject m = new JsonObject();
    for (String f : new String[] {"name", "subject", "message", "attachments", "session_user_id",
        "session_user_name", "type", "org_img", "cover_img_url", "poster_imgorg", "video_url", "album_name", "batch_id"}) {
      m.addProperty(f, "");
    }
    m.addProperty("is_youtube_url", false);
    return m;
  }

  /** The page "limit" (1-based) of the messages, or all of them without a limit. */
  static List<JsonObject> page(List<JsonObject> messages, String limit) {
    if (limit.isEmpty()) {
      return messages;
    }
    int from = Math.min(messages.size(), (Integer.parseInt(limit) - 1) * PAGE);
    return messages.subList(from, Math.min(messages.size(), from + PAGE));
  }

  /** The messages delivered to this user, newest first, as the app reads them (without "to"). */
  static List<JsonObject> feed(String userId) {
    return select(m -> m.getAsJsonArray("to").contains(new com.google.gson.JsonPrimitive(userId)));
  }

  /** The messages that pass the test, newest first, as the app reads them (without "to"). */
  static List<JsonObject> select(Predicate<JsonObject> test) {
    List<JsonObject> mine = new ArrayList<>();
    for (JsonElement e : Portal.array("messages")) {
      JsonObject m = e.getAsJsonObject();
      if (test.test(m)) {
        JsonObject copy = m.deepCopy();
        copy.remove("to");
        mine.add(copy);
      }
    }
    mine.sort(NEWEST_FIRST);
    return mine;
  }

  /**
   * Delivers a new message to the recipients: the fields the sender gave (name = category,
   * subject, message, attachments, session_user_id, session_user_name...), a fresh id, batch_id
   * and date. Returns the stored row.
   */
  static JsonObject deliver(JsonObject fields, Collection<String> recipients) {
    int next = Portal.nextId("messages");
    String now = Portal.now();
    JsonObject m = blank();
    for (String k : fields.keySet()) {
      m.add(k, fields.get(k));
    }
    m.addProperty("id", String.valueOf(next));
    m.addProperty("batch_id", "b" + next);
    m.addProperty("date_added", now);
    m.addProperty("sent_date", now);
    JsonArray to = new JsonArray();
    recipients.forEach(to::add);
    m.add("to", to);
    Portal.array("messages").add(m);
    return m;
  }
}
