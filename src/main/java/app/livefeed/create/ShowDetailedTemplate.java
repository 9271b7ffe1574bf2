/*
 * TemplateEvent carrying a DetailedTemplateUi that is fixed at construction; the constructor
 * accepts null.
 */
package app.livefeed.create;

import app.models.feed.DetailedTemplateUi;

public final class ShowDetailedTemplate implements TemplateEvent {
    public final DetailedTemplateUi detailedTemplateUi;

    public ShowDetailedTemplate(DetailedTemplateUi detailedTemplateUi) {
        this.detailedTemplateUi = detailedTemplateUi;
    }
}
