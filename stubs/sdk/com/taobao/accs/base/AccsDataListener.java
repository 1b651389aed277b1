/*
 * Stand-in for the Taobao ACCS SDK (not served): a listener of ACCS data for one service id. The
 * project's code only implements it, so it declares nothing.
 */
package com.taobao.accs.base;

public interface AccsDataListener {
}
