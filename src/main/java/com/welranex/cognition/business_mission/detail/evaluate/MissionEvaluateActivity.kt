/*
 * Runs a mission evaluation screen: a star rating, selectable tags, a text or voice comment and a
 * numeric score typed into etInput, all kept in the shared MissionDetailViewModel. Intent extras
 * start the detail and summary loads, and LiveData observers then fill the title, the score cap,
 * the recording and the tags. A rating change asks the view model for labels, whose answer refills
 * the tag box and may prefill the score. The flags textSetByCode, inputFocused and awaitingSave
 * link the score field, the keyboard listener and the voice dialog. Submitting hands the selected
 * tags and score text to the view model, and an EvaluateSubmittedEvent from the event bus opens
 * EvaluateDetailActivity with the same extras.
 */
package com.welranex.cognition.business_mission.detail.evaluate

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.text.Editable
import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SpanUtils
import com.google.android.flexbox.FlexboxLayout
import com.welranex.cognition.business_mission.R
import com.welranex.cognition.business_mission.detail.MissionDetailViewModel
import com.welranex.cognition.common.base.BaseActivity
import app.BR
import app.databinding2.MissionEvaluateBinding
import app.mission.voice.VoiceInputDialog
import app.audio.AudioRecorder
import app.ui.dialog.ConfirmDialogBuilder
import app.model.bean.TextHolder
import app.model.bean.Marker
import app.shared.lib.common.event.mission.EvaluateSubmittedEvent
import app.qrscan.permission.AppSettingsHelper
import app.util.ViewUtils
import app.util.UserUtils
import app.util.createRoundedDrawable
import app.list.base.ImageLoader
import app.wish.text.span.SpanStringUtils
import app.core.util.CollectionUtils
import app.core.util.NumberParser
import app.core.util.DensityUtils
import com.tbruyelle.rxpermissions3.RxPermissions as PermissionRequester
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min

class MissionEvaluateActivity : BaseActivity<MissionEvaluateBinding, MissionDetailViewModel>() {

    /**
     * Built on first use, so the voice dialog exists only once recording, showing or cleanup
     * touches it; it shares mediaLiveData with the observers below.
     */
    val audioHelper by lazy {
        VoiceInputDialog(
            this,
            viewModel,
            viewModel.mediaLiveData,
            true
        )
    }
    val permissionRequester by lazy { PermissionRequester(this) }

    /**
     * Shown only after a permission denial; its negative button opens the app settings page, while
     * the positive button only closes the dialog.
     */
    val permissionDialog by lazy {
        ConfirmDialogBuilder.Builder().setContext(this).apply {
            setTitle(SpanStringUtils.getString(R.string.common_permission_op_tip))
            setMessage(getString(R.string.common_permission_op_record_save_tip))
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            setPositiveText(SpanStringUtils.getString(R.string.common_str_cancel))
            setNegativeText(SpanStringUtils.getString(R.string.common_permission_op_go_set))
            setOnClickListener(object : ConfirmDialogBuilder.ButtonClickListener() {
                override fun onNegativeClick(v: View) {
                    AppSettingsHelper.openAppSettings()
                }
            })
        }.build()
    }
    /**
     * Tag texts the user has toggled on; cleared whenever the tag box is rebuilt and handed to the
     * view model on submit.
     */
    val selectedLabels: MutableList<String> by lazy { mutableListOf() }
    /**
     * True while the comment field (etEvaluate) was touched last, false after the score field; it
     * decides whether keyboard changes may show the voice bar.
     */
    var inputFocused = true

    // Set once the score was typed or adjusted, so the estimated score no longer overwrites it
    var textSetByCode = false

    override fun getVariableId(): Int {
        return BR.viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_mission_evaluate_layout
    }

    /**
     * Reads the same four extras that onBusEvent(EvaluateSubmittedEvent) writes, so both screens
     * can be opened with one set of keys.
     */
    override fun initData() {
        super.initData()
        viewModel.userId = intent.getStringExtra("id1")
        val data = intent.getStringExtra("data")
        val id2 = intent?.getStringExtra("id2")
        // Without a "data" extra no mission detail is loaded, but the child summary below still
        // is.
        if (data != null) {
            viewModel.planStartDayLiveData.value = intent.getStringExtra("extras")
            viewModel.loadMissionDetail(data, id2)
        }
        viewModel.loadChildSummary()
    }

