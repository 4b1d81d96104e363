package portal;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The school's buses (get_buses, get_gps_values): "buses" {id, bus_name} and the
 * positions their GPS reported, "gps_values" {bus_id, latitude, longitude, date_added}.
 */
final class Buses {
  private Buses() {}

  static void register() {
    Portal.register("get_buses", request -> Portal.success("data", Portal.array("buses")));
    // get_gps_values bus_ids="1,2" [date=yyyy-MM-dd]: without a date the latest position of each
    // bus, with one every position of that day, in time order
    Portal.register("get_gps_values", request -> {
      List<String> ids = Arrays.asList(request.get("bus_ids").split(","));
      String date = request.get("date");
      List<JsonObject> positions = new ArrayList<>();
      Map<String, JsonObject> latest = new LinkedHashMap<>();
      for (JsonElement e : Portal.array("gps_values")) {
        JsonObject p = e.getAsJsonObject();
        String bus = p.get("bus_id").getAsString();
        String at = p.get("date_added").getAsString();
        if (!ids.contains(bus)) {
          continue;
        }
        if (!date.isEmpty() && at.startsWith(Teaching.day(date))) {
          positions.add(withName(p));
        } else if (date.isEmpty() && (!latest.containsKey(bus) || latest.get(bus).get("date_added").getAsString().compareTo(at) < 0)) {
          latest.put(bus, withName(p));
        }
      }
      positions.addAll(latest.values());
      positions.sort((a, b) -> a.get("date_added").getAsString().compareTo(b.get("date_added").getAsString()));
      return Portal.success("data", positions);
    });
  }

  private static JsonObject withName(JsonObject position) {
    JsonObject p = position.deepCopy();
    JsonObject bus = Portal.find("buses", "id", p.get("bus_id").getAsString());
    p.add("bus_name", bus == null ? null : bus.get("bus_name"));
    return p;
  }
}
