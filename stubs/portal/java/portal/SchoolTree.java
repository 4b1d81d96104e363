package portal;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The school's tree as the admin screens pick from it: "colleges",
 * "courses" (syllabi) and "branches" of the data, classes and sections from "sections". An id of
 * "" or "0" chooses every row at that level.
 */
final class SchoolTree {
  private SchoolTree() {}

  static void register() {
    Portal.register("get_school", request -> {
      JsonObject answer = new JsonObject();
      answer.add("schools", withIntIds(Portal.array("colleges")));
      return answer;
    });
    Portal.register("get_syllubus", request -> {
      JsonObject answer = new JsonObject();
      answer.add("syllubus", withIntIds(rows("courses", request, "college_id")));
      return answer;
    });
    Portal.register("get_branches", request -> {
      JsonObject answer = new JsonObject();
      answer.add("branches", withIntIds(rows("branches", request, "college_id", "course_id")));
      return answer;
    });
    Portal.register("get_semisters", request -> {
      JsonObject answer = new JsonObject();
      answer.add("semisters", withIntIds(semisters(request)));
      return answer;
    });
  }

  /** Whether the row's field matches the chosen id ("" and "0" match every row). */
  static boolean chosen(JsonObject row, String field, String id) {
    return id.isEmpty() || id.equals("0") || id.equals(row.get(field).getAsString());
  }

  /** The rows of the table that match the request's ids of those fields. */
  private static JsonArray rows(String table, Portal.Request request, String... fields) {
    JsonArray out = new JsonArray();
    for (JsonElement e : Portal.array(table)) {
      boolean match = true;
      for (String f : fields) {
        match &= chosen(e.getAsJsonObject(), f, request.get(f));
      }
      if (match) {
        out.add(e);
      }
    }
    return out;
  }

  /** Each class once, with the ids above it: {id, name, college_id, course_id, branch_id}. */
  static JsonArray semisters(Portal.Request request) {
    Map<String, JsonObject> classes = new LinkedHashMap<>();
    for (JsonElement e : Portal.array("sections")) {
      JsonObject s = e.getAsJsonObject();
      if (chosen(s, "college_id", request.get("college_id")) && chosen(s, "course_id", request.get("course_id"))
          && chosen(s, "branch_id", request.get("branch_id"))) {
        JsonObject c = new JsonObject();
        c.addProperty("id", s.get("sem_id").getAsString());
        c.addProperty("name", s.get("sem_name").getAsString());
        for (String f : new String[] {"college_id", "course_id", "branch_id"}) {
          c.add(f, s.get(f));
        }
        classes.putIfAbsent(c.get("id").getAsString(), c);
      }
    }
    JsonArray out = new JsonArray();
    classes.values().forEach(out::add);
    return out;
  }

  /** Copies of the rows with numeric ids and status 1, as the gallery upload screen reads them. */
  private static JsonArray withIntIds(JsonArray rows) {
    JsonArray out = new JsonArray();
    for (JsonElement e : rows) {
      JsonObject row = e.getAsJsonObject().deepCopy();
      for (String f : new String[] {"id", "college_id", "course_id", "branch_id"}) {
        if (row.has(f)) {
          row.addProperty(f, Integer.parseInt(row.get(f).getAsString()));
        }
      }
      row.addProperty("status", 1);
      out.add(row);
    }
    return out;
  }
}
