/*
 * Immutable id, name and lastUsed triple whose equals and hashCode cover all three fields and
 * accept null in any of them.
 */
package app.models.feed;

import kotlin.jvm.internal.Intrinsics;
import app.util.StringUtils;

public final class TemplateUi {
    public final String id;

    public final String name;

    public final String lastUsed;

    public TemplateUi(final String id,
                      final String name,
                      final String lastUsed) {
        this.id = id;
        this.name = name;
        this.lastUsed = lastUsed;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TemplateUi)) {
            return false;
        }
        TemplateUi that = (TemplateUi) other;
        if (!Intrinsics.areEqual(id, that.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, that.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(lastUsed, that.lastUsed)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Null fields hash as 0, and the running value is multiplied by 31 after id and after
        // name. With all three null the result is (0*31+0)*31+0 = 0.
        int result = (id == null ? 0 : id.hashCode()) * 31;
        result = (result + (name == null ? 0 : name.hashCode())) * 31;
        return result + (lastUsed != null ? lastUsed.hashCode() : 0);
    }

    public final String toString() {
        // The name field is printed under the label templateName, and lastUsed with the closing
        // parenthesis is handed to StringUtils.build.
        StringBuilder sb = new StringBuilder("TemplateUI(id=");
        sb.append(id);
        sb.append(", templateName=");
        sb.append(name);
        sb.append(", lastUsed=");
        return StringUtils.build(sb, lastUsed, ")");
    }
}
