/*
 * Pairs a fragment host with a list position as an ActiveTarget; both values are fixed at
 * construction.
 */
package app.announcement.create;

import app.ui.dialog.FragmentHost;
import app.ui.widgets.ActiveTarget;

public final class ItemListener implements ActiveTarget {
    public final int position;
    public final FragmentHost<?> host;

    public ItemListener(FragmentHost<?> fragment, int position) {
        this.position = position;
        this.host = fragment;
    }
}
