/*
 * Renders one profile-creation form as a list item and sends every edit back to
 * BuildProfilesFormViewModel. convert passes the item's bean to bindFormFields when the bean is a
 * ProfilesFormRequestBo. bindFormFields fills the data-binding rows, loads the avatar, and wires
 * handlers that open a gallery picker, a birth-date picker and two option pickers. Each picker,
 * text watcher or callback writes its result into that same ProfilesFormRequestBo instance and
 * then calls viewModel.updateProfile with it. nameWatchers remembers the watcher on each input
 * view, so a rebind can detach the old watcher before adding a new one.
 */
package app.common.utils

import android.content.res.ColorStateList
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.BR
import app.core.image.ImageLoadHelper
import app.databinding3.ProfilesFormBinding
import app.list.base.BaseItemProvider
import app.media.engine.GlideImageEngine
import app.wish.text.span.getString3 as getResString
import com.bigkoo.pickerview.builder.OptionsPickerBuilder as OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder as TimePickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView as OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView as TimePickerView
import com.blankj.utilcode.util.TimeUtils as DateUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.welranex.cognition.business_user.R
import com.welranex.cognition.business_user.profiles.BuildProfilesFormViewModel
import com.welranex.cognition.common.base.BaseActivity
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.common.ConstantItemBean
import com.welranex.cognition.common.http.bean.profiles.ProfilesFormRequestBo
import java.util.Calendar
import java.util.Date
import java.util.WeakHashMap

