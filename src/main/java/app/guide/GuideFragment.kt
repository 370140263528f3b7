/*
 * Shows one page of a guide pager. The page index comes from the fragment arguments under "data".
 * It is used to fetch a BannerBo from the activity-scoped GuideViewModel, and that banner is
 * handed to this fragment's own view model. Observing that view model's banner then fills the
 * image and the styled title text. initView shows the start button only when the index is at or
 * past the last banner, and that button hands control back to the activity-scoped GuideViewModel.
 */
package app.guide

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import app.core.util.ViewModelUtils
import app.cognition.databinding.GuideFragmentBinding
import app.ui.base.BaseFragment
import com.blankj.utilcode.util.SpanUtils
import com.welranex.cognition.common.R
import com.welranex.cognition.common.guide.GuideFragmentViewModel
import com.welranex.cognition.common.guide.GuideViewModel
import com.welranex.cognition.common.http.bean.common.BannerBo

class GuideFragment : BaseFragment<GuideFragmentBinding, GuideFragmentViewModel>() {
    /**
     * Read lazily from the arguments once, and -1 when the fragment has no arguments.
     */
    val position: Int by lazy { arguments?.getInt("data") ?: -1 }

    override fun getViewModelClass(): Class<GuideFragmentViewModel> {
        return GuideFragmentViewModel::class.java
    }

    override fun initData() {
        val me = viewModel ?: return
        // The banner is null when the activity has no GuideViewModel, and that null is passed on
        // unchanged.
        me.setBanner(getGuideViewModel()?.getBanner(position))
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // The !! throws if the view model is missing. Each emitted banner re-renders the image and
        // title.
        viewModel!!.banner?.observe(this) { updateBanner(it) }
    }

    private fun updateBanner(it: BannerBo?) {
        if (it == null) return
        val resId = it.picRes
        binding?.ivElement?.setImageResource(resId)
        val title = it.title
        // With a banner but no title, the image is updated and the title text is left as it was.
        if (title == null) return
        val span = SpanUtils()
        // The first line is the headline, the following lines are the body text
        title.mapIndexed { index, s ->
            if (index == 0) {
                // The headline is 24sp, bold and colored, and ends with its own newline.
                span.append(s)?.setFontSize(24, true)
                    ?.setBold()
                    ?.setForegroundColor(ContextCompat.getColor(requireContext(), R.color.color_00a8ff))
                    ?.append("\n")
            } else {
                // Every body line gets a leading newline, so a blank line follows the headline.
                // For example, ["Hi", "a", "b"] becomes "Hi\n\na\nb".
                span.append("\n$s")?.setFontSize(15, true)
                    ?.setForegroundColor(ContextCompat.getColor(requireContext(), R.color.color_333333))
            }
        }
        binding?.tvTitle?.text = span.create()
    }

    fun getGuideViewModel(): GuideViewModel? {
        return ViewModelUtils.getViewModel(activity, GuideViewModel::class.java)
    }

    override fun initView() {
        // With 3 banners, position 2 gives 2+1 >= 3, so the button is visible, while position 1
        // hides it. If the banner list is missing, the size counts as 0 and the button always
        // shows.
        if (position + 1 >= (getGuideViewModel()?.banners?.value?.size ?: 0)) {
            binding?.tvStart?.visibility = View.VISIBLE
        } else {
            binding?.tvStart?.visibility = View.GONE
        }
        binding?.tvStart?.setOnClickListener { getGuideViewModel()?.checkLastPage() }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_guide_layout
    }

    companion object factory {
        /**
         * Stores the index under "data", which is the key that position reads back.
         */
        fun newInstance(position: Int): GuideFragment {
            val bundle = Bundle()
            bundle.putInt("data", position)
            val fragment = GuideFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
