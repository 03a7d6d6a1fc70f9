/*
 * Common superclass for fragments; adds nothing to the androidx Fragment it extends.
 */
package com.evsatia.joke.base;

import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {
}
