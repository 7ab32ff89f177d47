/*
 * Part of the school server replacement (see SchoolServer): the lists every picker reads.
 * getclasslist, getsectionlist, getsubjectslist answer the seed tables "school" -> "classes",
 * "sections", "subjects" ({classid, classname}, {sectionid, sectionname}, {subjectid, subjectname}).
 */
package school;

final class SchoolActions {

    static void register() {
        SchoolServer.action("getclasslist", request -> list("classes"));
        SchoolServer.action("getsectionlist", request -> list("sections"));
        SchoolServer.action("getsubjectslist", request -> list("subjects"));
    }

    private static com.google.gson.JsonObject list(String table) {
        com.google.gson.JsonArray rows = SchoolServer.table("school", table);
        return SchoolServer.ok(rows.size() + " " + table, rows);
    }
}
