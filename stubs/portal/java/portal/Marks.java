package portal;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.math.BigDecimal;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Marks entry. The data's "academic_years" ({id, academic_year}),
 * "exams" ({id, name, academic_year_id}), "max_marks" ({exam_id, section_id, subject_id,
 * max_marks: the four tools' maximum}) and "marks" ({exam_id, section_id, subject_id, user_id,
 * marks: the four tools' marks, "" where none}).
 */
final class Marks {
  private static final int TOOLS = 4;

  private Marks() {}

  static void register() {
    Portal.register("get_academic_year", request -> Portal.success("academic_year", Portal.array("academic_years")));
    Portal.register("get_exams",
        request -> Portal.success("data", Portal.where("exams", "academic_year_id", request.get("acadamic_year_id"))));
    // get_teacher_classess: the classes (semisters) of the sections the teacher teaches in
    Portal.register("get_teacher_classess", request -> {
      Set<JsonObject> data = new LinkedHashSet<>();
      for (JsonElement e : Teaching.taught(request.get("teacher_id"))) {
        JsonObject row = new JsonObject();
        row.add("semister_id", e.getAsJsonObject().get("sem_id"));
        row.add("class_name", e.getAsJsonObject().get("sem_name"));
        data.add(row);
      }
      return Portal.success("data", data);
    });
    // get_teacher_sections: the teacher's sections of one class, with their college..semister ids
    Portal.register("get_teacher_sections", request -> {
      JsonArray data = new JsonArray();
      for (JsonElement e : Teaching.taught(request.get("teacher_id"))) {
        JsonObject s = e.getAsJsonObject();
        if (s.get("sem_id").getAsString().equals(request.get("semister_id"))) {
          JsonObject row = new JsonObject();
          for (String f : new String[] {"section_id", "college_id", "course_id", "branch_id"}) {
            row.add(f, s.get(f));
          }
          row.add("semister_id", s.get("sem_id"));
          row.add("section", s.get("sec_name"));
          data.add(row);
        }
      }
      return Portal.success("data", data);
    });
    // get_subject_marks: every student of the section with their marks, and the subjects' maximum
    Portal.register("get_subject_marks", request -> {
      String exam = request.get("exam_id");
      String section = request.get("section_id");
      String[] subjects = request.get("subject_id").split(",");
      JsonArray stuMarks = new JsonArray();
      for (JsonElement e : Portal.where("students", "section_id", section)) {
        JsonObject s = e.getAsJsonObject();
        JsonObject row = new JsonObject();
        for (String f : new String[] {"user_id", "name", "roll_number"}) {
          row.add(f, s.get(f));
        }
        JsonObject stored = row(Portal.where("marks", "user_id", s.get("user_id").getAsString()), exam, section, subjects[0]);
        row.add("marks", stored == null ? empty() : stored.get("marks"));
        stuMarks.add(row);
      }
      JsonArray mapping = new JsonArray();
      JsonObject names = new JsonObject();
      for (String subject : subjects) {
        JsonObject stored = row(Portal.array("max_marks"), exam, section, subject);
        JsonObject row = new JsonObject();
        row.addProperty("subject_id", subject);
        row.add("max_marks", stored == null ? empty() : stored.get("max_marks"));
        mapping.add(row);
        for (JsonElement n : Portal.where("subjects", "id", subject)) {
          names.add(subject, n.getAsJsonObject().get("name"));
        }
      }
      JsonObject data = new JsonObject();
      data.add("stu_marks", stuMarks);
      data.add("sub_mapping", mapping);
      data.add("subject_names", names);
      return Portal.success("data", data);
    });
    // save_submarks: the subject's maximum and the students' marks, kept for the section's exam
    Portal.register("save_submarks", request -> {
      JsonArray max = JsonParser.parseString(request.get("sub_max_marks")).getAsJsonArray();
      JsonArray stu = JsonParser.parseString(request.get("stu_marks")).getAsJsonArray();
      String exam = request.get("exam_id");
      String section = request.get("section_id");
      String subject = request.get("subject_ids");
      for (JsonElement m : max) {
        JsonObject row = keep("max_marks", Portal.array("max_marks"), exam, section,
            m.getAsJsonObject().get("subject_id").getAsString());
        row.add("max_marks", m.getAsJsonObject().get("max_marks"));
      }
      for (JsonElement e : stu) {
        JsonElement user = e.getAsJsonObject().get("user_id");
        JsonObject row = keep("marks", Portal.where("marks", "user_id", user.getAsString()), exam, section, subject);
        row.add("user_id", user);
        row.add("marks", e.getAsJsonObject().get("marks"));
      }
      return Portal.success("statusMsg", "Marks saved");
    });
  }

  private static JsonArray empty() {
    JsonArray a = new JsonArray();
    for (int i = 0; i < TOOLS; i++) {
      a.add("");
    }
    return a;
  }

  /** The row of those rows for that exam, section and subject, or null. */
  static JsonObject row(JsonArray rows, String exam, String section, String subject) {
    for (JsonElement e : rows) {
      JsonObject r = e.getAsJsonObject();
      if (r.get("exam_id").getAsString().equals(exam) && r.get("section_id").getAsString().equals(section)
          && r.get("subject_id").getAsString().equals(subject)) {
        return r;
      }
    }
    return null;
  }

  /** The sum of a marks list's numbers (its tools; "" where a tool is not used). */
  static BigDecimal sum(JsonArray marks) {
    BigDecimal sum = BigDecimal.ZERO;
    for (JsonElement m : marks) {
      if (!m.getAsString().trim().isEmpty()) {
        sum = sum.add(new BigDecimal(m.getAsString().trim()));
      }
    }
    return sum;
  }

  /** The row of those rows for that exam, section and subject; a new row of the table if none. */
  private static JsonObject keep(String table, JsonArray rows, String exam, String section, String subject) {
    JsonObject r = row(rows, exam, section, subject);
    if (r == null) {
      r = new JsonObject();
      r.addProperty("exam_id", exam);
      r.addProperty("section_id", section);
      r.addProperty("subject_id", subject);
      Portal.array(table).add(r);
    }
    return r;
  }
}
