/*
 * Empty marker interface that declares no members, so implementing it adds only a shared type.
 */
package app.livefeed.create;

public interface CreatePostEvent {
}
