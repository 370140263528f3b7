/*
 * Adds nothing to RecyclerView: both constructors pass straight to it, and the one-argument form
 * passes null attributes.
 */
package com.welranex.cognition.common.widget.slide;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/** The list that holds SlideLayout items. */
public class SlideMenuRecyclerView extends RecyclerView {

    public SlideMenuRecyclerView(Context context) {
        this(context, null);
    }

    public SlideMenuRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
