package obtarel.vidhalay.dpwsajmer.utility;

/**
 * Told by the host when its fragment comes on screen.
 */
public interface IsFragmentVisible {
    /**
     * Called by the host when this fragment is put on screen.
     */
    void fragmentBecameVisible();
}
