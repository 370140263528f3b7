/*
 * Shows one relative's profile and, for source type 0, lets the user edit its name, avatar, gender
 * and relationship. initView4 reads the target id, source type and extras from the intent, and
 * initData asks the view model to load the profile with them. When the profile arrives, its
 * observer chooses which info rows are shown by source type and fills in the name. Gender,
 * relationship and avatar edits go to the view model; the profile is saved whenever editUser emits
 * a non-null user and again in onPause. Unbind and exit requests are confirmed in dialogs driven
 * by the toastMessage and notInHomeGroup LiveData.
 */
package com.welranex.cognition.business_user.relative.detail

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import app.core.router.RouteNavigator
import app.core.util.CollectionUtils
import app.ui.dialog.ConfirmDialog as CommonDialog
import app.media.engine.GlideImageEngine
import app.util.UserUtils
import app.util.getCachedCommonConstants
import app.wish.text.span.SpanStringUtils
import app.BR
import app.databinding3.RelativeDetailBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.welranex.cognition.business_user.R
import com.welranex.cognition.common.base.BaseActivity

/**
 * 亲友详情页
 */
@Route(extras = 4369, path = "/user/relative/detail")
class RelativeDetailActivity : BaseActivity<RelativeDetailBinding, RelativeDetailViewModel>() {

    companion object

    private var targetId: String? = null
    private var sourceType: Int? = null
    private var extras: String? = null

    /**
     * Depends on targetId and extras having already been read from the intent, because both are
     * passed straight to fetchProfile.
     */
    override fun initData() {
        viewModel.mergePresetNodes()
        viewModel.fetchProfile(targetId, extras)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Every non-null value from editUser saves the profile, so any view model path that posts
        // to editUser also persists the change.
        viewModel?.editUser?.observe(this, Observer { user ->
            user?.let { viewModel.saveProfile() }
        })
        // The emitted list is ignored; only the first entry of mediaList is used, so its file URL
        // becomes the icon path and any other entries are not used.
        viewModel?.nodeListLiveData?.observe(this, Observer { list ->
            if (!CollectionUtils.isEmpty(viewModel.mediaList)) {
                val url = viewModel.mediaList[0].getFileUrl()
                viewModel.updateIconPath(url)
            }
        })
        viewModel?.profileUser?.observe(this, Observer { user ->
            user?.let {
                // Source types not listed here leave row visibility unchanged, but the name is
                // still set below.
                when (sourceType) {
                    1 -> showRelationView()
                    16 -> {
                        // showChildView hides infoRowThree first, so the check below is what
                        // decides its final visibility: the row comes back only when the profile's
                        // parentId equals the current user id.
                        showChildView()
                        val currentId = UserUtils.getUserId2()
                        if (TextUtils.equals(it.parentId, currentId)) {
                            binding?.infoRowThree?.visibility = View.VISIBLE
                        } else {
                            binding?.infoRowThree?.visibility = View.GONE
                        }
                    }
                    256 -> showGroupView()
                    0 -> showDefaultView()
                }
                // A null or empty userName falls back to the placeholder string, so the name field
                // is never left blank.
                val name = if (TextUtils.isEmpty(it.userName)) {
                    SpanStringUtils.getString(R.string.user_info_empty)
                } else {
                    it.userName
                }
                binding?.nameText?.text = name
            }
        })
        // A non-null message opens the unbind confirmation with that message as its title; a null
        // value shows nothing.
        viewModel?.toastMessage?.observe(this, Observer { msg ->
            showUnbindConfirm(msg)
        })
        viewModel?.notInHomeGroup?.observe(this, Observer { shouldExit ->
            showExitConfirm(shouldExit)
        })
    }

    /**
     * Confirming calls unbindChild with the same targetId and extras used to load the profile;
     * cancelling does nothing.
     */
    private fun showUnbindConfirm(msg: String?) {
        if (msg != null) {
            CommonDialog.Builder()
                .setContext(this)
                .setFirstButtonText(SpanStringUtils.getString(R.string.common_str_cancel))
                .setSecondButtonText(SpanStringUtils.getString(R.string.common_str_confirm))
                .setSecondButtonColor(ContextCompat.getColor(this, R.color.color_ef4034))
                .setTitle(msg)
                .setListener(object : CommonDialog.ClickListener() {
                    override fun handleSecondClick(view: View) {
                        viewModel.unbindChild(targetId, extras)
                    }

                    override fun handleFirstClick(view: View) {}
                })
                .build()
                .show()
        }
    }

