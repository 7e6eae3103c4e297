package app.resources2;

// Resource identifier, named after its entry index within the resource type.
public final class MiscIds {

    public static final int ENTRY_0;

    static {
        // 2131755008 is 0x7F100000, so its low 16 bits give entry 0.
        ENTRY_0 = 2131755008;
    }

}
