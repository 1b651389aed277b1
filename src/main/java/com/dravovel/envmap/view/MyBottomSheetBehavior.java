/*
 * Adds a way to replace the sheet's nested-scrolling child by writing BottomSheetBehavior's
 * private nestedScrollingChildRef field through reflection. from() returns the behavior of a
 * CoordinatorLayout child and installs one when none is there. The three setter aliases all lead
 * to setNestedScrollingChild, so callers may use any of them.
 */
package com.dravovel.envmap.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;

/**
 * Material BottomSheetBehavior whose nested-scrolling child can be chosen by the panel: the panels
 * hold several scrolling lists and hand the one being touched to the sheet, so that dragging that
 * list scrolls it before it drags the sheet. States: 3 expanded, 4 collapsed, 5 hidden.
 */
public class MyBottomSheetBehavior extends BottomSheetBehavior<View> {

    public MyBottomSheetBehavior() {
        super();
    }

    public MyBottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The behavior of a direct child of a CoordinatorLayout; a child that has none yet gets one.
     */
    public static MyBottomSheetBehavior from(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Only CoordinatorLayout params can carry a behavior, so any other parent is refused
        // instead of getting a behavior that is never attached.
        if (!(params instanceof CoordinatorLayout.LayoutParams)) {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }
        CoordinatorLayout.Behavior<?> behavior = ((CoordinatorLayout.LayoutParams) params).getBehavior();
        // An existing instance is reused, so repeated calls share one behavior and its state. Any
        // other behavior, even a plain BottomSheetBehavior, is replaced by a fresh one.
        if (behavior instanceof MyBottomSheetBehavior) {
            return (MyBottomSheetBehavior) behavior;
        }
        MyBottomSheetBehavior sheetBehavior = new MyBottomSheetBehavior();
        ((CoordinatorLayout.LayoutParams) params).setBehavior(sheetBehavior);
        return sheetBehavior;
    }

    public void setNestedScrollView(View view) {
        setNestedScrollingChild(view);
    }

    public void setScrollTarget(View view) {
        setNestedScrollingChild(view);
    }

    public void setScrollingChild(View view) {
        setNestedScrollingChild(view);
    }

    /**
     * Makes view (null: none) the scrolling child the sheet follows, in place of the one the sheet
     * found itself at its last layout.
     */
    public void setNestedScrollingChild(View view) {
        try {
            // The lookup is on BottomSheetBehavior itself, not on this subclass, because
            // getDeclaredField only sees fields declared by that exact class.
            Field field = BottomSheetBehavior.class.getDeclaredField("nestedScrollingChildRef");
            field.setAccessible(true);
            // A weak reference is stored to match the field's type, so the sheet never keeps a
            // removed list alive. Null clears the child.
            field.set(this, view == null ? null : new WeakReference<>(view));
        } catch (ReflectiveOperationException e) {
            // A renamed or missing field surfaces here as IllegalStateException, so the failure
            // shows at the call.
            throw new IllegalStateException(e);
        }
    }
}
