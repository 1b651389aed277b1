/*
 * Works like TabEntity but also keeps an arbitrary object with the tab, so a selection listener
 * can get back, by position, what the tab stands for.
 */
package com.dravovel.envmap.bean;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * Tab of a CommonTabLayout that also carries the object the tab stands for.
 */
public class TabEntityEx implements CustomTabEntity {
    public String title;
    public int selectedIcon;
    public int unSelectedIcon;
    /**
     * Untyped, so callers cast it back to whatever they stored, and a wrong cast fails only at
     * runtime.
     */
    public Object tabObject;

    public TabEntityEx(String title, int selectedIcon, int unSelectedIcon, Object tabObject) {
        this.title = title;
        this.selectedIcon = selectedIcon;
        this.unSelectedIcon = unSelectedIcon;
        this.tabObject = tabObject;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return selectedIcon;
    }

    @Override
    public int getTabUnselectedIcon() {
        return unSelectedIcon;
    }

    public Object getTabObject() {
        return tabObject;
    }
}