class BuildProfilesFormAdapter<T : NodeBo<Any>>(
    viewModel: BuildProfilesFormViewModel
) : BaseItemProvider<T, ProfilesFormBinding>() {

    /**
     * Public and mutable. The nested listener classes read it through the adapter when they fire,
     * so assigning a new view model also redirects listeners that are already attached.
     */
    var viewModel: BuildProfilesFormViewModel = viewModel

    /**
     * One entry per input view, replaced on each bind. Weak keys let a view that is no longer
     * referenced elsewhere drop out together with its watcher.
     */
    private val nameWatchers = WeakHashMap<TextView, TextWatcher>()

    /**
     * Does nothing when context is not a BaseActivity. The chosen image arrives later in
     * PictureResultCallback, which stores it on bo.
     */
    private fun openAvatarPicker(bo: ProfilesFormRequestBo?) {
        (context as? BaseActivity<*, *>)?.let { activity: BaseActivity<*, *> ->
            PictureSelector.create(activity) // 传入当前Activity
                .openGallery(PictureMimeType.ofImage()) // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .maxSelectNum(1) // 最大图片选择数量
                .isCompress(true) // 是否压缩 true or false
                .isEnableCrop(true) // 是否裁剪 true or false
                .imageEngine(GlideImageEngine.getInstance()) // 外部传入图片加载引擎，必传项
                .forResult(PictureResultCallback(bo, this))
        }
    }

    /**
     * Separate entry point because both the first row's click and the keyboard Next action in
     * EditorDoneListener open the date picker through it.
     */
    private fun pickBirthDate(bo: ProfilesFormRequestBo) {
        showBirthDatePicker(bo)
    }

    /**
     * A new formatter is made on each call and uses the default locale and time zone. Month and
     * day are zero-padded, so the ninth of January ends in "-01-09".
     */
    private fun formatDate(date: Date): String {
        val sd = java.text.SimpleDateFormat("yyyy-MM-dd")
        return sd.format(date)
    }

    /**
     * A fresh picker is built on every click, so each opening reads the constants cache again.
     */
    private fun showClassTypePicker(bo: ProfilesFormRequestBo) {
        buildClassTypePicker(bo)
    }

    private fun showRelationPicker(bo: ProfilesFormRequestBo) {
        buildRelationTypePicker(bo)
    }

    private fun showBirthDatePicker(bo: ProfilesFormRequestBo) {
        val calendar = Calendar.getInstance()
        // The current date is passed as the range end in setRangDate(null, calendar), so no future
        // birthday can be chosen. setType turns on only the year, month and day wheels.
        calendar.time = DateUtils.getNowDate()
        // The picker starts from the date returned by DateUtils.getNowDate(). On confirm the chosen date is
        // stored as a "yyyy-MM-dd" string, for example 2015-03-07, before the profile is pushed.
        val pvTime = TimePickerBuilder(context) { date, _ ->
            bo.birth = formatDate(date)
            viewModel?.updateProfile(bo)
        }
            .setLayoutRes(R.layout.pickerview_profiles_time_layout) { v: View? -> }
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setRangDate(null, calendar)
            .setItemVisibleCount(5)
            .setLineSpacingMultiplier(2f)
            .isAlphaGradient(true)
            .build() as TimePickerView?

        pvTime?.let { picker ->
            val btnCancel = picker.findViewById(R.id.btnCancel) as TextView
            // The custom layout supplies its own buttons. Submit must call returnData() to deliver the
            // chosen date to the callback before dismiss() dismisses the picker; calling dismiss() alone, as
            // cancel does, discards the choice.
            val btnSubmit = picker.findViewById(R.id.btnSubmit) as TextView
            btnSubmit.setOnClickListener {
                picker.returnData()
                picker.dismiss()
            }
            btnCancel.setOnClickListener { picker.dismiss() }
        }
        pvTime?.show()
    }

    /**
     * Shows confValue labels but stores confKey. This works because options1Items and list share
     * indexes.
     */
    private fun buildClassTypePicker(bo: ProfilesFormRequestBo) {
        // 获取常量数据
        val bean = app.util.getCachedCommonConstants()
        // 初始化列表
        val options1Items: MutableList<String?> = ArrayList<String?>()
        // 把数据绑定到选项列表中
        val list: MutableList<ConstantItemBean>? = bean?.main?.classType
        // Label i is added for list entry i, so the wheel index the callback receives maps
        // straight back into list.
        list?.forEach {
            options1Items.add(it.confValue)
        }

        // 数据放在第二列，所以取第二列的选中项
        val options1 =
            OptionsPickerBuilder(context, { _: Int, option2: Int, _: Int, _: View? ->
                bo.classNo = list?.get(option2)?.confKey
                // Both the key and the whole ConstantItemBean are stored. For example, picking the
                // second label gives option2 = 1, so classNo and classType both come from list[1].
                bo.classType = list?.get(option2)
                viewModel.updateProfile(bo)
            })
                .setLayoutRes(R.layout.pickerview_profiles_option_layout) { v: View? -> }
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2f)
                .isAlphaGradient(true)
                .build<String?>() as OptionsPickerView<String?>?

        options1?.let { picker ->
            val btnCancel = picker.findViewById(R.id.btnCancel) as TextView
            val btnSubmit = picker.findViewById(R.id.btnSubmit) as TextView
            btnSubmit.setOnClickListener {
                picker.returnData()
                picker.dismiss()
            }
            btnCancel.setOnClickListener { picker.dismiss() }
        }

        // Both empty lists and options1Items must be set before setSelectOptions(0, 0, 0) selects the first
        // entry. An empty constants list leaves the middle wheel empty too, and list?.get(option2)
        // would then fail on submit.
        options1!!.setNPicker(ArrayList<String?>(), options1Items, ArrayList<String?>())
        // Pre-highlights the first class type, so confirming without scrolling picks list[0].
        options1.setSelectOptions(0, 0, 0)
        options1.show()
    }

    /**
     * Same structure as the class-type picker, but reads relationType and writes relationship and
     * relationType.
     */
    private fun buildRelationTypePicker(bo: ProfilesFormRequestBo) {
        // 获取常量数据
        val bean = app.util.getCachedCommonConstants()
        // 初始化列表
        val options1Items: MutableList<String?> = ArrayList<String?>()
        // 把数据绑定到选项列表中
        val list: MutableList<ConstantItemBean>? = bean?.main?.relationType
        list?.forEach {
            // it?. allows null entries. A null entry adds a null label, which keeps label indexes
            // aligned with list.
            options1Items.add(it?.confValue)
        }

        // 数据放在第二列，所以取第二列的选中项
        val options1 = OptionsPickerBuilder(
            context,
            { _: Int, option2: Int, _: Int, _: View? ->
                bo.relationship = list?.get(option2)?.confKey
                // option2 is the middle-wheel index. Choosing the third label stores list[2] and
                // its confKey.
                bo.relationType = list?.get(option2)
                viewModel?.updateProfile(bo)
            }
        )
            .setLayoutRes(R.layout.pickerview_profiles_option_layout) { v: View? -> }
            .setItemVisibleCount(5)
            .setLineSpacingMultiplier(2f)
            .isAlphaGradient(true)
            .build<String?>() as OptionsPickerView<String?>?

        options1?.let { picker ->
            val btnCancel = picker.findViewById(R.id.btnCancel) as TextView
            val btnSubmit = picker.findViewById(R.id.btnSubmit) as TextView
            btnSubmit.setOnClickListener {
                picker.returnData()
                picker.dismiss()
            }
            btnCancel.setOnClickListener { picker.dismiss() }
        }

        // As in the class picker, the labels sit only in the middle wheel, and the outer two
        // wheels are empty.
        options1!!.setNPicker(ArrayList<String?>(), options1Items, ArrayList<String?>())
        options1.setSelectOptions(0, 0, 0)
        options1.show()
    }

    /**
     * Fixed view type the list uses to route items to this provider. It must not clash with other
     * providers in the same list.
     */
    override val itemViewType: Int get() = 1002

    override val layoutId: Int get() = R.layout.item_build_profiles_form_layout2

    override fun convert(helper: BaseViewHolder, item: T, binding: ProfilesFormBinding?) {
        // Any other bean type is ignored, so no binding or listeners are set for it.
        when (val bo = item.bean) {
            is ProfilesFormRequestBo -> bindFormFields(helper, bo, binding)
        }
    }

    private fun bindFormFields(
        helper: BaseViewHolder?,
        bo: ProfilesFormRequestBo,
        binding: ProfilesFormBinding?
    ) {
        // Removing the earlier watcher first keeps at most one of this adapter's watchers on the
        // field, so one keystroke produces one updateProfile call.
        binding?.inputField?.let { field ->
            nameWatchers.remove(field)?.let { field.removeTextChangedListener(it) }
        }
        // The binding shows the form's birthday, class, relationship and sex in their rows.
        binding?.setVariable(BR.profilesForm, bo)
        // Applies the binding now rather than on the next frame, so the views hold this form's
        // values before the listeners below are attached.
        binding?.executePendingBindings()
        val iconImage = binding?.iconImage
        // Shows bo.path, which PictureResultCallback sets after a gallery pick, and passes
        // children_pic_default as the fallback resource.
        ImageLoadHelper.loadImageWithOptions(
            context,
            iconImage,
            bo?.path,
            R.mipmap.children_pic_default
        )

        // A new watcher and editor listener are attached on every bind. The watcher from an
        // earlier bind of the same view is removed before the view is rebound.
        binding?.inputField?.let { field ->
            val watcher = UserNameWatcher(bo, this)
            field.addTextChangedListener(watcher)
            nameWatchers[field] = watcher
        }
        // A TextView holds only one editor listener, so this call replaces the one from the
        // previous bind.
        binding?.inputField?.setOnEditorActionListener(EditorDoneListener(binding, this, bo))

        binding?.inputContainer?.setOnClickListener {
            openAvatarPicker(bo)
        }
        binding?.rowOne?.setOnClickListener { pickBirthDate(bo) }
        binding?.rowTwo?.setOnClickListener { showClassTypePicker(bo) }
        binding?.rowThree?.setOnClickListener { showRelationPicker(bo) }

        // Both states map to the same colour, so the sex options keep one text colour whether
        // checked or not. The checked set comes first because ColorStateList uses the first state
        // set that matches.
        val states = Array(2) { IntArray(0) }
        states[0] = intArrayOf(android.R.attr.state_checked)
        states[1] = intArrayOf(-android.R.attr.state_checked)
        val colors = IntArray(2)
        colors[0] = ContextCompat.getColor(context, R.color.color_272626)
        colors[1] = ContextCompat.getColor(context, R.color.color_272626)
        val colorStateList = ColorStateList(states, colors)

        // The sex choice goes to the view model through selectBoy and selectGirl and is not
        // written into bo here.
        binding?.checkTwo?.setOnClickListener {
            viewModel?.selectBoy()
        }
        binding?.checkTwo?.setTextColor(colorStateList)
        binding?.checkOne?.setOnClickListener { viewModel?.selectGirl() }
        binding?.checkOne?.setTextColor(colorStateList)

        // Done after the click handlers so the hint reflects the view model's current isLoading
        // and groupList values.
        bindGroupText(helper, bo, binding)

        // 提交按钮文本
        viewModel?.isLoading?.value?.let {
            // Enabled follows isLoading's value. When isLoading has no value, the enabled state
            // from the previous bind stays.
            binding?.labelText?.isEnabled = it
        }
        binding?.labelText?.setOnClickListener {
            viewModel?.onSubmitClick()
        }
    }

    /**
     * Sets the hint's visibility and, when groups exist, its text.
     */
    private fun bindGroupText(
        helper: BaseViewHolder?,
        bo: ProfilesFormRequestBo?,
        binding: ProfilesFormBinding?
    ) {
        val isLoading = viewModel?.isLoading?.value == true
        // 设置默认文本内容和样式
        binding?.hintText?.apply {
            // Visible only when loading is true and the form has exactly one group. For example,
            // groupCount 2, or a false or unset isLoading, hides it.
            visibility = if (isLoading && bo != null && bo.groupCount == 1) View.VISIBLE else View.GONE
        }
        val groupList = viewModel?.groupList?.value
        // With a null or empty group list the text is not touched, so the hint keeps whatever text
        // an earlier bind gave it.
        if (groupList != null && groupList.size > 0) {
            val group = groupList.firstOrNull()
            group?.let {
                val spanStringBuilder = SpanUtils()
                spanStringBuilder
                    .append(
                        getResString(
                            R.string.user_build_child_default_add
                        )
                                + " "
                    )
                    ?.setForegroundColor(ContextCompat.getColor(context, R.color.color_acadad))
                    ?.append(it.groupName ?: "")
                    ?.setForegroundColor(ContextCompat.getColor(context, R.color.color_00a8ff))
                // SpanUtils applies each setForegroundColor to the segment appended just before
                // it. The first colour goes to the default-add label plus its space, and the
                // second goes to groupName.
                binding?.hintText?.text = spanStringBuilder.create()
            }
        }
    }

    /**
     * 自定义 TextWatcher
     *
     * @param bo
     * @param adapter
     */
    private class UserNameWatcher(
        private val bo: ProfilesFormRequestBo?,
        private val adapter: BuildProfilesFormAdapter<*>
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        /**
         * Each change writes the whole current text and pushes the form. For example, typing "Al"
         * causes two updateProfile calls, first with "A" and then with "Al".
         */
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            bo?.userName = s.toString()
            adapter.viewModel.updateProfile(bo)
        }

        override fun afterTextChanged(editable: Editable?) {

        }
    }

    /**
     * 自定义 OnEditorActionListener
     *
     * @param binding
     * @param adapter
     */
    private class EditorDoneListener(
        private val binding: ProfilesFormBinding?,
        private val adapter: BuildProfilesFormAdapter<*>,
        private val bo: ProfilesFormRequestBo
    ) : TextView.OnEditorActionListener {

        /**
         * Only IME Next is consumed: it hides the keyboard, opens the birth-date picker and
         * returns true. Any other action returns false and gets the default handling.
         */
        override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                binding?.inputField?.let { KeyboardUtils.hideSoftInput(it) }
                adapter.pickBirthDate(bo)
                return true
            }
            return false
        }
    }

    /**
     * 图片选择回调
     *
     * @param bo      表单对象
     * @param adapter 表单的adapter
     */
    private class PictureResultCallback(
        private val bo: ProfilesFormRequestBo?, private val adapter: BuildProfilesFormAdapter<*>
    ) : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: MutableList<LocalMedia>) {
            // maxSelectNum(1) in openAvatarPicker limits the result to one image. compressPath is
            // read because compression is enabled there.
            bo?.path = result.get(0)?.compressPath
            adapter.viewModel?.updateProfile(
                bo
            )
        }

        /**
         * Cancelling leaves bo.path and the displayed avatar unchanged, and no update is pushed.
         */
        override fun onCancel() {
        }
    }
}
