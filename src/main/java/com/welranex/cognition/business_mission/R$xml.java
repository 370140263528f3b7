/*
 * Integer identifiers for XML resources (path lists and badge settings); the private constructor
 * blocks instances.
 */
package com.welranex.cognition.business_mission;

public final class R$xml {
    public static final int file_paths = 2132082688;
    /**
     * Each standalone_badge entry below is a separate XML resource with its own identifier.
     */
    public static final int standalone_badge = 2132082691;
    public static final int standalone_badge_gravity_bottom_end = 2132082692;
    public static final int standalone_badge_gravity_bottom_start = 2132082693;
    public static final int standalone_badge_gravity_top_start = 2132082694;
    public static final int standalone_badge_offset = 2132082695;
    public static final int util_code_provider_paths = 2132082696;

    private R$xml() {
    }
}