    override fun initView4() {
        ViewUtils.addStatusBarPadding(binding.backHeader.root, this)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        binding.backHeader.root.setBackgroundColor(Color.TRANSPARENT)
        binding.backHeader.ivBack.imageTintList = ColorStateList.valueOf(Color.WHITE)
        binding.backHeader.tvTitle.setTextColor(Color.WHITE)
        binding.backHeader.tvTitle.textSize = 18f
        binding.backHeader.tvTitle.typeface = Typeface.DEFAULT_BOLD
        // The listener receives the keyboard height, and a value of 0 or less means hidden; it is
        // unregistered in onDestroy.
        KeyboardUtils.registerSoftInputChangedListener(window) {
            onKeyboardVisibilityChanged(it)
        }
        // Returning false lets the EditText still take the touch and focus; the voice bar appears
        // for the comment field.
        binding.etEvaluate.setOnTouchListener { v, event ->
            inputFocused = true
            binding.layoutInputVoice.visibility = View.VISIBLE
            return@setOnTouchListener false
        }
        binding.etInput.setOnTouchListener { v, event ->
            binding.etInput.removeTextChangedListener(textWatcher)
            binding.etInput.addTextChangedListener(textWatcher)
            inputFocused = false
            binding.layoutInputVoice.visibility = View.GONE
            binding.etInput.setTextColor(
                ContextCompat.getColor(
                    applicationContext,
                    com.welranex.cognition.common.R.color.color_00a8ff
                )
            )
            return@setOnTouchListener false
        }
        binding.backHeader.ivBack.setOnClickListener {
            finish()
        }
        // Tags are copied into the view model before submitEvaluate, which receives the raw score
        // text.
        binding.tvAwardTitle.setOnClickListener {
            viewModel?.parentEvaluationLabels = selectedLabels
            viewModel?.submitEvaluate(binding.etInput.text.toString())
        }

        // Marks that a keyboard close should open the voice dialog; onKeyboardVisibilityChanged
        // clears the flag once it fires.
        binding.ivTopBg.setOnClickListener {
            awaitingSave = true
            KeyboardUtils.hideSoftInput(window)
        }

        // Every rating change also refreshes the tags; submit is enabled only for a rating above
        // 0.
        binding.ratingBar.setOnRatingChangeListener { ratingBar, rating, fromUser ->
            viewModel?.parentScoreLiveData?.value = rating
            // The rating is rounded up to pick a label, so 2.5 stars reads index 3 and 0 stars
            // reads index 0.
            binding.tvTip.text = viewModel?.parentEvaluationLabel!![ceil(rating).toInt()]
            setSubmitEnabled(rating > 0)
            viewModel.loadEvaluateLabels(rating)
        }
        // The split-line view lowers the score by one and ivOption2 raises it.
        binding.ivSplitLine.setOnClickListener {
            adjustScore(false)
        }
        binding.ivOption2.setOnClickListener {
            adjustScore(true)
        }
        binding.etEvaluate?.hint = SpanUtils()
            .appendImage(R.mipmap.mission_evaluate_input_pen_icon, 2)
            .appendSpace(2)
            .append(SpanStringUtils.getString(R.string.evaluate_use_voice))
            .create()
        setSubmitEnabled(false)
    }

    /**
     * Steps the score by one, keeping it between 0 and both 999 and the issuable amount. With 5
     * and a cap of 3 a raise gives min(min(999, 3), 6) = 3; with no cap loaded the cap is 0, so a
     * raise gives 0; a lowering at 0 returns early and leaves textSetByCode unchanged.
     */
    fun adjustScore(positive: Boolean) {
        binding.etInput.removeTextChangedListener(textWatcher)
        binding.etInput.addTextChangedListener(textWatcher)
        val currentScore = NumberParser.parseInt(binding.etInput.text.toString())
        if (currentScore == 0 && !positive) return
        // Once set, later labelScoreLiveData updates no longer replace the score with the
        // estimate.
        textSetByCode = true
        val newScore = if (positive) {
            val maxScore = viewModel.issuableEfLiveData.value
            min(min(999, maxScore ?: 0), currentScore + 1)
        } else {
            max(0, currentScore - 1)
        }
        binding.etInput.setText(newScore.toString())
        binding.etInput.setSelection(newScore.toString().length)
        binding.etInput.setTextColor(
            ContextCompat.getColor(
                applicationContext,
                com.welranex.cognition.common.R.color.color_00a8ff
            )
        )
    }

    fun setSubmitEnabled(enabled: Boolean) {
        binding.tvAwardTitle.isEnabled = enabled
    }

