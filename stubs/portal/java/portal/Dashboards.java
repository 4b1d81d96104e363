/*
 * Registers the admin dashboard endpoints with Portal and answers them from its shared JSON
 * arrays: per-section or per-staff-type attendance counts, the chosen students with a given
 * status, fee sums rolled up from student to section to a grand total, and per-exam statistics.
 * Attendance comes through Teaching.attendance via status(), and students() filters on five school
 * levels with SchoolTree.chosen; Broadcast also uses students(). Every fee row, section and total
 * starts from amounts() and grows through add(), so each carries all the AMOUNTS fields. An exam
 * counts a student present only when their marks have a positive maximum, and a pass needs at
 * least PASS of every subject's maximum.
 */
package portal;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The admin's dashboards: a day's attendance per class or staff type, and
 * who was present or absent, from "attendance"; fee collection per class from "fees" (the
 * students' fee heads) and "fee_payments" {fee_id, user_id, amount, date, discount}; exam
 * statistics per exam from "exams", "marks" and "max_marks".
 */
final class Dashboards {
  /** The share of a subject's marks a student needs to pass it. */
  static final double PASS = 0.35;

  private Dashboards() {}

  static void register() {
    // class_wise_reports/{user_type}/{college_id}/{yyyy-MM-dd}: students one row per section,
    // staff one row per staff type
    Portal.register("class_wise_reports", request -> {
      String type = request.segments.get(0);
      String college = request.segments.get(1);
      String date = request.segments.get(2);
      JsonArray data = new JsonArray();
      if (type.equals("1")) {
        for (JsonElement e : Portal.where("sections", "college_id", college)) {
          JsonObject s = e.getAsJsonObject();
          JsonObject row = level(s.get("sem_name").getAsString() + " " + s.get("sec_name").getAsString(),
              Portal.where("students", "section_id", s.get("section_id").getAsString()), date);
          row.addProperty("college_id", college);
          row.addProperty("course_id", s.get("course_id").getAsString());
          row.addProperty("branch_id", s.get("branch_id").getAsString());
          row.addProperty("semister_id", s.get("sem_id").getAsString());
          row.addProperty("section_id", s.get("section_id").getAsString());
          data.add(row);
        }
      } else {
        Map<String, JsonArray> types = new LinkedHashMap<>();
        for (JsonElement e : Portal.where("staff", "college_id", college)) {
          types.computeIfAbsent(e.getAsJsonObject().get("users_type").getAsString(), t -> new JsonArray()).add(e);
        }
        for (Map.Entry<String, JsonArray> t : types.entrySet()) {
          JsonObject row = level(t.getKey(), t.getValue(), date);
          row.addProperty("college_id", college);
          for (String f : new String[] {"course_id", "branch_id", "semister_id", "section_id"}) {
            row.addProperty(f, "");
          }
          data.add(row);
        }
      }
      return Portal.success("data", data);
    });
    // load_attedance_grid: the students of the chosen classes marked P (or A) that day
    Portal.register("load_attedance_grid", request -> {
      JsonArray data = new JsonArray();
      for (JsonObject st : students(request)) {
        if (request.get("attendance_status").equals(status(st.get("user_id").getAsString(), request.get("attendance_date")))) {
          JsonObject row = new JsonObject();
          row.add("name", st.get("name"));
          row.add("adm_no", st.get("students_number"));
          row.add("img", st.get("photo_url"));
          data.add(row);
        }
      }
      return Portal.success("data", data);
    });
    Portal.register("class_wise_fee_reports", Dashboards::feeReport);
    // select_report: the school's exams, each a report
    Portal.register("select_report", request -> {
      JsonArray reports = new JsonArray();
      for (JsonElement e : Portal.array("exams")) {
        JsonObject r = new JsonObject();
        r.addProperty("id", e.getAsJsonObject().get("id").getAsInt());
        r.add("report_name", e.getAsJsonObject().get("name"));
        reports.add(r);
      }
      JsonObject answer = new JsonObject();
      answer.add("res_exam", reports);
      return answer;
    });
    Portal.register("getExamStudents", request -> {
      JsonArray records = new JsonArray();
      for (JsonElement e : Portal.where("exams", "id", request.get("report_id"))) {
        records.add(examRecord(e.getAsJsonObject()));
      }
      return records;
    });
  }

  /** The attendance status ("P", "A", "H") of the user that day, "" when none was taken. */
  static String status(String userId, String date) {
    JsonObject row = Teaching.attendance(userId, Teaching.day(date));
    return row == null ? "" : row.get("status").getAsString();
  }

  /** {name, total, present, absent} of these users that day. */
  private static JsonObject level(String name, JsonArray users, String date) {
    int present = 0;
    int absent = 0;
    for (JsonElement u : users) {
      String s = status(u.getAsJsonObject().get("user_id").getAsString(), date);
      present += s.equals("P") ? 1 : 0;
      absent += s.equals("A") ? 1 : 0;
    }
    JsonObject row = new JsonObject();
    row.addProperty("name", name);
    row.addProperty("total", users.size());
    row.addProperty("present", present);
    row.addProperty("absent", absent);
    return row;
  }

  /** The students of the classes the request chooses by college, course, branch, semister and section id. */
  static List<JsonObject> students(Portal.Request request) {
    List<JsonObject> out = new ArrayList<>();
    for (JsonElement e : Portal.array("students")) {
      JsonObject s = e.getAsJsonObject();
      if (SchoolTree.chosen(s, "college_id", request.get("college_id")) && SchoolTree.chosen(s, "course_id", request.get("course_id"))
          && SchoolTree.chosen(s, "branch_id", request.get("branch_id")) && SchoolTree.chosen(s, "sem_id", request.get("semister_id"))
          && SchoolTree.chosen(s, "section_id", request.get("section_id"))) {
        out.add(s);
      }
    }
    return out;
  }

  // ---------------------------------------------------------------------------------- fees

  static final String[] AMOUNTS = {"fee_amount", "total_paid_amount", "total_received_amount", "total_due_amount",
      "total_discount_amount"};

  /**
   * class_wise_fee_reports {college_id, academic_years_id, start_date, end_date}: per student the
   * year's fees, paid on the end date, received from start to end, discount and due as of the
   * end date; per section and in total their sums.
   */
  private static Object feeReport(Portal.Request request) {
    String year = request.get("academic_years_id");
    String start = Teaching.day(request.get("start_date"));
    String end = Teaching.day(request.get("end_date"));
    JsonArray levels = new JsonArray();
    JsonObject totals = amounts();
    for (JsonElement e : Portal.where("sections", "college_id", request.get("college_id"))) {
      JsonObject s = e.getAsJsonObject();
      JsonObject level = amounts();
      level.addProperty("name", s.get("sem_name").getAsString() + " " + s.get("sec_name").getAsString());
      JsonArray students = new JsonArray();
      for (JsonElement st : Portal.where("students", "section_id", s.get("section_id").getAsString())) {
        String user = st.getAsJsonObject().get("user_id").getAsString();
        JsonObject row = amounts();
        row.add("name", st.getAsJsonObject().get("name"));
        long paid = 0;
        for (JsonElement f : Portal.where("fees", "user_id", user)) {
          if (!f.getAsJsonObject().get("academic_years_id").getAsString().equals(year)) {
            continue;
          }
          add(row, "fee_amount", f.getAsJsonObject().get("fee_amount").getAsLong());
          for (JsonElement p : Portal.where("fee_payments", "fee_id", f.getAsJsonObject().get("id").getAsString())) {
            JsonObject pay = p.getAsJsonObject();
            String date = pay.get("date").getAsString();
            if (date.compareTo(end) > 0) {
              continue;
            }
            paid += pay.get("amount").getAsLong();
            add(row, "total_discount_amount", pay.get("discount").getAsLong());
            add(row, "total_paid_amount", date.equals(end) ? pay.get("amount").getAsLong() : 0);
            add(row, "total_received_amount", date.compareTo(start) >= 0 ? pay.get("amount").getAsLong() : 0);
          }
        }
        add(row, "total_due_amount", row.get("fee_amount").getAsLong() - paid - row.get("total_discount_amount").getAsLong());
        students.add(row);
        for (String a : AMOUNTS) {
          add(level, a, row.get(a).getAsLong());
        }
      }
      level.add("students", students);
      levels.add(level);
      for (String a : AMOUNTS) {
        add(totals, a, level.get(a).getAsLong());
      }
    }
    return Portal.success("totals", totals, "data", levels);
  }

  private static JsonObject amounts() {
    JsonObject o = new JsonObject();
    for (String a : AMOUNTS) {
      o.addProperty(a, 0L);
    }
    return o;
  }

  private static void add(JsonObject o, String field, long amount) {
    o.addProperty(field, o.get(field).getAsLong() + amount);
  }

  // ---------------------------------------------------------------------------------- exams

  /**
   * One exam's statistics over the sections it was set for (those with its "max_marks"): their
   * schools, courses, branches, classes and subjects, their students, those with marks (present)
   * and without (absent), those who passed every subject, failed one, or scored 90 % overall.
   */
  private static JsonObject examRecord(JsonObject exam) {
    String examId = exam.get("id").getAsString();
    Set<String> sections = new HashSet<>();
    Set<String> subjects = new HashSet<>();
    for (JsonElement e : Portal.where("max_marks", "exam_id", examId)) {
      sections.add(e.getAsJsonObject().get("section_id").getAsString());
      subjects.add(e.getAsJsonObject().get("subject_id").getAsString());
    }
    Set<String> schools = new HashSet<>();
    Set<String> courses = new HashSet<>();
    Set<String> branches = new HashSet<>();
    Set<String> classes = new HashSet<>();
    int students = 0;
    int present = 0;
    int pass = 0;
    int above90 = 0;
    for (String sectionId : sections) {
      JsonObject s = Portal.where("sections", "section_id", sectionId).get(0).getAsJsonObject();
      schools.add(s.get("college_id").getAsString());
      courses.add(s.get("course_id").getAsString());
      branches.add(s.get("branch_id").getAsString());
      classes.add(s.get("sem_id").getAsString());
      for (JsonElement st : Portal.where("students", "section_id", sectionId)) {
        students++;
        double marks = 0;
        double max = 0;
        boolean passed = true;
        for (JsonElement r : Portal.where("marks", "user_id", st.getAsJsonObject().get("user_id").getAsString())) {
          JsonObject m = r.getAsJsonObject();
          if (!m.get("exam_id").getAsString().equals(examId)) {
            continue;
          }
          double got = Marks.sum(m.getAsJsonArray("marks")).doubleValue();
          JsonObject most = Marks.row(Portal.array("max_marks"), examId, sectionId, m.get("subject_id").getAsString());
          double out = most == null ? 0 : Marks.sum(most.getAsJsonArray("max_marks")).doubleValue();
          marks += got;
          max += out;
          passed &= got >= PASS * out;
        }
        if (max > 0) {
          present++;
          pass += passed ? 1 : 0;
          above90 += marks >= 0.9 * max ? 1 : 0;
        }
      }
    }
    JsonObject r = new JsonObject();
    r.addProperty("id", Integer.parseInt(examId));
    r.addProperty("report_id", Integer.parseInt(examId));
    r.addProperty("schools", schools.size());
    r.addProperty("courses", courses.size());
    r.addProperty("branchs", branches.size());
    r.addProperty("class", classes.size());
    r.addProperty("sections", sections.size());
    r.addProperty("subjects", subjects.size());
    r.addProperty("students", students);
    r.addProperty("total", students);
    r.addProperty("present", present);
    r.addProperty("absent", students - present);
    r.addProperty("pass", pass);
    r.addProperty("faill", present - pass);
    r.addProperty("above90", above90);
    return r;
  }
}
