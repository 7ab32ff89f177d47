/*
 * Part of the school server replacement (see SchoolServer): fees.
 * Account: the invoices, each with its student's name and class name (from "people" -> "students"
 * and "school" -> "classes"); with a studentID field, only that student's. None answers a status
 * other than 200.
 * Seed table: "fee" -> "invoices" {studentID, feetype[{feetype, amount}], Totalamount, discount, date,
 * paidstatus, payment[{amount, payType, checqN, checqD, bankName, bankbranch, name (its date)}], due}.
 */
package school;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class FeeActions {

    static void register() {
        SchoolServer.action("Account", FeeActions::account);
    }

    static JsonObject account(Request request) {
        String studentID = request.get("studentID");
        JsonArray rows = new JsonArray();
        for (JsonElement e : SchoolServer.table("fee", "invoices")) {
            JsonObject invoice = e.getAsJsonObject().deepCopy();
            String id = invoice.get("studentID").getAsString();
            if (studentID == null || studentID.equals(id)) {
                JsonObject student = row("people", "students", "studentID", id);
                invoice.addProperty("studentName", student.get("name").getAsString());
                invoice.add("classes", row("school", "classes", "classid", student.get("classesID").getAsString()).get("classname"));
                rows.add(invoice);
            }
        }
        if (rows.size() == 0) {
            return SchoolServer.fail("No invoice found");
        }
        JsonObject data = new JsonObject();
        data.add("invoice", rows);
        return SchoolServer.ok(rows.size() + " invoice(s)", data);
    }

    private static JsonObject row(String area, String table, String idField, String id) {
        for (JsonElement e : SchoolServer.table(area, table)) {
            if (e.getAsJsonObject().get(idField).getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        throw new IllegalStateException("no " + table + " " + id);
    }
}
