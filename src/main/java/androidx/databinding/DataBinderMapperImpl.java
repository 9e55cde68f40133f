/*
 * Adds that one mapper when constructed, so every lookup through the merged mapper reaches it.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by name; it hands every layout to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.a3733.gamebox.DataBinderMapperImpl());
    }
}
