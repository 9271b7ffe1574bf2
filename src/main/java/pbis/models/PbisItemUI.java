/*
 * Plain holder for one item's id, title, value, type and icon; it overrides no equals, so
 * instances compare by identity.
 */
package pbis.models;

import kotlin.jvm.internal.Intrinsics;

public final class PbisItemUI {
    public final String icon;
    public final String id;
    public final String title;
    public final String type;
    public final int value;

    /**
     * id, title, type and the fourth string are null-checked; icon comes from the sixth argument.
     */
    public PbisItemUI(String string, String string2, int n, String string3, String string4, String string5) {
        Intrinsics.checkNotNullParameter(string, "id");
        Intrinsics.checkNotNullParameter(string2, "title");
        Intrinsics.checkNotNullParameter(string3, "type");
        Intrinsics.checkNotNullParameter(string4, "icon");
        this.id = string;
        this.title = string2;
        this.value = n;
        this.type = string3;
        this.icon = string5;
    }
}
