/*
 * Integer identifiers for plural string resources, resolved against a quantity at lookup time.
 */
package com.welranex.cognition.business_mission;

public final class R$plurals {
    public static final int exo_controls_fastforward_by_amount_description = 2131755008;
    public static final int exo_controls_rewind_by_amount_description = 2131755009;
    public static final int mtrl_badge_content_description = 2131755010;

    /**
     * No instances can be made.
     */
    private R$plurals() {
    }
}
