package app.resources2;

// Resource identifiers, each named after its entry index within the resource type.
public final class LayoutIds {

    public static final int ENTRY_2;

    public static final int ENTRY_23;

    static {
        // The low 16 bits give the entry index: 2131427330 is 0x7F0B0002, entry 2.
        ENTRY_2 = 2131427330;
        ENTRY_23 = 2131427351;
    }

}
