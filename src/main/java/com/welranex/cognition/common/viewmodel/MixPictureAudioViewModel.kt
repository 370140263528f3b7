/*
 * Keeps an ordered list of picture (1002), video (1003) and add-button (1004, 1005, 1006) items,
 * plus mediaList, which holds the same media entries without the buttons. A setup call,
 * setPicVideoMode or setPicVideoMixMode, must come first: it sets layoutMode and the limits, turns
 * on the re-insert flags and seeds the add buttons. Uploads run through one shared FileUploader,
 * and on success the returned URLs go to addMediaFiles. addMediaFiles inserts items within the
 * limits from getLimits, removes or re-inserts add buttons and posts the list through
 * itemListLiveData. removeItem undoes this for one position, and audio uploads report only through
 * a LiveData the caller passes in.
 */
package com.welranex.cognition.common.viewmodel

import android.text.TextUtils
import app.core.util.CollectionUtils
import app.log.AppLog
import app.net.rx.BaseRepository
import app.upload.listener.AbstractUploadListener
import app.upload.listener.FileUploader
import androidx.collection.ArrayMap
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.Utils
import com.welranex.cognition.base.http.viewmodel.BaseViewModel
import com.welranex.cognition.common.http.bean.base.BaseFile
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.base.ServerMediaBo

/**
 * 图片、视频、音频条目列表的 ViewModel
 * 维护条目集合，负责上传文件以及添加按钮（1004、1005、1006）的插入与移除
 *
 * @param T 由子类传入仓库对象
 */
abstract class MixPictureAudioViewModel<T : BaseRepository<*>> : BaseViewModel<T>() {
    /**
     * Entries are inserted at the same index as their node in the item list and removed by
     * matching fileUrl.
     */
    val mediaList = ArrayList<ServerMediaBo>()   //图片视频列表
    val positionLiveData = MutableLiveData<Int>()
    val mediaLiveData = MutableLiveData<ServerMediaBo>()
    //条目通知刷新,内部数据变化后可通知外部刷新列表
    val itemListLiveData = MutableLiveData<MutableList<NodeBo<Any>>>()

    var headFirst = false //为true时允许重新插入1005添加按钮
    var tailFirst = false //为true时允许重新插入1006添加按钮
    var reverseOrder = false //为true时允许重新插入1004添加按钮
    /**
     * Only insertAddButton checks this flag; removeAddButton removes buttons whatever its value.
     */
    var mixEnabled = false//是否自动重新插入添加按钮

    /**
     * 图片或视频数量上限
     */
    private var columnLimit = 3 //图片数量上限
    private var rowLimit = 1 //视频数量上限
    /**
     * In layout mode 4 this single value limits pictures and videos together.
     */
    private var squareLimit = 1 //九宫格模式显示多少个
    /**
     * Read by getLimits (modes 1 to 4); mode 4 is the mixed grid, where every add button is folded
     * into 1005.
     */
    private var layoutMode = 1 //默认使用非宫格模式


    /**
     * The same three NodeBo instances are reused each time a button is inserted, so one type never
     * exists as two different objects.
     */
    val addItemMapLazy = lazy {
        val addItemMap = ArrayMap<Int, NodeBo<Any>>()
        addItemMap[1004] = NodeBo(1004, ServerMediaBo())
        addItemMap[1005] = NodeBo(1005, ServerMediaBo())
        addItemMap[1006] = NodeBo(1006, ServerMediaBo())
        addItemMap
    }

    private val addItemMap: ArrayMap<Int, NodeBo<Any>> by addItemMapLazy

    /**
     * 自定义上传器
     */
    private val uploaderLazy = lazy {
        FileUploader.Builder().setContext(Utils.getApp()).setCompressEnabled(true).build()
    }

    private val uploader: FileUploader by uploaderLazy

    /**
     * Java callers see this as uploaderValue. Both upload methods share the one lazily built
     * uploader, so starting an upload replaces the files and listener of the previous one.
     */
    @JvmName("uploaderValue")
    fun getUploader(): FileUploader {
        return uploader
    }

    /**
     * 当前显示的条目集合
     */
    private val itemListLazy = lazy {
        val list = ArrayList<NodeBo<Any>>()
        list
    }

    fun getItemList(): MutableList<NodeBo<Any>> {
        return itemListLazy.value
    }

