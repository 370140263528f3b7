/*
 * Profile screen that shows the user's name and lets them change the name, avatar, gender and
 * birthday. Every picker result goes to an update method in UserInfoViewModel, which writes the
 * field into both userInfo and editedUserInfo. The activity observes editedUserInfo and calls
 * saveUserInfo on each non-null value, so every edit is sent to the server at once. Avatar paths
 * arrive either through nodeListLiveData after a gallery upload or through the view model's
 * MessageHolder event. Names arrive through its KeyValueHolder event.
 */
package com.welranex.cognition.business_user.user

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.TimeUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import app.core.util.CollectionUtils
import app.core.router.RouteNavigator
import app.media.engine.GlideImageEngine
import app.wish.text.span.SpanStringUtils
import app.BR
import app.databinding3.UserInfoActivityBinding
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.BasePickerView
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.welranex.cognition.base.http.bean.UserBean
import com.welranex.cognition.business_user.R
import com.welranex.cognition.common.base.BaseActivity
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

@Route(path = "/user/info", extras = 4369)
class UserInfoActivity : BaseActivity<UserInfoActivityBinding, UserInfoViewModel>() {
    override fun getViewModelClass(): Class<UserInfoViewModel> {
        return UserInfoViewModel::class.java
    }

    override fun initData() {
        // fetchProfile loads asynchronously; its result lands in userInfo and reaches
        // onUserNameChanged through the observer set up in observeViewModel.
        viewModel.mergePresetNodes()
        viewModel?.fetchProfile()
    }

