/*
 * One breadcrumb entry holding a title and a Long tag, equal to another entry when both title and
 * tag match, nulls included.
 */
package ui.breadcrumbs;

import kotlin.jvm.internal.Intrinsics;

public final class BreadCrumb {
    public final String title;
    public final Object tag;

    public BreadCrumb(final String title, final Long tag) {
        this.title = title;
        this.tag = tag;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BreadCrumb)) return false;
        BreadCrumb that = (BreadCrumb) other;
        if (!Intrinsics.areEqual(this.title, that.title)) return false;
        if (!Intrinsics.areEqual(this.tag, that.tag)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // A null title or tag counts as 0. For example, a null title with tag 1L gives 0*31 + 1 =
        // 1, since Long.hashCode of 1 is 1.
        int result = title == null ? 0 : title.hashCode();
        result = result * 31 + (tag != null ? tag.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "BreadCrumb(title=" + title + ", tag=" + tag + ")";
    }
}
