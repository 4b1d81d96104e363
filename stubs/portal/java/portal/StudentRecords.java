package portal;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/**
 * A student's records: exam marks and report cards, library, fees, the gallery's
 * albums and the ID card. Tables of the data: those of Marks, with "exams" also giving type ("web":
 * an HTML report card), is_mutiple and grade; "subjects" {id, name}; "library_books" {id, title,
 * author, publisher_name_addr, user_id ("" while on the shelf), return_date}; "fees" {id, user_id,
 * academic_years_id, name, fee_amount, paid_amount}; "gallery" (one row per album: id,
 * category_id, album_name, date_added, college_id, course_id, branch_id, semister_id ("0" = all),
 * media: {id, cover_img_url, and org_img for a photo or video_url + is_youtube_url for a video});
 * "id_cards" {user_id and the card's fields where they differ from the student's row}.
 */
final class StudentRecords {
  /** Days a reserved book stays with the student. */
  static final int LOAN_DAYS = 14;
  /** ID-card photos saved since the start, served by id_card_photo/<name>. */
  private static final Map<String, byte[]> photos = new HashMap<>();

  private StudentRecords() {}

  static void register() {
    // the master tables, of which the fee screens read the academic years (get_academic_year: Marks)
    Portal.register("get_tbls_data", request -> {
      JsonObject tables = new JsonObject();
      tables.add("academis_years", Portal.array("academic_years"));
      return Portal.success("data", tables);
    });
    Portal.register("student_profile", request -> {
      JsonObject student = Portal.find("students", "user_id", request.get("user_id"));
      if (student == null) {
        return Portal.failure("No such student");
      }
      JsonObject settings = new JsonObject();
      JsonObject examData = new JsonObject();
      for (JsonElement e : Portal.array("exams")) {
        JsonObject exam = e.getAsJsonObject();
        String id = exam.get("id").getAsString();
        JsonObject setting = new JsonObject();
        setting.add("is_mutiple", exam.get("is_mutiple"));
        setting.add("grade", exam.get("grade"));
        settings.add(id, setting);
        examData.add(id, reportRows(student, id));
      }
      JsonObject details = new JsonObject();
      details.add("settings", settings);
      details.add("exam_data", examData);
      JsonObject data = new JsonObject();
      data.add("student_details", student);
      data.add("exam_details", details);
      return Portal.success("data", data);
    });
    Portal.register("get_reports", request -> {
      JsonArray list = new JsonArray();
      for (JsonElement e : Portal.array("exams")) {
        JsonObject exam = new JsonObject();
        for (String k : new String[] {"id", "name", "type"}) {
          exam.add(k, e.getAsJsonObject().get(k));
        }
        list.add(exam);
      }
      return Portal.success("exam_list", list);
    });
    // ws_exam_api/Get_Report/{year}/{college}/{course}/{branch}/{sem}/{section}/{exam}/{admission no, "/" as "z"}
    Portal.register("Get_Report", request -> reportCard(request.segments).getBytes(StandardCharsets.UTF_8));

    Portal.register("my_library_books", request ->
        Portal.success("data", Portal.where("library_books", "user_id", request.get("user_id"))));
    Portal.register("library_books_data", request ->
        Portal.success("data", Portal.where("library_books", "user_id", "")));
    Portal.register("reserve_book", request -> {
      JsonObject book = Portal.find("library_books", "id", request.get("id"));
      if (book == null) {
        return Portal.failure("No such book");
      }
      if (!book.get("user_id").getAsString().isEmpty()) {
        return Portal.failure("This book is already reserved");
      }
      Calendar due = Calendar.getInstance();
      due.add(Calendar.DAY_OF_MONTH, LOAN_DAYS);
      book.addProperty("user_id", request.get("user_id"));
      book.addProperty("return_date", Portal.time(due.getTime()));
      return Portal.success("statusMsg", "Book reserved: " + book.get("title").getAsString());
    });

    Portal.register("get_student_fees", request -> {
      JsonArray heads = new JsonArray();
      for (JsonElement e : Portal.where("fees", "user_id", request.get("user_id"))) {
        JsonObject fee = e.getAsJsonObject();
        JsonObject head = new JsonObject();
        for (String k : new String[] {"id", "name", "fee_amount", "paid_amount"}) {
          head.add(k, fee.get(k));
        }
        head.addProperty("due_amount", due(fee));
        heads.add(head);
      }
      return heads.size() == 0 ? Portal.failure("No fee details found") : Portal.success("data", heads);
    });
    // The payment gateway is a billing service: its stand-in takes no money, so nothing is paid.
    Portal.register("create_atom_txn_id", request ->
        Portal.failure("Payment not completed: Rs "
            + new BigDecimal(request.get("amount")).stripTrailingZeros().toPlainString() + " is still due"));
    Portal.register("get_student_fees_totals", request -> {
      BigDecimal total = BigDecimal.ZERO;
      BigDecimal due = BigDecimal.ZERO;
      int heads = 0;
      for (JsonElement e : Portal.where("fees", "user_id", request.get("user_id"))) {
        JsonObject fee = e.getAsJsonObject();
        if (fee.get("academic_years_id").getAsString().equals(request.get("academic_years_id"))) {
          total = total.add(fee.get("fee_amount").getAsBigDecimal());
          due = due.add(due(fee));
          heads++;
        }
      }
      if (heads == 0) {
        return Portal.failure("No fees for this academic year");
      }
      JsonObject totals = new JsonObject();
      totals.addProperty("total_mapped_amount", total);
      totals.addProperty("total_due_amount", due);
      JsonArray data = new JsonArray();
      data.add(totals);
      return Portal.success("statusMsg", "Fee totals", "data", data);
    });

    Portal.register("media_gallery", request -> {
      JsonObject user = Portal.find("students", "user_id", request.get("user_id"));
      JsonArray albums = new JsonArray();
      for (JsonElement e : Portal.array("gallery")) {
        JsonObject row = e.getAsJsonObject();
        JsonArray media = row.getAsJsonArray("media");
        if (media.size() > 0 && (user == null || visible(row, user))) {
          JsonObject album = new JsonObject();
          album.add("album_name", row.get("album_name"));
          album.add("cover_img_url", media.get(0).getAsJsonObject().get("cover_img_url"));
          album.add("media", media);
          albums.add(album);
        }
      }
      if (albums.size() == 0) {
        return Portal.success("data", "");
      }
      JsonObject data = new JsonObject();
      data.add("albums", albums);
      return Portal.success("data", data);
    });

    Portal.register("user_info", request -> {
      JsonObject student = Portal.find("students", "user_id", request.get("user_id"));
      if (student == null) {
        return Portal.failure("No such student");
      }
      JsonObject card = card(student, false);
      JsonObject data = new JsonObject();
      data.addProperty("students_number", field(card, "students_number", student, "students_number"));
      data.addProperty("name", field(card, "name", student, "name"));
      data.addProperty("sem_name", field(card, "class", student, "sem_name"));
      data.addProperty("section_name", field(card, "section", student, "sec_name"));
      data.addProperty("fathers_name", field(card, "fathers_name", student, "fathers_name"));
      data.addProperty("dob", field(card, "dob", student, "dob"));
      data.addProperty("mobile", field(card, "mobile", student, "father_mobile"));
      data.addProperty("address", field(card, "address", student, "address"));
      data.addProperty("house", field(card, "house", student, "house"));
      data.addProperty("photo", field(card, "photo", student, "photo_url"));
      return Portal.success("data", data);
    });
    // The ID card of the student with that admission number: its fields and photo (multipart).
    Portal.register("save_student_idcard", request -> {
      JsonObject student = Portal.find("students", "students_number", request.get("students_number"));
      if (student == null) {
        return Portal.failure("No student with admission number " + request.get("students_number"));
      }
      JsonObject card = card(student, true);
      for (String k : new String[] {"students_number", "name", "fathers_name", "mobile", "dob", "address",
          "class", "section", "house"}) {
        card.addProperty(k, request.get(k));
      }
      if (request.files.containsKey("photo")) {
        String name = photos.size() + 1 + "_" + request.fileNames.get("photo");
        photos.put(name, request.files.get("photo"));
        card.addProperty("photo", "https://schoolapp.example/sample_school/ws_api_v2/id_card_photo/" + name);
      }
      JsonObject saved = card.deepCopy();
      saved.remove("photo");
      saved.addProperty("profile_pic", field(card, "photo", student, "photo_url"));
      return Portal.success("statusMsg", "ID card saved", "postData", saved);
    });
    Portal.register("id_card_photo", request -> photos.get(request.segments.get(0)));
  }

