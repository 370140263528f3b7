/*
 * Keeps an ordered list of media nodes for a UI: type 1002 holds picture URLs, 1003 holds video
 * URLs, and 1004, 1005 and 1006 are empty slot nodes. uploadFiles sends local paths through a
 * shared FileUploader, and a successful upload hands the returned URLs to appendMediaItems.
 * appendMediaItems inserts the URLs within the picture and video caps, mirrors them into
 * mediaList, adds or drops the 1005/1006 slot, and posts the list. removeNode reverses this for
 * one position. Slot nodes are added only while enabled is true.
 */
package com.welranex.cognition.common.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.net.rx.BaseRepository
import app.core.util.CollectionUtils
import app.upload.listener.FileUploader
import app.upload.listener.AbstractUploadListener
import com.blankj.utilcode.util.Utils
import com.welranex.cognition.base.http.viewmodel.BaseViewModel
import com.welranex.cognition.common.http.bean.base.BaseFile
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.base.ServerMediaBo
import kotlin.math.max

/**
 * Description 图片、音频管理相关函数
 */
abstract class PictureAudioViewModel<T : BaseRepository<*>> : BaseViewModel<T>() {
    /**
     * 启用或禁用 1004、1005、1006 三类占位节点
     */
    var enabled: Boolean = false

    /**
     * getNodes returns this same instance, and nodeListLiveData is given it too, so every change
     * made through any of them changes the one shared list.
     */
    val nodeList: MutableList<NodeBo<Any>> by lazy { mutableListOf() }

    /**
     * Being lazy, this is built once, so each call to mergePresetNodes adds the same three
     * instances again.
     */
    val presetNodes: List<NodeBo<Any>> by lazy {
        listOf(
            NodeBo<Any>(1004, ServerMediaBo()),
            NodeBo<Any>(1005, ServerMediaBo()),
            NodeBo<Any>(1006, ServerMediaBo())
        )
    }

    fun getNodes(): MutableList<NodeBo<Any>> {
        return nodeList
    }

    /**
     * Appends the three slots without checking for existing ones, so a second call leaves
     * duplicates.
     */
    fun mergePresetNodes(): List<NodeBo<Any>> {
        getNodes().addAll(presetNodes)

        return getNodes()
    }

    /**
     * 确保占位节点存在；enabled=false 时不触发
     */
    fun ensureSlotNodes(type: Int?) {
        if (!enabled) return
        if (type == null) return
        // Each scan keeps only the last index of its type, and -1 means the type is absent.
        var idxPhoto = -1
        var idxVideo = -1
        var idxAudio = -1
        nodeList.forEachIndexed { i, n ->
            if (n.itemType == 1004) idxPhoto = i
            if (n.itemType == 1005) idxVideo = i
            if (n.itemType == 1006) idxAudio = i
        }

        if (1004 == type) {
            if (-1 == idxPhoto) {
                // Example: with [1002, 1005, 1006], idxVideo=1 and idxAudio=2 give insert=2, so
                // 1004 lands between 1005 and 1006; with neither slot present, or the later one at
                // index 0, it is appended.
                val insert = max(max(0, idxVideo), idxAudio)
                if (insert > 0) {
                    nodeList.add(insert, NodeBo(type, ServerMediaBo()))
                } else {
                    nodeList.add(NodeBo(type, ServerMediaBo()))
                }
            }
        }

        if (1005 == type) {
            if (-1 == idxVideo) {
                // The 1005 slot goes just before the audio slot if that slot sits past index 0,
                // otherwise at the end.
                val insert = max(0, idxAudio)
                if (insert > 0) {
                    nodeList.add(insert, NodeBo(type, ServerMediaBo()))
                } else {
                    nodeList.add(NodeBo(type, ServerMediaBo()))
                }
            }
        }

        if (1006 == type) {
            val insert = nodeList.size
            if (-1 == idxAudio) {
                nodeList.add(insert, NodeBo(type, ServerMediaBo()))
            }
        }
    }

