/*
 * Immutable screen state for the student view: a status, a rewards list, an optional student,
 * notes and an incentive list. It has field-by-field equality and a copy helper that replaces
 * chosen fields. StudentViewModel builds new values through copy and swaps them into its state
 * flow, and ViewEffectCollector reads the status and notes.
 */
package app.pbis.studentlist;

import java.util.ArrayList;
import java.util.List;

import analytics.AnalyticsTracker;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

import com.google.crypto.tink.shaded.protobuf.W_2;

import pbis.models.PbisStudentUI;

public final class ViewState2 {
    public final List incentiveList;
    public final List notes;
    public final List rewardsList;
    public final PbisStudentUI student;
    public final ViewStatus viewStatus;

    /**
     * The status and all lists must be non-null; only the student may be null.
     */
    public ViewState2(ViewStatus viewStatus, List list, PbisStudentUI user, List notes, List incentiveList) {
        Intrinsics.checkNotNullParameter(viewStatus, "viewStatus");
        Intrinsics.checkNotNullParameter(list, "rewardsList");
        Intrinsics.checkNotNullParameter(notes, "notes");
        Intrinsics.checkNotNullParameter(incentiveList, "incentiveList");
        this.viewStatus = viewStatus;
        this.rewardsList = list;
        this.student = user;
        this.notes = notes;
        this.incentiveList = incentiveList;
    }

    // The view status is always replaced; the mask bits pick which other fields keep their current value.
    public static ViewState2 copy(ViewState2 viewState2, ViewStatus viewStatus, List list, PbisStudentUI user, ArrayList arrayList, ArrayList arrayList2, int mask) {
        List list2;
        PbisStudentUI pbisStudentUI;
        List notes;
        List list3;
        // Example: mask 22 is 2+4+16, so rewardsList, student and incentiveList come from
        // viewState2 and only notes takes the passed list; mask 0 takes every passed value.
        if ((mask & 2) != 0) {
            list2 = viewState2.rewardsList;
        } else {
            list2 = list;
        }
        if ((mask & 4) != 0) {
            pbisStudentUI = viewState2.student;
        } else {
            pbisStudentUI = user;
        }
        if ((mask & 8) != 0) {
            notes = viewState2.notes;
        } else {
            notes = arrayList;
        }
        if ((mask & 16) != 0) {
            list3 = viewState2.incentiveList;
        } else {
            list3 = arrayList2;
        }
        viewState2.getClass();
        // A list field taken from an argument must be non-null, or these checks throw; a null
        // student passes through.
        Intrinsics.checkNotNullParameter(list2, "rewardsList");
        Intrinsics.checkNotNullParameter(notes, "notes");
        Intrinsics.checkNotNullParameter(list3, "incentiveList");
        return new ViewState2(viewStatus, list2, pbisStudentUI, notes, list3);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ViewState2)) {
            return false;
        }
        ViewState2 other = (ViewState2) obj;
        // Equal only when all five fields match; the student uses a null-safe compare.
        if (!Intrinsics.areEqual(this.viewStatus, other.viewStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rewardsList, other.rewardsList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.student, other.student)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.notes, other.notes)) {
            return false;
        }
        if (Intrinsics.areEqual(this.incentiveList, other.incentiveList)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = W_2.m(this.rewardsList, this.viewStatus.hashCode() * 31, 31);
        PbisStudentUI pbisStudentUI = this.student;
        int studentHash;
        // A null student adds 0, so states with no student that are equal under equals also hash
        // alike.
        if (pbisStudentUI == null) {
            studentHash = 0;
        } else {
            studentHash = pbisStudentUI.hashCode();
        }
        return this.incentiveList.hashCode() + W_2.m(this.notes, (result + studentHash) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ViewState(viewStatus=")
                .append(this.viewStatus)
                .append(", rewardsList=")
                .append(this.rewardsList)
                .append(", student=")
                .append(this.student)
                .append(", notes=")
                .append(this.notes)
                .append(", incentiveList=");
        // AnalyticsTracker.appendAndClose gets the builder, the incentive list and the closing
        // ')'.
        return AnalyticsTracker.appendAndClose(builder, this.incentiveList, ")");
    }

    /**
     * Fresh state from a status alone: Kotlin's shared EmptyList for each list and no student.
     */
    public ViewState2(ViewStatus viewStatus) {
        this(viewStatus, EmptyList.INSTANCE, null, EmptyList.INSTANCE, EmptyList.INSTANCE);
    }
}
