/*
 * Part of the school server replacement (see SchoolServer): holidays, syllabus and timetable.
 * getHoliday: every holiday {fdate, tdate, title, details, photo}; getsyllabus: classesID ->
 * data{syllabus[]{title, description, file}} of that class; getTimetable: classesID, sectionID,
 * day (SUNDAY..SATURDAY) -> data{routine[]{routineID, start_time, end_time, room, day, section,
 * classes, subject, teacher, attachment}} with class, section, subject and teacher names.
 * An empty list answers a status other than 200.
 * Seed tables: "calendar" -> "holidays", "syllabus" (with classesID), "routines" (classesID,
 * sectionID, subjectID, teacherID: ids of "school" and "people" -> "staff").
 */
package school;

import static school.SchoolServer.find;
import static school.ResultActions.rows;
import static school.ResultActions.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class CalendarActions {

    static void register() {
        SchoolServer.action("getHoliday", request -> SchoolServer.list("holiday", SchoolServer.table("calendar", "holidays")));
        SchoolServer.action("getsyllabus", CalendarActions::syllabus);
        SchoolServer.action("getTimetable", CalendarActions::timetable);
    }

    static JsonObject syllabus(Request request) {
        JsonArray syllabus = new JsonArray();
        for (JsonObject row : rows(SchoolServer.table("calendar", "syllabus"), "classesID", request.need("classesID"))) {
            syllabus.add(row);
        }
        return wrapped("syllabus", syllabus);
    }

    static JsonObject timetable(Request request) {
        String sectionID = request.need("sectionID");
        String day = request.need("day");
        JsonObject classes = find(SchoolServer.table("school", "classes"), "classid", request.need("classesID"));
        JsonArray routine = new JsonArray();
        for (JsonObject period : rows(SchoolServer.table("calendar", "routines"), "classesID", str(classes, "classid"))) {
            if (str(period, "sectionID").equals(sectionID) && str(period, "day").equals(day)) {
                JsonObject row = period.deepCopy();
                row.addProperty("classes", str(classes, "classname"));
                row.addProperty("section", str(find(SchoolServer.table("school", "sections"), "sectionid", sectionID), "sectionname"));
                row.addProperty("subject", str(find(SchoolServer.table("school", "subjects"), "subjectid", str(period, "subjectID")), "subjectname"));
                row.addProperty("teacher", str(find(SchoolServer.table("people", "staff"), "teacherID", str(period, "teacherID")), "name"));
                routine.add(row);
            }
        }
        return wrapped("routine", routine);
    }

    private static JsonObject wrapped(String name, JsonArray rows) {
        JsonObject data = new JsonObject();
        data.add(name, rows);
        return rows.size() == 0 ? SchoolServer.fail("No " + name + " found") : SchoolServer.ok(rows.size() + " " + name, data);
    }
}
