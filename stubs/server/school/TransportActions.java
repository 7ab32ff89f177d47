/*
 * Part of the school server replacement (see SchoolServer): the school buses' GPS devices.
 * GET <base>device_list: every device (under "device_list", not "data"); POST <base>device_attend
 * (date, device): the students' bus in/out times for that device and date; smsreport (date): the
 * in/out SMS sent that date, under data.attendance; getlocation (device): the device's last reported
 * position; gettrips (device): its past trips. An empty list answers a status other than 200.
 * Seed tables: "transport" -> "devices", "attendance", "sms", "trips".
 */
package school;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class TransportActions {

    static void register() {
        SchoolServer.path("/device_list", request -> {
            JsonObject reply = SchoolServer.ok("Device list", SchoolServer.table("transport", "devices"));
            reply.add("device_list", reply.remove("data"));
            return reply;
        });
        SchoolServer.path("/device_attend", request -> SchoolServer.list("attendance", where("attendance", "device", request.need("device"), "date", request.need("date"))));
        SchoolServer.action("smsreport", request -> {
            JsonArray rows = where("sms", "date", request.need("date"));
            JsonObject data = new JsonObject();
            data.add("attendance", rows);
            return rows.size() == 0 ? SchoolServer.fail("No sms found") : SchoolServer.ok(rows.size() + " sms", data);
        });
        SchoolServer.action("getlocation", request -> {
            JsonArray rows = where("devices", "device", request.need("device"));
            return rows.size() == 0 ? SchoolServer.fail("No such device") : SchoolServer.ok("Last position", rows.get(0));
        });
        SchoolServer.action("gettrips", request -> SchoolServer.list("trip", where("trips", "device", request.need("device"))));
    }

    /** The rows of a transport table whose fields equal the values (field, value, field, value...). */
    private static JsonArray where(String table, String... fieldValues) {
        JsonArray rows = new JsonArray();
        next:
        for (JsonElement row : SchoolServer.table("transport", table)) {
            for (int i = 0; i < fieldValues.length; i += 2) {
                if (!fieldValues[i + 1].equals(row.getAsJsonObject().get(fieldValues[i]).getAsString())) {
                    continue next;
                }
            }
            rows.add(row);
        }
        return rows;
    }
}
