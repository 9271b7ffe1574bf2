/*
 * Describes one element of a single form response: its id, title, position, element type, the
 * answer strings and a nested certificate. It is an immutable value with field-wise equality,
 * hashing and text form. Because it holds a CertificateOfCompletionUI, its equality, hash and text
 * form also take in every certificate field.
 */
package app.mappers;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class FormIndividualResponseDetailsUI {

    public final String id;
    public final String title;
    public final int position;
    public final ElementType typeOfElement;
    public final List<String> answers;
    public final CertificateOfCompletionUI certificateOfCompletionUI;


    /**
     * answers arrives as a raw List and is assigned directly without copying, so later changes to
     * the caller's list show through this object; typeOfElement and the certificate are not
     * null-checked.
     */
    public FormIndividualResponseDetailsUI(String id, String title, int position, ElementType typeOfElement, List answers, CertificateOfCompletionUI certificateOfCompletionUI) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(answers, "answers");
        this.id = id;
        this.title = title;
        this.position = position;
        this.typeOfElement = typeOfElement;
        this.answers = answers;
        this.certificateOfCompletionUI = certificateOfCompletionUI;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FormIndividualResponseDetailsUI)) {
            return false;
        } else {

            if (!Intrinsics.areEqual(this.id, ((FormIndividualResponseDetailsUI) other).id)) {
                return false;
            } else if (!Intrinsics.areEqual(this.title, ((FormIndividualResponseDetailsUI) other).title)) {
                return false;
            } else if (this.position != ((FormIndividualResponseDetailsUI) other).position) {
                return false;
            } else if (this.typeOfElement != ((FormIndividualResponseDetailsUI) other).typeOfElement) {
                return false;
            } else if (!Intrinsics.areEqual(this.answers, ((FormIndividualResponseDetailsUI) other).answers)) {
                return false;
            } else if (!Intrinsics.areEqual(this.certificateOfCompletionUI, ((FormIndividualResponseDetailsUI) other).certificateOfCompletionUI)) {
                return false;
            } else {

                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        int result = this.id.hashCode();
        result = result * 31 + this.title.hashCode();
        // The int position is added as its own hash; e.g. with id and title hashes of 0, a
        // position of 3 gives 0*31+3 = 3 at this step.
        result = result * 31 + this.position;
        result = result * 31 + this.typeOfElement.hashCode();
        // The list's hash comes from its elements, so two lists holding the same answers in the
        // same order hash alike.
        result = result * 31 + this.answers.hashCode();
        result = result * 31 + this.certificateOfCompletionUI.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "FormIndividualResponseDetailsUI(id=" + this.id + ", title=" + this.title + ", position=" + this.position + ", typeOfElement=" + this.typeOfElement + ", answers=" + this.answers + ", certificateOfCompletionUI=" + this.certificateOfCompletionUI + ")";
    }
}
