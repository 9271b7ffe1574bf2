/*
 * Abstract subclass of BaseRequestHandler that declares no members of its own.
 */
package flow.lifecycle;

public abstract class AbstractCollectingOwner extends BaseRequestHandler {
}
