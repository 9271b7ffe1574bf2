package androidx.emoji2.text;

/**
 * A text field's submit end icon as TaggedClickListener (kind 7) runs its click: {@code b} the
 * field's TextInputLayout, {@code c} and {@code d} the views whose visibility lets a blank text be
 * submitted, {@code e} the callback (a Function1 of the text) the text goes to, if any.
 */
public final class r_2 {
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;

    public r_2(Object b, Object c, Object d, Object e) {
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
