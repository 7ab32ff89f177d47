/*
 * Part of the school server replacement (see SchoolServer): staff leaves.
 * leaves_employee: a staff member (userId = registration number) applies; the leave starts
 * pending (status "0"). leaves_list: one member's leaves (user_id) or, without it, all.
 * update_leave_status: "1" accepts, "2" rejects. Seed table: "leave" -> "leaves".
 */
package school;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class LeaveActions {

    static void register() {
        SchoolServer.action("leaves_employee", LeaveActions::apply);
        SchoolServer.action("leaves_list", LeaveActions::list);
        SchoolServer.action("update_leave_status", LeaveActions::update);
    }

    private static JsonArray leaves() {
        return SchoolServer.table("leave", "leaves");
    }

    static JsonObject apply(Request request) {
        String from = request.need("fdate");
        String to = request.need("tdate");
        String detail = request.need("detail");
        String user = request.need("userId");
        JsonObject staff = null;
        for (JsonElement row : SchoolServer.table("people", "staff")) {
            if (user.equals(row.getAsJsonObject().get("registerNO").getAsString())) {
                staff = row.getAsJsonObject();
            }
        }
        if (staff == null) {
            throw new SchoolServer.Refusal("Unknown user " + user);
        }
        JsonObject leave = new JsonObject();
        leave.addProperty("leaveID", SchoolServer.nextId(leaves(), "leaveID"));
        leave.addProperty("userId", user);
        leave.addProperty("teacher_name", staff.get("name").getAsString());
        leave.addProperty("fdate", from);
        leave.addProperty("tdate", to);
        leave.addProperty("details", detail);
        leave.addProperty("status", "0");
        leaves().add(leave);
        return SchoolServer.ok("Leave applied", leave);
    }

    static JsonObject list(Request request) {
        String user = request.get("user_id");
        JsonArray rows = new JsonArray();
        for (JsonElement leave : leaves()) {
            if (user == null || user.equals(leave.getAsJsonObject().get("userId").getAsString())) {
                rows.add(leave);
            }
        }
        return SchoolServer.ok(rows.size() + " leave(s)", rows);
    }

    static JsonObject update(Request request) {
        String status = request.need("status");
        String id = request.need("leaveID");
        if (!status.matches("[12]")) {
            throw new SchoolServer.Refusal("status must be 1 or 2");
        }
        for (JsonElement leave : leaves()) {
            if (id.equals(leave.getAsJsonObject().get("leaveID").getAsString())) {
                leave.getAsJsonObject().addProperty("status", status);
                return SchoolServer.ok("Leave status changed", leave);
            }
        }
        return SchoolServer.fail("No leave " + id);
    }
}
