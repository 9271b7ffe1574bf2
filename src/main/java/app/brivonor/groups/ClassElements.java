package app.brivonor.groups;

/**
 * Calls ClassElement's Lombok constructor for Kotlin code, which compiles before Lombok has
 * generated it.
 */
public final class ClassElements {
    private ClassElements() {
    }

    public static ClassElement of(long id, String urnId, String name, boolean isEnabled) {
        return new ClassElement(id, urnId, name, isEnabled);
    }
}
