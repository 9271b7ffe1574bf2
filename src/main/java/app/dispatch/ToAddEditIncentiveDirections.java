/*
 * A navigation action to the edit incentive destination that carries one incentive as the
 * "incentive" argument. Equality, hashing and toString all depend only on that incentive, so two
 * directions with equal incentives are equal.
 */
package app.dispatch;

import android.os.Bundle;
import android.os.Parcelable;

import com.branelor.pbis.behavior.models.PbisIncentiveUI;

import java.io.Serializable;

import androidx.navigation.NavDirections;
import kotlin.jvm.internal.Intrinsics;

public final class ToAddEditIncentiveDirections implements NavDirections {
    public final PbisIncentiveUI incentive;

    public ToAddEditIncentiveDirections(PbisIncentiveUI incentive) {
        this.incentive = incentive;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToAddEditIncentiveDirections)) {
            return false;
        }
        ToAddEditIncentiveDirections toAddEditIncentiveDirections = (ToAddEditIncentiveDirections) obj;
        // Kotlin's areEqual is null-aware, so two directions that both hold null are equal.
        return Intrinsics.areEqual(this.incentive, toAddEditIncentiveDirections.incentive);
    }

    @Override
    public final int getActionId() {
        // The action id is the same for every instance; only the arguments differ.
        return R.id.toEditIncentiveFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The type is checked at run time, and Parcelable wins over Serializable. If the type is
        // neither, the bundle comes back empty and the destination gets no incentive.
        if (Parcelable.class.isAssignableFrom(PbisIncentiveUI.class)) {
            bundle.putParcelable("incentive", this.incentive);
        } else if (Serializable.class.isAssignableFrom(PbisIncentiveUI.class)) {
            bundle.putSerializable("incentive", (Serializable) (Object) this.incentive);
        }
        return bundle;
    }

    @Override
    public final int hashCode() {
        PbisIncentiveUI pbisIncentiveUI = this.incentive;
        // A null incentive hashes to 0, which agrees with equals treating two nulls as equal.
        if (pbisIncentiveUI == null) {
            return 0;
        }
        return pbisIncentiveUI.hashCode();
    }

    @Override
    public final String toString() {
        // Shows the incentive through its own toString, or "null" when there is none.
        return "ToAddEditIncentiveFragment(incentive=" + this.incentive + ")";
    }
}
