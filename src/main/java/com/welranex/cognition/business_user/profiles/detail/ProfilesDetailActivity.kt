/*
 * Shows one user profile and lets it be edited through pickers, a gallery flow, a name-edit screen
 * and a delete dialog. initData resets the view model and loads the user from the intent extras,
 * and observeViewModel then pushes each non-null user into the name and unbind rows. Every picker
 * follows the same path: it is built, its layout's submit and cancel buttons are wired through an
 * ObjectRef, and submit reaches a selection callback that hands the chosen value to a view-model
 * update method. An avatar upload returns through nodeListLiveData, whose first media URL becomes
 * the new icon path.
 */
package com.welranex.cognition.business_user.profiles.detail

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import app.BR
import app.core.router.RouteNavigator
import app.core.util.CollectionUtils
import app.databinding3.ProfileDetailBaseBinding
import app.media.engine.GlideImageEngine
import app.ui.dialog.ConfirmDialog as CommonDialog
import app.util.UserUtils
import app.util.getCachedCommonConstants
import app.wish.text.span.getString3
import com.blankj.utilcode.util.TimeUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.welranex.cognition.base.http.bean.UserBean
import com.welranex.cognition.business_user.R
import com.welranex.cognition.common.base.BaseActivity
import com.welranex.cognition.common.http.bean.common.ConstantItemBean
import kotlin.jvm.internal.Ref.ObjectRef
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * Registered under this path so other screens open it through ARouter, passing "data" and "extras"
 * strings that initData reads.
 */
@Route(path = "/user/profiles/detail", extras = 8738)
class ProfilesDetailActivity : BaseActivity<ProfileDetailBaseBinding, ProfilesDetailViewModel>() {

    fun onBackClick(v: View?) {
        closeActivity()
    }

    fun onGenderClick(view: View) {
        showGenderPicker()
    }

    fun onBirthdayClick(view: View) {
        showBirthdayPicker()
    }

    fun onRelationClick(view: View) {
        showRelationPicker()
    }

    /**
     * Opens the shared edit screen with a title, a confirm label, the current user name as
     * starting text and an input limit of 20 characters; the name is null while no user is loaded
     * yet.
     */
    fun onNameClick(v: View?) {
        ARouter.getInstance()
            .build("/user/edit/common/edit")
            .withString(
                "params_title",
                getString3(R.string.common_str_edit_name).toString()
            )
            .withString(
                "params_right_text",
                getString3(R.string.common_str_confirm).toString()
            )
            .withString("params_content_text", viewModel?.userLiveData?.value?.userName)
            .withInt("params_input_max_length", 20)
            .navigation(this)
    }

    /**
     * With no icon path yet, the gallery opens directly; otherwise the existing path goes to the
     * change-avatar screen under the "data" key.
     */
    fun onAvatarClick(view: View?) {
        val iconPath: String? = viewModel?.userLiveData?.value?.iconPath
        if (iconPath == null) {
            openAvatarPicker();
        } else {
            RouteNavigator.navigateWithString("/user/head/image/change", this, "data", iconPath)
        }
    }


    /**
     * Limits the gallery to one image, cropped to a 1:1 square and compressed, so the result list
     * holds at most one entry.
     */
    fun openAvatarPicker() {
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
                    // A null result returns before any upload is started.
                    result ?: return
                    val pathList = mutableListOf<String>()
                    for (localMedia in result) {
                        // Prefers the compressed file and falls back to the real path when no
                        // compressed path is set.
                        pathList.add(localMedia.compressPath ?: localMedia.realPath)
                    }
                    // The upload result comes back through nodeListLiveData and is handled in
                    // onFileListChanged.
                    viewModel?.uploadFiles(false, pathList)
                }

