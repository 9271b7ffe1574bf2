/*
 * Navigation arguments for the incentive form, holding one optional incentive read from the
 * "incentive" key of a Bundle. equals, hashCode and toString all depend only on that incentive,
 * and a null incentive hashes to 0.
 */
package app.dispatch;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import app.analytics.AnalyticsTracker;

import com.branelor.pbis.behavior.models.PbisIncentiveUI;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class IncentiveFormArgs implements NavArgs {
    public final PbisIncentiveUI incentive;

    public IncentiveFormArgs(PbisIncentiveUI incentive) {
        this.incentive = incentive;
    }

    public static final IncentiveFormArgs fromBundle(Bundle bundle) {
        PbisIncentiveUI incentive;
        // When the key is absent the result holds a null incentive rather than failing.
        if (AnalyticsTracker.hasArgument(bundle, "bundle", IncentiveFormArgs.class, "incentive")) {
            // Guards the cast below, throwing only if the model class is neither Parcelable nor
            // Serializable.
            if (!Parcelable.class.isAssignableFrom(PbisIncentiveUI.class) && !Serializable.class.isAssignableFrom(PbisIncentiveUI.class)) {
                throw new UnsupportedOperationException(PbisIncentiveUI.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }

            // A key that is present but stored as null, as IncentiveEffectHandler puts it, also
            // gives null here.
            incentive = (PbisIncentiveUI) bundle.get("incentive");
        } else {
            incentive = null;
        }

        return new IncentiveFormArgs(incentive);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IncentiveFormArgs)) {
            return false;
        }
        IncentiveFormArgs other = (IncentiveFormArgs) obj;
        if (!Intrinsics.areEqual(this.incentive, other.incentive)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        PbisIncentiveUI pbisIncentiveUI = this.incentive;
        return pbisIncentiveUI == null ? 0 : pbisIncentiveUI.hashCode();
    }

    public String toString() {
        return "AddEditIncentivesFormFragmentArgs(incentive=" + this.incentive + ")";
    }
}
