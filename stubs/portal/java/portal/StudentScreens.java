package portal;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.HashMap;
import java.util.Map;

/**
 * The student's screens, computed from the data's tables:
 * <ul>
 * <li>"attendance": one row per student and day, {user_id, date "yyyy-MM-dd", status "P"|"A"|"H",
 * section_id, teacher_id}, as the teacher's attendance submit writes them;
 * <li>"holidays": the school's holidays, {date, name}, for every student;
 * <li>"timetables": {section_id, category "general"|"exam"|"holiday", doc_link}, the file under
 * files/uploads/school_app/;
 * <li>"assignments": {section_id, subject, date_added, last_date, doc_full_link};
 * <li>"homework_replies": what students reply to a homework, kept for its teacher: {user_id,
 * batch_id, teacher_id, reply, photo ("" or the name under which {@link #photos} keeps the
 * uploaded file), date_added}.
 * </ul>
 */
final class StudentScreens {
  /** The photos of the replies, by the name their reply row gives. */
  static final Map<String, byte[]> photos = new HashMap<>();

  private StudentScreens() {}

  static void register() {
    // user_attendance/1/{user_id}/{MM-yyyy}/{section_id}
    Portal.register("user_attendance", request -> {
      String user = request.segments.get(1);
      String[] month = request.segments.get(2).split("-");
      String prefix = month[1] + "-" + month[0] + "-";
      JsonObject days = new JsonObject();
      for (String status : new String[] {"P", "A", "H"}) {
        days.add(status, new JsonArray());
      }
      for (JsonElement e : Portal.where("attendance", "user_id", user)) {
        JsonObject row = e.getAsJsonObject();
        String date = row.get("date").getAsString();
        if (date.startsWith(prefix) && row.get("section_id").getAsString().equals(request.segments.get(3))) {
          days.getAsJsonArray(row.get("status").getAsString()).add(date);
        }
      }
      for (JsonElement e : Portal.array("holidays")) {
        String date = e.getAsJsonObject().get("date").getAsString();
        if (date.startsWith(prefix) && !days.getAsJsonArray("H").contains(e.getAsJsonObject().get("date"))) {
          days.getAsJsonArray("H").add(date);
        }
      }
      int present = days.getAsJsonArray("P").size();
      int absent = days.getAsJsonArray("A").size();
      int holidays = days.getAsJsonArray("H").size();
      days.addProperty("holidays_count", String.valueOf(holidays));
      JsonObject answer = new JsonObject();
      answer.addProperty("records", present + absent + holidays > 0);
      answer.add("attendance", days);
      answer.addProperty("totalPresent", String.valueOf(present));
      answer.addProperty("totalAbsent", String.valueOf(absent));
      return answer;
    });

    // view_timetable_pdf/{user_id}/{category}: a bare array
    Portal.register("view_timetable_pdf", request -> {
      JsonArray files = new JsonArray();
      for (JsonElement e : Portal.where("timetables", "section_id", sectionOf(request.segments.get(0)))) {
        JsonObject row = e.getAsJsonObject();
        if (row.get("category").getAsString().equals(request.segments.get(1))) {
          JsonObject file = new JsonObject();
          file.add("category", row.get("category"));
          file.add("doc_link", row.get("doc_link"));
          files.add(file);
        }
      }
      return files;
    });

    Portal.register("view_assignments", request -> {
      JsonArray rows = new JsonArray();
      for (JsonElement e : Portal.where("assignments", "section_id", sectionOf(request.get("user_id")))) {
        JsonObject row = e.getAsJsonObject().deepCopy();
        row.remove("section_id");
        rows.add(row);
      }
      return Portal.success("data", rows);
    });

    // JSON without a photo, multipart with one photo per request; a homework its teacher deleted takes none
    Portal.register("student_msgs_reply", request -> {
      if (Teaching.batch(request.get("batch_id")).size() == 0) {
        return Portal.failure("No such message");
      }
      JsonObject reply = new JsonObject();
      for (String field : new String[] {"user_id", "batch_id", "teacher_id", "reply"}) {
        reply.addProperty(field, request.get(field));
      }
      String photo = "";
      for (String part : request.files.keySet()) {
        photo = (Portal.array("homework_replies").size() + 1) + "_" + request.fileNames.get(part);
        photos.put(photo, request.files.get(part));
      }
      reply.addProperty("photo", photo);
      reply.addProperty("date_added", Portal.now());
      Portal.array("homework_replies").add(reply);
      return Portal.success("statusMsg", "Reply sent");
    });
  }

  /** The section of the student with that user id ("" for none). */
  static String sectionOf(String userId) {
    JsonObject student = Portal.find("students", "user_id", userId);
    return student == null ? "" : student.get("section_id").getAsString();
  }
}
