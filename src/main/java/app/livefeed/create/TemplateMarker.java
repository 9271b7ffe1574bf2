/*
 * Empty interface; GenericDataBindingHiltFragment casts its generated component to this type.
 */
package app.livefeed.create;

public interface TemplateMarker {
}