    override fun initView4() {
        binding.titleBar.headerLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.color_f6f6f6))
        binding.titleBar.tvTitle.text = getString(R.string.user_info_title)
        binding.titleBar.ivBack.setOnClickListener { onBackClick(it) }
        // Rows call the handler in their lambda, not the one their id suggests: llArea edits the
        // name, llBirthday opens the gender picker and llNickname opens the birthday picker.
        binding.llArea?.setOnClickListener { onNameEditClick(it) }
        binding?.llAvatar?.setOnClickListener { onAvatarClick(it) }
        binding.llBirthday?.setOnClickListener { onGenderClick(it) }
        binding.llNickname?.setOnClickListener { onBirthdayClick(it) }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // This observer is what persists edits: every update method in the view model sets
        // editedUserInfo, so every edit triggers a save request.
        viewModel?.editedUserInfo?.observe(this, this::onUserBeanLoaded)
        viewModel?.nodeListLiveData?.observe(this, this::onAvatarListChanged)
        viewModel?.userInfo?.observe(this, this::onUserNameChanged)
    }

    override fun getVariableId(): Int {
        return BR.userInfoViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_user_info_layout
    }

    override fun getStatusBarColor(): Int {
        return ContextCompat.getColor(this, R.color.color_f6f6f6)
    }

    private fun onUserNameChanged(userBean: UserBean) {
        // A null or empty userName shows the user_info_empty placeholder string instead of a blank
        // label.
        val name = if (TextUtils.isEmpty(userBean.userName)) SpanStringUtils.getString(R.string.user_info_empty).toString() else userBean.userName
        binding?.tvName?.text = name
    }


    /**
     * The list argument is ignored. The first entry of viewModel.mediaList is read instead, and
     * its fileUrl becomes the new avatar path. If mediaList is empty, nothing changes.
     */
    private fun onAvatarListChanged(list: List<*>?) {
        if (!CollectionUtils.isEmpty(viewModel.mediaList)) {
            val path = viewModel.mediaList[0].fileUrl
            viewModel.updateAvatar(path)
        }
    }

    /**
     * Any non-null edited user triggers a save. saveUserInfo never sets editedUserInfo itself, so
     * a save does not fire this observer again.
     */
    private fun onUserBeanLoaded(userBean: UserBean?) {
        userBean?.run {
            viewModel.saveUserInfo()
        }
    }

    /**
     * The pattern gives the date, a literal T, the time with milliseconds, and a numeric zone
     * offset such as +0800. It uses the device's default locale and time zone.
     */
    fun formatBirthday(date: Date): String {
        return with(SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZZ")) {
            format(date)
        }
    }

    private fun onBackClick(view: View?) {
        closeActivity()
    }

    /**
     * 修改昵称
     */
    private fun onNameEditClick(view: View) {
        // Opens the shared edit screen with the current name filled in and a limit of 20
        // characters. The view model turns KeyValueHolder events into new names through
        // updateUserName.
        ARouter.getInstance()
                .build("/user/edit/common/edit")
                .withString("params_title", SpanStringUtils.getString(R.string.common_str_edit_name).toString())
                .withString("params_right_text", SpanStringUtils.getString(R.string.common_str_confirm).toString())
                .withString("params_content_text", viewModel.userInfo?.value?.userName)
                .withInt("params_input_max_length", 20)
                .navigation(this)
    }

    /**
     * 修改头像
     */
    private fun onAvatarClick(view: View) {
        // Inside run, this is the current iconPath. With no path, the gallery opens directly; with
        // an existing path, the change-avatar route receives it as "data".
        viewModel.userInfo?.value?.iconPath.run {
            if (this == null) {
                openImagePicker()
            } else {
                RouteNavigator.navigateWithString("/user/head/image/change", this@UserInfoActivity, "data", this)
            }
        }
    }

    fun openImagePicker() {
        // Allows one image only, compressed and cropped to a 1:1 square, so the avatar is always
        // square.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideImageEngine.getInstance())
                .isCompress(true)
                .maxSelectNum(1)

                .isEnableCrop(true)
                .withAspectRatio(1, 1)
                .isCropDragSmoothToCenter(true)
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: MutableList<LocalMedia>?) {
                        result?.run {
                            val filePaths = arrayListOf<String>()
                            result.map {
                                // Uses the compressed file when one exists, and falls back to
                                // realPath otherwise.
                                val compressPath = it.compressPath ?: it.realPath
                                filePaths.add(compressPath)
                            }
                            // The upload result is not handled here. The avatar is applied later
                            // in onAvatarListChanged, which observes nodeListLiveData.
                            viewModel.uploadFiles(false, filePaths)
                        }
                    }

                    override fun onCancel() {
                    }

                })

    }

    /**
     * 设置性别
     */
    private fun onGenderClick(view: View) {
        showGenderPicker()
        // Clears focus from the name field so it does not keep focus while the picker is open.
        binding.tvName?.clearFocus()
    }

    /**
     * 设置生日
     */
    private fun onBirthdayClick(view: View) {
        showBirthdayPicker()
    }

    private fun onTimeSelected(date: Date, view: View) {
        viewModel.updateBirth(formatBirthday(date))
    }

    fun showBirthdayPicker() {
        val startDate = Calendar.getInstance()
        // This start date is passed as the upper bound of setRangDate, so dates after the current
        // moment cannot be picked. The type array shows only year, month and day.
        startDate.time = TimeUtils.getNowDate()

        // pvTime is declared before it is built so that the submit and cancel listeners inside run
        // can refer to the finished picker.
        var pvTime: TimePickerView? = null
        pvTime = TimePickerBuilder(this) { date, v -> onTimeSelected(date, v) }
                .setLayoutRes(R.layout.pickerview_profiles_time_layout) { }
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .setRangDate(null, startDate)
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .build()
        // 自定义布局中的控件初始化及事件处理
        pvTime?.run {
            val ivCancel = findViewById(R.id.btnCancel) as TextView
            val tvSubmit = findViewById(R.id.btnSubmit) as TextView
            tvSubmit.setOnClickListener { onTimePickerSubmit(pvTime, it) }
            ivCancel.setOnClickListener { onTimePickerCancel(pvTime, it) }
        }
        pvTime?.show()
    }

    private fun onTimePickerCancel(pvTime: BasePickerView?, it: View?) {
        pvTime?.dismiss()
    }

    private fun onTimePickerSubmit(pvTime: TimePickerView?, it: View?) {
        // returnData hands the current wheel selection to the builder's callback, onTimeSelected,
        // and only then is the picker dismissed.
        pvTime?.returnData()
        pvTime?.dismiss()
    }

    fun showGenderPicker() {
        val genderOptions1Items = ArrayList<Any?>()
        // Female is added first (index 0) and male second (index 1); onGenderSelected depends on
        // this order.
        genderOptions1Items.add(SpanStringUtils.getString(R.string.user_gender_female))
        genderOptions1Items.add(SpanStringUtils.getString(R.string.user_gender_male))
        var pvOptions: OptionsPickerView<Any?>? = null
        pvOptions = OptionsPickerBuilder(this) { options1, options2, option3, v -> onGenderSelected(options1, options2, option3, v) }
                .setLayoutRes(R.layout.pickerview_profiles_option_layout) { }
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2f)
                .isAlphaGradient(true).build()
        pvOptions?.run {
            val ivCancel = findViewById(R.id.btnCancel) as TextView
            val tvSubmit = findViewById(R.id.btnSubmit) as TextView
            tvSubmit.setOnClickListener { onOptionsSubmit(pvOptions, it) }
            ivCancel.setOnClickListener { onOptionsCancel(pvOptions, it) }
        }
        // The gender list goes in the second wheel, with the first and third left empty, which is
        // why onGenderSelected reads options2. Selection starts at index 0, female.
        pvOptions!!.setNPicker(arrayListOf(), genderOptions1Items, arrayListOf())
        pvOptions.setSelectOptions(0, 0, 0)
        pvOptions.show()
    }

    private fun onOptionsCancel(pvOptions: BasePickerView?, it: View?) {
        pvOptions?.dismiss()
    }

    private fun onOptionsSubmit(pvOptions: OptionsPickerView<*>?, it: View?) {
        pvOptions?.returnData()
        pvOptions?.dismiss()
    }

    private fun onGenderSelected(options1: Int, options2: Int, option3: Int, view: View) {
        // options2 of 0 maps to "girl"; any other index, in practice 1, maps to "boy".
        viewModel.updateGender(if (options2 == 0) "girl" else "boy")
    }

}
