/*
 * Holds pagination totals as two strings. The only constructor takes no arguments and sets both
 * fields to the same constant.
 */
package app.data.models;

import strings.StringUtils;
import kotlin.jvm.internal.Intrinsics;

public final class PageInfo {

    public final String totalItems;
    public final String totalPages;
    public PageInfo() {
        this.totalItems = "";
        this.totalPages = "";
    }

    /**
     * Both fields are final and fixed by the no-argument constructor, so every PageInfo equals
     * every other and all share one hash code.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PageInfo)) {
            return false;
        }
        PageInfo pageInfo = (PageInfo) other;
        if (!Intrinsics.areEqual(this.totalItems, pageInfo.totalItems)) {
            return false;
        }
        return Intrinsics.areEqual(this.totalPages, pageInfo.totalPages);
    }

    @Override
    public int hashCode() {
        // totalItems' hash is multiplied by 31 and then totalPages' hash is added, the same field
        // order equals uses.
        return this.totalPages.hashCode() + (this.totalItems.hashCode() * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PageInfo(totalItems=");
        sb.append(this.totalItems);
        sb.append(", totalPages=");
        return StringUtils.appendAndClose(sb, this.totalPages, ")");
    }
}
