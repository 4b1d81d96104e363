package portal;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.util.List;

/**
 * The rest of the home screen: recent notifications with per-user read
 * flags, push receipts, the school's contact details. A user's recent notifications are the
 * notices of the newest messages delivered to them; the data's "notification_reads" maps a message
 * id to the user ids that read its notice. "push_receipts" keeps each push payload a device echoed.
 */
final class Home {
  /** Notices the recent list holds. */
  static final int RECENT = 5;

  private Home() {}

  static void register() {
    Portal.register("notifications", request -> {
      String user = request.get("user_id");
      JsonArray recent = new JsonArray();
      List<JsonObject> mine = Messages.feed(user);
      for (JsonObject m : mine.subList(0, Math.min(RECENT, mine.size()))) {
        JsonObject n = new JsonObject();
        n.add("id", m.get("id"));
        n.add("date_added", m.get("date_added"));
        n.add("message", m.get("message"));
        n.add("notification_for", m.get("name"));
        n.addProperty("is_read", readers(m.get("id").getAsString()).contains(new JsonPrimitive(user)) ? "1" : "0");
        recent.add(n);
      }
      JsonObject data = new JsonObject();
      data.add("recent_notifications", recent);
      return Portal.success("data", data);
    });
    Portal.register("recent_notification_read_update", request -> {
      String id = request.get("id");
      JsonPrimitive user = new JsonPrimitive(request.get("user_id"));
      boolean delivered = Messages.feed(user.getAsString()).stream()
          .anyMatch(m -> m.get("id").getAsString().equals(id));
      if (!delivered) {
        return Portal.failure("No such notification");
      }
      if (!readers(id).contains(user)) {
        readers(id).add(user);
      }
      return Portal.success();
    });
    // the device's receipt of a push: the data map it got
    Portal.register("notifications_response", request -> {
      Portal.array("push_receipts").add(request.fields);
      return Portal.success();
    });
    Portal.register("contact_info", request -> {
      JsonObject answer = Portal.success("school_name", Portal.object("school").get("name"));
      for (String k : Portal.object("contact").keySet()) {
        answer.add(k, Portal.object("contact").get(k));
      }
      return answer;
    });
    // for tests: a top-level table of the data as it stands (what the portal kept)
    Portal.register("_data", request -> {
      JsonElement table = Portal.data.get(request.segments.get(0));
      return table == null ? Portal.failure("no table") : table;
    });
  }

  private static JsonArray readers(String messageId) {
    JsonObject reads = Portal.object("notification_reads");
    if (!reads.has(messageId)) {
      reads.add(messageId, new JsonArray());
    }
    return reads.getAsJsonArray(messageId);
  }
}
