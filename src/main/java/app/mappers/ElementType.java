package app.mappers;

/**
 * The type of one element of an individual form response, named as the API sends it in
 * typeOfElement (ResponsesLoader maps any other name to UNKNOWN). The code is the view type
 * ResponseDetailAdapter lists the element under: 12 is the signature certificate card, every
 * other code a question card. Only these two are shown by the code; the signature element's API
 * name is a guess.
 */
public enum ElementType {
    UNKNOWN(0),
    SIGNATURE(12);

    public final int code;

    ElementType(int code) {
        this.code = code;
    }
}
