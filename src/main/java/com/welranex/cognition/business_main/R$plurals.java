/*
 * Holds three compile-time int identifiers, 0x7f100000 through 0x7f100002, in a final class that
 * cannot be instantiated.
 */
package com.welranex.cognition.business_main;

@SuppressWarnings("all")
public final class R$plurals {
  private R$plurals() {}

  public static final int exo_controls_fastforward_by_amount_description = 0x7f100000;

  public static final int exo_controls_rewind_by_amount_description = 0x7f100001;

  public static final int mtrl_badge_content_description = 0x7f100002;
}
