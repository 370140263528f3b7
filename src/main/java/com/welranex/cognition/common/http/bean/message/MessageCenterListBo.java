/*
 * Binds CommonRecordListWrap to MessageCenterBo entries and adds no members.
 */
package com.welranex.cognition.common.http.bean.message;

import com.welranex.cognition.common.http.bean.common.CommonRecordListWrap;

public class MessageCenterListBo extends CommonRecordListWrap<MessageCenterBo> {
}
