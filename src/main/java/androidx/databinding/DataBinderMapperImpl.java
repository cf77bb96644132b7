package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by name: it merges the app's own mapper, which in turn brings
 * in the mappers of the libraries it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Package-private, so only code in androidx.databinding can create it.
   */
  DataBinderMapperImpl() {
    // Only the app mapper is added here; the library mappers arrive through it.
    addMapper(new com.evleria.passpayapp.DataBinderMapperImpl());
  }
}
