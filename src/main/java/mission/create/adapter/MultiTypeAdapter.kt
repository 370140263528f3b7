/*
 * Builds a multi-type list adapter over NodeBo items by handing the vararg providers, in the order
 * given, to BaseMultiItemAdapter as a list. Its companion object holds six fixed icon sets for
 * task categories (habit, activity, study, sport, art and chore), each an array of six mipmap
 * resource ids that can be read without an adapter instance.
 */
package mission.create.adapter

import app.list.base.BaseMultiItemAdapter
import app.BR as BindingVariables
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.welranex.cognition.business_mission.R
import com.welranex.cognition.common.http.bean.base.NodeBo

class MultiTypeAdapter<T : NodeBo<Any>>(data: MutableList<T>, vararg mProviders: BaseItemProvider<T>) : BaseMultiItemAdapter<T>(data,mProviders?.toList())
    {

        /**
         * Companion values are created once for the class and shared by every adapter instance.
         */
        companion object {
            /**
             * Each icon array holds exactly six entries, so valid indexes run from 0 to 5 and any
             * higher index throws ArrayIndexOutOfBoundsException; code that picks icons by
             * position depends on the order written here.
             */
            val habitIcons = arrayOf(
                R.mipmap.task_icon_xiguan_bag,
                R.mipmap.task_icon_xiguan_tooth,
                R.mipmap.task_icon_xiguan_bed,
                R.mipmap.task_icon_xiguan_school,
                R.mipmap.task_icon_xiguan_rice,
                R.mipmap.task_icon_xiguan_note
            )

            val activityIcons = arrayOf(
                R.mipmap.task_icon_huoodng_juhui,
                R.mipmap.task_icon_huoodng_shangchang,
                R.mipmap.task_icon_huoodng_yanjiang,
                R.mipmap.task_icon_huoodng_bowu,
                R.mipmap.task_icon_huoodng_tv,
                R.mipmap.task_icon_huoodng_travel
            )

            val studyIcons = arrayOf(
                R.mipmap.task_icon_xuexi_zuoye,
                R.mipmap.task_icon_xuexi_wangke,
                R.mipmap.task_icon_xuexi_beisong,
                R.mipmap.task_icon_xuexi_yuxi,
                R.mipmap.task_icon_xuexi_yuedu,
                R.mipmap.task_icon_xuexi_moxie
            )

            val sportIcons = arrayOf(
                R.mipmap.task_icon_tiyu_paobu,
                R.mipmap.task_icon_tiyu_youyong,
                R.mipmap.task_icon_tiyu_lunhua,
                R.mipmap.task_icon_tiyu_tiaosheng,
                R.mipmap.task_icon_tiyu_zuqiu,
                R.mipmap.task_icon_tiyu_taiquandao
            )

            val artIcons = arrayOf(
                R.mipmap.task_icon_meiyu_wudao,
                R.mipmap.task_icon_meiyu_shufa,
                R.mipmap.task_icon_tiyu_tanqin,
                R.mipmap.task_icon_meiyu_gequ,
                R.mipmap.task_icon_meiyu_huahua,
                R.mipmap.task_icon_meiyu_weiqi
            )

            val choreIcons = arrayOf(
                R.mipmap.task_icon_laoji_dasao,
                R.mipmap.task_icon_laoji_xiwan,
                R.mipmap.task_icon_laoji_laji,
                R.mipmap.task_icon_laoji_yifu,
                R.mipmap.task_icon_laoji_shougong,
                R.mipmap.task_icon_laoji_chuyi
            )
        }

        /**
         * The adapter registers the single item type BindingVariables.missionTemplate.
         */
        override fun getItemTypes(): Array<Int> = arrayOf(BindingVariables.missionTemplate)

    }
