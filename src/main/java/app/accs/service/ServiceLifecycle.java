/*
 * Contract whose init the create task calls and whose onDestroy the destroy task calls.
 */
package app.accs.service;

public interface ServiceLifecycle {

    public void init();

    public void onDestroy();

}
