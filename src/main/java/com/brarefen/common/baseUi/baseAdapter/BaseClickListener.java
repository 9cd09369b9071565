/*
 * Another name for ItemClickListener, with no methods of its own.
 */
package com.brarefen.common.baseUi.baseAdapter;

public interface BaseClickListener extends ItemClickListener {
}
