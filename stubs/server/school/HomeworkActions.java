/*
 * Part of the school server replacement (see SchoolServer): homework.
 * getAssignment: the homework of classesID, sectionID and subjectID, of date (dd-MM-yyyy; "" = any);
 * none answers a status other than 200. upload_homework (multipart): adds one; its files
 * "upload_home[]" (each at most 2 MB) are kept and listed in file_new (addresses) and
 * originalfile_new (names).
 * del_homework: removes assignmentID, posted by its uploader (userID) or "ADMIN".
 * Seed table: "homework" -> "assignments" (rows as getAssignment answers them, plus sectionID, subjectID).
 */
package school;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

final class HomeworkActions {

    static void register() {
        SchoolServer.action("getAssignment", HomeworkActions::list);
        SchoolServer.action("upload_homework", HomeworkActions::upload);
        SchoolServer.action("del_homework", HomeworkActions::delete);
    }

    static JsonObject list(Request request) {
        String date = request.get("date", "");
        JsonArray found = new JsonArray();
        for (JsonElement row : SchoolServer.table("homework", "assignments")) {
            JsonObject assignment = row.getAsJsonObject();
            if (is(assignment, "classesID", request.need("classesID")) && is(assignment, "sectionID", request.need("sectionID"))
                    && is(assignment, "subjectID", request.need("subjectID")) && (date.isEmpty() || is(assignment, "date", date))) {
                found.add(assignment);
            }
        }
        if (found.size() == 0) {
            return SchoolServer.fail("No homework found");
        }
        JsonObject data = new JsonObject();
        data.add("assignment", found);
        return SchoolServer.ok(found.size() + " homework", data);
    }

    static JsonObject upload(Request request) {
        JsonArray rows = SchoolServer.table("homework", "assignments");
        JsonObject row = new JsonObject();
        row.addProperty("assignmentID", SchoolServer.nextId(rows, "assignmentID"));
        row.addProperty("title", request.need("title"));
        row.addProperty("description", request.get("descripion", ""));
        row.addProperty("classesID", request.need("classesID"));
        row.addProperty("sectionID", request.need("sectionID"));
        String subjectID = request.need("subjectID");
        row.addProperty("subjectID", subjectID);
        row.addProperty("subject", name("school", "subjects", "subjectid", subjectID, "subjectname"));
        row.addProperty("date", request.need("submitDate"));
        row.addProperty("deadlinedate", request.get("deadlinedate", ""));
        String userID = request.need("userID");
        row.addProperty("userid", userID);
        row.addProperty("name", name("people", "staff", "registerNO", userID, "name"));
        row.addProperty("create_date", new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(new Date()));
        JsonArray files = new JsonArray();
        JsonArray names = new JsonArray();
        for (String address : request.files("upload_home[]")) {
            if (SchoolServer.fileSize(address) > SchoolServer.MAX_FILE) {
                throw new SchoolServer.Refusal("A file is larger than 2 MB");
            }
            files.add(address);
            String kept = address.substring(address.lastIndexOf('/') + 1);
            names.add(kept.substring(kept.indexOf('-') + 1));
        }
        row.addProperty("file", files.size() == 0 ? "" : files.get(0).getAsString());
        row.addProperty("originalfile", names.size() == 0 ? "" : names.get(0).getAsString());
        row.add("file_new", files);
        row.add("originalfile_new", names);
        rows.add(row);
        return SchoolServer.ok("Homework uploaded", row);
    }

    static JsonObject delete(Request request) {
        String id = request.need("assignmentID");
        String userID = request.need("userID");
        JsonArray rows = SchoolServer.table("homework", "assignments");
        for (int i = 0; i < rows.size(); i++) {
            JsonObject row = rows.get(i).getAsJsonObject();
            if (is(row, "assignmentID", id)) {
                if (!userID.equals("ADMIN") && !is(row, "userid", userID)) {
                    return SchoolServer.fail("Only the uploader or the admin can delete this homework");
                }
                rows.remove(i);
                return SchoolServer.ok("Homework deleted", null);
            }
        }
        return SchoolServer.fail("No homework " + id);
    }

    private static boolean is(JsonObject row, String field, String value) {
        return row.has(field) && row.get(field).getAsString().equals(value);
    }

    /** The nameField of the row of area's table whose idField is id, or id itself. */
    private static String name(String area, String table, String idField, String id, String nameField) {
        for (JsonElement row : SchoolServer.table(area, table)) {
            if (is(row.getAsJsonObject(), idField, id)) {
                return row.getAsJsonObject().get(nameField).getAsString();
            }
        }
        return id;
    }
}
