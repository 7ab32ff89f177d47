/*
 * Part of the school server replacement (see SchoolServer): attendance.
 * dayclassatten: the students ("people" -> "students") of classID and sectionID with their status on
 * the day (monthyear MM-yyyy, date: day without padding), "" when not marked; updateatten: keeps the
 * P/A marks of its JSON field "data" by class, section and day; daystaffatten: the staff marked on
 * the day. A day without rows answers a status other than 200.
 * Seed tables: "attendance" -> "students" {studentID, classesID, sectionID, monthyear, date, status},
 * "staff" {staffID (a "people" teacherID), monthyear, date, status}.
 */
package school;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Iterator;

final class AttendanceActions {

    static void register() {
        SchoolServer.action("dayclassatten", AttendanceActions::classDay);
        SchoolServer.action("updateatten", AttendanceActions::update);
        SchoolServer.action("daystaffatten", AttendanceActions::staffDay);
    }

    static JsonObject classDay(Request request) {
        JsonObject day = day(request.need("classID"), request.need("sectionID"), request.need("monthyear"), request.need("date"));
        JsonArray rows = new JsonArray();
        for (JsonElement e : SchoolServer.table("people", "students")) {
            JsonObject student = e.getAsJsonObject();
            if (str(student, "classesID").equals(str(day, "classesID")) && str(student, "sectionID").equals(str(day, "sectionID"))) {
                JsonObject row = new JsonObject();
                row.addProperty("name", str(student, "name"));
                row.addProperty("studentID", str(student, "studentID"));
                JsonObject mark = find(SchoolServer.table("attendance", "students"), day, "studentID", str(student, "studentID"));
                row.addProperty("status", mark == null ? "" : str(mark, "status"));
                rows.add(row);
            }
        }
        return attendance(rows, "student");
    }

    static JsonObject update(Request request) {
        JsonObject sent = JsonParser.parseString(request.need("data")).getAsJsonObject();
        JsonObject day = day(str(sent, "classesID"), str(sent, "sectionID"), str(sent, "monthyear"), str(sent, "date"));
        JsonArray marks = SchoolServer.table("attendance", "students");
        for (JsonElement e : sent.getAsJsonArray("data")) {
            String id = str(e.getAsJsonObject(), "id");
            String status = str(e.getAsJsonObject(), "status");
            if (!status.matches("[PA]")) {
                throw new SchoolServer.Refusal("status must be P or A");
            }
            JsonObject mark = find(marks, day, "studentID", id);
            if (mark == null) {
                mark = day.deepCopy();
                mark.addProperty("studentID", id);
                marks.add(mark);
            }
            mark.addProperty("status", status);
        }
        return SchoolServer.ok("Attendance submitted", sent);
    }

    static JsonObject staffDay(Request request) {
        String monthyear = request.need("monthyear");
        String date = request.need("date");
        JsonArray rows = new JsonArray();
        for (JsonElement e : SchoolServer.table("attendance", "staff")) {
            JsonObject mark = e.getAsJsonObject();
            if (str(mark, "monthyear").equals(monthyear) && str(mark, "date").equals(date)) {
                JsonObject row = new JsonObject();
                JsonObject staff = find(SchoolServer.table("people", "staff"), new JsonObject(), "teacherID", str(mark, "staffID"));
                row.addProperty("name", staff == null ? "" : str(staff, "name"));
                row.addProperty("staffID", str(mark, "staffID"));
                row.addProperty("status", str(mark, "status"));
                rows.add(row);
            }
        }
        return attendance(rows, "staff");
    }

    private static JsonObject day(String classesID, String sectionID, String monthyear, String date) {
        JsonObject day = new JsonObject();
        day.addProperty("classesID", classesID);
        day.addProperty("sectionID", sectionID);
        day.addProperty("monthyear", monthyear);
        day.addProperty("date", date);
        for (String field : day.keySet()) {
            if (str(day, field).isEmpty()) {
                throw new SchoolServer.Refusal(field + " is required");
            }
        }
        return day;
    }

    /** The first row holding every field of match and field = value. */
    private static JsonObject find(JsonArray rows, JsonObject match, String field, String value) {
        for (JsonElement e : rows) {
            JsonObject row = e.getAsJsonObject();
            boolean same = str(row, field).equals(value);
            for (Iterator<String> k = match.keySet().iterator(); same && k.hasNext(); ) {
                String key = k.next();
                same = str(row, key).equals(str(match, key));
            }
            if (same) {
                return row;
            }
        }
        return null;
    }

    private static JsonObject attendance(JsonArray rows, String what) {
        if (rows.size() == 0) {
            return SchoolServer.fail("No " + what + " attendance found");
        }
        JsonObject data = new JsonObject();
        data.add("attendance", rows);
        return SchoolServer.ok(rows.size() + " " + what, data);
    }

    private static String str(JsonObject row, String field) {
        JsonElement value = row.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }
}
