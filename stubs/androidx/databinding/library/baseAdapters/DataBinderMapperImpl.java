// Stand-in for the mapper of androidx.databinding:databinding-adapters (not served): that library binds no layouts.
// It is added to the dependency lists of mappers under each obfuscated base name, so it extends the last of them.
package androidx.databinding.library.baseAdapters;

public class DataBinderMapperImpl extends ooO0OoOo.ooO0OoOo.o0 {
}
