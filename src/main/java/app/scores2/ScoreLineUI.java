/*
 * Value object for one score line: an id, a primary flag, a text and a position, with equality,
 * hash and text form all using these four fields.
 */
package app.scores2;
import kotlin.jvm.internal.Intrinsics;

public final class ScoreLineUI {
    public final String id;
    public final boolean isPrimary;
    public final String text;
    public final int position;
    
    public ScoreLineUI(String id, boolean isPrimary, String text, int position) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(text, "text");
        this.id = id;
        this.isPrimary = isPrimary;
        this.text = text;
        this.position = position;
    }

    @Override
    public String toString() {
        return "ScoreLineUI(id=" + this.id + ", isPrimary=" + this.isPrimary + ", text=" + this.text + ", position=" + this.position + ")";
    }
    
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        
        if (!(other instanceof ScoreLineUI)) {
            return false;
        }
        
        ScoreLineUI that = (ScoreLineUI) other;
        // Both ids are non-null because the constructor checks them, so this compares the two ids
        // with their own equals.
        if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
        }
        
        if (this.isPrimary != that.isPrimary) {
            return false;
        }
        
        if (!Intrinsics.areEqual(this.text, that.text)) {
            return false;
        }
        
        return this.position == that.position;
    }
    
    @Override
    public int hashCode() {
        // The hash is ((h(id) × 31 + b) × 31 + h(text)) × 31 + position, where b is 1231 for true
        // and 1237 for false, the same values Boolean.hashCode uses; the int arithmetic wraps on
        // overflow.
        int hash = this.id.hashCode();
        hash = hash * 31 + (this.isPrimary ? 1231 : 1237);
        hash = hash * 31 + this.text.hashCode();
        hash = hash * 31 + this.position;
        return hash;
    }
}
