/*
 * Mutable holder pairing a name with an id, a free-text status and a present flag.
 * FeeDetailsActivity fills only name and status, with a fee type in name and a rupee-prefixed
 * amount in status.
 */
package obtarel.vidhalay.dpwsajmer.model;

public class NameId {
    private String name;
    private String id;
    private String status;
    private boolean present;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean isPresent() {
        return present;
    }

    public void setPresent(boolean present) {
        this.present = present;
    }
}
