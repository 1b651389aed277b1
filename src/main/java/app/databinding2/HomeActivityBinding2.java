/*
 * Binding for the home screen layout: a ConstraintLayout root holding a TitleBar and a FrameLayout
 * container, both located by view ID. It has no variables or expressions. The dirty flag only
 * records that a pass is pending, and executeBindings just clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dravovel.envmap.view.TitleBar;
import com.dravovel.envmap.R;

public class HomeActivityBinding2 extends HomeContainerBinding {
	public static final IncludedLayouts INCLUDES = null;
	public static final SparseIntArray VIEW_IDS;
	public long dirtyFlags = -1;

	public final ConstraintLayout rootLayout;

	static {
		// Maps each view ID to its slot in the bindings array: the title bar goes to 1 and the
		// container to 2, while slot 0 is the root.
		VIEW_IDS = new SparseIntArray();
		VIEW_IDS.put(R.id.titleBar, 1);
		VIEW_IDS.put(R.id.home_container, 2);
	}


	public HomeActivityBinding2(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS));
	}

	public HomeActivityBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The superclass takes the container before the title bar, the reverse of the slot order.
		super(bindingComponent, root, 0
				, (FrameLayout) bindings[2]
				, (TitleBar) bindings[1]
		);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);

		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// A single bit is enough here, because nothing in this class marks anything else
			// dirty.
			dirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		return true;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
	  return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
	}
}