    /**
     * A false value shows nothing; true asks to exit the group, and confirming also goes through
     * unbindChild.
     */
    private fun showExitConfirm(shouldExit: Boolean) {
        if (shouldExit) {
            CommonDialog.Builder()
                .setContext(this)
                .setFirstButtonText(SpanStringUtils.getString(R.string.common_str_cancel))
                .setSecondButtonText(SpanStringUtils.getString(R.string.common_str_determine))
                .setSecondButtonColor(ContextCompat.getColor(this, R.color.color_ef4034))
                .setTitle(SpanStringUtils.getString(R.string.relative_group_exit) + "?")
                .setListener(object : CommonDialog.ClickListener() {
                    override fun handleSecondClick(view: View) {
                        viewModel.unbindChild(targetId, extras)
                    }

                    override fun handleFirstClick(view: View) {}
                })
                .build()
                .show()
        }
    }

    private fun initIntentData() {
        // getIntExtra falls back to 0 when no source_type was passed, which selects the editable
        // default mode checked in initView4.
        targetId = getIntent()?.getStringExtra("data")
        sourceType = getIntent()?.getIntExtra("source_type", 0)
        extras = getIntent()?.getStringExtra("extras")
        // Also copies the source type into the view model so that it and the bound layout see the
        // same mode.
        viewModel?.selectedIndex?.value = sourceType
    }

