/*
 * TemplateEvent carrying a template name string fixed at construction; null accepted.
 */
package app.livefeed.create;

public final class TemplateNameEvent implements TemplateEvent {
    public final String templateName;

    public TemplateNameEvent(String templateName) {
        this.templateName = templateName;
    }
}
