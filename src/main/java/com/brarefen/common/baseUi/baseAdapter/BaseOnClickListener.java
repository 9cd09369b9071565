/*
 * Same callback as ItemClickListener under a further type name.
 */
package com.brarefen.common.baseUi.baseAdapter;

public interface BaseOnClickListener extends ItemClickListener {
}
