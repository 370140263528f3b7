/*
 * Backs a form that creates or edits a wish. The user's inputs live in LiveData fields.
 * loadWishDetail fetches a stored wish and fillForm copies it into those fields. Medal and figure
 * picks arrive through EventBus handlers. isFormIncomplete checks the fields, and submitWish
 * builds a WishDetailBo from them and sends it with addWish or updateWish. conditionTypeLiveData
 * picks one of three branches (0 EFB and tasks, 1 medal, 2 figure). Call setUserId before
 * loadUserInfo or submitWish, or both fall back to the session's current user.
 */
package com.welranex.cognition.business_mission.wish.create

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.http.callback.ResponseCallback
import app.log.AppLog
import app.session.UserSession
import app.core.util.CollectionUtils
import app.core.util.NumberParser
import app.user.api.UserRepository
import app.wish.network.WishRepository
import app.model.bean.FigureHolder
import app.model.bean.MedalItemHolder
import app.model.bean.MedalListHolder
import app.model.bean.Sentinel
import app.util.JsonUtils
import app.wish.text.span.SpanStringUtils
import com.welranex.cognition.base.http.bean.UserBean
import com.welranex.cognition.base.http.response.ResponseData
import com.welranex.cognition.business_mission.R
import com.welranex.cognition.common.http.bean.profiles.FigureBo
import com.welranex.cognition.common.http.bean.profiles.MedalItemBo
import com.welranex.cognition.common.http.bean.profiles.MedalListResultBo
import com.welranex.cognition.common.http.bean.profiles.MedalResultBo
import com.welranex.cognition.common.http.bean.wish.WishConditionType
import com.welranex.cognition.common.http.bean.wish.WishDetailBo
import com.welranex.cognition.common.viewmodel.PictureAudioViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Response

/**
 * The WishRepository type argument is what `model` holds; getModelClass returns the same class,
 * and every wish request goes through it.
 */
class CreateWishViewModel : PictureAudioViewModel<WishRepository>() {

    //一下是用户输入的实时数据
    //实时愿望名称
    private val desireNameLiveData = MutableLiveData<String>()

    //实时EFB数量
    private val requiredEfbLiveData = MutableLiveData<String>()

    //完成情况
    private val desireDetailLiveData = MutableLiveData<String>()

    //完成条件
    private val completeConditionLiveData = MutableLiveData<String>()

    //心愿任务id数组
    private val taskIdsLiveData = MutableLiveData<List<String>>()

    //愿望id
    val wishId = MutableLiveData<Long?>()

    //愿望信息
    private val wishDetailLiveData = MutableLiveData<WishDetailBo>()

    //添加条件
    var conditionTypeLiveData: MutableLiveData<Int>? = MutableLiveData(-1)

    /**
     * Null means "use UserSession.getCurrentUserId()", both when loading user info and when
     * stamping the submitted wish.
     */
    private var userId : String? = null

    fun setUserId(userId : String?) {
        this.userId = userId
    }

    //勋章item信息
    var medalItemLiveData: MutableLiveData<MedalItemBo?>? = MutableLiveData()


    //勋章列表信息
    var medalListLiveData: MutableLiveData<MedalListResultBo?>? = MutableLiveData()


    //体知数据
    var figureLiveData: MutableLiveData<FigureBo?>? = MutableLiveData()

    var medalResultLiveData: MutableLiveData<MedalResultBo?>? = MutableLiveData()

    //体知等级
    val levelProgressLiveData =  MutableLiveData<Int>()

    /**
     * With no figure selected this gives 0; otherwise it is the figure's current level plus one,
     * e.g. current 4 gives 4 + 1 = 5. fillForm and the FigureHolder handler compare it with a
     * target level to set levelProgressLiveData.
     */
    fun getNextLevelNumber(): Int {
        if (figureLiveData?.value == null) {
            return 0
        }
        return (figureLiveData?.value?.currentLevelNumber?.plus(1))!!
    }

    //用户信息
    var userInfoLiveData: MutableLiveData<UserBean?>? = MutableLiveData()


    /**
     * The factory object runs once, on the first getRepository call; later calls reuse that same
     * UserRepository.
     */
    private val repositoryLazy = lazy(ApiServiceFactory)

    fun getRepository() : UserRepository {
        return repositoryLazy.value
    }
    private object ApiServiceFactory : () -> UserRepository {
            override fun invoke(): UserRepository {
                return UserRepository()
            }
    }