    /**
     * 所有item类型 除九宫格外，都显示原来type
     * 九宫格模式显示成一样的
     */
    private fun getViewType(type: Int): Int {
        // Grid mode has only the 1005 button, so a request for 1006 is redirected to it.
        if (layoutMode == 4) {
            return 1005
        }
        return type
    }


    /**
     * 当前模式下的数量上限：[图片上限, 视频上限]
     */
    fun getLimits(): IntArray {
        // Example: after setPicVideoMode(9, 2) this returns [9, 2]; after setPicVideoMixMode(6) it
        // returns [6, 6].
        return when (layoutMode) {
            1 -> intArrayOf(columnLimit, rowLimit)
            2 -> intArrayOf(columnLimit, 1)
            3 -> intArrayOf(1, rowLimit)
            4 -> intArrayOf(squareLimit, squareLimit)
            else -> intArrayOf(1, 1)
        }
    }

    /**
     * 当删除完一个条目后检测是否需要重新插入一个添加条目
     */
    private fun insertAddButton(integer: Int?) {
        //未开启时不处理
        if (!mixEnabled) {
            return
        }
        // Each position starts at 1 (never insert) or at -1 (insert if absent). The scan below
        // overwrites it with the button's index when that button is present, so -1 survives only
        // when re-insertion is enabled and the button is missing.
        integer?.apply { //null判断
            //初始值为-1表示该按钮缺失时可重新插入，为1则不会插入
            var position_1004 = 1
            if (reverseOrder) position_1004 = -1
            var position_1005 = 1
            if (headFirst) position_1005 = -1
            var position_1006 = 1
            if (tailFirst) position_1006 = -1
            getItemList().forEachIndexed { index: Int, nodeBo: NodeBo<Any> ->//遍历查询应该插入位置
                if (nodeBo.itemType == 1004) {
                    position_1004 = index //配置在这里为了拿到条目的真实位置
                }
                if (nodeBo.itemType == 1005) {
                    position_1005 = index //配置在这里为了拿到条目的真实位置
                }
                if (nodeBo.itemType == 1006) {
                    position_1006 = index //配置在这里为了拿到条目的真实位置
                }
            }
            // 1004 goes before 1005, or before 1006 if 1005 is missing, and is appended if both
            // are missing. Example: [1002, 1002, 1005, 1006] gives p = 2.
            if (1004 == this && -1 == position_1004) {
                //数组传值时第一个索引从0开始的，这个设置不能小于0
                var p = Math.max(0, position_1005)
                if (-1 == position_1005) {
                    p = Math.max(-1, position_1006)
                }
                if (p >= 0) {
                    getItemList().add(p, addItemMap[this]!!)
                } else {
                    getItemList().add(addItemMap[this]!!)
                }
            }
            // Only mode 1 places 1005 before 1006. Example: [1002, 1003, 1006] inserts at index 2.
            // In grid mode, or when 1006 is at index 0, the button is appended.
            if (1005 == this && -1 == position_1005) {
                var position = 0
                if (isDefaultMode()) {
                    position = Math.max(0, position_1006)
                }
                if (position > 0) {
                    getItemList().add(position, addItemMap[this]!!)
                } else {
                    getItemList().add(addItemMap[this]!!)
                }
            }
            if (1006 == this && -1 == position_1006) {
                getItemList().add(addItemMap[this]!!)
            }
        }
    }

    /**
     * 是否是图片视频分开的模式
     */
    private fun isDefaultMode(): Boolean {
        return layoutMode == 1
    }

    /**
     * 通知页面刷新条目列表
     */
    fun refreshItemList() {
        itemListLiveData.postValue(getItemList())
    }

