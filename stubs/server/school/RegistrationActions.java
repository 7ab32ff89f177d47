/*
 * Part of the school server replacement (see SchoolServer): accounts in the "people" area.
 * register: a new parent (phone, password) with the new student; a phone already in use is refused.
 * changepassword: "phone" is a staff registerNO ("ADMIN" for the admin) or a student's registerNO
 * (the password is the student's parent's); oldpassword must match.
 */
package school;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * Registers the register and changepassword handlers with SchoolServer, both working on its
 * in-memory "people" tables. register refuses a phone already held by a parent or staff row, then
 * appends a parent and a student linked by parentID. The student's registerNO is "S" plus 1000
 * plus its new id, so id 7 gives S1007.
 */
final class RegistrationActions {

    static void register() {
        SchoolServer.action("register", RegistrationActions::registerStudent);
        SchoolServer.action("changepassword", RegistrationActions::changePassword);
    }

    static JsonObject registerStudent(Request request) {
        String phone = request.need("phone");
        JsonArray parents = SchoolServer.table("people", "parents");
        JsonArray students = SchoolServer.table("people", "students");
        if (SchoolServer.find(parents, "phone", phone) != null || SchoolServer.find(SchoolServer.table("people", "staff"), "phone", phone) != null) {
            return SchoolServer.fail("This phone number is already registered");
        }
        JsonObject parent = new JsonObject();
        parent.addProperty("parentID", SchoolServer.nextId(parents, "parentID"));
        parent.addProperty("father_name", request.need("father_name"));
        parent.addProperty("mother_name", request.need("mother_name"));
        parent.addProperty("phone", phone);
        parent.addProperty("password", request.need("password"));
        parent.addProperty("address", request.need("address"));
        JsonObject student = new JsonObject();
        String id = SchoolServer.nextId(students, "studentID");
        String name = request.need("name");
        student.addProperty("studentID", id);
        student.addProperty("registerNO", "S" + (1000 + Integer.parseInt(id)));
        student.addProperty("name", name);
        student.addProperty("roll", request.need("roll"));
        student.addProperty("classesID", request.need("classID"));
        student.addProperty("sectionID", request.need("sectionID"));
        student.addProperty("parentID", parent.get("parentID").getAsString());
        student.addProperty("phone", phone);
        student.addProperty("username", name.trim().split("\\s+")[0].toLowerCase());
        student.addProperty("photo", "");
        parents.add(parent);
        students.add(student);
        return SchoolServer.ok("Registered", student);
    }

    static JsonObject changePassword(Request request) {
        String registerNO = request.need("phone");
        JsonObject account = SchoolServer.find(SchoolServer.table("people", "staff"), "registerNO", registerNO);
        JsonObject student = SchoolServer.find(SchoolServer.table("people", "students"), "registerNO", registerNO);
        if (account == null && student != null) {
            account = SchoolServer.find(SchoolServer.table("people", "parents"), "parentID", student.get("parentID").getAsString());
        }
        if (account == null) {
            return SchoolServer.fail("No account for " + registerNO);
        }
        if (!account.get("password").getAsString().equals(request.need("oldpassword"))) {
            return SchoolServer.fail("Old password is wrong");
        }
        account.addProperty("password", request.need("newpassword"));
        return SchoolServer.ok("Password changed", null);
    }
}
