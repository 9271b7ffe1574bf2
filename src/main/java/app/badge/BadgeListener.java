package app.badge;

/**
 * Callback for badge updates: one method receives the changed BadgeInfo, another signals clearing.
 */
public interface BadgeListener {

    void onBadgeChanged(BadgeInfo info);

    void onClear();

}
