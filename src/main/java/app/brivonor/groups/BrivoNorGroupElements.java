package app.brivonor.groups;

import java.util.UUID;

/**
 * Calls the BrivoNorGroupElement constructor for the Kotlin factory of the same name, whose
 * parameters have the constructor's types (a call to it from Kotlin would pick the factory).
 */
public final class BrivoNorGroupElements {
    private BrivoNorGroupElements() {
    }

    public static BrivoNorGroupElement of(UUID id, String urnId, String name, boolean isEnabled) {
        return new BrivoNorGroupElement(id, urnId, name, isEnabled);
    }
}
