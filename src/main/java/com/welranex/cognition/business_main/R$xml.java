/*
 * Exposes integer constants identifying XML resources, held as static final fields in a final
 * class.
 */
package com.welranex.cognition.business_main;

public final class R$xml {
    /**
     * Private so the class is never instantiated; callers only read the static fields.
     */
    private R$xml() {}

    public static final int file_paths = 2132082688;
    public static final int standalone_badge = 2132082691;
    public static final int standalone_badge_gravity_bottom_end = 2132082692;
    public static final int standalone_badge_gravity_bottom_start = 2132082693;
    public static final int standalone_badge_gravity_top_start = 2132082694;
    public static final int standalone_badge_offset = 2132082695;
    public static final int util_code_provider_paths = 2132082696;
}
