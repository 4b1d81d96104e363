package portal;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.security.SecureRandom;

/**
 * The portal's login answers. The OTPs it issued wait in the data's "otps"
 * (mobile to code, one each, the latest wins); a verified login or an admin's "Student Info" opens
 * a row of "sessions": {auth_token, user_ids (the accounts it may act for), mobile, device_token,
 * mobile_device_type}.
 */
final class Login {
  private static final SecureRandom RANDOM = new SecureRandom();

  private Login() {}

  static void register() {
    // verify_mob_number: {mobile} asks for an OTP by SMS; {mobile, verify_code, device_token, ...}
    // checks it and answers every account of that mobile
    Portal.register("verify_mob_number", request -> {
      String mobile = request.get("mobile");
      JsonObject accounts = accounts("mobile", mobile);
      JsonObject otps = Portal.object("otps");
      if (count(accounts) == 0) {
        return Portal.failure("Mobile number not found");
      }
      if (!request.fields.has("verify_code")) {
        String otp = String.format("%06d", RANDOM.nextInt(1_000_000));
        otps.addProperty(mobile, otp);
        JsonObject sms = new JsonObject();
        sms.addProperty("mobile", mobile);
        sms.addProperty("text", otp + " is your OTP to log in to the "
            + Portal.object("school").get("name").getAsString() + " app.");
        synchronized (Portal.outbox) {
          Portal.outbox.add(sms);
        }
        return Portal.success("users_type_id", first(accounts).get("users_type_id").getAsString());
      }
      JsonElement issued = otps.get(mobile);
      if (issued == null || !issued.getAsString().equals(request.get("verify_code"))) {
        return Portal.failure("Invalid OTP");
      }
      otps.remove(mobile);
      JsonObject session = session(accounts);
      session.addProperty("mobile", mobile);
      session.addProperty("device_token", request.get("device_token"));
      session.addProperty("mobile_device_type", request.get("mobile_device_type"));
      return answer(session, accounts);
    });
    // student_data: the student of that id or admission number ("mobile"), as a student account
    Portal.register("student_data", request -> {
      JsonObject accounts = accounts("id", request.get("mobile"));
      if (accounts.getAsJsonArray("student").size() == 0) {
        accounts = accounts("students_number", request.get("mobile"));
      }
      accounts.add("staff", new JsonArray());
      accounts.add("admin", new JsonArray());
      if (count(accounts) == 0) {
        return Portal.failure("Student not found");
      }
      return answer(session(accounts), accounts);
    });
  }

  /** The user_details of every account whose field has that value: {student, staff, admin}. */
  private static JsonObject accounts(String field, String value) {
    JsonObject details = new JsonObject();
    for (String table : new String[] {"student", "staff", "admin"}) {
      details.add(table, value.isEmpty() ? new JsonArray()
          : Portal.where(table.equals("student") ? "students" : table, field, value));
    }
    return details;
  }

  private static int count(JsonObject accounts) {
    int n = 0;
    for (String table : accounts.keySet()) {
      n += accounts.getAsJsonArray(table).size();
    }
    return n;
  }

  /** The account the app makes current: the first staff, else admin, else student. */
  private static JsonObject first(JsonObject accounts) {
    for (String table : new String[] {"staff", "admin", "student"}) {
      if (accounts.getAsJsonArray(table).size() > 0) {
        return accounts.getAsJsonArray(table).get(0).getAsJsonObject();
      }
    }
    throw new IllegalStateException("no account");
  }

  /** A new session with a fresh auth token for those accounts, kept in the data's "sessions". */
  private static JsonObject session(JsonObject accounts) {
    JsonObject session = new JsonObject();
    byte[] bytes = new byte[16];
    RANDOM.nextBytes(bytes);
    StringBuilder token = new StringBuilder();
    for (byte b : bytes) {
      token.append(String.format("%02x", b));
    }
    session.addProperty("auth_token", token.toString());
    JsonArray ids = new JsonArray();
    for (String table : accounts.keySet()) {
      for (JsonElement account : accounts.getAsJsonArray(table)) {
        ids.add(account.getAsJsonObject().get("user_id"));
      }
    }
    session.add("user_ids", ids);
    Portal.array("sessions").add(session);
    return session;
  }

  private static JsonObject answer(JsonObject session, JsonObject accounts) {
    JsonObject data = new JsonObject();
    data.add("auth_token", session.get("auth_token"));
    data.add("user_details", accounts);
    return Portal.success("data", data, "statusMsg", "Login successful");
  }
}
