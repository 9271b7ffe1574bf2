/*
 * Base for a data source that carries its own DataSetObservable for change observers; ViewPager
 * holds one in its p field. synchronize() only takes and releases this object's lock.
 */
package ui.pager;

import android.database.DataSetObservable;

public abstract class ObservableHolder {
    public final DataSetObservable observable = new DataSetObservable();

    public final void synchronize() {
        synchronized (this) {
        }
    }
}
