/*
 * Adds the app module's AppDataBinderMapper to the merged mapper, so binding lookups for the app's
 * layouts are answered there.
 */
package androidx.databinding;

/** Generated per app by the data-binding compiler (not shipped in databinding-runtime):
 *  DataBindingUtil creates it and asks it for every binding; it merges the app's mapper. */
class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new app.databinding.AppDataBinderMapper());
    }
}
