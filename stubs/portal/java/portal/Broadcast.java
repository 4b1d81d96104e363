package portal;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * What the admin sends messages with: the school tree and messaging groups, a
 * class's subjects, and the broadcast (the categories and templates are Teaching's).
 */
final class Broadcast {
  private Broadcast() {}

  static void register() {
    // get_students_staff_groups: every level of the tree, each row with the ids above it, and the groups
    Portal.register("get_students_staff_groups", request -> {
      JsonArray sections = new JsonArray();
      for (JsonElement e : Portal.array("sections")) {
        JsonObject s = e.getAsJsonObject();
        JsonObject row = new JsonObject();
        row.add("id", s.get("section_id"));
        row.addProperty("name", s.get("sem_name").getAsString() + " " + s.get("sec_name").getAsString());
        row.add("section", s.get("sec_name"));
        row.add("semister_id", s.get("sem_id"));
        for (String f : new String[] {"college_id", "course_id", "branch_id"}) {
          row.add(f, s.get(f));
        }
        sections.add(row);
      }
      return Portal.success("colleges", Portal.array("colleges"), "courses", Portal.array("courses"),
          "branches", Portal.array("branches"), "semisters", SchoolTree.semisters(request),
          "sections", sections, "messaging_groups", Portal.array("messaging_groups"));
    });
    // subjects_list: the subjects taught ("subject_teachers") in the sections of the class
    Portal.register("subjects_list", request -> {
      Set<String> taught = new HashSet<>();
      for (JsonElement s : Portal.where("sections", "sem_id", request.get("semister_id"))) {
        for (JsonElement t : Portal.where("subject_teachers", "section_id", s.getAsJsonObject().get("section_id").getAsString())) {
          taught.add(t.getAsJsonObject().get("subject_id").getAsString());
        }
      }
      JsonArray subjects = new JsonArray();
      for (JsonElement e : Portal.array("subjects")) {
        if (taught.contains(e.getAsJsonObject().get("id").getAsString())) {
          subjects.add(e);
        }
      }
      return Portal.success("subject_list", subjects);
    });
    // send_msg_by_admin: to the students of the chosen classes ("" or "0": all at that level), to
    // the staff of the listed types, or to a messaging group's members
    Portal.register("send_msg_by_admin", request -> {
      List<String> to = new ArrayList<>();
      if (request.fields.has("college_id")) {
        Dashboards.students(request).forEach(s -> to.add(s.get("user_id").getAsString()));
      } else if (request.fields.has("users_type_id")) {
        List<String> types = Arrays.asList(request.get("users_type_id").split(","));
        for (JsonElement e : Portal.array("staff")) {
          if (types.contains(e.getAsJsonObject().get("users_type_id").getAsString())) {
            to.add(e.getAsJsonObject().get("user_id").getAsString());
          }
        }
      } else {
        for (JsonElement e : Portal.where("messaging_groups", "id", request.get("messaging_groups_id"))) {
          e.getAsJsonObject().getAsJsonArray("members").forEach(m -> to.add(m.getAsString()));
        }
      }
      return Teaching.send(request, to);
    });
  }
}
