package portal;

import com.google.gson.JsonObject;

/** The portal's start-up answers. */
final class Start {
  private Start() {}

  static void register() {
    // splash_screen/1: the school's logo and building photo, paths under the site's root
    Portal.register("splash_screen", request -> {
      JsonObject school = Portal.object("school");
      return Portal.success("college_logo", school.get("college_logo").getAsString(),
          "college_photo", school.get("college_photo").getAsString());
    });
    // payment_gateway_status: the gateway settings and feature flags, as the school set them
    Portal.register("payment_gateway_status", request -> Portal.object("payment_gateway"));
  }
}
