package portal;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The teacher's answers: their classes and subjects, from the data's
 * "sections" (classteacher_id), "subjects" ({id, name}) and "subject_teachers" ({teacher_id,
 * section_id, subject_id}); the day's attendance of a section, kept in "attendance" ({user_id,
 * date "yyyy-MM-dd", status "P"|"A"|"H", section_id, teacher_id}); messages sent to a section or to
 * chosen students (categories and templates in "message_categories" and "message_templates"); and
 * the sender's sent batches.
 */
final class Teaching {
  private Teaching() {}

  static void register() {
    // get_classteacher_class: the sections this staff id is class teacher of
    Portal.register("get_classteacher_class",
        request -> Portal.success("data", classes(Portal.where("sections", "classteacher_id", request.get("teacher_id")))));
    // get_teacher_classes: every section the teacher teaches a subject in ("subject_teachers")
    Portal.register("get_teacher_classes", request -> Portal.success("data", classes(taught(request.get("teacher_id")))));
    // get_teacher_subjects: the teacher's subjects in a section (homework reads id and name, marks subject_id)
    Portal.register("get_teacher_subjects", request -> {
      JsonArray data = new JsonArray();
      JsonObject section = Portal.find("sections", "section_id", request.get("section_id"));
      for (JsonElement e : Portal.where("subject_teachers", "teacher_id", request.get("teacher_id"))) {
        JsonObject t = e.getAsJsonObject();
        if (section != null && t.get("section_id").getAsString().equals(request.get("section_id"))) {
          JsonObject row = Portal.where("subjects", "id", t.get("subject_id").getAsString()).get(0).getAsJsonObject().deepCopy();
          row.add("subject_id", t.get("subject_id"));
          row.add("teacher_id", t.get("teacher_id"));
          row.add("semister_id", section.get("sem_id"));
          for (String f : new String[] {"section_id", "college_id", "course_id", "branch_id", "classteacher_id"}) {
            row.add(f, section.get(f));
          }
          data.add(row);
        }
      }
      return Portal.success("data", data);
    });
    // get_students_list: the section's students with their attendance on that day ("" when none)
    Portal.register("get_students_list", request -> {
      String day = day(request.get("attendance_date"));
      JsonArray data = new JsonArray();
      for (JsonElement e : Portal.where("students", "section_id", request.get("section_id"))) {
        JsonObject s = e.getAsJsonObject();
        JsonObject row = new JsonObject();
        for (String f : new String[] {"user_id", "name", "photo_url", "students_number", "roll_number", "section_id"}) {
          row.add(f, s.get(f));
        }
        JsonObject mark = attendance(s.get("user_id").getAsString(), day);
        String status = mark == null ? "" : mark.get("status").getAsString();
        row.addProperty("attendance", status.equals("P") || status.equals("A") ? status : "");
        data.add(row);
      }
      return Portal.success("data", data);
    });
    // save_attendance: the day's present and absent students of a section; a resubmission replaces them
    Portal.register("save_attendance", request -> {
      String day = day(request.get("attendance_date"));
      int saved = mark(request, "userIdsPresent", "P", day) + mark(request, "userIdsAbsent", "A", day);
      if (saved == 0) {
        return Portal.failure("No students of this section given");
      }
      return Portal.success("statusMsg", "Attendance saved for " + saved + " students");
    });
    // get_templates_categories_data: the message categories and the reusable templates
    Portal.register("get_templates_categories_data", request -> Portal.success(
        "message_categories", Portal.array("message_categories"), "templates", Portal.array("message_templates")));
    // send_msg: a homework (category message_category_id) to every student of the section
    Portal.register("send_msg", request -> {
      List<String> to = new ArrayList<>();
      for (JsonElement e : Portal.where("students", "section_id", request.get("section_id"))) {
        to.add(e.getAsJsonObject().get("user_id").getAsString());
      }
      return send(request, to);
    });
    // send_msg_toSelectedUsers: a message to the listed students ("userIds", comma separated)
    Portal.register("send_msg_toSelectedUsers", request -> {
      List<String> to = new ArrayList<>();
      for (String id : request.get("userIds").split(",")) {
        if (Portal.where("students", "user_id", id.trim()).size() > 0) {
          to.add(id.trim());
        }
      }
      return send(request, to);
    });
    // get_staff_sent_messages: the user's sent batches, newest first, paged by limit
    Portal.register("get_staff_sent_messages", request -> Portal.success("data", Messages.page(
        Messages.select(m -> m.get("session_user_id").getAsString().equals(request.get("user_id"))), request.get("limit"))));
    // del_staff_sent_messages: the batch leaves the sender's list and every recipient's feed
    Portal.register("del_staff_sent_messages", request -> {
      JsonArray rows = Portal.array("messages");
      int before = rows.size();
      for (JsonElement e : batch(request.get("batch_id"))) {
        rows.remove(e);
      }
      return rows.size() < before ? Portal.success("statusMsg", "Message Deleted") : Portal.failure("No such message");
    });
    // get_sent_msg_toClassSectionList: the classes and sections of a batch's student recipients
    Portal.register("get_sent_msg_toClassSectionList", request -> {
      Set<JsonObject> data = new LinkedHashSet<>();
      for (JsonElement m : batch(request.get("batch_id"))) {
        for (JsonElement id : m.getAsJsonObject().getAsJsonArray("to")) {
          for (JsonElement s : Portal.where("students", "user_id", id.getAsString())) {
            JsonObject row = new JsonObject();
            row.add("sem_name", s.getAsJsonObject().get("sem_name"));
            row.add("sec_name", s.getAsJsonObject().get("sec_name"));
            data.add(row);
          }
        }
      }
      return Portal.success("data", data);
    });
  }

