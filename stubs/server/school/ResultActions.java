/*
 * Part of the school server replacement (see SchoolServer): exams, marks and results.
 * getexamlist: classID -> data{exam[]{examid, examname, ...} of that class, subject[] (every subject)};
 * get_marks: classesID, sectionID, examID, subjectID -> one mark row per student of that class and
 * section (a student without one gets a row with mark ""); update_marks: classesID and
 * data = {"data":[{markID, mark, ...}]} sets those rows' marks; result: studentID ->
 * data{result[]{name, <name>: [{subject, mark:{mark}}]}}, one entry per exam of the student's
 * class, the subject array only where the student has marks (an empty mark is null).
 * Seed tables: "result" -> "exams" ({examid, examname, classesID, year}), "marks"
 * ({markID, examID, studentID, subjectID, mark}); students and subjects from "people", "school".
 */
package school;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import static school.SchoolServer.find;

import java.util.ArrayList;
import java.util.List;

/**
 * Handlers for exams, marks and results over SchoolServer's in-memory "result" tables, added by
 * register. All lookups go through rows and str; str turns a missing row, a missing field or a
 * JSON null into "", so comparisons never meet null. getMarks stores an empty mark row for each
 * student of the class and section that lacks one, so update_marks can later address it by markID;
 * the reply carries copies of those rows. updateMarks checks every entry before changing any, so
 * one unknown markID, or one from another class, leaves all marks unchanged. result lists every
 * exam of the student's class but fails when none of them has marks.
 */
final class ResultActions {

    static void register() {
        SchoolServer.action("getexamlist", ResultActions::examList);
        SchoolServer.action("get_marks", ResultActions::getMarks);
        SchoolServer.action("update_marks", ResultActions::updateMarks);
        SchoolServer.action("result", ResultActions::result);
    }

    static JsonObject examList(Request request) {
        JsonArray exams = new JsonArray();
        for (JsonObject exam : rows(SchoolServer.table("result", "exams"), "classesID", request.need("classID"))) {
            exams.add(exam);
        }
        if (exams.size() == 0) {
            return SchoolServer.fail("No exam found for this class");
        }
        JsonObject data = new JsonObject();
        data.add("exam", exams);
        data.add("subject", SchoolServer.table("school", "subjects"));
        return SchoolServer.ok(exams.size() + " exam(s)", data);
    }

    static JsonObject getMarks(Request request) {
        String classesID = request.need("classesID");
        String sectionID = request.need("sectionID");
        JsonObject exam = find(SchoolServer.table("result", "exams"), "examid", request.need("examID"));
        JsonObject subject = find(SchoolServer.table("school", "subjects"), "subjectid", request.need("subjectID"));
        if (exam == null || subject == null || !str(exam, "classesID").equals(classesID)) {
            throw new SchoolServer.Refusal("No such exam or subject for this class");
        }
        JsonArray marks = SchoolServer.table("result", "marks");
        JsonArray reply = new JsonArray();
        for (JsonObject student : rows(SchoolServer.table("people", "students"), "classesID", classesID)) {
            if (!str(student, "sectionID").equals(sectionID)) {
                continue;
            }
            JsonObject mark = null;
            for (JsonObject row : rows(marks, "studentID", str(student, "studentID"))) {
                if (str(row, "examID").equals(str(exam, "examid")) && str(row, "subjectID").equals(str(subject, "subjectid"))) {
                    mark = row;
                }
            }
            if (mark == null) {
                mark = new JsonObject();
                mark.addProperty("markID", SchoolServer.nextId(marks, "markID"));
                mark.addProperty("examID", str(exam, "examid"));
                mark.addProperty("studentID", str(student, "studentID"));
                mark.addProperty("subjectID", str(subject, "subjectid"));
                mark.addProperty("mark", "");
                marks.add(mark);
            }
            JsonObject row = mark.deepCopy();
            row.addProperty("exam", str(exam, "examname"));
            row.addProperty("classesID", classesID);
            row.addProperty("sectionID", sectionID);
            row.addProperty("subject", str(subject, "subjectname"));
            row.addProperty("year", str(exam, "year"));
            row.addProperty("name", str(student, "name"));
            reply.add(row);
        }
        return reply.size() == 0 ? SchoolServer.fail("No student in this class and section")
                : SchoolServer.ok(reply.size() + " student(s)", reply);
    }

    static JsonObject updateMarks(Request request) {
        String classesID = request.need("classesID");
        JsonElement list = null;
        try {
            list = JsonParser.parseString(request.need("data")).getAsJsonObject().get("data");
        } catch (RuntimeException e) {
            // refused below
        }
        if (list == null || !list.isJsonArray()) {
            throw new SchoolServer.Refusal("data must be {\"data\":[...]}");
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement entry : list.getAsJsonArray()) {
            JsonObject mark = find(SchoolServer.table("result", "marks"), "markID", str(entry.getAsJsonObject(), "markID"));
            JsonObject exam = mark == null ? null : find(SchoolServer.table("result", "exams"), "examid", str(mark, "examID"));
            if (exam == null || !str(exam, "classesID").equals(classesID)) {
                throw new SchoolServer.Refusal("No such mark in this class: " + entry);
            }
            found.add(mark);
        }
        for (int i = 0; i < found.size(); i++) {
            found.get(i).addProperty("mark", str(list.getAsJsonArray().get(i).getAsJsonObject(), "mark"));
        }
        return SchoolServer.ok(found.size() + " mark(s) updated", new JsonArray());
    }

    static JsonObject result(Request request) {
        JsonObject student = find(SchoolServer.table("people", "students"), "studentID", request.need("studentID"));
        if (student == null) {
            throw new SchoolServer.Refusal("No such student");
        }
        JsonArray result = new JsonArray();
        boolean any = false;
        for (JsonObject exam : rows(SchoolServer.table("result", "exams"), "classesID", str(student, "classesID"))) {
            JsonObject entry = new JsonObject();
            entry.addProperty("name", str(exam, "examname"));
            JsonArray subjects = new JsonArray();
            for (JsonObject mark : rows(SchoolServer.table("result", "marks"), "studentID", str(student, "studentID"))) {
                if (str(mark, "examID").equals(str(exam, "examid"))) {
                    JsonObject value = new JsonObject();
                    value.addProperty("mark", str(mark, "mark").isEmpty() ? null : str(mark, "mark"));
                    JsonObject subject = new JsonObject();
                    subject.addProperty("subject", str(find(SchoolServer.table("school", "subjects"), "subjectid", str(mark, "subjectID")), "subjectname"));
                    subject.add("mark", value);
                    subjects.add(subject);
                }
            }
            if (subjects.size() > 0) {
                entry.add(str(exam, "examname"), subjects);
                any = true;
            }
            result.add(entry);
        }
        if (!any) {
            return SchoolServer.fail("No result found");
        }
        JsonObject data = new JsonObject();
        data.add("result", result);
        return SchoolServer.ok("Result", data);
    }

    /** The rows whose field equals the value. */
    static List<JsonObject> rows(JsonArray table, String field, String value) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement row : table) {
            if (str(row.getAsJsonObject(), field).equals(value)) {
                rows.add(row.getAsJsonObject());
            }
        }
        return rows;
    }

    static String str(JsonObject row, String field) {
        JsonElement value = row == null ? null : row.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }
}
