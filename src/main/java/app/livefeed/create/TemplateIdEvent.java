/*
 * TemplateEvent carrying a numeric template id fixed at construction.
 */
package app.livefeed.create;

public final class TemplateIdEvent implements TemplateEvent {
    public final long templateId;

    public TemplateIdEvent(long templateId) {
        this.templateId = templateId;
    }
}
