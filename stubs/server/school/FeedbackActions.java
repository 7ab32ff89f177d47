/*
 * Part of the school server replacement (see SchoolServer): feedback.
 * getfeedback: every feedback; feedback: keeps one ("title" is its text) from a student.
 * Seed table: "feedback" -> "feedbacks".
 */
package school;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class FeedbackActions {

    static void register() {
        SchoolServer.action("getfeedback", FeedbackActions::list);
        SchoolServer.action("feedback", FeedbackActions::add);
    }

    static JsonObject list(Request request) {
        JsonArray rows = SchoolServer.table("feedback", "feedbacks");
        return SchoolServer.ok(rows.size() + " feedback(s)", rows);
    }

    static JsonObject add(Request request) {
        String title = request.need("title");
        String student = request.need("studentID");
        JsonArray rows = SchoolServer.table("feedback", "feedbacks");
        JsonObject row = new JsonObject();
        row.addProperty("feedbackID", SchoolServer.nextId(rows, "feedbackID"));
        row.addProperty("title", title);
        row.addProperty("studentID", student);
        row.addProperty("schoolyearID", request.get("schoolyearID", "0"));
        rows.add(row);
        return SchoolServer.ok("Feedback added", row);
    }
}
