/*
 * Runs the create-or-edit wish form: it reads the mode and ids from the intent, asks
 * CreateWishViewModel to load the wish, user and medal data, and renders the form from the
 * LiveData it observes. User actions mostly write into the view model's LiveData (condition tab,
 * linked task ids, image request, level progress), and the observers then update views and
 * recompute the submit button's enabled state from isFormIncomplete(). Three condition tabs are
 * built at runtime, and the tab index decides which of the coin, medal or figure panels is shown.
 * Choices made on other screens return through a routed bundle, an EventBus subscription for
 * linked tasks and a reload in onResume. A single-thread scheduler repeats level steps while plus
 * or minus is held, and is shut down in onDestroy if it was ever created.
 */
package com.welranex.cognition.business_mission.wish.create

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.graphics.drawable.StateListDrawable
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.view.get
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.flexbox.FlexboxLayout
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.welranex.cognition.base.http.bean.UserBean
import com.welranex.cognition.business_mission.R
import com.welranex.cognition.common.base.BaseActivity
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.base.ServerMediaBo
import com.welranex.cognition.common.http.bean.common.ConstantItemBean
import com.welranex.cognition.common.http.bean.profiles.FigureBo
import com.welranex.cognition.common.http.bean.profiles.MedalItemBo
import com.welranex.cognition.common.http.bean.profiles.MedalListResultBo
import com.welranex.cognition.common.viewmodel.PictureAudioViewModel
import com.welranex.cognition.common.widget.switcher.ISwitcher
import app.log.AppLog
import app.core.router.RouteNavigator
import app.url.UrlConfig
import app.core.util.CollectionUtils
import app.core.util.DensityUtils
import app.core.util.NumberParser
import app.ui.dialog.MessageDialog
import app.ui.dialog.question.NotDoneSurveyDialog
import app.model.bean.MissionDetailListHolder
import app.media.engine.GlideImageEngine
import app.media.adapter.AddMediaItem
import app.media.adapter.MediaAdapter
import app.upload.listener.FileUploader
import app.util.createRoundedDrawable
import app.util.previewMedia
import app.wish.text.span.SpanListener
import app.wish.text.span.SpanStringUtils
import app.util.toLocalMedia
import app.callback.WebViewLauncher
import app.BR as BindingVariables
import app.databinding2.CreateWishBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

/**
 * 发布许愿页面 Activity
 */
@Route(
    path = "/mission/wish/create_wish",
    extras = 8738
)
/**
 * Implements View.OnClickListener so the level plus and minus containers share one tap handler
 * that dispatches on view id.
 */
class CreateWishActivity : BaseActivity<CreateWishBinding, CreateWishViewModel>(), View.OnClickListener {

    /**
     * Taken from the "data3" intent extra and handed to the view model as the user id; may be
     * null.
     */
    var dataExtra: String? = null
    /**
     * Handle of the running long-press repeat. Each long press replaces it, and it is cancelled on
     * finger up, on gesture cancel, or when a bound is reached; only the latest handle is kept.
     */
    var repeatTask: ScheduledFuture<*>? = null
    /**
     * Created in initMediaList and null before that runs, which is why callers use safe calls.
     */
    var mediaAdapter: MediaAdapter<NodeBo<Any>>? = null
    /**
     * Set when the task-link screen is opened and consumed by the next onResume, so the limit
     * switch is turned off only on returning from that screen.
     */
    private var awaitingMissionResult: Boolean = false

    /**
     * Becomes true after the first plus or minus tap and is never reset here;
     * updateFigureLevelHint uses it to choose between the quests-needed hint and the max-level
     * hint.
     */
    private var levelChangedByButton = false

    /**
     * Lazy, so no executor thread exists until the first long press; onDestroy checks
     * isInitialized so it does not create one just to shut it down.
     */
    private val executorHolder = lazy { Executors.newSingleThreadScheduledExecutor() }

    /**
     * Lazy, so the dialog is built only the first time the figure-level tab is refused.
     */
    private val dialogHolder = lazy { NotDoneSurveyDialog(this) }
    /**
     * True for a new wish; read from the "extras" boolean extra with true as the default, and
     * passed to submitWish.
     */
    private var isCreateMode = true
    /**
     * Period of the long-press repeat: 200 ms gives five steps per second while a button is held.
     */
    private val repeatIntervalMs: Long = 200

    override fun getLayoutId(): Int {
        return R.layout.activity_create_wish_layout
    }

    override fun getVariableId(): Int {
        return BindingVariables.viewModel
    }

    override fun getTransitionType(): BaseActivity.TransitionType {
        return BaseActivity.TransitionType.BOTTOM
    }

