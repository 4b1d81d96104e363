package portal;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

/**
 * Feedback between students and the school. The data's "feedback" holds the threads a
 * student opened {id, user_id, subject, description, date_added, is_read, is_read_by_admin}
 * ("0" = that side has something unread), "feedback_reply" the replies of either side {id,
 * feedback_id, user_id, subject, description, date_added}. Names, class and section come from the
 * sender's account.
 */
final class Feedback {
  private Feedback() {}

  static void register() {
    // feedback_list: an admin's inbox (every thread), else the user's own threads; newest first
    Portal.register("feedback_list", request -> {
      boolean admin = request.get("users_type_id").equals("9");
      List<JsonObject> threads = new ArrayList<>();
      for (JsonElement e : Portal.array("feedback")) {
        if (admin || e.getAsJsonObject().get("user_id").getAsString().equals(request.get("user_id"))) {
          threads.add(shown(e.getAsJsonObject()));
        }
      }
      threads.sort((a, b) -> Integer.parseInt(b.get("id").getAsString()) - Integer.parseInt(a.get("id").getAsString()));
      return Portal.success("data", data("feedback", threads));
    });
    // save_feedback: a student opens a thread, unread for the admin
    Portal.register("save_feedback", request -> {
      if (request.get("description").trim().isEmpty()) {
        return Portal.failure("Please Enter Message");
      }
      JsonObject thread = row("feedback", request);
      thread.addProperty("is_read", "1");
      thread.addProperty("is_read_by_admin", "0");
      return Portal.success("statusMsg", "Feedback sent successfully");
    });
    // feedback_readStatus_update: sets the flag sent (is_read for the student, is_read_by_admin)
    Portal.register("feedback_readStatus_update", request -> {
      JsonObject thread = Portal.find("feedback", "id", request.get("feedback_id"));
      for (String flag : new String[] {"is_read", "is_read_by_admin"}) {
        if (thread != null && request.fields.has(flag)) {
          thread.addProperty(flag, request.get(flag));
        }
      }
      return thread == null ? Portal.failure("No such feedback") : Portal.success();
    });
    // feedback_reply_data: the thread's first message and its replies, oldest first
    Portal.register("feedback_reply_data", request -> {
      JsonObject thread = Portal.find("feedback", "id", request.get("feedback_id"));
      List<JsonObject> first = new ArrayList<>();
      List<JsonObject> replies = new ArrayList<>();
      if (thread != null) {
        first.add(shown(thread));
        for (JsonElement e : Portal.where("feedback_reply", "feedback_id", request.get("feedback_id"))) {
          replies.add(shown(e.getAsJsonObject()));
        }
      }
      JsonObject data = data("feedback", first);
      data.add("feedback_reply", Portal.GSON.toJsonTree(replies));
      return Portal.success("data", data);
    });
    // save_feedback_reply: a reply on the thread, unread for the other side
    Portal.register("save_feedback_reply", request -> {
      JsonObject thread = Portal.find("feedback", "id", request.get("feedback_id"));
      if (thread == null) {
        return Portal.failure("No such feedback");
      }
      if (request.get("description").trim().isEmpty()) {
        return Portal.failure("Please Enter Message");
      }
      row("feedback_reply", request).addProperty("feedback_id", request.get("feedback_id"));
      boolean byStudent = thread.get("user_id").getAsString().equals(request.get("user_id"));
      thread.addProperty(byStudent ? "is_read_by_admin" : "is_read", "0");
      return Portal.success("statusMsg", "Reply sent successfully");
    });
  }

  /** A new row of that table with a fresh id and date, from the request's user_id, subject, description. */
  private static JsonObject row(String table, Portal.Request request) {
    JsonObject row = new JsonObject();
    row.addProperty("id", String.valueOf(Portal.nextId(table)));
    for (String f : new String[] {"user_id", "subject", "description"}) {
      row.addProperty(f, request.get(f));
    }
    row.addProperty("date_added", Portal.now());
    Portal.array(table).add(row);
    return row;
  }

  /** The row as the app reads it: with the sender's name, class (sem_name) and section. */
  private static JsonObject shown(JsonObject row) {
    JsonObject out = row.deepCopy();
    JsonObject user = Portal.user(row.get("user_id").getAsString());
    out.addProperty("name", user == null ? "" : user.get("name").getAsString());
    out.addProperty("sem_name", user == null ? "" : user.get("sem_name").getAsString());
    out.addProperty("section_name", user == null ? "" : user.get("sec_name").getAsString());
    return out;
  }

  private static JsonObject data(String name, List<JsonObject> rows) {
    JsonObject data = new JsonObject();
    data.add(name, Portal.GSON.toJsonTree(rows));
    return data;
  }
}