  /** The rows of "sections" the teacher teaches a subject in, in the order of "sections". */
  static JsonArray taught(String teacherId) {
    JsonArray out = new JsonArray();
    for (JsonElement e : Portal.array("sections")) {
      String id = e.getAsJsonObject().get("section_id").getAsString();
      for (JsonElement s : Portal.where("subject_teachers", "teacher_id", teacherId)) {
        if (s.getAsJsonObject().get("section_id").getAsString().equals(id) && !out.contains(e)) {
          out.add(e);
        }
      }
    }
    return out;
  }

  /** Sections as the class spinners read them: {section_id, semister_id, class_name, section}. */
  private static JsonArray classes(JsonArray sections) {
    JsonArray out = new JsonArray();
    for (JsonElement e : sections) {
      JsonObject s = e.getAsJsonObject();
      JsonObject row = new JsonObject();
      row.add("section_id", s.get("section_id"));
      row.add("semister_id", s.get("sem_id"));
      row.add("class_name", s.get("sem_name"));
      row.add("section", s.get("sec_name"));
      out.add(row);
    }
    return out;
  }

  /** "yyyy-M-d" (the date picker's) or "yyyy-MM-dd" as "yyyy-MM-dd". */
  static String day(String date) {
    String[] p = date.trim().split("-");
    return p.length != 3 ? date : String.format("%s-%02d-%02d", p[0], Integer.parseInt(p[1]), Integer.parseInt(p[2]));
  }

  /** The student's attendance row of that day, or null. */
  static JsonObject attendance(String userId, String day) {
    for (JsonElement e : Portal.array("attendance")) {
      JsonObject a = e.getAsJsonObject();
      if (a.get("user_id").getAsString().equals(userId) && a.get("date").getAsString().equals(day)) {
        return a;
      }
    }
    return null;
  }

  /** Records the status for the listed students of the request's section; returns how many. */
  private static int mark(Portal.Request request, String list, String status, String day) {
    int n = 0;
    for (String id : request.get(list).split(",")) {
      JsonObject student = Portal.find("students", "user_id", id.trim());
      if (student == null || !student.get("section_id").getAsString().equals(request.get("section_id"))) {
        continue;
      }
      JsonObject row = attendance(id.trim(), day);
      if (row == null) {
        row = new JsonObject();
        Portal.array("attendance").add(row);
      }
      row.addProperty("user_id", id.trim());
      row.addProperty("date", day);
      row.addProperty("status", status);
      row.addProperty("section_id", request.get("section_id"));
      row.addProperty("teacher_id", request.get("teacher_id"));
      n++;
    }
    return n;
  }

  /**
   * Delivers the request's message (category message_category_id, optional subject and attached
   * file) from session_user_id to the students.
   */
  static Object send(Portal.Request request, List<String> to) {
    if (request.get("message").trim().isEmpty()) {
      return Portal.failure("Please enter the message");
    }
    if (to.isEmpty()) {
      return Portal.failure("No students to send to");
    }
    JsonObject fields = new JsonObject();
    JsonObject category = Portal.find("message_categories", "id", request.get("message_category_id"));
    fields.addProperty("name", category == null ? "General Message" : category.get("name").getAsString());
    fields.addProperty("subject", request.get("subject"));
    fields.addProperty("message", request.get("message"));
    fields.addProperty("attachments", Uploads.store(request));
    fields.addProperty("session_user_id", request.get("session_user_id"));
    JsonObject sender = Portal.user(request.get("session_user_id"));
    fields.addProperty("session_user_name", sender == null ? "" : sender.get("name").getAsString());
    Messages.deliver(fields, to);
    return Portal.success("statusMsg", "Message sent to " + to.size() + " students");
  }

  /** The stored rows of that batch. */
  static JsonArray batch(String batchId) {
    return Portal.where("messages", "batch_id", batchId);
  }
}