    /**
     * Each observer is tied to this activity's lifecycle, so updates arrive only while it is
     * active.
     */
    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.taskDetailLiveData.observe(this) {
            it?.let {
                binding.backHeader.tvTitle.text =
                    it.taskName ?: SpanStringUtils.getString(R.string.evaluate_title_text)
            }
        }
        // A new recording clears the typed comment and its text in the view model, so only one
        // kind of comment is kept at a time.
        viewModel.mediaLiveData.observe(this) {
            it?.let {
                binding.etEvaluate.editableText.clear()
                viewModel?.parentEvaluationTextLiveData?.value = null
                binding.audioRecordPlayView.setAudioUrl(it.fileUrl)
            }
            UserUtils.getUser()?.let {
                ImageLoader.loadImage(binding.ivUserHead, it.iconPath)
            }
        }
        // The counter is written into tvEvaluateTitle, whose text is later passed to the voice
        // dialog.
        viewModel.parentEvaluationTextLiveData.observe(this) {
            it?.let {
                binding.tvEvaluateTitle.text = "${it.length}/100"
            }
        }
        // Uses the issuable amount's digits both to color the cap in the title and to limit the
        // score field's length.
        viewModel.issuableEfLiveData.observe(this) {
            val max = it.toString()
            val titleText =
                SpannableString(
                    SpanStringUtils.getFormattedString(R.string.evaluate_max_available_coin, max)
                )
            val length = max.length
            // Colors the characters from index 5 for as many characters as the amount has digits,
            // so for 42 it colors indices 5 and 6.
            titleText.setSpan(
                ForegroundColorSpan(-898240),
                5,
                5 + length,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
            // The limit is the digit count clamped to 1..3: 1500 allows 3 digits, 42 allows 2 and
            // 0 allows 1.
            binding.etInput.filters =
                arrayOf<InputFilter>(InputFilter.LengthFilter(if (length > 3) 3 else max(1, length)))
            binding.tvTitle.text = titleText
        }

        viewModel.requestRecordLiveData.observe(this) {
            requestRecordPermission()
        }

        // Focus and the keyboard are only forced while no recording is attached.
        viewModel.focusLiveData.observe(this) {
            if (viewModel.mediaLiveData.value == null) {
                binding.etEvaluate.requestFocus()
                // The short delay lets the focus request settle before the keyboard is shown.
                binding.etEvaluate.postDelayed({
                    showKeyboard()
                }, 50)
            }
        }
        // The tags are rebuilt on every update, but the estimated score only fills the field until
        // the user has set a score.
        viewModel.labelScoreLiveData.observe(this) {
            it?.apply {
                if (!textSetByCode) {
                    estimatedScore?.let { score ->
                        binding.etInput.setText(score)
                        // The cursor goes to the end of the estimate, but never past the field's
                        // length limit, which is always the first filter set by the issuable
                        // observer.
                        binding.etInput.setSelection(
                            minOf(
                                (binding.etInput.filters[0] as InputFilter.LengthFilter).max,
                                score.length
                            )
                        )
                    }
                }
                populateLabels(it.parentLabelList)
            }
        }
    }

    fun showKeyboard() {
        KeyboardUtils.showSoftInput(binding.etEvaluate)
    }

    /**
     * Recording needs the microphone permission, plus storage write access on versions before
     * scoped storage. The helper is told the result either way, and a denial
     * opens the dialog that leads to app settings.
     */
    fun requestRecordPermission() {
        permissionRequester.requestEachCombined(
            *AudioRecorder.requiredPermissions()
        ).subscribe {
            audioHelper.onRecordToggled(it.granted)
            if (!it.granted) {
                permissionDialog?.show()
            }
        }
    }

