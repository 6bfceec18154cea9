/*
 * Fragment base offering forward and backward navigation through the fragment back stack.
 */
package com.quavanor.mobile.tim.ui.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

public class BaseTimFragment extends Fragment {

	public void forward(Fragment fragment, boolean hideCurrent) {
		// Passes this fragment's own id as the container, so the new fragment lands where this one
		// sits, with no back-stack tag.
		forward(getId(), fragment, null, hideCurrent);
	}

	public void forward(int container, Fragment fragment, String tag, boolean hideCurrent) {
		FragmentTransaction transaction = getFragmentManager().beginTransaction();
		if (hideCurrent) {
			transaction.hide(BaseTimFragment.this);
			transaction.add(container, fragment);
		} else {
			transaction.replace(container, fragment);
		}
		transaction.addToBackStack(tag);
		transaction.commitAllowingStateLoss();
	}

	public void backward() {
		getFragmentManager().popBackStack();
	}
}
