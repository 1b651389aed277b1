/*
 * Abstract base that adds nothing to AccsDataListener; subclasses supply every method.
 */
package app.accs.service;

import com.taobao.accs.base.AccsDataListener;

public abstract class DataListenerBase implements AccsDataListener {
}
