/*
 * Part of the school server replacement (see SchoolServer): the notice board.
 * notice: every notice (the app filters by audience); upload_notice: adds one, with an optional
 * image part "upload_home"; event: every event. An empty list answers a status other than 200.
 * Seed tables: "notice" -> "notices", "events".
 */
package school;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class NoticeActions {

    static void register() {
        SchoolServer.action("notice", NoticeActions::notices);
        SchoolServer.action("upload_notice", NoticeActions::uploadNotice);
        SchoolServer.action("event", NoticeActions::events);
    }

    static JsonObject notices(Request request) {
        return SchoolServer.list("notice", SchoolServer.table("notice", "notices"));
    }

    /** type: 1 teachers, 2 students, 3 both. */
    static JsonObject uploadNotice(Request request) {
        String title = request.need("title");
        String type = request.need("type");
        String date = request.need("submitDate");
        if (!type.matches("[123]")) {
            throw new SchoolServer.Refusal("type must be 1, 2 or 3");
        }
        JsonArray notices = SchoolServer.table("notice", "notices");
        JsonObject notice = new JsonObject();
        notice.addProperty("noticeID", SchoolServer.nextId(notices, "noticeID"));
        notice.addProperty("title", title);
        notice.addProperty("notice", request.get("notice", ""));
        notice.addProperty("date", date);
        notice.addProperty("file", request.file("upload_home"));
        notice.addProperty("type", type);
        notices.add(notice);
        return SchoolServer.ok("Notice uploaded", notice);
    }

    static JsonObject events(Request request) {
        return SchoolServer.list("event", SchoolServer.table("notice", "events"));
    }
}