    /**
     * 数字加 1 减 1
     * @param isAdd 是否是加法
     */
    fun operationNumberAddReduce(isAdd: Boolean, max: Int, min: Int, mEt: EditText) {
        // Works for taps, which run on the UI thread, and for long-press ticks, which run on the
        // scheduler thread.
        AppLog.log("operationNumberAddReduce")

        // The value is read from the field on every call, so taps, repeat ticks and typed edits
        // all step from whatever is currently shown.
        var value = NumberParser.parseInt(mEt.text.toString())
        // Nothing happens at or past a bound, and a long press that reaches the limit stops
        // repeating. The min here is the figure's current level, not zero.
        if (min >= value && !isAdd) {
            // cancel(false) lets a tick that is already running finish instead of interrupting it.
            repeatTask?.cancel(false)
            return
        }
        if (max <= value && isAdd) {
            repeatTask?.cancel(false)
            return
        }
        // Example with max 99 and min 5: 98 plus becomes 99, and the next call hits the bound
        // check above and ends the repeat; 6 minus becomes 5 the same way.
        if (isAdd) {
            value++
            value = Math.min(max, value)
        } else {
            value--
            value = Math.max(min, value)
        }

        // A val copy is captured because the lambda below may run later, after value could change.
        val finalValue = value
        // Setting the text also fires the field's TextWatcher, which clamps the value and
        // refreshes the buttons and level progress. When already on the UI thread, runOnUiThread
        // runs the block at once.
        runOnUiThread {
            mEt.setText("$finalValue")
            mEt.setSelection("$finalValue".length)
        }

    }

    /**
     * Writes the index into conditionTypeLiveData, whose observer switches the visible panel. The
     * selected flags are also set here so the tab highlight changes at once, and reselecting the
     * current tab returns early.
     */
    fun selectTab(tab: Int) {
        val curConditionType = viewModel?.conditionTypeLiveData?.value
        if (curConditionType != null && curConditionType == tab) {
            return
        }
        viewModel?.conditionTypeLiveData?.value = tab
        for (i in 0 until dataBinding.flexCondition.childCount) {
            val child = dataBinding.flexCondition.getChildAt(i)
            val selected = i == tab
            child.isSelected = selected
        }
    }

    override fun initData() {
        //是否是新建
        isCreateMode = intent.getBooleanExtra("extras", true)
        // Three extras decide the setup: the "extras" boolean for create versus edit, "data" for
        // the wish id and "data3" for the user id.
        dataExtra = intent.getStringExtra("data3")

        viewModel?.setUserId(dataExtra)

        dataBinding.tvTitle.text = getString(if (isCreateMode) R.string.mission_wish_create_title else R.string.mission_wish_modify_title)
        // Only one picture can be attached; openGallery also caps the selection at one.
        viewModel.setMaxPictureCount(1)

        //修改，传入的是 wishId
        var wishId = intent.getStringExtra("data")
        // Called in both modes, with the id taken as-is from the "data" extra and possibly null.
        viewModel.loadWishDetail(wishId)

        //设置提交按钮可用性
        dataBinding.tvSubmit.isEnabled = !viewModel.isFormIncomplete()
        viewModel.loadUserInfo()
        //初始化条件 Tab
        initMedalTabs()
    }

    override fun initView4() {

        // Submit text is full-opacity blue when enabled and the same blue at 0x66 alpha when
        // disabled.
        val states1 = arrayOf(
            intArrayOf(android.R.attr.state_enabled),
            intArrayOf(-android.R.attr.state_enabled)
        )
        val colors1 = intArrayOf(0xFF00A8FF.toInt(), 0x6600A8FF)
        dataBinding.tvSubmit.setTextColor(ColorStateList(states1, colors1))

        //返回
        dataBinding.ivBack.setOnClickListener { view: View ->

            onBackClick(view)
        }

        //提交
        dataBinding.tvSubmit.setOnClickListener { view: View ->

            onSubmitClick(view)
        }

        //选择指定任务 n 个
        dataBinding.layoutMissionLink.setOnClickListener { view: View? ->
            openMissionCorrelation(view)
        }

        //许愿规则
        dataBinding.tvRules.setOnClickListener { view: View? ->
            showGuideDialog(view)
        }

        //增加图片的位置
        dataBinding.ivAddImage.setOnClickListener { view: View? -> onAddImageClick(view) }
        // The listener object is kept in a field so resetToggleButton can detach it and reattach
        // it around programmatic changes.
        dataBinding.switchMissionLimit.setOnSwitchListener(switchListener)

        initMediaList()


        // Each picker opens a routed screen and passes the current selections in a bundle.
        dataBinding?.flMedalType?.setOnClickListener { view: View? -> openMedalTypeChoice(view) }

        dataBinding?.tvMedalLevel?.setOnClickListener { view: View? -> openMedalLevelChoice(view) }

        dataBinding?.tvFigureName?.setOnClickListener { view: View? -> openFigureChoice(view) }

        dataBinding?.ivLevelExplanation?.setOnClickListener { view: View -> showLevelExplanation(view) }


        //初始化达成题目输入框
        initLevelInput()
    }