  /** What is still due of a fee head. */
  private static BigDecimal due(JsonObject fee) {
    return fee.get("fee_amount").getAsBigDecimal().subtract(fee.get("paid_amount").getAsBigDecimal());
  }

  /** An album is for every student of the levels it names ("0" = all of that level). */
  static boolean visible(JsonObject album, JsonObject student) {
    String[][] levels = {{"college_id", "college_id"}, {"course_id", "course_id"}, {"branch_id", "branch_id"},
        {"semister_id", "sem_id"}};
    for (String[] level : levels) {
      String id = album.get(level[0]).getAsString();
      if (!id.equals("0") && !id.equals(student.get(level[1]).getAsString())) {
        return false;
      }
    }
    return true;
  }

  /** The student's row of "id_cards"; when there is none, an empty one, added if asked. */
  private static JsonObject card(JsonObject student, boolean add) {
    String userId = student.get("user_id").getAsString();
    JsonObject card = Portal.find("id_cards", "user_id", userId);
    if (card != null) {
      return card;
    }
    card = new JsonObject();
    card.addProperty("user_id", userId);
    if (add) {
      Portal.array("id_cards").add(card);
    }
    return card;
  }

  /** The card's value of that field, else the student's, else "". */
  private static String field(JsonObject card, String cardKey, JsonObject student, String studentKey) {
    JsonElement v = card.get(cardKey);
    if (v == null) {
      v = student.get(studentKey);
    }
    return v == null ? "" : v.getAsString();
  }

