/*
 * Four fixed resource ids held as public int constants; no methods or state.
 */
package app.resources;

public final class ResourceIds { public static final int resourceIdFirst=2131951622; public static final int resourceIdSecond=2131952066; public static final int resourceIdThird=2131952078; public static final int resourceIdFourth=2131952079; }
