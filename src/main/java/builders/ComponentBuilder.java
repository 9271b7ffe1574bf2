package builders;

/**
 * Builder of a child component.
 */
public interface ComponentBuilder {
}