    /**
     * 有新的图片或视频加入
     */
    fun addMediaFiles(isVideoFile: Boolean, pathList: MutableList<String>?) {
        if (pathList == null) {
            return
        }
        //数量上限
        val limits = getLimits()
        //添加的图片数量上限
        val pictureLimit = limits[0]
        //添加的视频数量上限
        val videoLimit = limits[1]
        //当前列表中视频数量
        var videoCount = 0
        //当前列表中的图片数量
        var pictureCount = 0
        var videoLastPosition = -1
        var pictureLastPosition = -1
        //统计当前列表视频与图片数量
        getItemList().forEachIndexed { index: Int, nodeBo: NodeBo<Any> ->
            if (nodeBo.itemType == 1002) {
                pictureCount++
                pictureLastPosition = index//因为图片排序方向是从上到下，index也是递增的
            }
            if (nodeBo.itemType == 1003) {
                videoCount++
                videoLastPosition = index//因为视频排序方向也是从上到下，index也是递增的
            }
        }
        // Only pathList[0] is used for a video. In grid mode, pictures already present also count
        // against the shared limit.
        if (isVideoFile) {
            //视频
            if (videoCount < videoLimit && (4 != layoutMode || videoCount + pictureCount < videoLimit)) {
                //插入到最后一个视频之后，还没有视频时以图片数量作为插入位置
                var preLastPosition = videoLastPosition + 1
                if (-1 == videoLastPosition) {
                    preLastPosition = pictureCount
                }
                getItemList().add(
                    preLastPosition,
                    NodeBo(1003, ServerMediaBo(pathList[0], "Video"))
                )
                mediaList.add(
                    preLastPosition,
                    ServerMediaBo(pathList[0], "Video")
                )
                videoCount++//视频数量增加
                var isFull = videoCount == videoLimit //则检测达到数量上限
                if (4 == layoutMode) {//是宫格模式
                    isFull = videoCount + pictureCount == videoLimit
                }
                if (isFull) {
                    // In grid mode getViewType turns this into 1005, so the single shared button
                    // is what gets removed or restored.
                    removeAddButton(getViewType(1006))
                } else {
                    insertAddButton(getViewType(1006))
                }
                itemListLiveData.postValue(getItemList())
            }
        } else {
            //图片
            val usedCount = if (4 == layoutMode) pictureCount + videoCount else pictureCount
            if (usedCount < pictureLimit) {
                // Paths beyond this count are skipped. Example: limit 3 with one picture present
                // lets only the first two of three paths in.
                val shouldAddCount = pictureLimit - usedCount
                //插入到最后一张图片之后，还没有图片时以视频数量作为插入位置
                var preLastPosition = pictureLastPosition + 1
                // With no pictures yet, the new pictures go in just after the videos; this assumes
                // the videos sit at the front of the list.
                if (-1 == pictureLastPosition) {
                    preLastPosition = videoCount
                }
                var index = 0
                pathList.forEach {
                    if (index < shouldAddCount) {
                        getItemList().add(
                            preLastPosition + index,
                            NodeBo(
                                1002,
                                ServerMediaBo(it, "Picture")
                            )
                        )
                        mediaList.add(
                            preLastPosition + index,
                            ServerMediaBo(it, "Picture")
                        )
                        index++
                    }
                }
                // index now holds how many paths were actually inserted, which can be fewer than
                // pathList.size.
                pictureCount += index
                var isFull = pictureCount == pictureLimit
                if (4 == layoutMode) {//是宫格模式
                    isFull = pictureCount + videoCount == pictureLimit
                }
                if (isFull) {//达到上限则移除添加按钮
                    removeAddButton(1005)
                } else {
                    insertAddButton(1005)
                }
                itemListLiveData.postValue(getItemList())
            }
        }
    }

    /**
     * 根据坐标移除图片视频条目
     */
    fun removeItem(p: Int) {
        // Any exception thrown here, for example from an out-of-range p or a bean that is not a
        // ServerMediaBo, is caught, and no refresh is posted.
        try {
            val node = getItemList().removeAt(p)
            run breaker@{
                node?.let {
                    val bean = it.bean
                    if (bean != null) {
                        val bo = bean as ServerMediaBo
                        if (FileUploader.isPicture(bo)) {
                            // Removing a media item may make room again, so the matching add
                            // button is restored when re-insertion is on.
                            insertAddButton(getViewType(1005))
                        }
                        if (FileUploader.isVideo(bo)) {
                            insertAddButton(getViewType(1006))
                        }
                        //根据fileUrl匹配
                        mediaList.forEach {
                            if (TextUtils.equals(bo.fileUrl, it.fileUrl)) {
                                mediaList.remove(it)
                                return@breaker
                            }
                        }
                    }
                }
            }
            itemListLiveData.postValue(getItemList())
        } catch (e: Exception) {
        }
    }


    /**
    移除第一个指定类型的添加条目
     */
    private fun removeAddButton(integer: Int?) {
        if (CollectionUtils.isEmpty(getItemList())) {
            return
        }
        integer?.apply {
            // The labelled return stops the forEach right after the removal, so iteration does not
            // continue over the modified list. Only the first matching item is removed.
            run breaker@{
                getItemList().forEach {
                    if (this == it.itemType) {
                        getItemList().remove(it)
                        return@breaker
                    }
                }
            }

        }
    }

