package behavior;

/**
 * Stateless holder shared by several bindings; the id passed at construction tells which one an
 * instance stands for (11 for the group member and info screens, 16 for sections, 21 for class
 * info).
 */
public class ModuleHolder {
    public final int id;

    public ModuleHolder(int id) {
        this.id = id;
    }
}
