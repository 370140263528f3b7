package com.welranex.cognition.common.widget.qbadge;

import android.view.View;

/** A red dot or count drawn at a corner of the view it is bound to. */
public interface Badge {

    Badge bindTarget(View target);

    Badge setBadgeGravity(int gravity);

    Badge setBadgeTextSize(float size, boolean isSpValue);

    Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue);

    Badge setBadgePadding(float padding, boolean isDpValue);

    Badge setExactMode(boolean isExact);

    Badge setShowShadow(boolean showShadow);

    Badge setBadgeBackgroundColor(int color);

    Badge setBadgeTextColor(int color);

    Badge setBadgeText(String text);

    void hide(boolean animate);
}