    /**
     * 设置图片和视频分开的模式
     * picLimit 最多上传的图片数量
     * videoLimit 最多上传的视频数量
     */
    fun setPicVideoMode(picLimit: Int, videoLimit: Int): MutableList<NodeBo<Any>> {
        //模式为图片和视频分开所使用的
        layoutMode = 1 //重置模式
        mixEnabled = true
        headFirst = true
        tailFirst = true
        reverseOrder = true
        // Both limits are kept at least 1. The buttons are appended to whatever the item list
        // already holds, since it is not cleared first.
        columnLimit = Math.max(1, picLimit)
        rowLimit = Math.max(1, videoLimit)
        addItemMap.values.forEach {
            getItemList().add(it)
        }
        return getItemList()
    }

    /**
     * 图片和视频混合的九宫格模式
     * selectMaxCount 最多要显示多少个条目
     * picVideoMix 是否插入添加按钮并在删除后自动重新插入
     */
    fun setPicVideoMixMode(selectMaxCount: Int,picVideoMix: Boolean=true): MutableList<NodeBo<Any>> {
        layoutMode = 4 //重置模式
        mixEnabled = picVideoMix
        // Only the 1005 button can be re-inserted here; tailFirst and reverseOrder keep their
        // earlier values.
        headFirst = picVideoMix
        squareLimit = Math.max(1, selectMaxCount)
        if (picVideoMix) {
            getItemList().add(addItemMap[1005]!!)//混合模式下只使用一个添加按钮
        }
        return getItemList()
    }


    fun uploadAudio(filePath: String, voiceLiveData: MutableLiveData<ServerMediaBo?>) {
        val file = BaseFile(filePath,"audio/")
        uploader.setSingleFile(file)
        uploader.setListener(object : AbstractUploadListener() {
            override fun onStart() {
                // The success event is posted on both completion and failure, after loadingDialog
                // was set at start.
                loadingDialog.postValue(true)
            }
            override fun onAllUploaded(imageBo: ArrayList<ServerMediaBo>) {
                success.postValue(Any())
                toast.postValue("音频上传成功")
                AppLog.log("upload audio:" + imageBo[0].fileUrl)
                // Only the first uploaded result is handed to the caller's LiveData.
                voiceLiveData.postValue(imageBo[0])
            }
            override fun onFailure(e: Throwable?) {
                success.postValue(Any())
                toast.postValue(e?.message)
            }

        })
        if (uploader != null) {
            uploader.startUpload()
        }
    }

    /**
     * 上传图片或视频到服务器
     */
    fun uploadPicVideos(picVideoList: MutableList<String>) {
        if (CollectionUtils.isEmpty(picVideoList)){
            return
        }
        // The batch is treated as video only when it is exactly one path that isMp4 accepts;
        // everything else is uploaded as pictures.
        if (1 == picVideoList.size && FileUploader.isMp4(picVideoList[0])) {
            uploadFiles(true,  picVideoList)
        } else {
            uploadFiles(false,  picVideoList)
        }
    }

    fun uploadFiles(isVideo:Boolean, picVideoList: MutableList<String>) {
        if (CollectionUtils.isEmpty(picVideoList)){
            return
        }
        val baseFileList = ArrayList<BaseFile>()
        val prefix = if (isVideo) "viedeo/" else "image/jpeg"
        picVideoList.forEach {//遍历组装文件信息集合
            baseFileList.add(BaseFile(it, prefix))
        }

        uploader.setFiles(baseFileList)
        uploader.setListener(object : AbstractUploadListener() {
            override fun onStart() {
                loadingDialog.postValue(true)
            }

            override fun onAllUploaded(imageBo: ArrayList<ServerMediaBo>) {
                success.postValue(Any())
                toast.postValue("上传成功")
                if (!CollectionUtils.isEmpty(imageBo)) {
                    //添加数据到集合
                    val urlList = ArrayList<String>()
                    imageBo.forEach { image -> urlList.add(image.fileUrl) }
                    // The list receives the server URLs returned by the upload, not the local
                    // paths, so removeItem later matches mediaList entries by those URLs.
                    addMediaFiles(isVideo, urlList)
                }
            }
            override fun onFailure(e: Throwable?) {
                success.postValue(Any())
                toast.postValue(e?.message)
            }

        })
        if (uploader != null) {
            uploader.startUpload()
        }
    }


    override fun onDestroy() {
        super.onDestroy()

        // Reading uploader here builds it if no upload ever ran, and then cancels it.
        if (uploader != null) {
            uploader.cancel()
        }
    }
}
