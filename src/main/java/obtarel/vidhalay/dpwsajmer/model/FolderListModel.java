package obtarel.vidhalay.dpwsajmer.model;

import java.util.List;

/**
 * Reply of the folderlist action (the folder names), read with Gson.
 */
public class FolderListModel {
    /**
     * Null if the reply lacks data. The names keep the reply's order.
     */
    public List<String> data;
}