                override fun onCancel() {
                }
            })
    }




    /**
     * Builds a year-month-day picker whose latest selectable day is today, since the range end is
     * the current time and no start bound is passed.
     */
    fun showBirthdayPicker() {
        //时间选择器
        val selectedDate = Calendar.getInstance()        //系统当前时间
        selectedDate.time = TimeUtils.getNowDate()
        val builder: TimePickerBuilder =
            TimePickerBuilder(this) { date, v -> onBirthdaySelected(date, v) }
                .setLayoutRes(R.layout.pickerview_profiles_time_layout,) {
                        view ->onBirthdayLayoutClick(view)
                }
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .setRangDate(null, selectedDate)
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
        // The picker sits in an ObjectRef so the submit and cancel listeners share one mutable
        // holder for it.
        var pvTime: ObjectRef<TimePickerView?> = ObjectRef<TimePickerView?>()
        pvTime.element = builder.build()
        pvTime.element?.let {
            // Both buttons must exist in pickerview_profiles_time_layout; the cast fails if either
            // id is missing.
            val btnCancel: TextView = it.findViewById(R.id.btnCancel) as TextView
            val btnSubmit: TextView = it.findViewById(R.id.btnSubmit) as TextView
            btnSubmit.setOnClickListener { view -> onBirthdaySubmit(pvTime, view) }
            btnCancel.setOnClickListener { view -> onBirthdayCancel(pvTime, view) }
        }
        pvTime.element?.show()
    }

    /**
     * The wheel entries come from the cached class types' confValue; without cached constants the
     * list stays empty.
     */
    fun showClassTypePicker() {
        val commonConstants = getCachedCommonConstants()
        val optionsList = ArrayList<String?>()
        val classTypeList = commonConstants?.main?.classType
        classTypeList?.forEach {
            optionsList.add(it.confValue)
        }

        val builder = OptionsPickerBuilder(
            this
        ) { options1, option2, options3, v ->
           onClassTypeSelected(classTypeList, options1, option2, options3, v)
        }
            .setLayoutRes(R.layout.pickerview_profiles_option_layout,) {
                    view ->onClassTypeLayoutClick(view)
            }
            .setItemVisibleCount(5)
            .setLineSpacingMultiplier(2.0f)
                     .isAlphaGradient(true)

        val optionsPickerView: ObjectRef<OptionsPickerView<String?>?> = ObjectRef<OptionsPickerView<String?>?>()
        optionsPickerView.element = builder.build()
        optionsPickerView.element?.let {
            val btnCancel: TextView = it.findViewById(R.id.btnCancel) as TextView
            val btnSubmit: TextView = it.findViewById(R.id.btnSubmit) as TextView
            btnSubmit.setOnClickListener { view -> onClassTypeSubmit(optionsPickerView, view) }
            btnCancel.setOnClickListener { view -> onClassTypeCancel(optionsPickerView, view) }
        }
        // Options go into the middle wheel between two empty ones, so the chosen index arrives as
        // option2 in the selection callback.
        optionsPickerView.element!!.setNPicker(ArrayList<String>(),optionsList, ArrayList<String>())

        // Opens on the first entry each time, not on the user's current value.
        optionsPickerView.element!!.setSelectOptions(0, 0, 0)
        optionsPickerView.element!!.show()
    }

    /**
     * Female is added first and male second, and onGenderSelected relies on that order.
     */
    fun showGenderPicker() {
        val optionsList = ArrayList<String?>()
        optionsList.add(getString3(R.string.child_gender_female))
        optionsList.add(getString3(R.string.child_gender_male))

        val builder = OptionsPickerBuilder(
            this
        ) { options1, option2, options3, v -> onGenderSelected(options1, option2, options3, v) }
            .setLayoutRes(R.layout.pickerview_profiles_option_layout,) {
                    view ->onGenderLayoutClick(view)
            }
            .setItemVisibleCount(5)
            .setLineSpacingMultiplier(2.0f)
            .isAlphaGradient(true)

        val optionsPickerView: ObjectRef<OptionsPickerView<String?>?> = ObjectRef<OptionsPickerView<String?>?>()
        optionsPickerView.element = builder.build()
        optionsPickerView.element?.let {
            val btnCancel: TextView = it.findViewById(R.id.btnCancel) as TextView
            val btnSubmit: TextView = it.findViewById(R.id.btnSubmit) as TextView
            btnSubmit.setOnClickListener { view -> onGenderSubmit(optionsPickerView, view) }
            btnCancel.setOnClickListener { view -> onGenderCancel(optionsPickerView, view) }
        }
        optionsPickerView.element!!.setNPicker(ArrayList<String>(),optionsList, ArrayList<String>())

        optionsPickerView.element!!.setSelectOptions(0, 0, 0)
        optionsPickerView.element!!.show()
    }

    /**
     * Built like showClassTypePicker, but from the cached relation types; entries may be null and
     * then carry a null label.
     */
    fun showRelationPicker() {
        val optionsList = ArrayList<String?>()

        val relationTypeList = getCachedCommonConstants()?.main?.relationType
        relationTypeList?.forEach {
            optionsList.add(it?.confValue)
        }

        val builder = OptionsPickerBuilder(
            this
        ) { options1, option2, options3, v ->
           onRelationSelected(relationTypeList, options1, option2, options3, v)
        }
            .setLayoutRes(R.layout.pickerview_profiles_option_layout,) {
                    view ->onRelationLayoutClick(view)
            }
            .setItemVisibleCount(5)
            .setLineSpacingMultiplier(2.0f)
            .isAlphaGradient(true)

        val optionsPickerView: ObjectRef<OptionsPickerView<String?>?> = ObjectRef<OptionsPickerView<String?>?>()
        optionsPickerView.element = builder.build()
        optionsPickerView.element?.let {
            val btnCancel: TextView = it.findViewById(R.id.btnCancel) as TextView
            val btnSubmit: TextView = it.findViewById(R.id.btnSubmit) as TextView
            btnSubmit.setOnClickListener { view -> onRelationSubmit(optionsPickerView, view) }
            btnCancel.setOnClickListener { view -> onRelationCancel(optionsPickerView, view) }
        }
        optionsPickerView.element!!.setNPicker(ArrayList<String>(),optionsList, ArrayList<String>())

        optionsPickerView.element!!.setSelectOptions(0, 0, 0)
        optionsPickerView.element!!.show()
    }

    /**
     * Indexes the same list the labels were built from, so position n on the wheel maps to the nth
     * item's confKey; options1 and options3 are always 0 here.
     */
    fun onClassTypeSelected(
        list: List<ConstantItemBean?>?, options1: Int,
        option2: Int,
        options3: Int,
        v: View
    ) {
        // If the constants list is null, null is sent to updateClassNo.
        viewModel?.updateClassNo(list?.get(option2)?.confKey)
    }

    fun onClassTypeSubmit(optionsPickerView: ObjectRef<OptionsPickerView<String?>?>, view: View) {
        // Submit calls returnData() before dismissing with dismiss(). Cancel only calls dismiss(), so only submit
        // reaches the selection callback path.
        optionsPickerView.element?.returnData()
        optionsPickerView.element?.dismiss()
    }

    /**
     * Dismisses without returnData, so no selection reaches the view model.
     */
    fun onClassTypeCancel(optionsPickerView: ObjectRef<OptionsPickerView<String?>?>, view: View) {
        optionsPickerView.element?.dismiss()
    }

    /**
     * Index 0 is the first label (female) and maps to "girl"; index 1 maps to "boy".
     */
    fun onGenderSelected(
        options1: Int,
        option2: Int,
        options3: Int,
        v: View
    ) {
        viewModel?.updateGender(if (option2 == 0) "girl" else "boy")
    }

    fun onGenderSubmit(optionsPickerView: ObjectRef<OptionsPickerView<String?>?>, view: View) {
        optionsPickerView.element?.returnData()
        optionsPickerView.element?.dismiss()
    }

    fun onGenderCancel(optionsPickerView: ObjectRef<OptionsPickerView<String?>?>, view: View) {
        optionsPickerView.element?.dismiss()
    }


    /**
     * Maps the middle-wheel index to the relation item's confKey, in the same way as
     * onClassTypeSelected.
     */
    fun onRelationSelected(
        list: List<ConstantItemBean?>?, options1: Int,
        option2: Int,
        options3: Int,
        v: View
    ) {
        viewModel?.updateRelationship(list?.get(option2)?.confKey)
    }

    fun onRelationSubmit(optionsPickerView: ObjectRef<OptionsPickerView<String?>?>, view: View) {
        optionsPickerView.element?.returnData()
        optionsPickerView.element?.dismiss()
    }

    fun onRelationCancel(optionsPickerView: ObjectRef<OptionsPickerView<String?>?>, view: View) {
        optionsPickerView.element?.dismiss()
    }

    fun onBirthdaySubmit(pvTime: ObjectRef<TimePickerView?>, view: View) {
        // As with the option pickers, submit runs returnData() before dismiss(), while cancel only dismisses.
        pvTime.element?.returnData()
        pvTime.element?.dismiss()
    }

    /**
     * Closes the birthday picker without returning a date, so the stored birthday stays unchanged.
     */
    fun onBirthdayCancel(pvTime: ObjectRef<TimePickerView?>, view: View) {
        pvTime.element?.dismiss()
    }

    /**
     * The picker hands back a Date for the chosen day, which is sent to the view model as a
     * formatted string.
     */
    fun onBirthdaySelected(date: Date, v: View) {
        viewModel?.updateBirth(formatDate(date))
    }

    /**
     * Uses the device's default time zone and locale; a day picked at midnight gives a time part
     * of 00:00:00.000 followed by an offset such as +0800.
     */
    fun formatDate(date: Date): String {
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZZ")
        return format.format(date)
    }

    /**
     * These custom-layout callbacks are left empty; the submit and cancel buttons are wired after
     * build() in each picker method instead.
     */
    fun onClassTypeLayoutClick(view: View) {

    }

    fun onRelationLayoutClick(view: View) {

    }

    fun onGenderLayoutClick(view: View) {

    }

    fun onBirthdayLayoutClick(view: View) {

    }



    /**
     * The status bar uses the same f6f6f6 color that initView4 gives the header background.
     */
    override fun getStatusBarColor(): Int {
        return ContextCompat.getColor(this, R.color.color_f6f6f6)
    }


    override fun getViewModelClass(): Class<ProfilesDetailViewModel> {
        return ProfilesDetailViewModel::class.java
    }


    /**
     * Binds the view model to the layout variable profilesDetailViewModel.
     */
    override fun getVariableId(): Int {
        return BR.profilesDetailViewModel
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_profiles_detail_layout
    }

    /**
     * Registers the observers after the base class has set up its own.
     */
    override fun observeViewModel() {
        super.observeViewModel()
        // Only the emission matters here; onFileListChanged reads viewModel.mediaList, not the
        // emitted list.
        viewModel?.nodeListLiveData?.observe(this, Observer { files ->
            onFileListChanged(files)
        })

        // Null users are skipped, so the rows keep their last values until a user arrives.
        viewModel?.userLiveData?.observe(this, Observer { user ->
            if (user != null) onUserInfoChanged(user)
        })
    }

    /**
     * reset runs before loadUser so nothing from an earlier visit is shown while the new user
     * loads.
     */
    override fun initData() {
        viewModel?.reset()
        // "data" carries the id of the user to show and "extras" the id of its group.
        // Either can be null.
        val fromPage = intent?.getStringExtra("data")
        val targetId = intent?.getStringExtra("extras")
        viewModel?.loadUser(fromPage, targetId)
    }

    /**
     * Wires the header and every profile row to its handler; the header fields use binding!! and
     * throw if the binding is not yet created.
     */
    override fun initView4() {
        binding!!.commonHeader.headerLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.color_f6f6f6))
        binding!!.commonHeader.tvTitle.text = getString(R.string.profiles_detail_title)
        binding!!.commonHeader.ivBack.setOnClickListener { v ->
            onBackClick(v)
        }

        binding?.llClass?.setOnClickListener { v ->
            onClassTypeClick(v)
        }

        binding?.llAvatar?.setOnClickListener { v ->
            onAvatarClick(v)
        }

        // Tapping the unbind row opens the delete confirmation rather than deleting at once.
        binding?.llUnbindUser?.setOnClickListener { v ->
            onDeleteClick(v)
        }

        binding?.llBirthday?.setOnClickListener { v ->
            onBirthdayClick(v)
        }

        binding?.llName?.setOnClickListener { v ->
            onNameClick(v)
        }

        binding?.llRelation?.setOnClickListener { v ->
            onRelationClick(v)
        }
        binding?.llGender?.setOnClickListener { v ->
            onGenderClick(v)
        }
    }

    fun onClassTypeClick(v: View?) {
        showClassTypePicker()
    }

    /**
     * When mediaList is empty or null nothing changes; otherwise the first file's URL becomes the
     * icon path.
     */
    fun onFileListChanged(fileList: List<*>?) {
        if (!CollectionUtils.isEmpty(viewModel?.mediaList)) {
            var iconPath = viewModel?.mediaList!![0].fileUrl
            viewModel?.updateIconPath(iconPath);
        }
    }

    /**
     * Only the second, red button calls deleteUser; the first button runs no code of its own.
     */
    fun onDeleteClick(view: View?) {
        CommonDialog.Builder()
            .setContext(this)
            .setFirstButtonText(getString3(R.string.common_str_cancel).toString())
            .setSecondButtonText(getString3(R.string.common_str_confirm_delete).toString())
            .setTitle(getString3(R.string.relative_delete_child_exit_all_family).toString())
            .setSecondButtonColor(ContextCompat.getColor(this, R.color.color_ef4034))
            .setListener(object : CommonDialog.ClickListener() {
                override fun handleSecondClick(view: View) {
                   viewModel?.deleteUser()
                }

                override fun handleFirstClick(view: View) {
                }


            })
            .build()
            .show()
    }

    /**
     * Fills the name field and decides, from the current child id, whether the unbind row is
     * shown.
     */
    fun onUserInfoChanged(user: UserBean) {
        var name: CharSequence? = user.userName
        // An empty or null name shows the user_info_empty placeholder instead of a blank field.
        if (TextUtils.isEmpty(name)) {
            name = getString3(R.string.user_info_empty).toString()
        }
        binding?.etName?.text = name

        UserUtils.getUserId2()
        val lastSelectedChildId = UserUtils.getCurrentChildId()
        // The unbind entry is hidden for the currently selected child
        if (!TextUtils.equals(lastSelectedChildId, user.userId.toString())) {
            binding?.llUnbindUser?.visibility = View.VISIBLE
        } else {
            binding?.llUnbindUser?.visibility = View.GONE
        }
    }
}
