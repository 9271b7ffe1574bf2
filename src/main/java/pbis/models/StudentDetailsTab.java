/*
 * Pairs a tab's int title with the fragment shown as its content. Two tabs are equal only when
 * their titles match and they hold the very same fragment, since Fragment equality is identity.
 */
package pbis.models;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import app.ui.dialog.BaseBindingFragment;

public final class StudentDetailsTab {
    public final Fragment content;
    public final int title;

    /**
     * The constructor accepts only a BaseBindingFragment, though the field is typed as Fragment.
     */
    public StudentDetailsTab(BaseBindingFragment baseBindingFragment, int n) {
        this.title = n;
        this.content = baseBindingFragment;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof StudentDetailsTab)) {
            return false;
        }
        object = (StudentDetailsTab)object;
        if (this.title != ((StudentDetailsTab)object).title) {
            return false;
        }
        return Intrinsics.areEqual(this.content, ((StudentDetailsTab)object).content);
    }

    public int hashCode() {
        // Title times 31 plus the fragment's hash; for title 3 that is 93 plus the fragment hash.
        return this.title * 31 + this.content.hashCode();
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("StudentDetailsTab(title=");
        stringBuilder.append(this.title);
        stringBuilder.append(", content=");
        stringBuilder.append(this.content);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
