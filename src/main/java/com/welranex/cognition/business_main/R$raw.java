/*
 * Holds one compile-time int identifier, 0x7f110001, with no instances.
 */
package com.welranex.cognition.business_main;

@SuppressWarnings("all")
public final class R$raw {
  private R$raw() {}

  public static final int picture_music = 0x7f110001;
}
