/*
 * Part of the school server replacement (see SchoolServer): signing in and the notification feed.
 * login: phone + password of a parent ("people" -> "parents", user type 0, with their students) or
 * of a staff member ("people" -> "staff", user type from the row); data holds what the app keeps
 * for the session, the phone serving as the username. getnoti: the rows of "notification" ->
 * "notifications" for a username.
 */
package school;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class LoginActions {

    static void register() {
        SchoolServer.action("login", LoginActions::login);
        SchoolServer.action("getnoti", LoginActions::notifications);
    }

    static JsonObject login(Request request) {
        String phone = request.need("phone");
        String password = request.need("password");
        JsonObject session = new JsonObject();
        JsonObject profile = new JsonObject();
        JsonObject parent = SchoolServer.find(SchoolServer.table("people", "parents"), "phone", phone);
        JsonObject staff = SchoolServer.find(SchoolServer.table("people", "staff"), "phone", phone);
        JsonObject user = parent != null ? parent : staff;
        if (user == null || !password.equals(user.get("password").getAsString())) {
            return SchoolServer.fail("Invalid phone number or password");
        }
        if (parent != null) {
            session.addProperty("usertype", "0");
            profile.addProperty("name", parent.get("father_name").getAsString());
            profile.addProperty("registerNO", "");
            profile.addProperty("desig", "Parent");
            profile.addProperty("photo", "");
            profile.addProperty("username", phone);
            session.add("students", students(parent.get("parentID").getAsString()));
        } else {
            session.addProperty("usertype", staff.get("usertype").getAsString());
            session.addProperty("classesID", staff.get("classesID").getAsString());
            for (String field : new String[]{"name", "registerNO", "photo"}) {
                profile.add(field, staff.get(field));
            }
            profile.add("desig", staff.get("designation"));
            profile.addProperty("username", phone);
        }
        profile.addProperty("phone", phone);
        session.add("profile", profile);
        return SchoolServer.ok("Login successful", session);
    }

    /** A parent's students with their class and section names. */
    private static JsonArray students(String parentID) {
        JsonArray students = new JsonArray();
        for (JsonElement element : SchoolServer.table("people", "students")) {
            JsonObject row = element.getAsJsonObject();
            if (row.get("parentID").getAsString().equals(parentID)) {
                JsonObject student = row.deepCopy();
                student.remove("password");
                student.addProperty("classes", SchoolActions.name("classes", "classid", row.get("classesID").getAsString(), "classname"));
                student.addProperty("section", SchoolActions.name("sections", "sectionid", row.get("sectionID").getAsString(), "sectionname"));
                students.add(student);
            }
        }
        return students;
    }

    static JsonObject notifications(Request request) {
        String username = request.need("username");
        JsonArray rows = new JsonArray();
        for (JsonElement row : SchoolServer.table("notification", "notifications")) {
            if (row.getAsJsonObject().get("username").getAsString().equals(username)) {
                rows.add(row);
            }
        }
        return rows.size() == 0 ? SchoolServer.fail("No notification found") : SchoolServer.ok(rows.size() + " notification(s)", rows);
    }
}
