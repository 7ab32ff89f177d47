/*
 * Part of the school server replacement (see SchoolServer): the directories of people.
 * getstudents: data.student = every student {studentID, registerNO, name, class, section, phone,
 * photo} (class and section by name) and data.classwise = each class {classname, total};
 * getstudent (studentID): that student; getparents: every parent {father_name, mother_name, phone,
 * students[]}; getteachers: every staff member {name, designation, phone, registerNO, photo}.
 * No password leaves the server. Seed tables: "people" -> "students", "parents", "staff";
 * "school" -> "classes", "sections".
 */
package school;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class PeopleActions {

    static void register() {
        SchoolServer.action("getstudents", PeopleActions::students);
        SchoolServer.action("getstudent", request -> {
            String id = request.need("studentID");
            for (JsonElement student : SchoolServer.table("people", "students")) {
                if (id.equals(field(student, "studentID"))) {
                    return SchoolServer.ok("Student profile", student(student));
                }
            }
            return SchoolServer.fail("No such student");
        });
        SchoolServer.action("getparents", request -> {
            JsonArray parents = new JsonArray();
            for (JsonElement row : SchoolServer.table("people", "parents")) {
                JsonObject parent = copy(row, "father_name", "mother_name", "phone");
                JsonArray children = new JsonArray();
                for (JsonElement student : SchoolServer.table("people", "students")) {
                    if (field(student, "parentID").equals(field(row, "parentID"))) {
                        children.add(student(student));
                    }
                }
                parent.add("students", children);
                parents.add(parent);
            }
            return SchoolServer.ok(parents.size() + " parents", parents);
        });
        SchoolServer.action("getteachers", request -> {
            JsonArray staff = new JsonArray();
            for (JsonElement row : SchoolServer.table("people", "staff")) {
                staff.add(copy(row, "name", "designation", "phone", "registerNO", "photo"));
            }
            return SchoolServer.ok(staff.size() + " staff", staff);
        });
    }

    static JsonObject students(Request request) {
        JsonArray students = new JsonArray();
        for (JsonElement row : SchoolServer.table("people", "students")) {
            students.add(student(row));
        }
        JsonArray classwise = new JsonArray();
        for (JsonElement row : SchoolServer.table("school", "classes")) {
            int total = 0;
            for (JsonElement student : students) {
                total += field(student, "class").equals(field(row, "classname")) ? 1 : 0;
            }
            JsonObject entry = copy(row, "classname");
            entry.addProperty("total", String.valueOf(total));
            classwise.add(entry);
        }
        JsonObject data = new JsonObject();
        data.add("classwise", classwise);
        data.add("student", students);
        return SchoolServer.ok(students.size() + " students", data);
    }

    private static JsonObject student(JsonElement row) {
        JsonObject student = copy(row, "studentID", "registerNO", "name", "phone", "photo");
        student.addProperty("class", SchoolActions.name("classes", "classid", field(row, "classesID"), "classname"));
        student.addProperty("section", SchoolActions.name("sections", "sectionid", field(row, "sectionID"), "sectionname"));
        return student;
    }

    private static JsonObject copy(JsonElement row, String... fields) {
        JsonObject copy = new JsonObject();
        for (String field : fields) {
            copy.addProperty(field, field(row, field));
        }
        return copy;
    }

    private static String field(JsonElement row, String field) {
        return row.getAsJsonObject().get(field).getAsString();
    }
}