    override fun initView4() {
        // Has to run first, because the sourceType check below reads the fields it fills in.
        initIntentData()
        binding!!.titleBar.headerLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.color_f6f6f6))
        binding!!.titleBar.tvTitle.text = SpanStringUtils.getString(R.string.relative_detail_title)
        binding!!.titleBar.ivBack.setOnClickListener { closeActivity() }

        // The edit handlers are attached only in source type 0; for other types these rows get no
        // handlers here.
        if (sourceType != null && sourceType == 0) {
            binding?.infoRowFive?.setOnClickListener { clickEvent ->
                val post = ARouter.getInstance().build("/user/edit/common/edit")
                    .withString("params_title", SpanStringUtils.getString(R.string.common_str_edit_name))
                    .withString("params_right_text", SpanStringUtils.getString(R.string.common_str_confirm))
                    .withInt("params_input_max_length", 20)
                // Fills the edit screen with the current name, capped at 20 characters; a name not
                // yet loaded is passed as null.
                post.withString("params_content_text", viewModel.profileUser?.value?.userName)
                    .navigation(this)
            }
            binding?.infoRowOne?.setOnClickListener { clickEvent: View? ->
                val iconPath = viewModel.profileUser?.value?.iconPath
                // With no icon yet, the user picks and uploads a new image; otherwise the current
                // path is handed to the head-image change screen.
                if (iconPath == null) {
                    openImagePicker()
                } else {
                    RouteNavigator.navigateWithString(
                        "/user/head/image/change",
                        this@RelativeDetailActivity,
                        "data",
                        iconPath
                    )
                }
            }
            binding!!.infoRowFour?.setOnClickListener { clickEvent: View? -> showGenderPicker() }
            binding!!.infoRowSeven?.setOnClickListener { clickEvent: View? -> showRelationPicker() }
        }
    }

    private fun showChildView() {
        binding!!.titleBar.tvTitle.text = SpanStringUtils.getString(R.string.relative_child_detail_title)
        binding?.infoRowOne?.visibility = View.VISIBLE
        binding?.infoRowFive?.visibility = View.VISIBLE
        binding?.infoRowSeven?.visibility = View.VISIBLE
        binding?.infoRowThree?.visibility = View.GONE
        binding?.infoRowFour?.visibility = View.VISIBLE
        binding?.infoRowTwo?.visibility = View.VISIBLE
        binding?.infoRowSix?.visibility = View.GONE
        binding?.actionText?.text = SpanStringUtils.getString(R.string.relative_group_unbind)
        // Unbinding the child that is currently selected is refused with a message; any other
        // child goes through the view model's confirmation, which comes back through toastMessage.
        binding?.infoRowThree?.setOnClickListener { clickEvent ->
            if (TextUtils.equals(UserUtils.getCurrentChildId(), targetId)) {
                showMessage(SpanStringUtils.getString(R.string.relative_group_can_not_unbind_cur_child))
            } else {
                viewModel.showUnbindConfirm(targetId, extras)
            }
        }
    }

    private fun showRelationView() {
        binding?.infoRowOne?.visibility = View.VISIBLE
        binding?.infoRowFive?.visibility = View.VISIBLE
        binding?.infoRowSix?.visibility = View.VISIBLE
        binding?.infoRowSeven?.visibility = View.VISIBLE
        binding?.infoRowThree?.visibility = View.VISIBLE
        binding?.infoRowFour?.visibility = View.GONE
        binding?.infoRowTwo?.visibility = View.GONE
        binding?.actionText?.text = SpanStringUtils.getString(R.string.relative_group_exit)
        // In relation mode, infoRowThree asks the view model to leave the group; its result can
        // come back as the notInHomeGroup exit dialog.
        binding?.infoRowThree?.setOnClickListener { clickEvent ->
            viewModel.tryLeaveGroup(targetId, extras)
        }
    }

    private fun showGroupView() {
        binding?.infoRowOne?.visibility = View.VISIBLE
        binding?.infoRowFive?.visibility = View.VISIBLE
        binding?.infoRowSix?.visibility = View.VISIBLE
        binding?.infoRowSeven?.visibility = View.VISIBLE
        binding?.infoRowFour?.visibility = View.GONE
        binding?.infoRowTwo?.visibility = View.GONE
        binding?.infoRowThree?.visibility = View.GONE
    }

    private fun showDefaultView() {}

    private fun showGenderPicker() {
        // The list order fixes the mapping used in the callback: index 0 is female and index 1 is
        // male.
        val genders: MutableList<String> = ArrayList<String>()
        genders.add(SpanStringUtils.getString(R.string.child_gender_female))
        genders.add(SpanStringUtils.getString(R.string.child_gender_male))
        // The picker has three columns with empty outer lists, so the chosen index arrives as
        // options2: picking index 0 sends "girl", and index 1 sends "boy".
        val builder = OptionsPickerBuilder(this) { options1, options2, options3, view ->
            val gender = if (options2 == 0) "girl" else "boy"
            viewModel.updateGender(gender)
        }
        // The custom layout brings its own btnCancel and btnSubmit, and they are wired by hand
        // below; submit calls returnData, which fires the builder callback, and then dismisses.
        builder.setLayoutRes(R.layout.pickerview_profiles_option_layout) { v: View? -> }
        builder.setItemVisibleCount(5)
        builder.setLineSpacingMultiplier(2f)
        builder.isAlphaGradient(true)
        val pvOptions = builder.build<String>()
        if (pvOptions != null) {
            val btnCancel = pvOptions.findViewById(R.id.btnCancel) as TextView
            val btnSubmit = pvOptions.findViewById(R.id.btnSubmit) as TextView
            btnSubmit.setOnClickListener { v: View? ->
                pvOptions.returnData()
                pvOptions.dismiss()
            }
            btnCancel.setOnClickListener { v: View? -> pvOptions.dismiss() }
        }
        pvOptions.setNPicker(java.util.ArrayList<String>(), genders, java.util.ArrayList<String>())
        // Starts on the first entry, so opening and confirming at once without scrolling sends
        // "girl".
        pvOptions.setSelectOptions(0, 0, 0)
        pvOptions.show()
    }

    private fun showRelationPicker() {
        // Relationship options come from the cached common constants; when they or relationType
        // are missing, the picker opens with an empty list.
        val constantBean = getCachedCommonConstants()
        val displays: MutableList<String?> = ArrayList<String?>()
        val relationTypes = constantBean?.main?.relationType
        if (relationTypes != null) {
            for (bean in relationTypes) {
                // Null beans add a null entry rather than being skipped, so display index i still
                // matches relationTypes index i, which the callback relies on.
                displays.add(bean?.confValue)
            }
        }
        val builder = OptionsPickerBuilder(this) { options1, options2, options3, view ->
            viewModel.updateRelationship(relationTypes?.get(options2)?.confKey)
        }
        builder.setLayoutRes(R.layout.pickerview_profiles_option_layout) { v: View? -> }
        builder.setItemVisibleCount(5)
        builder.setLineSpacingMultiplier(2f)
        builder.isAlphaGradient(true)
        val pvOptions = builder.build<String>()
        if (pvOptions != null) {
            val btnCancel = pvOptions.findViewById(R.id.btnCancel) as TextView
            val btnSubmit = pvOptions.findViewById(R.id.btnSubmit) as TextView
            btnSubmit.setOnClickListener { v: View? ->
                pvOptions.returnData()
                pvOptions.dismiss()
            }
            btnCancel.setOnClickListener { v: View? -> pvOptions.dismiss() }
        }
        pvOptions.setNPicker(java.util.ArrayList<String>(), displays, java.util.ArrayList<String>())
        pvOptions.setSelectOptions(0, 0, 0)
        pvOptions.show()
    }

    private fun openImagePicker() {
        // Opens the gallery for images only, with one selection, a compressed file and a square
        // crop.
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
                    if (result != null) {
                        val filePaths = java.util.ArrayList<String>()
                        for (media in result) {
                            // Uses the compressed file when there is one and falls back to the
                            // real path otherwise.
                            val path: String = media.compressPath ?: media.realPath
                            filePaths.add(path)
                        }
                        viewModel.uploadFiles(false, filePaths)
                    }
                }

                override fun onCancel() {}
            })
    }

    /**
     * Saves the profile every time the screen leaves the foreground, in addition to the saves
     * triggered by editUser.
     */
    override fun onPause() {
        super.onPause()
        viewModel?.saveProfile()
    }

    override fun getViewModelClass(): Class<RelativeDetailViewModel> {
        return RelativeDetailViewModel::class.java
    }

    /**
     * Binding variable id under which the view model is exposed to the layout.
     */
    override fun getVariableId(): Int {
        return BR.relativeDetailViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_relative_detail_layout
    }

    override fun getStatusBarColor(): Int {
        return ContextCompat.getColor(this, R.color.color_f6f6f6)
    }
}