    /**
     * The field and both buttons start disabled; updateFigureTitle enables the field, and its
     * TextWatcher then sets the buttons from the value.
     */
    fun initLevelInput() {
        dataBinding.apply {
            flLevelAdd.isEnabled = false
            flLevelReduce.isEnabled = false
            etLevelInput.isEnabled = false


            val states = arrayOf(
                intArrayOf(android.R.attr.state_enabled),
                intArrayOf(-android.R.attr.state_enabled)
            )

            // Hint text is white when enabled and white at 0x66 alpha when disabled.
            val colors = intArrayOf(0xFFFFFFFF.toInt(), 0x66FFFFFF)

            etLevelInput.setHintTextColor(ColorStateList(states, colors))

            // Every change passes through here, whether typed, stepped by a button or set by
            // updateFigureTitle: values below the next level are raised to it, and then the
            // buttons and progress are refreshed.
            etLevelInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // Example: the next level is 5 and the field reads 3, so the text becomes "5".
                    // That setText runs this watcher again, which finds 5 not below 5 and goes
                    // straight on to the refresh.
                    if (this@CreateWishActivity.viewModel.getNextLevelNumber() > NumberParser.parseInt(s?.toString())) {
                        this@CreateWishActivity.viewModel.getNextLevelNumber().toString().apply {
                            dataBinding.etLevelInput.setText(this)
                            dataBinding.etLevelInput.setSelection(length)
                        }
                    }

                    // 99 is the ceiling used throughout for the level, and the next level number
                    // is the floor.
                    notifyLevelChanged(s?.toString(), 99, this@CreateWishActivity.viewModel.getNextLevelNumber(), dataBinding.flLevelAdd, dataBinding.flLevelReduce)
                }

            }
            )

            // The length cap of two digits keeps typed values at 99 or less; the custom filter
            // adds two more rules.
            etLevelInput.filters = arrayOf(
                // 限制最大输入长度为2
                InputFilter.LengthFilter(2),
                object : InputFilter {
                    override fun filter(s: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
                        return try {
                            // 禁止在开头输入 0
                            if (TextUtils.equals("0", s) && dstart == 0 && dend == 0) {
                                return ""
                            }

                            // An empty source with end 0 is a deletion. When the current number is
                            // at or below the next level, the deleted range is returned unchanged,
                            // so backspace cannot empty the field. Example with next level 5: text
                            // "5" stays "5", while "12" may become "1", which the watcher then
                            // raises to 5.
                            if (TextUtils.isEmpty(s) && end == 0 && this@CreateWishActivity.viewModel.getNextLevelNumber() >= NumberParser.parseInt(dest?.toString())) {
                                return dest?.subSequence(dstart, dend)
                            }
                            s
                        } catch (e: Exception) {
                            // Any exception while checking falls back to accepting the input as
                            // typed.
                            s
                        }
                    }
                }
            )

            // Taps are routed to onClick, with this activity as the listener.
            setClickListenerSafe(flLevelAdd, this@CreateWishActivity)

            //长按事件
            flLevelAdd.setOnLongClickListener label@{ view: View? ->
                repeatTask = scheduler.scheduleAtFixedRate({

                    operationNumberAddReduce(true, 99, this@CreateWishActivity.viewModel.getNextLevelNumber(), dataBinding.etLevelInput)
                }, 0, repeatIntervalMs, TimeUnit.MILLISECONDS)
                return@label false
            }

            //触摸事件
            flLevelAdd.setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(view: View?, event: MotionEvent): Boolean {
                    // The repeat ends when the finger lifts or the gesture is cancelled, and
                    // cancel(true) may interrupt a tick in progress. Returning false leaves tap
                    // and long-press detection to the view.
                    if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                        repeatTask?.cancel(true)
                    }
                    return false
                }
            })

            //减按钮单击事件
            setClickListenerSafe(flLevelReduce, this@CreateWishActivity)

            //长按事件
            flLevelReduce.setOnLongClickListener label@{ view: View? ->

                repeatTask = scheduler.scheduleAtFixedRate({

                    operationNumberAddReduce(false, 99, this@CreateWishActivity.viewModel.getNextLevelNumber(), dataBinding.etLevelInput)
                }, 0, repeatIntervalMs, TimeUnit.MILLISECONDS)
                return@label false
            }

            //触摸事件
            flLevelReduce.setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(view: View?, event: MotionEvent): Boolean {
                    if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                        repeatTask?.cancel(true)
                    }
                    return false
                }
            })
        }
    }

    /**
     * 初始化条件Tab
     */
    fun initMedalTabs() {
        // The order here defines the tab indices used elsewhere: 0 for coin count, 1 for medal
        // level and 2 for figure level, matching updateOperationButtons and onTabClick.
        val types = ArrayList<ConstantItemBean>()
        types.add(ConstantItemBean().apply {
            confValue = SpanStringUtils.getString3(R.string.mission_wish_coin_count).toString()
        })
        types.add(ConstantItemBean().apply {
            confValue = SpanStringUtils.getString3(R.string.mission_wish_medal_level).toString()
        })
        types.add(ConstantItemBean().apply {
            confValue = SpanStringUtils.getString3(R.string.mission_wish_figure_level).toString()
        })

        buildTabs(types)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // completeConditionLiveData has two observers: this one refreshes the submit button, and
        // the one below updates the link row and the switch.
        viewModel.getCompleteConditionLiveData().observe(this, Observer { this.refreshSubmitButton(it) })

        viewModel.getRequiredEfbLiveData().observe(this, Observer { this.refreshSubmitButtonOnChange(it) })

        viewModel.getCompleteConditionLiveData().observe(this, Observer { this.onSwitchModeChanged(it) })

        //任务关联变化
        viewModel.getTaskIdsLiveData().observe(this, Observer { this.updateMissionLinkText(it) })

        // countLiveData works as a request channel: the add-image button posts 1, and
        // onPickImageRequest opens the gallery.
        viewModel.countLiveData.observe(this, Observer { this.onPickImageRequest(it) })

        viewModel.nodeListLiveData.observe(this, Observer { this.updateMediaList(it) })

        viewModel?.userInfoLiveData?.observe(this, Observer { this.showCoinsLeft(it) })

        // Tab changes written by selectTab or buildTabs arrive here, which switches the visible
        // condition panel.
        viewModel?.conditionTypeLiveData?.observe(this, Observer { this.updateSelectedTab(it) })

        viewModel?.medalListLiveData?.observe(this, Observer { this.updateMedalName(it) })

        viewModel?.medalItemLiveData?.observe(this, Observer { this.updateMedalLevel(it) })

        viewModel?.figureLiveData?.observe(this, Observer { this.updateFigureTitle(it) })
        // Receives the clamped level posted by notifyLevelChanged.
        viewModel?.levelProgressLiveData?.observe(this, Observer {
            updateFigureLevelHint(it)
        })
    }

    /**
     * Maps the switch state to the two mode strings compared in onSwitchModeChanged. postValue
     * delivers later on the main thread, so the observers run after this callback returns.
     */
    private val switchListener = ISwitcher.OnSwitchListener { isOn ->
        viewModel.getCompleteConditionLiveData().postValue(if (isOn) "指定具体任务" else "无限制")
    }

    val explainDialog: NotDoneSurveyDialog
        get() = dialogHolder.value

    val scheduler: ScheduledExecutorService
        get() = executorHolder.value

    /**
     * 点击添加图片
     */
    private fun onAddImageClick(view: View?) {
        // Goes through countLiveData instead of opening the gallery directly; onPickImageRequest
        // reacts to the 1.
        viewModel.countLiveData.postValue(1)
    }

    /*** ISwitcher 的状态变了之后的动作
     * @param mode 当前的Switch状态
     */
    private fun onSwitchModeChanged(mode: String?) {

        // Only the exact unlimited string counts as unlimited; any other value, including null,
        // selects the task-limited mode and shows the link row.
        val isUnlimited = TextUtils.equals(mode, "无限制")

        dataBinding.layoutMissionLink.visibility = if (isUnlimited) View.GONE else View.VISIBLE

        dataBinding.tvSubmit.isEnabled = !viewModel.isFormIncomplete()

        if (isUnlimited) {
            //无限制的情况下清空符合条件的任务
            viewModel.getTaskIdsLiveData().postValue(null)
        }
        // After SWITCH_DELAY ms the switch is set to match the mode without firing switchListener,
        // so a mode set from elsewhere keeps the switch in step without posting the value again.
        dataBinding.switchMissionLimit.postDelayed({ resetToggleButton(isUnlimited) }, SWITCH_DELAY.toLong())
    }

    /**
     * 条件Tab变化后更新显示
     * @param tab 当前选中Tab
     */
    private fun updateSelectedTab(tab: Int?) {
        // A null tab, for example before buildTabs has run, changes nothing.
        if (tab == null) {
            return
        }
        updateOperationButtons(tab)
        for (i in 0 until dataBinding.flexCondition.childCount) {
            val child = dataBinding.flexCondition.getChildAt(i)
            child.isSelected = tab == i
        }
    }

    /**
     * 提交数据按钮点击事件
     */
    private fun onSubmitClick(view: View?) {
        // The same call serves create and edit; isCreateMode tells the view model which one it is.
        viewModel.submitWish(isCreateMode)
    }

    /**
     * 打开许愿规则页面
     */
    private fun showGuideDialog(view: View?) {
        val url = UrlConfig.eFRulesUrl
        // Opens the rules page in the shared web view with progress and a titled title bar, built
        // from the application context.
        WebViewLauncher.Builder()
            .withContext(applicationContext)
            .withProgressEnabled(true)
            .withTargetUrl(url)
            .withShowPagePadding(false)
            .withShowTitleBar(true)
            .withShowTitle(true)
            .build()
            .openBaseWebView()
    }

    /**
     * 打开图库
     * @param imgCount 图片数量
     */
    private fun onPickImageRequest(imgCount: Int?) {
        // 打开图库
        if (imgCount != null && imgCount == 1) {
            // Only a count of exactly 1 opens the gallery; any other value, including null, is
            // ignored.
            openGallery()
        }
    }

    /**
     * 更新图片栏目的显示与图片加载
     * @param nodes 产生变化之后的图片集合
     */

    private fun updateMediaList(nodes: List<NodeBo<Any>>) {
        // Shows the standalone add-image button when the list is empty and the horizontal media
        // list otherwise, never both.
        mediaAdapter?.setList(nodes)
        val empty = nodes.isEmpty()
        dataBinding.ivAddImage.visibility = if (empty) View.VISIBLE else View.GONE
        dataBinding.rvMedia.visibility = if (empty) View.GONE else View.VISIBLE
    }

    /**
     * 更新许愿的提交按钮的显示状态
     * @param errStr 错误描述
     */
    private fun refreshSubmitButton(errStr: String?) {
        dataBinding.tvSubmit.isEnabled = !viewModel.isFormIncomplete()
    }

    /**
     * 所需效能币变化后更新提交按钮的显示状态
     * @param required 所需的efb
     */
    private fun refreshSubmitButtonOnChange(required: String?) {
        dataBinding.tvSubmit.isEnabled = !viewModel.isFormIncomplete()
    }

    /// 选择勋章类型
    private fun openMedalTypeChoice(view: View?) {
        // The current medal list goes under "extras" and the chosen item under "extras2".
        val bundle = bundleOf(
            "extras" to viewModel?.medalListLiveData?.value,
            "extras2" to viewModel?.medalItemLiveData?.value
        )
        RouteNavigator.navigateWithBundle(
            "/mission/wish/medal/type_choice",
            this, bundle)
    }

    /// 选择勋章等级
    private fun openMedalLevelChoice(view: View?) {
        // The level picker needs a medal type first; without one a warning is shown and nothing
        // opens.
        val medalList = viewModel?.medalListLiveData?.value
        if (medalList == null) {
            showWarning(SpanStringUtils.getString3(R.string.mission_wish_please_choice_medal).toString())
            return
        }

        // Here "extras" holds the medal item and "extras2" the list, the reverse of
        // openMedalTypeChoice.
        val bundle = bundleOf(
            "extras" to viewModel?.medalItemLiveData?.value,
            "extras2" to viewModel?.medalListLiveData?.value
        )
        RouteNavigator.navigateWithBundle(
            "/mission/wish/medal/level_choice",
            this, bundle)
    }

    /// 选择形象
    private fun openFigureChoice(view: View?) {
        // Only the current figure, possibly null, is passed.
        val bundle = bundleOf(
            "extras" to viewModel?.figureLiveData?.value
        )
        RouteNavigator.navigateWithBundle(
            "/mission/wish/figure/choice",
            this, bundle)
    }

    /**
     * 显示当前用户可用的效能币
     * @param userBean 用户信息
     */
    private fun showCoinsLeft(userBean: UserBean?) {
        // A non-null user shows the line, with userName and the coin value filled into the
        // template. styleValue styles only the value at index 1, in the color_fff000 colour, bold,
        // with the dinpro_bold font or the default typeface if that font cannot load.
        if (userBean != null) {
            dataBinding.tvCoinsLeft.visibility = View.VISIBLE
            val efValue = userBean.taskEf.toString()
            val userName = userBean.userName.toString()

            val spanned = SpanStringUtils
                .buildSpannable(
                    SpanStringUtils.getString3(R.string.mission_wish_n_coins_left_to_use),
                    object : SpanListener() {
                        override fun styleLabel(str: String, index: Int, spanUtils: SpanUtils) {

                        }

                        override fun styleValue(str: String, index: Int, spanUtils: SpanUtils) {
                            if (index == 1) {
                                spanUtils.setForegroundColor(
                                    ContextCompat.getColor(
                                        applicationContext,
                                        R.color.color_fff000
                                    )
                                )
                                    .setBold().setTypeface(
                                        ResourcesCompat.getFont(
                                            this@CreateWishActivity,
                                            R.font.dinpro_bold
                                        ) ?: Typeface.DEFAULT
                                    )
                            }
                        }

                    },
                    userName,
                    efValue
                )
                .create()

            dataBinding.tvCoinsLeft.text = spanned
        }

        // A null user hides the line completely.
        if (userBean == null) {

            dataBinding.tvCoinsLeft.visibility = View.GONE
        }
    }

    /**
     * 更新勋章
     */
    private fun updateMedalName(bo: MedalListResultBo?) {
        // With no medal, the placeholder text is shown in the color_acadad colour; a chosen medal
        // shows its name in color_272626. Either way, the panels and the submit state are
        // refreshed for the current tab.
        val color: Int
        if (bo == null) {
            dataBinding?.tvMedalName?.text = "请选择"
            color = ContextCompat.getColor(this, R.color.color_acadad)
        } else {
            dataBinding?.tvMedalName?.text = bo.medalName
            color = ContextCompat.getColor(this, R.color.color_272626)
        }
        dataBinding?.tvMedalName?.setTextColor(color)

        val conditionType: Int? = viewModel?.conditionTypeLiveData?.value
        updateOperationButtons(conditionType)
    }

    private fun updateMedalLevel(medalItemBo: MedalItemBo?) {
        val color: Int
        if (medalItemBo == null) {
            // The unset level reuses the mission-link hint string as its placeholder.
            dataBinding?.tvMedalLevel?.text = SpanStringUtils.getString3(R.string.mission_wish_create_mission_link_hint).toString()
            color = ContextCompat.getColor(this, R.color.color_acadad)
        } else {
            dataBinding?.tvMedalLevel?.text = medalItemBo.medalLevel
            color = ContextCompat.getColor(this, R.color.color_272626)
        }
        dataBinding?.tvMedalLevel?.setTextColor(color)
        //判断提交按钮是否可用
        val conditionType: Int? = viewModel?.conditionTypeLiveData?.value
        updateOperationButtons(conditionType)
    }

    private fun updateFigureTitle(figureBo: FigureBo?) {
        val color: Int
        // Choosing a figure changes its title colour and also restyles the level box, its label
        // and its text in blue.
        if (figureBo == null) {
            dataBinding?.tvFigureName?.text = SpanStringUtils.getString3(R.string.mission_wish_create_mission_link_hint).toString()
            color = ContextCompat.getColor(this, R.color.color_acadad)
        } else {
            dataBinding?.tvFigureName?.text = figureBo.title
            color = ContextCompat.getColor(this, R.color.color_272626)

            dataBinding?.llLevelInput?.background = ContextCompat.getDrawable(
                this,
                R.drawable.shape_corner_16_stroke_1width_e6e6e6
            )
            dataBinding?.tvLevelLabel?.setTextColor(ContextCompat.getColor(this, R.color.color_00a8ff))

            dataBinding?.etLevelInput?.setTextColor(ContextCompat.getColor(this, R.color.color_00a8ff))
        }
        dataBinding?.tvFigureName?.setTextColor(color)

        // The field is enabled here and never disabled again by this activity.
        dataBinding.etLevelInput.isEnabled = true
        // Setting the text runs the TextWatcher, which raises the value to the next level and
        // refreshes the buttons and level progress.
        dataBinding.etLevelInput.setText("${figureBo?.levelNumber}")
        //判断提交按钮是否可用
        val conditionType: Int? = viewModel?.conditionTypeLiveData?.value
        updateOperationButtons(conditionType)
    }


    private fun updateFigureLevelHint(ways: Int) {
        // ways is the level posted by notifyLevelChanged. Each level above the figure's current
        // level counts as 100 quests: a target of 8 with current level 5 gives 3, shown as 300. A
        // missing figure counts as level 0.
        val taskNumber: Int = ways - (viewModel?.figureLiveData?.value?.currentLevelNumber ?: 0)
        val num: Int = taskNumber * 100

        // Before any plus or minus tap, the max-level hint with 99 is shown instead of the quest
        // count.
        var message = if (levelChangedByButton) {
            SpanStringUtils
                .buildSpannable(
                    SpanStringUtils.getString3(R.string.mission_wish_n_quests_to_complete_reach_this_level),
                    null, "$num"
                )
        } else {
            SpanStringUtils.buildSpannable(SpanStringUtils.getString3(R.string.mission_wish_figure_level_max), null, "99")
        }

        dataBinding?.tvLevelHint?.text = message?.create()
        dataBinding?.tvLevelHint?.visibility = View.VISIBLE
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.fl_level_add -> {
                // The floor is read fresh on every tap because it depends on the currently chosen
                // figure.
                val nextLevelNumber = viewModel.getNextLevelNumber()
                operationNumberAddReduce(true, 99, nextLevelNumber, dataBinding.etLevelInput)
                // levelProgressLiveData is updated with postValue, so the hint observer runs after
                // this flag is set, and even the first tap shows the quest count.
                levelChangedByButton = true
            }

            R.id.fl_level_reduce -> {
                val nextLevelNumber = viewModel.getNextLevelNumber()
                operationNumberAddReduce(false, 99, nextLevelNumber, dataBinding.etLevelInput)
                levelChangedByButton = true
            }

            else -> {}
        }
    }

    /**
     * 根据条件类型切换显示的条件区域，并更新提交按钮
     * @param type 当前的条件Tab
     */
    fun updateOperationButtons(type: Int?) {
        // Negative types return early. Null passes this check as 0, but then matches no branch, so
        // the panels stay as they are and only the submit state is refreshed.
        if ((type ?: 0) <= -1) {
            return
        }
        when (type) {
            0 -> {
                dataBinding?.llCoinCondition?.visibility = View.VISIBLE
                dataBinding?.llMedalCondition?.visibility = View.GONE
                dataBinding?.llFigureCondition?.visibility = View.GONE
            }

            1 -> {
                dataBinding?.llCoinCondition?.visibility = View.GONE
                dataBinding?.llMedalCondition?.visibility = View.VISIBLE
                dataBinding?.llFigureCondition?.visibility = View.GONE
            }

            2 -> {
                dataBinding?.llCoinCondition?.visibility = View.GONE
                dataBinding?.llMedalCondition?.visibility = View.GONE
                dataBinding?.llFigureCondition?.visibility = View.VISIBLE
            }

            else -> {}
        }

        // Every panel switch ends by recomputing submit availability, since the required fields
        // depend on the condition type.
        val enabled = !viewModel.isFormIncomplete()
        dataBinding.tvSubmit.isEnabled = enabled
    }

    override fun isNetworkErrorEnabled(): Boolean {
        return true
    }

    /**
     * Returns true to turn on the base class's EventBus option; onBusEvent relies on receiving
     * linked-task events.
     */
    override fun isEventBusEnabled(): Boolean {
        return true
    }

    // 添加任务关联
    private fun openMissionCorrelation(view: View?) {
        // Tells the next onResume to check whether any task got linked.
        awaitingMissionResult = true

        // Null ids are skipped and the rest are joined with commas, so ids a and b become "a,b".
        // An unset or empty list gives an empty string.
        val idList: MutableList<String?> = ArrayList()
        for (taskId in (viewModel?.getTaskIdsLiveData()?.value ?: emptyList<String?>())) {
            if (taskId != null) {
                idList.add(taskId)
            }
        }

        val dataText = TextUtils.join(",", idList)

        val wishDetailBo = viewModel.getWishDetailLiveData().value

        // id is the loaded wish's id, or null when no detail is loaded.
        val bundle = bundleOf(
            "id" to wishDetailBo?.id,
            "data" to dataText
        )
        RouteNavigator.navigateWithBundle(
            "/mission/wish/mission/correlation/list",
            this, bundle)
    }

    /// 任务关联变化
    private fun updateMissionLinkText(ids: List<String>?) {
        // The count text is built even for null, but a null or empty list shows the hint instead.
        val sb: CharSequence = SpanStringUtils
            .buildSpannable(
                SpanStringUtils.getString3(R.string.mission_wish_associate_n_tasks_selected_2),
                null,
                ids?.size.toString()
            )
            .create()
        dataBinding.tvMissionLink.text = if ((ids == null) || ids.isEmpty()) SpanStringUtils.getString3(R.string.mission_wish_create_mission_link_hint).toString() else sb

        dataBinding.tvSubmit.isEnabled = !viewModel.isFormIncomplete()
    }

    /**
     * A null or empty result leaves the current links unchanged. Otherwise the taskId of every
     * returned detail replaces the links, in order and with duplicates kept.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBusEvent(holder: MissionDetailListHolder) {
        val missionDetails = holder.missionDetails
        if (missionDetails == null || missionDetails.isEmpty()) {
            // do nothing~
        } else {
            val ids = ArrayList<String>()
            for (detail in missionDetails) {
                ids.add(detail.taskId)
            }
            viewModel.getTaskIdsLiveData().postValue(ids)
        }
    }

    override fun onResume() {
        super.onResume()
        // Coming back from the task-link screen with the ids still null turns the limit switch
        // off.
        if (awaitingMissionResult) {
            awaitingMissionResult = false
            val ids = viewModel.getTaskIdsLiveData().value
            if (ids == null) {
                dataBinding.switchMissionLimit.setChecked(false)
            }
        }
        // Runs on every resume; onTabClick reads the medal result to decide whether the
        // figure-level tab may be selected.
        viewModel?.loadMedalResult()
    }

    override fun getViewModelClass(): Class<CreateWishViewModel> {
        return CreateWishViewModel::class.java
    }

    override fun onDestroy() {
        // shutdownNow stops any running repeat before the views go away; the isInitialized check
        // avoids creating an executor only to shut it down.
        if (executorHolder.isInitialized()) {
            executorHolder.value.shutdownNow()
        }
        super.onDestroy()
    }

    /**
     * 重置 switch 的状态
     * @param isUnlimited 当前是否为无限制模式，true 时 switch 关闭
     */
    private fun resetToggleButton(isUnlimited: Boolean) {
        // Detaching the listener around setChecked keeps this programmatic change from posting the
        // mode again and looping through onSwitchModeChanged.
        dataBinding.switchMissionLimit.setOnSwitchListener(null)
        dataBinding.switchMissionLimit.setChecked(!isUnlimited)
        dataBinding.switchMissionLimit.setOnSwitchListener(switchListener)
    }

    /**
     * 设置相加还是相减之后的 UI 显示，状态显示
     * @param inputNum 输入的数字
     * @param max      最大的范围
     * @param min      最小的范围
     * @param mAdd     加号的按钮
     * @param mReduce  减号的按钮
     */
    fun notifyLevelChanged(
        inputNum: String?,
        max: Int,
        min: Int,
        mAdd: ViewGroup,
        mReduce: ViewGroup
    ) {
        val inputInt = NumberParser.parseInt(inputNum)
        // Example with min 5 and max 99: input 5 disables reduce, input 99 disables add, and any
        // value in between enables both.
        val canNotReduce: Boolean = min >= inputInt
        val canNotAdd: Boolean = max <= inputInt
        AppLog.log("changeAddReduceUI inputInt:$inputInt , min:$min , max:$max")
        mReduce.isEnabled = !canNotReduce
        // The first child of each button container is taken as its icon, and the background is
        // swapped only if it is an ImageView.
        val reduce = mReduce[0]
        if (reduce is ImageView) {
            if (canNotReduce) {
                reduce.background = ContextCompat.getDrawable(this, R.mipmap.detail_icon_reduce)
            } else {
                reduce.background =
                    ContextCompat.getDrawable(this, R.mipmap.detail_icon_reduce_solid)
            }
        }
        mAdd.isEnabled = !canNotAdd
        val add = mAdd[0]
        if (add is ImageView) {
            if (canNotAdd) {
                add.background = ContextCompat.getDrawable(this, R.mipmap.detail_icon_add)
            } else {
                add.background = ContextCompat.getDrawable(this, R.mipmap.detail_icon_add)
            }
        }

        // 当点击 + - 输入框内值变化时，更新进度条
        if (min >= inputInt) {
            viewModel?.levelProgressLiveData?.postValue(min)
        } else {
            viewModel?.levelProgressLiveData?.postValue(inputInt)
        }
    }

    fun openGallery() {
        // Picks a single compressed image; cancelling does nothing.
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())

            .imageEngine(GlideImageEngine.getInstance())
            .isCompress(true)
            .maxSelectNum(1)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(medias: List<LocalMedia>?) {

                    medias?.let {
                        val filePaths = ArrayList<String>()
                        for (media in it) {
                            // compressPath is used because compression is switched on above; the
                            // paths go to uploadFiles.
                            filePaths.add(media.compressPath)
                        }

                        viewModel.uploadFiles(false, filePaths)
                    }

                }

                override fun onCancel() {

                }
            })
    }

    /**
     * An empty list hides the tab row. Otherwise the row is rebuilt from scratch, one TextView per
     * item, each 88 by 36 dp with 12 dp right and 18 dp bottom margins.
     */
    fun buildTabs(types: List<ConstantItemBean>) {
        if (CollectionUtils.isEmpty(types)) {
            dataBinding.flexCondition.visibility = View.GONE
            return
        }
        dataBinding.flexCondition.removeAllViews()
        dataBinding.flexCondition.visibility = View.VISIBLE

        val tabWidth = DensityUtils.dp(88)
        var index = 0

        for (type in types) {
            // A val copy per loop pass gives each click lambda its own index instead of the shared
            // counter.
            val viewIndex = index
            val tabView = TextView(applicationContext)

            tabView.setOnClickListener { view: View -> onTabClick(viewIndex, view) }

            // ---- 配置 TextView ----
            tabView.tag = type
            tabView.gravity = Gravity.CENTER
            tabView.includeFontPadding = false

            // Background and text colour both switch on the selected state: blue with white text
            // when selected, light grey with grey text otherwise.
            val bg = StateListDrawable()

            bg.addState(
                intArrayOf(android.R.attr.state_selected),
                createRoundedDrawable(0xFF00A8FF.toInt(), 18, 0f, 0)
            )

            bg.addState(
                intArrayOf(-android.R.attr.state_selected),
                createRoundedDrawable(0xFFF5F5F5.toInt(), 18, 0f, 0)
            )
            tabView.background = bg

            // 设置文字
            tabView.text = type?.confValue
            tabView.textSize = 14f

            // 颜色状态：选中白色 / 未选中灰色
            val states = arrayOf(
                intArrayOf(android.R.attr.state_selected),
                intArrayOf(-android.R.attr.state_selected)
            )
            val colors = intArrayOf(
                0xFFFFFFFF.toInt(),  // selected → white
                0xFF5E5B5B.toInt()   // normal  → gray
            )
            tabView.setTextColor(ColorStateList(states, colors))

            // 默认选中第一个
            val isSelected = (index == 0)
            // Selecting the first tab writes 0 directly, so the condition type is set as soon as
            // the tabs exist.
            if (isSelected) viewModel?.conditionTypeLiveData?.value = index
            tabView.isSelected = isSelected

            // ---- 布局参数 ----
            val paramsTag = FlexboxLayout.LayoutParams(tabWidth, DensityUtils.dp(36))
            paramsTag.topMargin = DensityUtils.dp(0)
            paramsTag.rightMargin = DensityUtils.dp(12)
            paramsTag.bottomMargin = DensityUtils.dp(18)

            tabView.setLayoutParams(paramsTag)

            dataBinding.flexCondition.addView(tabView)
            index++
        }
    }

    private fun onTabClick(index: Int, view: View) {

        // Tab 2 is the figure-level tab. It can be selected only when the medal result's
        // isExecuteQuestion is true; a result that is present but not true opens the explanation
        // dialog, and with no result yet the tap does nothing. Other tabs are selected directly.
        if (index == 2) {
            if (viewModel?.medalResultLiveData?.value?.isExecuteQuestion == true) {
                selectTab(index)
            } else if (viewModel?.medalResultLiveData?.value != null) {
                // 形象等级条件不可用时弹出提示
                explainDialog.show()
            }
        } else {
            selectTab(index)
        }
    }

    override fun getStatusTargetView(): View {
        // The base class uses this view as the target for status displays.
        return dataBinding.nsvRoot
    }

    private fun onBackClick(view: View) {
        finish()
    }

    fun initMediaList() {
        val model: PictureAudioViewModel<*> = viewModel
        val nodes = viewModel.getNodes()
        // The adapter gets the view model, its node list and one add entry built with true.
        val addItems = arrayListOf(AddMediaItem<NodeBo<Any>>(true))
        mediaAdapter = MediaAdapter(model, nodes, addItems)
        // Nested scrolling is disabled on the horizontal list.
        dataBinding.rvMedia.isNestedScrollingEnabled = false
        dataBinding.rvMedia.layoutManager =
            LinearLayoutManager(
                getApplicationContext(),
                LinearLayoutManager.HORIZONTAL,
                false
            )
        dataBinding.rvMedia.setAdapter(mediaAdapter)
        if (mediaAdapter != null) {
            mediaAdapter!!.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
                this.onMediaItemClick(adapter, view, position)
            }
        }
    }

    private fun onMediaItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Only uploaded pictures open the preview, that is ServerMediaBo beans accepted by
        // FileUploader.isPicture; the add entry and anything else are ignored.
        val node = mediaAdapter?.getItem(position) as NodeBo<*>?
        val bean = node?.bean
        if (bean == null || !(bean is ServerMediaBo) || !FileUploader.isPicture(bean)) {
            return
        }
        // The adapter position is passed as the start index into the media list converted to
        // LocalMedia.
        val localMedias = viewModel.mediaList.toLocalMedia()
        previewMedia(this, position, localMedias)
    }

    private fun showLevelExplanation(view: View) {
        val content = SpanUtils()
        // The title and three explanation strings are joined with line breaks, with a blank line
        // before the last one.
        content.append(SpanStringUtils.getString3(R.string.mission_wish_figure_level_explantion).toString())
            ?.append("\n" + SpanStringUtils.getString3(R.string.mission_wish_figure_level_explantion_1))
            ?.append("\n" + SpanStringUtils.getString3(R.string.mission_wish_figure_level_explantion_2))
            ?.append("\n\n" + SpanStringUtils.getString3(R.string.mission_wish_figure_level_explantion_3))
        // The assembled text is passed as the dialog's title, and the acknowledgement string as
        // its body.
        MessageDialog.Builder()
            .setContext(this)
            .setTopText(SpanStringUtils.getString3(R.string.mission_wish_figure_level_title).toString())
            .setTitle(content.create())
            .setBody(SpanStringUtils.getString3(R.string.common_str_roger).toString())
            .build()
            .show()
    }

    companion object {
        /**
         * Delay in milliseconds before resetToggleButton runs after a mode change.
         */
        private const val SWITCH_DELAY = 200
    }
}
