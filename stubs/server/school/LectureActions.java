/*
 * Part of the school server replacement (see SchoolServer): video lectures and their comments.
 * getLecture: lectures of a class, section and subject (and of a date, when one is sent), in
 * data.assignment; an empty list answers a status other than 200. upload_lecture keeps the posted
 * video_url, a YouTube link, as the lecture's file. del_lecture removes one (and its comments).
 * get_comments, add_comment (stamped with the server's date and time), delete_comment.
 * Seed tables: "lecture" -> "lectures", "comments"; uploader and commenter names come from
 * "people" (staff or student registerNO).
 */
package school;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;

final class LectureActions {

    static void register() {
        SchoolServer.action("getLecture", LectureActions::lectures);
        SchoolServer.action("upload_lecture", LectureActions::upload);
        SchoolServer.action("del_lecture", LectureActions::deleteLecture);
        SchoolServer.action("get_comments", LectureActions::comments);
        SchoolServer.action("add_comment", LectureActions::addComment);
        SchoolServer.action("delete_comment", r -> remove(comments(), "comment_id", r.need("commentID"), "Comment deleted"));
    }

    private static JsonArray lectures() {
        return SchoolServer.table("lecture", "lectures");
    }

    private static JsonArray comments() {
        return SchoolServer.table("lecture", "comments");
    }

    static JsonObject lectures(Request request) {
        String classId = request.need("classesID");
        String sectionId = request.need("sectionID");
        String subjectId = request.need("subjectID");
        String date = request.get("date", "");
        JsonArray found = new JsonArray();
        for (JsonElement row : lectures()) {
            JsonObject lecture = row.getAsJsonObject();
            if (is(lecture, "classesID", classId) && is(lecture, "sectionID", sectionId) && is(lecture, "subjectID", subjectId)
                    && (date.isEmpty() || is(lecture, "date", date))) {
                found.add(lecture);
            }
        }
        if (found.size() == 0) {
            return SchoolServer.fail("No lecture found");
        }
        JsonObject data = new JsonObject();
        data.add("assignment", found);
        return SchoolServer.ok(found.size() + " lecture(s)", data);
    }

    static JsonObject upload(Request request) {
        String userId = request.need("userID");
        String subjectId = request.need("subjectID");
        JsonObject lecture = new JsonObject();
        lecture.addProperty("assignmentID", SchoolServer.nextId(lectures(), "assignmentID"));
        lecture.addProperty("title", request.need("title"));
        lecture.addProperty("description", request.get("descripion", ""));
        if (!request.need("video_url").matches("https?://(www\\.|m\\.)?(youtu\\.be|youtube\\.com)/.+")) {
            throw new SchoolServer.Refusal("video_url must be a YouTube link");
        }
        lecture.addProperty("file", request.need("video_url"));
        lecture.addProperty("originalfile", request.need("video_url"));
        lecture.addProperty("thumbnail", "");
        lecture.addProperty("classesID", request.need("classesID"));
        lecture.addProperty("sectionID", request.need("sectionID"));
        lecture.addProperty("subjectID", subjectId);
        lecture.addProperty("subject", name(SchoolServer.table("school", "subjects"), "subjectid", subjectId, "subjectname"));
        lecture.addProperty("date", request.need("submitDate"));
        lecture.addProperty("deadlinedate", request.get("deadlinedate", ""));
        lecture.addProperty("usertypeID", request.get("usertypeID", ""));
        lecture.addProperty("userid", userId);
        lecture.addProperty("name", person(userId));
        lecture.addProperty("create_date", now("dd-MM-yyyy"));
        lectures().add(lecture);
        return SchoolServer.ok("Lecture uploaded", lecture);
    }

    static JsonObject comments(Request request) {
        String lectureId = request.need("lectureID");
        JsonArray found = new JsonArray();
        for (JsonElement row : comments()) {
            if (is(row.getAsJsonObject(), "lectureID", lectureId)) {
                found.add(row);
            }
        }
        return SchoolServer.ok(found.size() + " comment(s)", found);
    }

    static JsonObject addComment(Request request) {
        String lectureId = request.need("lectureID");
        String userId = request.need("userId");
        if (name(lectures(), "assignmentID", lectureId, "assignmentID").isEmpty()) {
            throw new SchoolServer.Refusal("No such lecture");
        }
        JsonObject comment = new JsonObject();
        comment.addProperty("comment_id", SchoolServer.nextId(comments(), "comment_id"));
        comment.addProperty("lectureID", lectureId);
        comment.addProperty("comment", request.need("comment"));
        comment.addProperty("submit_date", now("dd-MM-yyyy"));
        comment.addProperty("submit_time", now("hh:mm a"));
        comment.addProperty("name", person(userId));
        comment.addProperty("user_id", userId);
        comment.addProperty("usertypeID", request.get("user_type", ""));
        comments().add(comment);
        return SchoolServer.ok("Comment added", comment);
    }

    static JsonObject deleteLecture(Request request) {
        String id = request.need("lecID");
        JsonObject reply = remove(lectures(), "assignmentID", id, "Lecture deleted");
        comments().asList().removeIf(c -> is(c.getAsJsonObject(), "lectureID", id));
        return reply;
    }

    private static JsonObject remove(JsonArray rows, String idField, String id, String message) {
        for (Iterator<JsonElement> it = rows.iterator(); it.hasNext(); ) {
            if (is(it.next().getAsJsonObject(), idField, id)) {
                it.remove();
                return SchoolServer.ok(message, new JsonObject());
            }
        }
        return SchoolServer.fail("Not found: " + id);
    }

    private static boolean is(JsonObject row, String field, String value) {
        return row.has(field) && row.get(field).getAsString().equals(value);
    }

    /** The name field of the row whose key field is the value, or "". */
    private static String name(JsonArray rows, String key, String value, String nameField) {
        for (JsonElement row : rows) {
            if (is(row.getAsJsonObject(), key, value)) {
                return row.getAsJsonObject().get(nameField).getAsString();
            }
        }
        return "";
    }

    /** Name of the staff member or student with this registration number, else the number. */
    private static String person(String registerNo) {
        String name = name(SchoolServer.table("people", "staff"), "registerNO", registerNo, "name");
        if (name.isEmpty()) {
            name = name(SchoolServer.table("people", "students"), "registerNO", registerNo, "name");
        }
        return name.isEmpty() ? registerNo : name;
    }

    private static String now(String format) {
        return new SimpleDateFormat(format, Locale.US).format(new Date());
    }
}
