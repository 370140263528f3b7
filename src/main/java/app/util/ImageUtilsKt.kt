/*
 * Provides image helpers that decode Base64 or data-URI text into a Bitmap, copy the bundled share
 * logo asset into the download directory, save a Bitmap there as a timestamped JPEG, and register
 * .jpg or .png files with the system gallery. saveBitmapToGallery chains the last two steps: it
 * writes the file on the RxJava io scheduler, then inserts it into the gallery on the main thread.
 */
package app.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.provider.MediaStore
import android.util.Base64
import app.base.AppInit
import app.util.FileUtils as FileHelper
import c.n.a.f.storage.StoragePaths
import app.wish.text.span.SpanStringUtils.getString
import com.blankj.utilcode.util.ToastUtils
import com.welranex.cognition.common.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import java.io.FileNotFoundException

fun decodeBase64Image(imageStr: String?): Bitmap? {
    var bitmap: Bitmap? = null
    var bytes: ByteArray? = null
    // Any exception thrown while decoding is caught and printed, so callers get a null Bitmap
    // instead of an exception.
    try {
        // Text containing a comma is treated as a data URI. The segment after the comma is decoded
        // only when the prefix starts with "data:image/"; otherwise bytes stay null and the result
        // is null.
        if (imageStr != null && imageStr.contains(",")) {
            val split = imageStr.split(",")
            if (split[0].startsWith("data:image/")) {
                bytes = Base64.decode(
                    split[1], Base64.DEFAULT
                )
            }
        } else {
            // Text without a comma is decoded as plain Base64.
            bytes = Base64.decode(
                imageStr, Base64.DEFAULT
            )
        }
        if (bytes != null) {
            // decodeByteArray returns null when the bytes are not a decodable image.
            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return bitmap
}

fun saveShareLogo(): String? {
    val am = AppInit.getApplication().getResources().assets
    val inputStream = am.open("share_logo.png")
    val file = File(StoragePaths.downloadDirPath + "share_logo.png")
    // The target file is created and then deleted if it exists, so the asset is copied to a fresh
    // path. The absolute path is returned on success, and null if the copy fails.
    FileHelper.createOrExistsFile(file)
    if (FileHelper.isFileExists(file)) {
        FileHelper.deleteFile(file)
    }
    if (FileHelper.copyStreamToFile(file, inputStream)) {
        return file.absolutePath
    }
    return null
}

fun insertImageToGallery(imgFile: File?): Boolean {
    var result = true
    // Only names ending in .jpg or .png are inserted; any other file, or null, gives false.
    if (imgFile != null && (imgFile.name.endsWith(".jpg") || imgFile.name.endsWith(".png"))) {
        // 把文件插入到系统图库
        try {
            // insertImage copies the file into MediaStore under its file name, and a
            // FileNotFoundException turns the result to false.
            MediaStore.Images.Media.insertImage(
                AppInit.getApplication().getContentResolver(), imgFile.absolutePath, imgFile.name, null
            )
        } catch (e: FileNotFoundException) {
            result = false
            e.printStackTrace()
        }
    } else {
        result = false
    }
    ToastUtils.showShort(getString(R.string.common_str_op_success).toString())
    return result
}

fun saveBitmapToFile(bitmap: Bitmap?): File {
    // The file name is the current time in milliseconds, inside the download directory.
    val destFile = File(StoragePaths.downloadDirPath + System.currentTimeMillis() + ".jpg")
    // The JPEG is written only if the parent directory exists or can be created, but the File is
    // returned either way. Callers such as shareImageToQq therefore check that it exists.
    if (FileHelper.createOrExistsDir(destFile.getParent())) {
        FileHelper.saveJpeg(bitmap, destFile)
    }
    return destFile
}

fun saveBitmapToGallery(bitmap: Bitmap?) {
    if (bitmap == null) {
        return
    }
    //因为是IO操作，放入子线程执行
    Observable.create(ObservableOnSubscribe<File> { e -> e.onNext(saveBitmapToFile(bitmap)) })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(object : Observer<File> {
            override fun onSubscribe(d: Disposable) {}
            override fun onNext(file: File) {
                insertImageToGallery(file)
            }

            // Errors from saving are ignored, so a failed save shows nothing.
            override fun onError(e: Throwable) {}
            override fun onComplete() {}
        })
}
