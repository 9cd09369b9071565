/*
 * Adds nothing to ItemClickListener; it only gives the same callback another type name.
 */
package com.brarefen.common.baseUi.baseAdapter;

public interface BaseAdapterOnClick extends ItemClickListener {
}
