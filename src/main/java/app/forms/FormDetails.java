package app.forms;

/**
 * The form picked on the score form, shown there by its title (FormScreenBinding's form text).
 */
public final class FormDetails {
    public final String title;

    public FormDetails(String title) {
        this.title = title;
    }
}
