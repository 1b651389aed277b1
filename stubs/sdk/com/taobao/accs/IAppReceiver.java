/*
 * Stand-in for the Taobao ACCS SDK (not served): an app's receiver of ACCS events, registered per
 * app key. Only passed around by the project's code, so it declares nothing.
 */
package com.taobao.accs;

public interface IAppReceiver {
}
