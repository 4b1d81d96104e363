package portal;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The admin's gallery: the categories of "gallery_categories" {id, name,
 * img_name (cover URL), date_added, created_by, status}, and the albums of "gallery" that the
 * students' gallery shows (one per category and classes: category_id, album_name, college_id,
 * course_id, branch_id, semister_id ("0" = all), media {id, cover_img_url, org_img for a photo,
 * video_url + is_youtube_url for a video}).
 */
final class AdminGallery {
  private AdminGallery() {}

  static void register() {
    Portal.register("gallery_category", request -> Portal.array("gallery_categories"));
    // gallery_images: every photo and video of the category's albums, as a folder path and a name
    Portal.register("gallery_images", request -> {
      JsonArray images = new JsonArray();
      for (JsonElement album : Portal.where("gallery", "category_id", request.get("category_id"))) {
        for (JsonElement m : album.getAsJsonObject().getAsJsonArray("media")) {
          JsonObject media = m.getAsJsonObject();
          String url = (media.has("org_img") ? media.get("org_img") : media.get("video_url")).getAsString();
          JsonObject image = new JsonObject();
          image.addProperty("path", url.substring(0, url.lastIndexOf('/') + 1));
          image.addProperty("name", url.substring(url.lastIndexOf('/') + 1));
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
      JsonObject found = Portal.find("gallery_categories", "id", request.get("id"));
      if (found != null) {
        found.addProperty("name", name);
        return Portal.success("statusMsg", "Category updated");
      }
      JsonObject c = new JsonObject();
      c.addProperty("id", Portal.nextId("gallery_categories"));
      c.addProperty("name", name);
      c.addProperty("img_name", "");
      c.addProperty("date_added", Portal.now());
      c.addProperty("created_by", Integer.parseInt(request.get("user_id")));
      c.addProperty("status", 1);
      Portal.array("gallery_categories").add(c);
      return Portal.success("statusMsg", "Category added");
    });
    // savefiles: one uploaded video or image (ctype 1, 2) or a YouTube link (3) into the album of
    // the category for the chosen classes
    Portal.register("savefiles", request -> {
      JsonObject category = Portal.find("gallery_categories", "id", request.get("category_id"));
      String ctype = request.get("ctype");
      String url = ctype.equals("3") ? request.get("youtube_url").trim() : Uploads.store(request);
      if (category == null || url.isEmpty()) {
        return Portal.failure(category == null ? "No such category" : "Nothing to save");
      }
      JsonObject m = new JsonObject();
      int id = 1;
      for (JsonElement album : Portal.array("gallery")) {
        for (JsonElement media : album.getAsJsonObject().getAsJsonArray("media")) {
          id = Math.max(id, media.getAsJsonObject().get("id").getAsInt() + 1);
        }
      }
      m.addProperty("id", String.valueOf(id));
      if (ctype.equals("2")) {
        m.addProperty("org_img", url);
        m.addProperty("cover_img_url", url);
        if (category.get("img_name").getAsString().isEmpty()) {
          category.addProperty("img_name", url);
        }
      } else {
        m.addProperty("video_url", url);
        String cover = category.get("img_name").getAsString();
        m.addProperty("cover_img_url", cover.isEmpty() && ctype.equals("3") ? thumbnail(url) : cover);
        m.addProperty("is_youtube_url", String.valueOf(ctype.equals("3")));
      }
      album(category, request).getAsJsonArray("media").add(m);
      return Portal.success("statusMsg", "Saved");
    });
  }

  /** A YouTube link's thumbnail: the video id is the link's "v" parameter, else its last path segment. */
  private static String thumbnail(String link) {
    Matcher v = Pattern.compile("[?&]v=([^&#]+)").matcher(link);
    String id = v.find() ? v.group(1) : link.replaceAll("[?#].*", "").replaceAll(".*/", "");
    return "https://img.youtube.com/vi/" + id + "/0.jpg";
  }

  /** The category's album for the request's classes (ucollege_id ...; "0" all), added when there is none. */
  private static JsonObject album(JsonObject category, Portal.Request request) {
    String[][] levels = {{"college_id", "ucollege_id"}, {"course_id", "ucourse_id"}, {"branch_id", "ubranch_id"},
        {"semister_id", "usemister_id"}};
    JsonObject album = new JsonObject();
    album.addProperty("category_id", category.get("id").getAsString());
    for (String[] level : levels) {
      album.addProperty(level[0], request.get(level[1]).isEmpty() ? "0" : request.get(level[1]));
    }
    for (JsonElement e : Portal.where("gallery", "category_id", category.get("id").getAsString())) {
      JsonObject row = e.getAsJsonObject();
      boolean same = true;
      for (String[] level : levels) {
        same &= row.get(level[0]).equals(album.get(level[0]));
      }
      if (same) {
        return row;
      }
    }
    album.addProperty("id", String.valueOf(Portal.nextId("gallery")));
    album.add("album_name", category.get("name"));
    album.addProperty("date_added", Portal.now());
    album.add("media", new JsonArray());
    Portal.array("gallery").add(album);
    return album;
  }
}
