/*
 * Holds paging state shared by list view models: current page, more-data flag and page size.
 */
package com.welranex.cognition.common.viewmodel

import app.net.rx.BaseRepository
import com.welranex.cognition.base.http.viewmodel.BaseViewModel

    abstract class PageViewModel<T : BaseRepository<*>> : BaseViewModel<T>() {
    //当前页码
    var page = 1
    var hasMore = true//是否还有更多数据
    var pageSize = 20//默认查询条数
}
