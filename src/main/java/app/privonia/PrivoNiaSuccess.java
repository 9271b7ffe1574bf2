/*
 * Loaded state of the room list. Equality, the hash and the text all come from that list.
 */
package app.privonia;

import java.util.List;

import text.StringHelpers;

import support.RuntimeHelpers;

public final class PrivoNiaSuccess extends RoomsResultState {
    public final List privoNia;

    public PrivoNiaSuccess(List privoNia) {
        // The constructor rejects a null list, so equals and hashCode never see null here.
        RuntimeHelpers.checkParameterNotNull(privoNia, "privoNia");
        this.privoNia = privoNia;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PrivoNiaSuccess)) {
            return false;
        }
        if (!RuntimeHelpers.valuesEqual(this.privoNia, ((PrivoNiaSuccess)other).privoNia)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.privoNia.hashCode();
    }

    @Override
    public final String toString() {
        return StringHelpers.appendAndBuild(new StringBuilder("Success(privoNia="), this.privoNia, ")");
    }
}
