package com.welnovel.filetransmission;

/**
 * Mapper of the file-transmission module, which owns no data-binding layout, so it answers
 * nothing, as the library's own mapper does.
 */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
