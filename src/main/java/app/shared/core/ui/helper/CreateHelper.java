package app.shared.core.ui.helper;

/** 创建任务的辅助对象（MissionViewModel 仅持有其可空引用） */
public class CreateHelper {
}
