package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil instantiates by name; the data binding compiler
 * generates it in the app module, listing every module's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
  }
}
