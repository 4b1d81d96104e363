package portal;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The online exams (the paths are this stand-in's choice, under ws_api_v2/): each row
 * of the data's "online_exams" is an exam set for one section, with its questions and their key
 * ("answer": the option number for option questions, the text for typed ones) and the marks per
 * question. "online_exam_attempts" holds each student's submitted answers; the marks are computed
 * from them and the key.
 */
final class OnlineExams {
  private OnlineExams() {}

  static void register() {
    // online_exams_list: the exams of the student's section; active while open and not yet taken
    Portal.register("online_exams_list", request -> {
      String user = request.get("user_id");
      JsonArray list = new JsonArray();
      for (JsonElement e : Portal.where("online_exams", "section_id", StudentScreens.sectionOf(user))) {
        JsonObject exam = e.getAsJsonObject();
        JsonObject row = pick(exam, "id", "name", "subject_name", "exam_time", "start_date", "end_date",
            "currection_type");
        int count = exam.getAsJsonArray("questions").size();
        row.addProperty("marks", String.valueOf(count * markOf(exam)));
        row.addProperty("total_questions", count);
        row.addProperty("active", String.valueOf(active(exam, user)));
        list.add(row);
      }
      return Portal.success("exams_list", list);
    });
    // online_exam_questions: the exam's questions without their key
    Portal.register("online_exam_questions", request -> {
      JsonArray questions = new JsonArray();
      for (JsonElement q : exam(request.get("exam_id")).getAsJsonArray("questions")) {
        questions.add(pick(q.getAsJsonObject(), "id", "question", "question_type", "option", "passage",
            "img_path"));
      }
      return Portal.success("questions", questions);
    });
    // online_exam_submit: keeps the answered questions as the student's attempt
    Portal.register("online_exam_submit", request -> {
      String user = request.get("user_id");
      JsonObject exam = exam(request.get("exam_id"));
      if (!active(exam, user)) {
        return Portal.failure("This exam is not open for you");
      }
      JsonObject attempt = new JsonObject();
      attempt.addProperty("user_id", user);
      attempt.addProperty("exam_id", exam.get("id").getAsString());
      attempt.addProperty("scheduled_time", Portal.now());
      attempt.add("answers", request.fields.getAsJsonArray("answers"));
      Portal.array("online_exam_attempts").add(attempt);
      return Portal.success("statusMsg", "Your answers have been submitted");
    });
    // online_exam_key_paper: the student's result and the key with the student's answers
    Portal.register("online_exam_key_paper", request -> {
      JsonObject exam = exam(request.get("exam_id"));
      JsonArray answers = answersOf(attempt(request.get("user_id"), exam));
      JsonArray key = new JsonArray();
      for (JsonElement e : exam.getAsJsonArray("questions")) {
        JsonObject q = e.getAsJsonObject();
        JsonObject given = answerTo(q, answers);
        JsonArray options = new JsonArray();
        q.getAsJsonArray("option").forEach(o -> options.add(plain(o.getAsString())));
        JsonObject row = pick(q, "question_type", "passage");
        row.addProperty("question", plain(q.get("question").getAsString()));
        row.add("options", options);
        row.addProperty("answer", shown(q, q.get("answer").getAsString(), null));
        row.addProperty("stu_answer", given == null ? "" : shown(q, given.get("option").getAsString(), given));
        row.add("doc_link", q.get("img_path"));
        key.add(row);
      }
      int mark = markOf(exam);
      int[] score = score(exam, answers);
      JsonObject result = new JsonObject();
      result.addProperty("total_marks", exam.getAsJsonArray("questions").size() * mark);
      result.addProperty("attempted_marks", score[0] * mark);
      result.addProperty("marks", score[1] * mark);
      result.addProperty("no_of_attempt", score[0]);
      return Portal.success("result", result, "exam_key", key);
    });
    // online_exams_completed: the exams the student has taken, with the marks scored
    Portal.register("online_exams_completed", request -> {
      String user = request.get("user_id");
      JsonArray list = new JsonArray();
      for (JsonElement e : Portal.where("online_exam_attempts", "user_id", user)) {
        JsonObject attempt = e.getAsJsonObject();
        JsonObject exam = exam(attempt.get("exam_id").getAsString());
        JsonObject row = pick(exam, "id", "name", "subject_name", "question_mark");
        row.addProperty("total_questions", String.valueOf(exam.getAsJsonArray("questions").size()));
        row.add("scheduled_time", attempt.get("scheduled_time"));
        row.addProperty("stu_marks", String.valueOf(score(exam, answersOf(attempt))[1] * markOf(exam)));
        list.add(row);
      }
      return Portal.success("completed_exams", list);
    });
  }

  private static JsonObject exam(String id) {
    return Portal.where("online_exams", "id", id).get(0).getAsJsonObject();
  }

  /** Marks per question; none means one. */
  private static int markOf(JsonObject exam) {
    JsonElement mark = exam.get("question_mark");
    return mark == null || mark.isJsonNull() ? 1 : mark.getAsInt();
  }

  private static JsonObject attempt(String user, JsonObject exam) {
    for (JsonElement e : Portal.where("online_exam_attempts", "user_id", user)) {
      if (e.getAsJsonObject().get("exam_id").getAsString().equals(exam.get("id").getAsString())) {
        return e.getAsJsonObject();
      }
    }
    return null;
  }

  /** Open now, for the student's section, and not yet taken by the student. */
  private static boolean active(JsonObject exam, String user) {
    String now = Portal.now();
    return StudentScreens.sectionOf(user).equals(exam.get("section_id").getAsString())
        && now.compareTo(exam.get("start_date").getAsString()) >= 0
        && now.compareTo(exam.get("end_date").getAsString()) <= 0
        && attempt(user, exam) == null;
  }

  private static JsonArray answersOf(JsonObject attempt) {
    return attempt == null ? new JsonArray() : attempt.getAsJsonArray("answers");
  }

  /** The student's answer to this question, or null when it was not answered. */
  private static JsonObject answerTo(JsonObject question, JsonArray answers) {
    for (JsonElement a : answers) {
      if (a.getAsJsonObject().get("question_id").getAsString().equals(question.get("id").getAsString())) {
        return a.getAsJsonObject();
      }
    }
    return null;
  }

  /** How many questions were answered, and how many of them rightly. */
  private static int[] score(JsonObject exam, JsonArray answers) {
    int[] score = new int[2];
    for (JsonElement e : exam.getAsJsonArray("questions")) {
      JsonObject given = answerTo(e.getAsJsonObject(), answers);
      score[0] += given == null ? 0 : 1;
      score[1] += given != null && right(e.getAsJsonObject(), given) ? 1 : 0;
    }
    return score;
  }

  /** Option questions by the option's number, typed ones by the text, ignoring case. */
  private static boolean right(JsonObject question, JsonObject given) {
    String key = question.get("answer").getAsString();
    return "3".equals(question.get("question_type").getAsString())
        ? key.equalsIgnoreCase(given.get("answer").getAsString().trim())
        : key.equals(given.get("option").getAsString());
  }

  /** An answer as the key paper shows it: the option's text, or the typed text. */
  private static String shown(JsonObject question, String option, JsonObject given) {
    if ("3".equals(question.get("question_type").getAsString())) {
      return given == null ? option : given.get("answer").getAsString();
    }
    return plain(question.getAsJsonArray("option").get(Integer.parseInt(option) - 1).getAsString());
  }

  /** HTML as the text it shows. */
  private static String plain(String html) {
    return html.replaceAll("<[^>]*>", "").replace("&lt;", "<").replace("&gt;", ">").replace("&amp;", "&").trim();
  }

  private static JsonObject pick(JsonObject from, String... fields) {
    JsonObject o = new JsonObject();
    for (String f : fields) {
      o.add(f, from.get(f));
    }
    return o;
  }
}
