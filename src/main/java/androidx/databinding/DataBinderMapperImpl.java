package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil instantiates by name; the data binding compiler
 * generates it in the app module, listing every module's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * The no-argument constructor must stay, since the class is created by name rather than by a
   * call in code.
   */
  DataBinderMapperImpl() {
    // The first mapper that knows a layout id wins, so the order matters only if two modules share
    // a layout name.
    addMapper(new com.welranex.cognition.base.DataBinderMapperImpl());
    addMapper(new com.welranex.cognition.common.DataBinderMapperImpl());
    addMapper(new com.welranex.cognition.business_notification.DataBinderMapperImpl());
    addMapper(new com.welranex.cognition.business_user.DataBinderMapperImpl());
    addMapper(new com.welranex.cognition.business_mission.DataBinderMapperImpl());
    addMapper(new com.welranex.cognition.business_main.DataBinderMapperImpl());
  }
}
