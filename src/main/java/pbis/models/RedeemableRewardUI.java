/*
 * Immutable holder for a reward's id, name, value, icon and enabled flag; equality compares all
 * five, in the order id, name, value, isEnabled, icon.
 */
package pbis.models;

import com.google.crypto.tink.shaded.protobuf.W_2;

import kotlin.jvm.internal.Intrinsics;

public final class RedeemableRewardUI {
    public final String icon;
    public final String id;
    public final boolean isEnabled;
    public final String name;
    public final int value;

    /**
     * value is the first argument. isEnabled is not a parameter and is always false for instances
     * built here, so any two rewards built from equal arguments are equal.
     */
    public RedeemableRewardUI(int n, String string, String string2, String string3) {
        Intrinsics.checkNotNullParameter(string, "id");
        Intrinsics.checkNotNullParameter(string2, "name");
        Intrinsics.checkNotNullParameter(string3, "icon");
        this.id = string;
        this.name = string2;
        this.value = n;
        this.isEnabled = false;
        this.icon = string3;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof RedeemableRewardUI)) {
            return false;
        }
        object = (RedeemableRewardUI)object;
        if (!Intrinsics.areEqual(this.id, ((RedeemableRewardUI)object).id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, ((RedeemableRewardUI)object).name)) {
            return false;
        }
        if (this.value != ((RedeemableRewardUI)object).value) {
            return false;
        }
        // With isEnabled always false here, this check cannot fail between instances of this
        // class.
        if (this.isEnabled != ((RedeemableRewardUI)object).isEnabled) {
            return false;
        }
        return Intrinsics.areEqual(this.icon, ((RedeemableRewardUI)object).icon);
    }

    public int hashCode() {
        int n = this.id.hashCode() * 31;
        // After folding in name, value is added and the sum is multiplied by 31. Then 1237 is
        // added, since isEnabled is false, and that total is multiplied by 31 again before icon's
        // hash is added.
        int n2 = ((W_2.l(this.name, n, 31) + this.value) * 31 + (this.isEnabled ? 1231 : 1237)) * 31;
        return this.icon.hashCode() + n2;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("RedeemableRewardUI(id=");
        stringBuilder.append(this.id);
        stringBuilder.append(", name=");
        stringBuilder.append(this.name);
        stringBuilder.append(", value=");
        stringBuilder.append(this.value);
        stringBuilder.append(", isEnabled=");
        stringBuilder.append(this.isEnabled);
        stringBuilder.append(", icon=");
        stringBuilder.append(this.icon);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
