/*
 * Part of the school server replacement (see SchoolServer): the lists every picker reads.
 * getclasslist, getsectionlist, getsubjectslist answer the seed tables "school" -> "classes",
 * "sections", "subjects" ({classid, classname}, {sectionid, sectionname}, {subjectid, subjectname}),
 * and the names that other areas look up in them.
 */
package school;

final class SchoolActions {

    static void register() {
        SchoolServer.action("getclasslist", request -> list("classes"));
        SchoolServer.action("getsectionlist", request -> list("sections"));
        SchoolServer.action("getsubjectslist", request -> list("subjects"));
    }

    /** The nameField of the row of the school's table whose idField is id, or "". */
    static String name(String table, String idField, String id, String nameField) {
        com.google.gson.JsonObject row = SchoolServer.find(SchoolServer.table("school", table), idField, id);
        return row == null ? "" : row.get(nameField).getAsString();
    }

    private static com.google.gson.JsonObject list(String table) {
        com.google.gson.JsonArray rows = SchoolServer.table("school", table);
        return SchoolServer.ok(rows.size() + " " + table, rows);
    }
}
