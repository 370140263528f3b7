/*
 * Binds CommonRecordListWrap to MessageBo entries and adds no members.
 */
package com.welranex.cognition.common.http.bean.message;

import com.welranex.cognition.common.http.bean.common.CommonRecordListWrap;

public class MessageListBo extends CommonRecordListWrap<MessageBo> {
}