    /**
     * 在规则的约束下将媒体添加到goodsList
     */
    fun appendMediaItems(isVideo: Boolean, pictureBoList: MutableList<String>?) {
        if (pictureBoList == null) return
        // The loop below counts existing 1002 and 1003 nodes and remembers the last index of each.
        var photoCount = 0
        var videoCount = 0
        var autoIndexPhoto = -1
        var autoIndexVideo = -1

        val goodsList = getNodes()

        // 1002 为图片节点，1003 为视频节点
        goodsList.forEachIndexed { index, node ->
            if (node.itemType == 1002) {
                photoCount++
                autoIndexPhoto = index
            } else if (node.itemType == 1003) {
                videoCount++
                autoIndexVideo = index
            }
        }

        if (isVideo) {
            // Only the first path is used for a video; at the cap nothing changes and nothing is
            // posted.
            if (videoCount < maxVideoCount) {
                // Example: two pictures at 0 and 1 and no video give insertIdx=2; otherwise the
                // new video goes right after the last one.
                val insertIdx = if (-1 != autoIndexVideo) {
                    autoIndexVideo + 1
                } else {
                    photoCount
                }
                goodsList.add(
                    insertIdx, NodeBo(1003, ServerMediaBo(pictureBoList[0], "Video"))
                )
                // mediaList receives the same index as the node list.
                mediaList.add(
                    insertIdx, ServerMediaBo(pictureBoList[0], "Video")
                )
                videoCount += 1

                //视频达到上限时移除占位，否则确保占位存在
                if (videoCount == maxVideoCount) {
                    removeNodesOfType(1006)
                } else {
                    ensureSlotNodes(1006)
                }
                nodeListLiveData.value = goodsList
                return
            }
        } else {
            //图片
            if (photoCount < maxPictureCount) {
                var index = 0
                // Example: cap 3 with one picture at index 0 and four URLs gives maxCount=2 and
                // insertIdx=1, so only the first two URLs go in, at 1 and 2. Then 1+2 equals 3 and
                // the 1005 slot is removed.
                val maxCount = maxPictureCount - photoCount
                val insertIdx = if (-1 != autoIndexPhoto) {
                    autoIndexPhoto + 1
                } else {
                    videoCount
                }
                pictureBoList.forEachIndexed { i, pictureUrl ->
                    if (index < maxCount) {
                        goodsList.add(
                            i + insertIdx,
                            NodeBo(
                                1002,
                                ServerMediaBo(pictureUrl, "Picture")
                            )
                        )
                        mediaList.add(
                            i + insertIdx, ServerMediaBo(pictureUrl, "Picture")
                        )
                        index++
                    }
                }

                //超限了，图片提示就不需要了
                if (photoCount + index == maxPictureCount) {
                    removeNodesOfType(1005)
                } else {
                    ensureSlotNodes(1005)
                }

                nodeListLiveData.value = goodsList
            }
        }
    }

    fun removeNodesOfType(pictureTips: Int?) {
        if (CollectionUtils.isEmpty(nodeList)) return
        // Only the first node of that type is removed.
        val node = nodeList.firstOrNull { pictureTips == (it.itemType) }
        if (node != null) {
            nodeList.remove(node)
        }

    }

    fun removeNode(position: Int) {
        // An out-of-range position, or a bean that is not a ServerMediaBo, throws here; the empty
        // catch swallows it and nothing is posted.
        try {
            val node = nodeList.removeAt(position)
            if (node != null && node.bean != null) {
                val bo = node.bean as ServerMediaBo
                //当移除的是图片或者视频的时候，要看占位的是否存在，如果不存在，则添加
                if (FileUploader.isPicture(bo)) {
                    ensureSlotNodes(1005)
                }

                if (FileUploader.isVideo(bo)) {
                    ensureSlotNodes(1006)
                }

                // Only the first media entry with the same URL is dropped.
                val mediaBo = mediaList.firstOrNull {
                    TextUtils.equals(bo.fileUrl, it.fileUrl)
                }
                mediaBo?.let {
                    mediaList.remove(it)
                }
            }
            nodeListLiveData.value = nodeList
        } catch (e: Exception) {
        }
    }

    /**
     * 上传
     */
    val uploader: FileUploader by lazy { FileUploader.Builder().setContext(Utils.getApp()).setCompressEnabled(true).build() }

    /**
     * 上传文件
     * @param isVideo 是否为视频
     */
    fun uploadFiles(isVideo: Boolean, picVideoList: MutableList<String>) {
        if (CollectionUtils.isEmpty(picVideoList)) {
            return
        }

        val arrayList = ArrayList<BaseFile>()

        //图片 image/jpeg ;  视频 viedeo/
        val mediaType = if (isVideo) "viedeo/" else "image/jpeg"

        picVideoList.forEach {
            arrayList.add(BaseFile(it, mediaType))
        }

        uploader.setFiles(arrayList)

        // The listener is set before startUpload, so onStart sees it.
        uploader.setListener(object : AbstractUploadListener() {
            override fun onAllUploaded(imageBo: ArrayList<ServerMediaBo>) {
                // success is set on both success and failure, while message carries the outcome.
                success.value = Any()
                message.value = "上传成功"
                if (!CollectionUtils.isEmpty(imageBo)) {
                    val arrayUrl = ArrayList<String>()
                    imageBo.forEach { arrayUrl.add(it.fileUrl) }
                    appendMediaItems(isVideo, arrayUrl)
                }
            }

            override fun onFailure(e: Throwable?) {
                success.value = Any()
                message.value = e?.message
            }

            override fun onStart() {
                loadingDialog.value = true
            }
        })

        uploader.startUpload()
    }

    /**
     * 图片张数上限
     */
    private var maxPictureCount = 3

    fun setMaxPictureCount(count: Int) {
        // Counts below 1 are raised to 1.
        maxPictureCount = max(1, count)
    }

    /**
     * 视频张数上限
     */
    private var maxVideoCount = 1

    val countLiveData = MutableLiveData<Int>()
    val singleMediaLiveData = MutableLiveData<ServerMediaBo>()
    val nodeListLiveData = MutableLiveData<MutableList<NodeBo<Any>>>()

    val mediaList = java.util.ArrayList<ServerMediaBo>()


    override fun onDestroy() {
        super.onDestroy()
        // Cancels any upload still running on the shared uploader.
        uploader.cancel()
    }

    companion object
}
