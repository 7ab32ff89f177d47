/*
 * Part of the school server replacement (see SchoolServer): the photo gallery.
 * folderlist: the folder names of the kept photos; upload_photo: keeps a photo (file part
 * "upload_photo", at most 2 MB) with its title in a folder; get_photo: a folder's photos;
 * del_photo: removes one.
 * Seed table: "gallery" -> "photos".
 */
package school;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

final class GalleryActions {

    static void register() {
        SchoolServer.action("folderlist", GalleryActions::folders);
        SchoolServer.action("upload_photo", GalleryActions::upload);
        SchoolServer.action("get_photo", GalleryActions::photos);
        SchoolServer.action("del_photo", GalleryActions::delete);
    }

    private static JsonArray table() {
        return SchoolServer.table("gallery", "photos");
    }

    static JsonObject folders(Request request) {
        JsonArray names = new JsonArray();
        for (JsonElement photo : table()) {
            JsonPrimitive name = photo.getAsJsonObject().getAsJsonPrimitive("folder_name");
            if (!names.contains(name)) {
                names.add(name);
            }
        }
        return SchoolServer.ok(names.size() + " folder(s)", names);
    }

    static JsonObject upload(Request request) {
        String title = request.need("title");
        String folder = request.need("folder_name");
        String file = request.file("upload_photo");
        if (file.isEmpty()) {
            throw new SchoolServer.Refusal("upload_photo is required");
        }
        if (SchoolServer.fileSize(file) > SchoolServer.MAX_FILE) {
            throw new SchoolServer.Refusal("The photo is larger than 2 MB");
        }
        JsonObject photo = new JsonObject();
        photo.addProperty("pres_ID", SchoolServer.nextId(table(), "pres_ID"));
        photo.addProperty("title", title);
        photo.addProperty("folder_name", folder);
        photo.addProperty("photo", file);
        table().add(photo);
        return SchoolServer.ok("Photo uploaded", photo);
    }

    static JsonObject photos(Request request) {
        String folder = request.need("folder_name");
        JsonArray rows = new JsonArray();
        for (JsonElement photo : table()) {
            if (folder.equals(photo.getAsJsonObject().get("folder_name").getAsString())) {
                rows.add(photo);
            }
        }
        return SchoolServer.ok(rows.size() + " photo(s)", rows);
    }

    static JsonObject delete(Request request) {
        String id = request.need("pid");
        JsonArray rows = table();
        for (int i = 0; i < rows.size(); i++) {
            if (id.equals(rows.get(i).getAsJsonObject().get("pres_ID").getAsString())) {
                return SchoolServer.ok("Photo deleted", rows.remove(i));
            }
        }
        return SchoolServer.fail("No photo " + id);
    }
}
