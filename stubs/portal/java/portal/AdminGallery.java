package portal;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The admin's gallery (api.md §6.12, §6.13, §8): the categories (albums) of "gallery", each with
 * its "media" {ctype 1 video, 2 image, 3 YouTube; path, name, youtube_url; the classes it is for:
 * college_id, course_id, branch_id, semister_id, "0" for all}.
 */
final class AdminGallery {
  private AdminGallery() {}

  static void register() {
    // gallery_category: a bare array of the categories, without their media
    Portal.register("gallery_category", request -> {
      JsonArray out = new JsonArray();
      for (JsonElement e : Portal.array("gallery")) {
        JsonObject c = e.getAsJsonObject().deepCopy();
        c.remove("media");
        out.add(c);
      }
      return out;
    });
    Portal.register("gallery_images", request -> {
      JsonArray images = new JsonArray();
      for (JsonElement e : Portal.where("gallery", "id", request.get("category_id"))) {
        for (JsonElement m : e.getAsJsonObject().getAsJsonArray("media")) {
          JsonObject image = new JsonObject();
          image.add("path", m.getAsJsonObject().get("path"));
          image.add("name", m.getAsJsonObject().get("name"));
          images.add(image);
        }
      }
      return Portal.success("data", images);
    });
    // save_gallery_category: id 0 adds a category, another id renames it
    Portal.register("save_gallery_category", request -> {
      String name = request.get("name").trim();
      if (name.isEmpty()) {
        return Portal.failure("Enter the category name");
      }
      JsonArray found = Portal.where("gallery", "id", request.get("id"));
      if (found.size() > 0) {
        found.get(0).getAsJsonObject().addProperty("name", name);
        return Portal.success("statusMsg", "Category updated");
      }
      int next = 1;
      for (JsonElement e : Portal.array("gallery")) {
        next = Math.max(next, e.getAsJsonObject().get("id").getAsInt() + 1);
      }
      JsonObject c = new JsonObject();
      c.addProperty("id", next);
      c.addProperty("name", name);
      c.addProperty("img_name", "");
      c.addProperty("date_added", now());
      c.addProperty("created_by", Integer.parseInt(request.get("user_id")));
      c.addProperty("status", 1);
      c.add("media", new JsonArray());
      Portal.array("gallery").add(c);
      return Portal.success("statusMsg", "Category added");
    });
    // savefiles: one uploaded video or image (ctype 1, 2) or a YouTube link (3) into the category
    Portal.register("savefiles", request -> {
      JsonArray found = Portal.where("gallery", "id", request.get("category_id"));
      String ctype = request.get("ctype");
      String url = ctype.equals("3") ? request.get("youtube_url").trim() : Uploads.store(request);
      if (found.size() == 0 || url.isEmpty()) {
        return Portal.failure(found.size() == 0 ? "No such category" : "Nothing to save");
      }
      JsonObject category = found.get(0).getAsJsonObject();
      JsonObject m = new JsonObject();
      m.addProperty("ctype", Integer.parseInt(ctype));
      m.addProperty("path", ctype.equals("3") ? "" : url.substring(0, url.lastIndexOf('/') + 1));
      m.addProperty("name", ctype.equals("3") ? url : url.substring(url.lastIndexOf('/') + 1));
      m.addProperty("youtube_url", ctype.equals("3") ? url : "");
      m.addProperty("college_id", request.get("ucollege_id"));
      m.addProperty("course_id", request.get("ucourse_id"));
      m.addProperty("branch_id", request.get("ubranch_id"));
      m.addProperty("semister_id", request.get("usemister_id"));
      m.addProperty("date_added", now());
      category.getAsJsonArray("media").add(m);
      if (ctype.equals("2") && category.get("img_name").getAsString().isEmpty()) {
        category.addProperty("img_name", url);
      }
      return Portal.success("statusMsg", "Saved");
    });
  }

  static String now() {
    return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
  }
}
