/*
 * Holds one identifier for a raw resource, which is read as uncompiled bytes.
 */
package com.welranex.cognition.business_mission;

public final class R$raw {
    public static final int picture_music = 2131820545;

    private R$raw() {
    }
}