    /**
     * Fetches the user on the io scheduler and delivers the result on the main thread. Only a
     * non-null body result replaces userInfoLiveData. Errors and empty bodies leave the previous
     * value in place, and the Disposable is not kept.
     */
    fun loadUserInfo() {
        getRepository().getUserByChildId(userId?: UserSession.getCurrentUserId())
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : Observer<Response<ResponseData<UserBean?>>> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(t: Response<ResponseData<UserBean?>>) {
                    val userBean = t.body()?.result
                    if(userBean != null) {
                        userInfoLiveData?.value = userBean
                    }
                }

                override fun onError(e: Throwable) {
                }

                override fun onComplete() {
                }
            })
    }

    //表单未填完整时返回true
    fun isFormIncomplete(): Boolean {
        // The wish name is required whatever condition type is chosen; with type -1 or any other
        // value, it is the only check.
        if (TextUtils.isEmpty(desireNameLiveData.value)) {
            return true
        }
        when (conditionTypeLiveData?.value) {
            0 -> {
                if (TextUtils.isEmpty(requiredEfbLiveData.value)) {
                    return true
                }
                //完成条件为指定具体任务时需要选择任务
                if (completeConditionLiveData.value.equals("指定具体任务") && taskIdsLiveData.value == null) {
                    return true
                }
            }
            1 -> {
                // A medal condition needs both the medal group (from MedalListHolder) and the
                // chosen item (from MedalItemHolder).
                if (medalListLiveData?.value == null) {
                    return true
                }
                if (medalItemLiveData?.value == null) {
                    return true
                }
            }
            2 -> {
                if (figureLiveData?.value == null) {
                    return true
                }
                val levelNumber = figureLiveData?.value?.levelNumber
                // The target level must be present and zero or more; a figure with no levelNumber
                // counts as incomplete.
                if (levelNumber == null || levelNumber < 0) {
                    return true
                }
            }
        }
        return false
    }


    fun loadMedalResult() {
        // Requests medals using the FIGURE condition type value; the result, possibly null,
        // replaces medalResultLiveData, and errors are ignored.
        model.getMedals(WishConditionType.FIGURE.value , object : ResponseCallback<MedalResultBo> {
            override fun onSuccess(data: ResponseData<MedalResultBo>?) {
                medalResultLiveData?.value = data?.result
            }

            override fun onError(e: Throwable?) {
            }
        })

    }


    /**
     * Text fields are set with postValue, so they arrive asynchronously, while condition fields
     * are set with value and change immediately. A null bo does nothing.
     */
    fun fillForm(bo: WishDetailBo?) {

        if(bo != null) {
            bo.getDesireName()?.let {
                getDesireNameLiveData().postValue(it)
            }

            //回显任务
            bo?.getTaskIds()?.let {
                val list = ArrayList<String>()
                // Splits the stored comma-joined ids back into a list, e.g. "12,15" becomes
                // ["12","15"]; an empty string yields one empty element.
                it.split(",").map { item ->
                    list.add(item)
                }
                getTaskIdsLiveData().postValue(list)
            }

            if(bo.getRelType() == WishConditionType.MEDAL.value) {
                //只有完成中的愿望有用
                if(bo.isCompleteWish()) return
                //回显勋章
                conditionTypeLiveData?.value = 1
                val displayForDesireVo = bo.displayForDesireVo
                // Without displayForDesireVo the type is still 1 but both medal fields stay empty,
                // so isFormIncomplete reports true until the user picks a medal.
                if(displayForDesireVo != null) {
                    val medalListResult = MedalListResultBo()
                    medalListResult.setMedalType(displayForDesireVo.displayMedalType)
                    medalListResult.setMedalName(displayForDesireVo.displayName)
                    medalListLiveData?.value = (medalListResult)

                    val medalItem = MedalItemBo()
                    medalItem.medalType = displayForDesireVo.displayMedalType
                    // The stored relCondition doubles as the chosen medal level, mirroring how
                    // submitWish writes medalLevel into relCondition.
                    medalItem.medalLevel = bo.relCondition
                    medalItemLiveData?.value = (medalItem)
                }
            } else if(bo.relType == WishConditionType.FIGURE.value) {
                //只有完成中的愿望有用
                if(bo.isCompleteWish()) return
                conditionTypeLiveData?.value = 2
                //回显体知
                val figure = FigureBo()
                figure.title = bo.relDisplayName
                figure.id = bo.relId
                //目标等级
                figure.setLevelNumber(NumberParser.parseInt(bo.relCondition))
                val displayForDesireVo: MedalItemBo? = bo.displayForDesireVo
                figure.currentLevelNumber = NumberParser.parseInt(displayForDesireVo?.currentLevel)
                figureLiveData?.value = (figure)
                //真实的体知等级（实际等级可能在目标等级的x1,x2,x3...之间）
                if(getNextLevelNumber() > NumberParser.parseInt(bo.relCondition))  {
                    levelProgressLiveData!!.value = getNextLevelNumber()
                }else {
                    levelProgressLiveData!!.value = NumberParser.parseInt(bo.relCondition)
                }
            } else {
                // Any relType other than MEDAL or FIGURE is treated as the EFB condition.
                conditionTypeLiveData?.value = 0
                getRequiredEfbLiveData().postValue(bo.getRequiredEfb().toString())
                bo.getCompleteCondition()?.let {
                    getCompleteConditionLiveData().postValue(it)
                }
            }

            // Only the fileUrl of each media entry is handed to appendMediaItems.
            if(bo.getMediaUrls() != null && !bo.getMediaUrls()!!.isEmpty()) {
                val paths = ArrayList<String>()
                bo.getMediaUrls()!!.map {
                    paths.add(it.fileUrl)
                }
                appendMediaItems(false , paths)
            }

            bo.getDesireDetail()?.let {
                getDesireDetailLiveData().postValue(it)
            }

        }
    }


    fun submitWish(isNew : Boolean){
        // When editing, the loaded wish object is reused, so fields the form never touches keep
        // their loaded values. A new object is used only when nothing was loaded.
        var wishDetail  = if (isNew) WishDetailBo() else  wishDetailLiveData.value


        if (wishDetail == null){
            wishDetail = WishDetailBo()
        }
        //愿望名称
        desireNameLiveData.value?.let {
            wishDetail.setDesireName(it)
        }
        //愿望情况
        desireDetailLiveData?.value?.let {
            wishDetail.setDesireDetail(it)
        }

        //支持文件数组
        mediaList?.let {
            wishDetail.setMediaUrls(it)
        }

        //心愿任务ID数组
        taskIdsLiveData?.value?.let {
            // Joins the selected ids with commas, e.g. ["12","15"] becomes "12,15"; an empty list
            // is sent as "".
            val ids = java.util.ArrayList<String?>()
            //集合转字符串
            it.map { ids.add(it) }
            if (!CollectionUtils.isEmpty(ids)) {
                wishDetail.setTaskIds(TextUtils.join(",", ids))
            } else {
                wishDetail.setTaskIds("")
            }
        }
        // No task selection at all also clears the task ids, so an edited wish cannot keep stale
        // ids.
        if(taskIdsLiveData.value == null) {
            wishDetail.setTaskIds("")
        }

        // With condition type -1 or any value besides 0–2, no relType or condition fields are
        // written.
        when(conditionTypeLiveData?.value) {
            0 -> {
                wishDetail.setRelType(WishConditionType.EF.value)
                //效能币数
                requiredEfbLiveData?.value?.let {
                    wishDetail.setRequiredEfb(it.toLong())
                }
                //完成条件
                completeConditionLiveData?.value?.let {
                    wishDetail.setCompleteCondition(it)
                }
            }
            1 -> {
                wishDetail.setRelType(WishConditionType.MEDAL.value)

                //条件id
                medalListLiveData?.value
                val medalItemBo = medalItemLiveData?.value

                // Id, level and name all come from the chosen medal item; the medal list value is
                // not used here.
                wishDetail.setRelId(medalItemBo?.medalId)
                wishDetail.setRelCondition(medalItemBo?.medalLevel)
                wishDetail.setRelDisplayName(medalItemBo?.medalName)
            }
            2 -> {
                wishDetail.setRelType(WishConditionType.FIGURE.value)

                //条件id
                val figureBo = figureLiveData?.value
                wishDetail.setRelId(figureBo?.id)
                // The condition sent is levelProgressLiveData, not the figure's own levelNumber
                // that isFormIncomplete checks.
                wishDetail.setRelCondition(levelProgressLiveData.value?.toString())
                wishDetail.setRelDisplayName(figureBo?.title)
            }
        }

        wishDetail.setUserId(userId?: UserSession.getCurrentUserId())
        wishDetail.setUserType("1")

        AppLog.log("wish: " + JsonUtils.getInstance().toJsonAny(wishDetail))


        // The loading indicator is turned off before the request is sent, not when it finishes.
        loadingDialog.postValue(false)
        if (isNew){
            model?.addWish(wishDetail, object : ResponseCallback<Any> {
                override fun onSuccess(data: ResponseData<Any>?) {
                    // On success the page gets `success`, a toast, and a Sentinel event on the
                    // default EventBus, and then the page is asked to close.
                    success.postValue(Any())
                    toast.postValue(SpanStringUtils.getString(R.string.common_str_create_success).toString())
                    EventBus.getDefault().post(Sentinel())
                    requestClosePage()
                }

                override fun onError(e: Throwable?) {
                    // `success` is posted on failure too, so its observers fire either way; only
                    // the toast text, the error message, tells the outcomes apart.
                    success.postValue(Any())
                    toast.postValue(e?.message)
                }

            })
        }else{
            model?.updateWish(wishDetail, object : ResponseCallback<Any> {
                override fun onSuccess(data: ResponseData<Any>?) {
                    success.postValue(Any())
                    toast.postValue(SpanStringUtils.getString(R.string.common_str_edit_success).toString())
                    EventBus.getDefault().post(Sentinel())
                    requestClosePage()
                }

                override fun onError(e: Throwable?) {
                    success.postValue(Any())
                    toast.postValue(e?.message)
                }

            })
        }

    }

    fun getDesireDetailLiveData(): MutableLiveData<String> {
        return desireDetailLiveData!!
    }


    fun getWishDetailLiveData(): MutableLiveData<WishDetailBo> {
        return wishDetailLiveData!!
    }


    fun getRequiredEfbLiveData(): MutableLiveData<String> {
        return requiredEfbLiveData!!

    }


    fun getCompleteConditionLiveData(): MutableLiveData<String> {
        return completeConditionLiveData!!

    }


    fun getTaskIdsLiveData(): MutableLiveData<List<String>> {
        return taskIdsLiveData!!

    }


    fun getDesireNameLiveData(): MutableLiveData<String> {
        return desireNameLiveData!!
    }


    /**
     * The base class uses this class to decide which repository backs `model`.
     */
    override fun getModelClass(): Class<WishRepository> {
        return WishRepository::class.java
    }


    fun loadWishDetail(wishId: String?) {
        // A null or empty id skips the request, leaving the form empty for a new wish.
        if(wishId.isNullOrEmpty()) return
        model?.getWishDetail(wishId!!, object : ResponseCallback<WishDetailBo?> {
            override fun onSuccess(data: ResponseData<WishDetailBo?>?) {
                // The form data is the nested desire object of the result; it is stored for
                // submitWish to reuse and then copied into the inputs.
                val wishDetailBo = data?.result?.getDesire()
                getWishDetailLiveData().postValue(wishDetailBo)
                //填充表单
                fillForm(wishDetailBo)
            }

            override fun onError(e: Throwable?) {
                toast.postValue(e?.message)
            }
        })

    }
    fun clearDesireName() {
        desireNameLiveData.value = null
    }

    override fun isUseEventBus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBusEvent(medalListHolder: MedalListHolder) {
        // A received medal list is kept only if an item is already chosen. A list without a chosen
        // item, or a null list, clears both fields, so isFormIncomplete stays true until both are
        // set.
        if(medalListHolder.medalList != null) {
            if(medalItemLiveData?.value != null) {
                medalListLiveData?.value = medalListHolder.medalList
            } else {
                medalListLiveData?.value = null
                medalItemLiveData?.value = null
            }
        } else {
            medalListLiveData?.value = null
            medalItemLiveData?.value = null
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBusEvent(medalItemHolder: MedalItemHolder) {
        medalItemLiveData?.value = medalItemHolder.medalItem
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBusEvent(figure: FigureHolder) {
        // figureLiveData must be set first because getNextLevelNumber reads it. For a non-null
        // figure, the comparison below always picks current+1, e.g. current 4 gives 5. A null
        // figure gives 0.
        figureLiveData?.value = figure.figure
        //点击选择体知目标等级的时候
        val levelNumber = figure.figure?.currentLevelNumber ?: 0
        //取下一等级与广播中当前等级里较大的一个
        if(getNextLevelNumber() > levelNumber) {
            levelProgressLiveData!!.value = getNextLevelNumber()
        } else {
            levelProgressLiveData!!.value = levelNumber
        }

    }

    companion object


}
