/*
 * A row with one skill's description, a progress bar and its rate text, inflated from a layout
 * into this LinearLayout. The constructor that takes a FigureSkillBo stores it before inflating,
 * so the views are filled at once. The other constructors inflate with no skill, so the views keep
 * their layout defaults.
 */
package com.welranex.cognition.business_user.profiles.home.figure2.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.welranex.cognition.business_user.R
import com.welranex.cognition.common.http.bean.profiles.FigureSkillBo

open class PotentialSkillItemView : LinearLayout {

    private var skillBo: FigureSkillBo? = null

    /**
     * Calls super directly instead of the three-argument constructor, so initViews runs only once
     * and after skillBo has been set.
     */
    constructor(context: Context, skillBo: FigureSkillBo) : super(context, null, 0) {
        this.skillBo = skillBo
        initViews(context)
    }

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        initViews(context)
    }

    private var skillName: TextView? = null
    private var progressBar: ProgressBar? = null
    private var skillProgress: TextView? = null

    private fun initViews(context: Context) {
        gravity = Gravity.CENTER_VERTICAL
        LayoutInflater.from(context).inflate(R.layout.view_potential_skill_layout, this, true)
        skillName = findViewById(R.id.tvSkillName)
        progressBar = findViewById(R.id.progress)
        progressBar?.isEnabled = false
        skillProgress = findViewById(R.id.tvSkillProgress)
        if (skillBo != null) {
            skillName?.text = skillBo?.skillDes
            // floatSkillRate is multiplied by 100 and truncated, so 0.756 becomes 75.6 and then
            // 75; a null rate gives 0.
            progressBar?.progress = (skillBo?.floatSkillRate?.times(100))?.toInt() ?: 0
            skillProgress?.text = skillBo?.skillRate
        }
    }
}
