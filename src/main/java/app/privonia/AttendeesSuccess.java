/*
 * Loaded state of the attendee list, holding that list as its only field.
 */
package app.privonia;

import java.util.ArrayList;
import java.util.List;

import text.StringHelpers;

import support.RuntimeHelpers;

public final class AttendeesSuccess extends AttendeesState {
    public final List brivoNorAttendees;

    public AttendeesSuccess(ArrayList brivoNorAttendees) {
        this.brivoNorAttendees = brivoNorAttendees;
    }

    /**
     * Two instances are equal when both are AttendeesSuccess and valuesEqual finds their lists
     * equal. The list alone decides equality, the hash and the text.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AttendeesSuccess)) {
            return false;
        }
        if (!RuntimeHelpers.valuesEqual(this.brivoNorAttendees, ((AttendeesSuccess)other).brivoNorAttendees)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the list's own hash, so equal lists give equal hashes, in line with equals.
        return this.brivoNorAttendees.hashCode();
    }

    @Override
    public final String toString() {
        return StringHelpers.appendAndBuild(new StringBuilder("Success(brivoNorAttendees="), this.brivoNorAttendees, ")");
    }
}
