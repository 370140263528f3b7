package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil instantiates by name; the data binding compiler
 * generates it in the app module, listing every module's mapper. Lists the module mappers that
 * are in the build (business_main, business_mission, business_notification and
 * business_user are added here as they come in).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.welranex.cognition.base.DataBinderMapperImpl());
    addMapper(new com.welranex.cognition.common.DataBinderMapperImpl());
    addMapper(new com.welranex.cognition.business_notification.DataBinderMapperImpl());
    addMapper(new com.welranex.cognition.business_user.DataBinderMapperImpl());
  }
}