  /**
   * The student's marks in that exam as the report reads them, a row per subject with marks:
   * subj_name, sub_marks (the tools' sum), exam1 and exam2 (the first two tools), grade {name}.
   */
  private static JsonArray reportRows(JsonObject student, String examId) {
    JsonArray rows = new JsonArray();
    String section = student.get("section_id").getAsString();
    for (JsonElement s : Portal.array("subjects")) {
      String subject = s.getAsJsonObject().get("id").getAsString();
      JsonObject stored = Marks.row(Portal.where("marks", "user_id", student.get("user_id").getAsString()), examId,
          section, subject);
      if (stored == null) {
        continue;
      }
      JsonArray marks = stored.getAsJsonArray("marks");
      JsonObject maxRow = Marks.row(Portal.array("max_marks"), examId, section, subject);
      BigDecimal max = maxRow == null ? BigDecimal.ZERO : Marks.sum(maxRow.getAsJsonArray("max_marks"));
      BigDecimal total = Marks.sum(marks);
      JsonObject grade = new JsonObject();
      grade.addProperty("name", grade(total, max));
      JsonObject row = new JsonObject();
      row.add("subj_name", s.getAsJsonObject().get("name"));
      row.addProperty("sub_marks", total.toPlainString());
      row.addProperty("exam1", marks.size() > 0 ? marks.get(0).getAsString() : "");
      row.addProperty("exam2", marks.size() > 1 ? marks.get(1).getAsString() : "");
      row.addProperty("max_marks", max.toPlainString());
      row.add("grade", grade);
      rows.add(row);
    }
    return rows;
  }

  /** A+ from 90 %, A from 75 %, B from 60 %, C from 40 %, else D; "" without maximum marks. */
  static String grade(BigDecimal marks, BigDecimal max) {
    if (max.signum() == 0) {
      return "";
    }
    double percent = marks.doubleValue() * 100 / max.doubleValue();
    return percent >= 90 ? "A+" : percent >= 75 ? "A" : percent >= 60 ? "B" : percent >= 40 ? "C" : "D";
  }

  /**
   * The HTML report card of the student with that admission number for that exam, when the exam is
   * of the year asked.
   */
  private static String reportCard(java.util.List<String> segments) {
    StringBuilder html = new StringBuilder("<html><body>");
    JsonObject student = null;
    for (JsonElement e : Portal.array("students")) {
      if (segments.size() == 8
          && e.getAsJsonObject().get("students_number").getAsString().replace("/", "z").equals(segments.get(7))) {
        student = e.getAsJsonObject();
      }
    }
    JsonObject exam = segments.size() == 8 ? Portal.find("exams", "id", segments.get(6)) : null;
    if (student == null || exam == null || !exam.get("academic_year_id").getAsString().equals(segments.get(0))) {
      return html.append("<p>No report card found.</p></body></html>").toString();
    }
    JsonObject year = Portal.find("academic_years", "id", segments.get(0));
    html.append("<h2>").append(Portal.object("school").get("name").getAsString()).append("</h2><h3>")
        .append(exam.get("name").getAsString())
        .append(year == null ? "" : " " + year.get("academic_year").getAsString())
        .append("</h3><p>").append(student.get("name").getAsString()).append(", ")
        .append(student.get("sem_name").getAsString()).append(" ").append(student.get("sec_name").getAsString())
        .append("</p><table><tr><th>Subject</th><th>Marks</th><th>Max</th><th>Grade</th></tr>");
    BigDecimal total = BigDecimal.ZERO;
    BigDecimal max = BigDecimal.ZERO;
    for (JsonElement e : reportRows(student, segments.get(6))) {
      JsonObject row = e.getAsJsonObject();
      total = total.add(row.get("sub_marks").getAsBigDecimal());
      max = max.add(row.get("max_marks").getAsBigDecimal());
      html.append("<tr><td>").append(row.get("subj_name").getAsString()).append("</td><td>")
          .append(row.get("sub_marks").getAsString()).append("</td><td>").append(row.get("max_marks").getAsString())
          .append("</td><td>").append(row.getAsJsonObject("grade").get("name").getAsString()).append("</td></tr>");
    }
    return html.append("<tr><th>Total</th><th>").append(total.toPlainString()).append("</th><th>")
        .append(max.toPlainString()).append("</th><th>").append(grade(total, max))
        .append("</th></tr></table></body></html>").toString();
  }
}