    /**
     * Only afterTextChanged acts; the other callbacks are required by TextWatcher.
     */
    val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable?) {
            applyTextLimits(s?.toString())
        }
    }

    /**
     * Normalizes the score text: above the issuable amount it becomes that amount (50 with a cap
     * of 30 becomes 30), empty becomes "0", and a leading zero is dropped ("012" becomes "12").
     */
    fun applyTextLimits(s: String?) {
        s?.let {
            // The watcher is detached while the field is rewritten, or each setText would call
            // this method again.
            binding.etInput.removeTextChangedListener(textWatcher)
            val value = viewModel.issuableEfLiveData.value
            if (value != null && NumberParser.parseInt(s) > value) {
                binding.etInput.setText(value.toString())
                binding.etInput.setSelection(value.toString().length)
            }
            binding.etInput.setTextColor(
                ContextCompat.getColor(
                    applicationContext,
                    com.welranex.cognition.common.R.color.color_00a8ff
                )
            )
            if (TextUtils.isEmpty(s)) {
                binding.etInput.setText("0")
                binding.etInput.setSelection(1)
            } else if (s.length > 1 && s.startsWith("0")) {
                val newText = s.substring(1)
                binding.etInput.setText(newText)
                binding.etInput.setSelection(newText.length)
            }
            // Any edit, even one that changes nothing, counts as a user score, so the estimate
            // stops overwriting it.
            textSetByCode = true
            binding.etInput.addTextChangedListener(textWatcher)
        }
    }

    /**
     * An empty or null list only hides the box and keeps the earlier tags and selection; otherwise
     * every tag view is recreated unselected.
     */
    fun populateLabels(labels: List<String>?) {
        if (CollectionUtils.isEmpty(labels)) {
            binding.flexTagBox.visibility = View.GONE
            return
        }
        selectedLabels.clear()
        binding.flexTagBox.removeAllViews()
        binding.flexTagBox.visibility = View.VISIBLE
        for (label in labels!!) {
            binding.flexTagBox.addView(
                TextView(applicationContext).apply {
                    setOnClickListener {
                        toggleLabel(it)
                    }
                    // The tag holds the label text, and toggleLabel reads it to find the entry in
                    // selectedLabels.
                    tag = label
                    gravity = Gravity.CENTER
                    background = createRoundedDrawable(-657931, 16, 0f, 0)
                    text = label
                    textSize = 12f
                    setTextColor(-10593445)
                    val layoutParams2 =
                        FlexboxLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            DensityUtils.dpToPx(32f)
                        )
                    layoutParams2.topMargin = DensityUtils.dpToPx(12f)
                    layoutParams2.leftMargin = DensityUtils.dpToPx(10f)
                    layoutParams = layoutParams2
                    val paddingHorizontal = DensityUtils.dpToPx(18f)
                    setPadding(paddingHorizontal, 0, paddingHorizontal, 0)
                }
            )
        }
    }

    /**
     * Flips the tag's entry in selectedLabels, then restyles the view to match: bold with a
     * bordered background when selected, plain when not.
     */
    fun toggleLabel(v: View?) {
        v?.let { view ->
            val tag = view.tag as String
            val isSelected: Boolean
            if (selectedLabels.contains(tag)) {
                selectedLabels.remove(tag)
                isSelected = false
            } else {
                selectedLabels.add(tag)
                isSelected = true
            }
            if (view is TextView) {
                view.setTextColor(if (isSelected) -16733953 else -10593445)
                view.setTypeface(if (isSelected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT)
            }
            view.background = (if (isSelected) createRoundedDrawable(
                520136959,
                16,
                1f,
                -16733953
            ) else createRoundedDrawable(
                -657931,
                16,
                0f,
                0
            ))
        }
    }

    /**
     * While the score field has focus the voice bar stays hidden; otherwise it follows the
     * keyboard. A close with awaitingSave set opens the voice dialog once, passing the counter
     * text.
     */
    fun onKeyboardVisibilityChanged(keyboardHeight: Int) {
        if (!inputFocused) {
            binding.layoutInputVoice.visibility = View.GONE
            return
        }
        binding.layoutInputVoice.visibility = if (keyboardHeight > 0) View.VISIBLE else View.GONE
        if (keyboardHeight <= 0 && awaitingSave) {
            awaitingSave = false
            audioHelper.show(binding.tvEvaluateTitle.text.toString())
        }
    }

    // Set when the keyboard is hidden by tapping the top background
    var awaitingSave = false

    /**
     * TextHolder events only drop the current recording, which fires the mediaLiveData observer
     * with null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBusEvent(event: TextHolder) {
        viewModel?.mediaLiveData?.value = null
    }

    /**
     * Copies the ids and plan day into the new screen's extras before this one closes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBusEvent(event: EvaluateSubmittedEvent) {
        startActivity(Intent(this, EvaluateDetailActivity::class.java).apply {
            putExtra("id1", viewModel.userId)
            putExtra("data", viewModel.taskDetailLiveData.value?.taskId)
            putExtra("id2", viewModel.taskDetailLiveData.value?.recordId)
            putExtra("extras", viewModel.planStartDayLiveData.value)
        })
        closeActivity()
    }

    /**
     * Marker events close this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBusEvent(event: Marker) {
        finish()
    }

    override fun getViewModelClass(): Class<MissionDetailViewModel> {
        return MissionDetailViewModel::class.java
    }

    override fun isEventBusEnabled(): Boolean {
        return true
    }

    override fun isStatusBarTransparent(): Boolean {
        return true
    }

    override fun shouldHideKeyboardOnTouch(): Boolean {
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        // The recorded file is deleted when the screen is destroyed, and the keyboard listener is
        // unregistered.
        audioHelper.deleteRecordedFile()
        KeyboardUtils.unregisterSoftInputChangedListener(window)
    }
}
