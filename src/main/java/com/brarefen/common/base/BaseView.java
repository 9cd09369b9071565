/*
 * Marker interface for views; it declares no methods.
 */
package com.brarefen.common.base;

public interface BaseView {
}
