/*
 * Wraps a list of tabs. Equality and hash follow List rules, so two setups match when they hold
 * equal tabs in the same order.
 */
package pbis.models;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class StudentDetailsTabSetup {
    public final List tabs;

    public StudentDetailsTabSetup(ArrayList list) {
        // The list is stored by reference, so later changes to the caller's list show through here
        // and change the hash.
        this.tabs = list;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof StudentDetailsTabSetup)) {
            return false;
        }
        object = (StudentDetailsTabSetup)object;
        return Intrinsics.areEqual(this.tabs, ((StudentDetailsTabSetup)object).tabs);
    }

    public int hashCode() {
        return this.tabs.hashCode();
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("StudentDetailsTabSetup(tabSetup=");
        stringBuilder.append((Object)this.tabs);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
