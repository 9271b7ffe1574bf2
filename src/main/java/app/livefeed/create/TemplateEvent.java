/*
 * Empty marker interface implemented by the template event classes here.
 */
package app.livefeed.create;

public interface TemplateEvent {
}
