/*
 * The root data-binding mapper, which answers lookups by delegating to the mappers it has merged.
 */
package androidx.databinding;

/**
 * The app's root mapper that DataBindingUtil loads; the data-binding compiler generates it. It merges the app
 * module's mapper, which lists the mappers of all the other modules.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // This is the only mapper added here, so every other module mapper must be reached through it.
    addMapper(new com.quavanor.mobile.epc.DataBinderMapperImpl());
  }
}
